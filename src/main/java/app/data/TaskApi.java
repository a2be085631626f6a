package app.data;

import com.brileno.comic.mvvm.model.bean.FinishTaskBean;
import com.brileno.comic.mvvm.model.bean.SignIn;
import com.brileno.comic.mvvm.model.bean.Task;
import com.brileno.comic.mvvm.model.bean.message.MyInfo;
import com.shulin.tools.bean.Bean;

import io.reactivex.Observable;

/**
 * Task calls each return an Observable; signing in returns the same SignIn type as fetching it.
 */
public interface TaskApi {
    Observable<Bean<SignIn>> fetchSignIn();
    Observable<Bean<Object>> claimTask(String taskId, String isDouble);
    Observable<Bean<Object>> setAutoBuy(String autoBuy);
    Observable<Bean<MyInfo>> fetchMyInfo();
    Observable<Bean<SignIn>> signIn(String isDouble);
    Observable<Bean<FinishTaskBean>> finishTask(String taskId);
    Observable<Bean<Task>> fetchTasks();
    /**
     * The doubling flag is passed as a string, and the reply holds an Integer.
     */
    Observable<Bean<Integer>> rewardDouble(String taskId, String isDouble);
    Observable<Bean<Object>> clearNotifications();
}
