/*
 * Gets a Bean of MiveTixBean, or the Throwable of a failure.
 */
package app.data;

import com.brileno.comic.mvvm.model.bean.MiveTixBean;
import com.shulin.tools.bean.Bean;

public interface MiveTixCallback {
    void onMembersLoaded(Bean<MiveTixBean> bean);
    void onError(Throwable throwable);
}
