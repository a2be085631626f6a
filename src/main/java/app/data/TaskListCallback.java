/*
 * Callback that delivers a Bean-wrapped Task, a Bean-wrapped Integer count, or a Throwable.
 */
package app.data;

import com.brileno.comic.mvvm.model.bean.Task;
import com.shulin.tools.bean.Bean;

public interface TaskListCallback {
    void onTask(Bean<Task> result);

    void onCount(Bean<Integer> result);

    void onError(Throwable error);
}
