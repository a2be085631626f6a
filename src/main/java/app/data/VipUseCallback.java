/*
 * Gets a Bean of VipUseBean, an untyped success Bean, or a failure's Throwable.
 */
package app.data;

import com.brileno.comic.mvvm.model.bean.VipUseBean;
import com.shulin.tools.bean.Bean;

public interface VipUseCallback {
    void onVipUseLoaded(Bean<VipUseBean> bean);
    void onSuccess(Bean<Object> bean);
    void onError(Throwable throwable);
}
