/*
 * Setting and Config each arrive in a Bean through their own method; errors come through two
 * separate Throwable methods, onError and onFailure.
 */
package app.data;

import com.brileno.comic.mvvm.model.bean.Config;
import com.brileno.comic.mvvm.model.bean.Setting;
import com.shulin.tools.bean.Bean;

public interface SettingCallback {
    void onSettingLoaded(Bean<Setting> bean);
    void onConfigLoaded(Bean<Config> bean);
    void onError(Throwable throwable);
    void onFailure(Throwable throwable);
}
