package app.api;

import com.brileno.comic.mvvm.model.bean.AD;
import com.shulin.tools.bean.Bean;

import java.util.List;

import app.base.BaseApplication;
import app.base.repository.BaseRepository;
import app.data.AdService;
import u1e3f.u1798.u1eaa_2;

/**
 * AdService backed by the shared Retrofit instance.
 */
public final class AdRepository extends BaseRepository implements AdService {
    /**
     * Created once for each repository instance when the field is initialised.
     */
    public final AdApi adApi = BaseApplication.getRetrofit().create(AdApi.class);

    @Override
    public u1eaa_2<Bean<List<AD>>> getAds(String id) {
        return adApi.getAds(id);
    }
}
