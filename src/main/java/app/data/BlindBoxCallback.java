/*
 * Has three outcomes: a Bean of BlindBoxBean, an untyped success Bean, or a failure's Throwable.
 */
package app.data;

import com.brileno.comic.mvvm.model.bean.BlindBoxBean;
import com.shulin.tools.bean.Bean;

public interface BlindBoxCallback {
    void onBlindBoxLoaded(Bean<BlindBoxBean> bean);
    void onSuccess(Bean<Object> bean);
    void onError(Throwable throwable);
}
