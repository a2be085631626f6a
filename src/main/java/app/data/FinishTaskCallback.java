/*
 * Gets a Bean of FinishTaskBean for a finished task, or a Throwable.
 */
package app.data;

import com.brileno.comic.mvvm.model.bean.FinishTaskBean;
import com.shulin.tools.bean.Bean;

public interface FinishTaskCallback {
    void onTaskFinished(Bean<FinishTaskBean> bean);
    void onError(Throwable throwable);
}
