/*
 * Declares the welfare and account endpoints as Retrofit POSTs that return RxJava Observables of
 * the server's Bean envelope; the form-encoded calls send their arguments as form fields.
 */
package app.api;

import com.brileno.comic.mvvm.model.bean.FinishTaskBean;
import com.brileno.comic.mvvm.model.bean.SignIn;
import com.brileno.comic.mvvm.model.bean.Task;
import com.brileno.comic.mvvm.model.bean.message.MyInfo;
import com.shulin.tools.bean.Bean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import io.reactivex.Observable;

/**
 * Welfare (sign-in, tasks) and account calls used by MyRepository.
 */
public interface MyApi {

    @POST("welfare/sign_info")
    Observable<Bean<SignIn>> fetchSignIn();

    /**
     * Claims a task's reward after its reward video, doubled when isDouble is "1"; the data is the
     * coins paid.
     */
    @FormUrlEncoded
    @POST("welfare/task_double")
    Observable<Bean<Object>> claimTask(@Field("task_id") String taskId, @Field("isDouble") String isDouble);

    @FormUrlEncoded
    @POST("my/auto_buy")
    Observable<Bean<Object>> setAutoBuy(@Field("auto_buy") String autoBuy);

    @POST("my/info")
    Observable<Bean<MyInfo>> fetchMyInfo();

    @FormUrlEncoded
    @POST("welfare/sign")
    Observable<Bean<SignIn>> signIn(@Field("isDouble") String isDouble);

    /**
     * This field is named taskId, while both welfare/task_double calls send task_id.
     */
    @FormUrlEncoded
    @POST("welfare/task_finish")
    Observable<Bean<FinishTaskBean>> finishTask(@Field("taskId") String taskId);

    @POST("welfare/tasks")
    Observable<Bean<Task>> fetchTasks();

    /**
     * Posts to the same endpoint with the same fields as claimTask, but reads the response data as
     * an Integer instead of a plain Object.
     */
    @FormUrlEncoded
    @POST("welfare/task_double")
    Observable<Bean<Integer>> rewardDouble(@Field("task_id") String taskId, @Field("isDouble") String isDouble);

    @POST("message/clear")
    Observable<Bean<Object>> clearNotifications();
}
