package app.data;

import com.brileno.comic.mvvm.model.bean.FinishTaskBean;
import com.brileno.comic.mvvm.model.bean.SignIn;
import com.brileno.comic.mvvm.model.bean.Task;
import com.brileno.comic.mvvm.model.bean.message.MyInfo;
import com.shulin.tools.bean.Bean;

import common.async.ApiCall;

/**
 * Task calls each return an ApiCall; signing in returns the same SignIn type as fetching it.
 */
public interface TaskApi {
    ApiCall<Bean<SignIn>> fetchSignIn();
    ApiCall<Bean<Object>> claimTask(String taskId, String code);
    ApiCall<Bean<Object>> fetchTaskReward(String taskId);
    ApiCall<Bean<MyInfo>> fetchMyInfo();
    ApiCall<Bean<SignIn>> signIn(String taskId);
    ApiCall<Bean<FinishTaskBean>> finishTask(String taskId);
    ApiCall<Bean<Task>> fetchTasks();
    /**
     * The count is passed as a string, and the reply holds an Integer.
     */
    ApiCall<Bean<Integer>> checkTaskCount(String taskId, String count);
    ApiCall<Bean<Object>> clearNotifications();
}
