package app.api;

import com.brileno.comic.mvvm.model.bean.Config;
import com.brileno.comic.mvvm.model.bean.Setting;
import com.shulin.tools.bean.Bean;

import retrofit2.http.POST;
import io.reactivex.Observable;

/**
 * The app's remote settings and config (ads, service contacts, joint membership).
 */
public interface ConfigApi {

    /**
     * Both calls POST with no body and get a Bean wrapper.
     */
    @POST("setting")
    Observable<Bean<Setting>> getSetting();

    @POST("config")
    Observable<Bean<Config>> getConfig();
}
