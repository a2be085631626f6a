/*
 * Fetches the Setting and the Config, each as an Observable of Bean and without arguments.
 */
package app.data;

import com.brileno.comic.mvvm.model.bean.Config;
import com.brileno.comic.mvvm.model.bean.Setting;
import com.shulin.tools.bean.Bean;

import io.reactivex.Observable;

public interface SettingApi {
    Observable<Bean<Setting>> fetchSetting();
    Observable<Bean<Config>> fetchConfig();
}
