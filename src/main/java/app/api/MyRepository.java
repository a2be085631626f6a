/*
 * Serves the user area (sign-in, tasks and their rewards, profile info, auto-buy and notification
 * clearing) by implementing TaskApi over a MyApi proxy built from the application's shared
 * Retrofit. Each method rejects null String arguments through Kotlin intrinsics, then returns the
 * proxy's Observable unchanged; the proxy is the only state.
 */
package app.api;

import com.brileno.comic.mvvm.model.bean.FinishTaskBean;
import com.brileno.comic.mvvm.model.bean.SignIn;
import com.brileno.comic.mvvm.model.bean.Task;
import com.brileno.comic.mvvm.model.bean.message.MyInfo;
import com.shulin.tools.bean.Bean;

import app.base.BaseApplication;
import app.base.model.BaseModel;
import app.data.TaskApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public final class MyRepository
        extends BaseModel
        implements TaskApi {
    public final MyApi myApi;

    public MyRepository() {
        this.myApi = BaseApplication.getRetrofit().create(MyApi.class);
    }

    @Override
    public Observable<Bean<SignIn>> fetchSignIn() {
        return myApi.fetchSignIn();
    }

    @Override
    public Observable<Bean<Object>> claimTask(
            String taskId,
            String isDouble
    ) {
        // A null here throws before the request, with the given name in the message.
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(isDouble, "isDouble");
        return myApi.claimTask(taskId, isDouble);
    }

    @Override
    public Observable<Bean<Object>> setAutoBuy(String autoBuy) {
        // The reported name is auto_buy, not the Java parameter name.
        Intrinsics.checkNotNullParameter(autoBuy, "auto_buy");
        return myApi.setAutoBuy(autoBuy);
    }

    @Override
    public Observable<Bean<MyInfo>> fetchMyInfo() {
        return myApi.fetchMyInfo();
    }

    @Override
    public Observable<Bean<SignIn>> signIn(String isDouble) {
        // isDouble is passed on as given, and no values are restricted here.
        Intrinsics.checkNotNullParameter(isDouble, "isDouble");
        return myApi.signIn(isDouble);
    }

    @Override
    public Observable<Bean<FinishTaskBean>> finishTask(String taskId) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        return myApi.finishTask(taskId);
    }

    @Override
    public Observable<Bean<Task>> fetchTasks() {
        return myApi.fetchTasks();
    }

    @Override
    public Observable<Bean<Integer>> rewardDouble(String taskId, String isDouble) {
        // Reports task_id on failure, whereas claimTask and finishTask report taskId.
        Intrinsics.checkNotNullParameter(taskId, "task_id");
        Intrinsics.checkNotNullParameter(isDouble, "isDouble");
        // Unlike claimTask, the reply is typed Bean<Integer>.
        return myApi.rewardDouble(taskId, isDouble);
    }

    @Override
    public Observable<Bean<Object>> clearNotifications() {
        return myApi.clearNotifications();
    }
}
