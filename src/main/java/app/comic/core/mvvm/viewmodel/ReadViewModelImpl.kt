/*
 * Three public load methods share one private loader and differ only in which LiveData gets the
 * result. observeLiveData registers one observer per LiveData and routes each to a different
 * callback method. It must run before any load, because the lateinit fields are created there. A
 * cached chapter is answered from memory; otherwise the encoded reply is decoded and rebuilt into
 * a typed Bean before delivery.
 */
package app.comic.core.mvvm.viewmodel

import androidx.lifecycle.Observer
import app.ad.helper.decode
import app.api.ComicRepository
import app.base.model.BaseModel
import app.base.util.CommonParams
import app.config.AppState
import app.core.mvvm.AppLiveData
import app.core.mvvm.BasePresenter
import app.core.mvvm.RequestHelper
import app.data.ChapterCallback
import app.data.ComicService
import app.data.ReadContract
import com.brileno.comic.mvvm.model.bean.ChapterDetails
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.shulin.tools.bean.Bean

/**
 * The reader's chapters (v/comic/chapter_detail, encoded): loadChapter loads the chapter to show,
 * loadPreviousChapter the previous one and loadNextChapter the next one, each answered through its own
 * ChapterCallback method; unlockChapterByAd asks watch_ad_unlock_chapter for the unlocks left
 * (onCountLoaded). Chapters read fine are kept in AppState.chapterDetailsCache.
 */
class ReadViewModelImpl : BasePresenter<ChapterCallback, ComicService>(), ReadContract {
    lateinit var chapterLiveData: AppLiveData<Bean<ChapterDetails>>
    lateinit var previousLiveData: AppLiveData<Bean<ChapterDetails>>
    lateinit var nextLiveData: AppLiveData<Bean<ChapterDetails>>
    lateinit var countLiveData: AppLiveData<Bean<Int>>

    override fun observeLiveData(): BaseModel {
        chapterLiveData = AppLiveData()
        observe(chapterLiveData, Observer { callback!!.onChapterLoaded(it) })
        previousLiveData = AppLiveData()
        // The previous chapter reaches the screen as onChapterCached, and the next chapter as
        // onChapterUpdated, not as onChapterLoaded.
        observe(previousLiveData, Observer { callback!!.onChapterCached(it) })
        nextLiveData = AppLiveData()
        observe(nextLiveData, Observer { callback!!.onChapterUpdated(it) })
        countLiveData = AppLiveData()
        observe(countLiveData, Observer { callback!!.onCountLoaded(it) })
        return ComicRepository()
    }

    override fun loadChapter(workId: String, chapterId: String) = load(workId, chapterId, chapterLiveData)

    override fun loadPreviousChapter(workId: String, chapterId: String) = load(workId, chapterId, previousLiveData)

    override fun loadNextChapter(workId: String, chapterId: String) = load(workId, chapterId, nextLiveData)

    override fun unlockChapterByAd(chapterId: String, type: Int) {
        RequestHelper.request(context!!, model!!.unlockChapterByAd(chapterId, type), object : RequestHelper.Receiver<Bean<Int>>() {
            override fun onNext(t: Bean<Int>) {
                // The count is set on LiveData rather than passed straight on, so it reaches
                // onCountLoaded through the observer registered in observeLiveData.
                countLiveData.value = t
            }

            override fun onError(e: Throwable) {
                callback!!.onError(e)
            }
        })
    }

    /** The reply's data is decoded into ChapterDetails; a 301 (locked) reply carries the preview pages. */
    private fun load(workId: String, chapterId: String, target: AppLiveData<Bean<ChapterDetails>>) {
        // A cache hit returns before any request. Only 200 replies are stored here, so a locked
        // 301 chapter is requested again on every load.
        AppState.chapterDetailsCache[chapterId]?.let {
            target.value = it
            return
        }
        RequestHelper.request(context!!, model!!.getChapterContent(workId, chapterId), object : RequestHelper.Receiver<Bean<String>>() {
            override fun onNext(t: Bean<String>) {
                // The Bean<String> is turned into a JsonObject through Gson so its data field can
                // be replaced by the decoded object; a null data is added as JSON null.
                val reply = CommonParams.fromJson(CommonParams.toJson(t), JsonObject::class.java)!!
                reply.add("data", t.data?.let { CommonParams.fromJson(decode(it), JsonObject::class.java) })
                // The anonymous TypeToken keeps the generic ChapterDetails type, so Gson builds
                // the nested fields as typed objects.
                val bean: Bean<ChapterDetails> = CommonParams.fromJson(reply.toString(), object : TypeToken<Bean<ChapterDetails>>() {})!!
                if (bean.code == 200) AppState.chapterDetailsCache[chapterId] = bean
                target.value = bean
            }

            override fun onError(e: Throwable) {
                callback!!.onError(e)
            }
        })
    }
}
