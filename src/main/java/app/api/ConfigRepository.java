/*
 * Answers SettingApi's two fetches with the matching ConfigApi POST, so each request is sent only
 * when its Observable is subscribed.
 */
package app.api;

import com.brileno.comic.mvvm.model.bean.Config;
import com.brileno.comic.mvvm.model.bean.Setting;
import com.shulin.tools.bean.Bean;

import app.base.BaseApplication;
import app.base.model.BaseModel;
import app.data.SettingApi;
import io.reactivex.Observable;

/**
 * SettingApi backed by the shared Retrofit client.
 */
public final class ConfigRepository extends BaseModel implements SettingApi {
    /**
     * Created once, from the Retrofit current at that moment, so a later change of
     * BaseApplication.baseUrl does not reach this repository.
     */
    public final ConfigApi configApi = BaseApplication.getRetrofit().create(ConfigApi.class);

    @Override
    public Observable<Bean<Setting>> fetchSetting() {
        return configApi.getSetting();
    }

    @Override
    public Observable<Bean<Config>> fetchConfig() {
        return configApi.getConfig();
    }
}
