package app.data;

import com.brileno.comic.mvvm.model.bean.FinishTaskBean;
import com.brileno.comic.mvvm.model.bean.SignIn;
import com.brileno.comic.mvvm.model.bean.Task;
import com.brileno.comic.mvvm.model.bean.message.MyInfo;
import com.shulin.tools.bean.Bean;

import io.reactivex.Observable;

/**
 * Task calls each return an ApiCall; signing in returns the same SignIn type as fetching it.
 */
public interface TaskApi {
    Observable<Bean<SignIn>> fetchSignIn();
    Observable<Bean<Object>> claimTask(String taskId, String code);
    Observable<Bean<Object>> fetchTaskReward(String taskId);
    Observable<Bean<MyInfo>> fetchMyInfo();
    Observable<Bean<SignIn>> signIn(String taskId);
    Observable<Bean<FinishTaskBean>> finishTask(String taskId);
    Observable<Bean<Task>> fetchTasks();
    /**
     * The count is passed as a string, and the reply holds an Integer.
     */
    Observable<Bean<Integer>> checkTaskCount(String taskId, String count);
    Observable<Bean<Object>> clearNotifications();
}
