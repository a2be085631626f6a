package app.data;

import com.brileno.comic.mvvm.model.bean.Config;
import com.brileno.comic.mvvm.model.bean.Setting;
import com.shulin.tools.bean.Bean;

import common.async.ApiCall;

/**
 * Settings and config are loaded by separate calls with no arguments.
 */
public interface SettingApi {
    ApiCall<Bean<Setting>> fetchSetting();
    ApiCall<Bean<Config>> fetchConfig();
}
