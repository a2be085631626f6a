package app.comic.core.mvvm.viewmodel

import app.base.BaseApplication
import app.base.model.BaseModel
import app.core.mvvm.BasePresenter
import app.core.mvvm.RequestHelper
import app.data.CommentCallback
import app.data.CommentContract
import com.shulin.tools.bean.Bean
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Posts a reader's comment on a chapter (comment/add); the reply goes to the screen's onResult. */
class CommentViewModel : BasePresenter<CommentCallback, BaseModel>(), CommentContract {
    interface CommentApi {
        /**
         * Sent as a form body with the fields work_id, chapter_id and content.
         */
        @FormUrlEncoded
        @POST("comment/add")
        fun addComment(@Field("work_id") workId: String, @Field("chapter_id") chapterId: String, @Field("content") content: String): Observable<Bean<Any>>
    }

    /** No repository wraps the comment call; the request goes straight to CommentApi. */
    override fun observeLiveData(): BaseModel = BaseModel()

    override fun addComment(workId: String, chapterId: String, content: String) {
        // Each call builds the API again from the shared Retrofit client.
        val api = BaseApplication.getRetrofit().create(CommentApi::class.java)
        // context must be set, or !! throws before any request.
        RequestHelper.request(context!!, api.addComment(workId, chapterId, content), object : RequestHelper.Receiver<Bean<Any>>() {
            override fun onNext(t: Bean<Any>) {
                // Every reply goes to onResult whatever its code; the screen checks the code
                // itself.
                callback?.onResult(t)
            }

            override fun onError(e: Throwable) {
                callback?.onError(e)
            }
        })
    }
}
