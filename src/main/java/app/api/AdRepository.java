/*
 * Serves ad lists by forwarding each request to an AdApi proxy that Retrofit generates from the
 * application's shared Retrofit instance.
 */
package app.api;

import com.brileno.comic.mvvm.model.bean.AD;
import com.shulin.tools.bean.Bean;

import java.util.List;

import app.base.BaseApplication;
import app.base.model.BaseModel;
import app.data.AdService;
import io.reactivex.Observable;

public final class AdRepository extends BaseModel implements AdService {
    /**
     * Built in the field initializer, so each repository instance gets its proxy at construction.
     */
    public final AdApi adApi = BaseApplication.getRetrofit().create(AdApi.class);

    @Override
    public Observable<Bean<List<AD>>> getAds(String id) {
        return adApi.getAds(id);
    }
}
