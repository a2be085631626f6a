/*
 * Once the intent's "id" is known, asks ComicDetailsViewModel for the comic and its chapter list
 * and takes the answers through ComicCallback. onComicLoaded fills the header and follow label,
 * and onTextResult decodes the chapter JSON and lists one row per chapter. The rows and the
 * chapters share their order, so a row position is a chapter index for openPage. openPage does
 * nothing until chapters arrive; it then puts them in AppState.chapterLists and passes the comic
 * as JSON to ComicReadActivityV2.
 */
package com.brileno.comic.mvvm.view.activity

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.ad.helper.decode
import app.base.common.util.Navigator
import app.base.core.activity.BaseActivity
import app.base.mvvm.view.ViewModelLocator
import app.base.presenter.ActionPresenter
import app.base.util.CommonParams
import app.comic.viewmodel.ComicDetailsViewModel
import app.config.AppState
import app.data.ComicCallback
import app.ui.listener.ComicDetailsCancelListener
import app.ui.listener.ComicDetailsClickListener
import app.ui.listener.ComicDetailsFollowClickListener
import com.brileno.comic.R
import com.brileno.comic.mvvm.model.bean.ChapterList
import com.brileno.comic.mvvm.model.bean.Comic
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.shulin.tools.bean.Bean

/**
 * A comic (extra "id"): cover, title and chapters from the server; follow (a guest is asked to
 * log in first); read opens the reader where the reading history left off (else at the first
 * chapter), a chapter row at that chapter.
 */
class ComicDetailsActivity : BaseActivity<ViewBinding>(), ComicCallback {
    /**
     * Null when the intent has no "id"; in that case no request is made.
     */
    @JvmField
    var comicId: String? = null

    /** The login prompt a guest gets on follow. */
    @JvmField
    var presenter: ActionPresenter? = null

    /** The follow confirmation. */
    @JvmField
    var actionPresenter: ActionPresenter? = null

    lateinit var followViewModel: ComicDetailsViewModel
    /**
     * Null until onComicLoaded, so follow ignores taps before then.
     */
    private var comic: Comic? = null
    private var chapters: List<ChapterList> = emptyList()

    override fun createViewBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.activity_comic_details, null, false)
        return ViewBinding { root }
    }

    override fun initData() {
        comicId = intent.getStringExtra("id")
        followViewModel = ViewModelLocator.getViewModel(this, ComicDetailsViewModel::class.java)
        comicId?.let {
            followViewModel.loadComic(it)
            followViewModel.loadChapters(it)
        }
    }

    override fun setListeners() {
        findViewById<View>(R.id.tv_follow).setOnClickListener { follow() }
        findViewById<View>(R.id.tv_read).setOnClickListener { openPage(-1) }
        findViewById<ListView>(R.id.lv_chapters).setOnItemClickListener { _, _, position, _ -> openPage(position) }
    }

    private fun follow() {
        // Nothing to do for an unloaded comic or one already followed (isFollow 1).
        if (comic == null || comic?.isFollow == 1) return
        // A null AppState.userInfo counts as a guest.
        if (AppState.userInfo == null) {
            presenter = confirm(getString(R.string.screen_login_to_follow)) { ComicDetailsClickListener(this) }
        } else {
            actionPresenter = confirm(getString(R.string.screen_follow_ask)) { ComicDetailsFollowClickListener(this, it) }
            // Only the follow confirmation gets a cancel listener; the login prompt does not.
            actionPresenter?.setOnCancelListener(ComicDetailsCancelListener(this))
        }
    }

    /**
     * Opens the reader at chapter [index] (-1: at no chapter, so the reader resumes from its reading
     * history), handing it the comic and the chapter list.
     */
    fun openPage(index: Int) {
        // Chapters arrive in onTextResult; taps before that, or on an empty list, do nothing.
        if (chapters.isEmpty()) return
        AppState.chapterLists = chapters
        val bundle = Bundle()
        bundle.putString("comicId", comicId)
        // Index 2 of five chapters sends the third chapter's id; -1 or any index past the end
        // sends no chapterId at all.
        chapters.getOrNull(index)?.let { bundle.putString("chapterId", it.chapter_id) }
        bundle.putString("comic", CommonParams.toJson(comic))
        Navigator.navigate(ComicReadActivityV2::class.java, bundle)
    }

    /** A reward video for chapter [index] has ended. */
    fun onRewardFinished(index: Int) = openPage(index)

    override fun onComicLoaded(result: Bean<Comic>) {
        // Without data, the server's msg is shown as an error and the earlier comic stays.
        val loaded = result.data ?: return showError(Exception(result.msg))
        comic = loaded
        findViewById<TextView>(R.id.tv_details_title).text = loaded.title
        findViewById<TextView>(R.id.tv_follow).setText(if (loaded.isFollow == 1) R.string.screen_following else R.string.screen_follow)
        Glide.with(this).load(loaded.getvThumb()).into(findViewById<ImageView>(R.id.iv_details_cover))
    }

    override fun onTextResult(result: Bean<String>) {
        val data = result.data ?: return
        // The text is decoded before parsing; a null parse result leaves an empty list, which also
        // blocks openPage.
        chapters = CommonParams.fromJson(data.decode(), object : TypeToken<List<ChapterList>>() {}) ?: emptyList()
        // Worked row: index 0 with price 30 and is_buy 0 gives the price string for chapter 1 at
        // 30, while a free or bought chapter gets only its number.
        val rows = chapters.mapIndexed { i, chapter ->
            if (chapter.price > 0 && chapter.is_buy() == 0) getString(R.string.screen_chapter_price, i + 1, chapter.price)
            else getString(R.string.screen_chapter_n, i + 1)
        }
        // A new adapter replaces the old rows each time chapters arrive.
        findViewById<ListView>(R.id.lv_chapters).adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, rows)
    }

    override fun onError(error: Throwable) = showError(error)
}
