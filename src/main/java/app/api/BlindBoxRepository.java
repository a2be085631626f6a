/*
 * Implements BlindBoxService over a BlindBoxApi proxy that the constructor builds from the
 * application's shared Retrofit. Each call rejects null strings, then forwards its arguments to
 * the matching endpoint and returns that Observable as is.
 */
package app.api;

import com.brileno.comic.mvvm.model.bean.BlindBoxBean;
import com.shulin.tools.bean.Bean;

import app.base.BaseApplication;
import app.base.model.BaseModel;
import app.data.BlindBoxService;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public final class BlindBoxRepository
        extends BaseModel
        implements BlindBoxService {
    public final BlindBoxApi blindBoxApi;

    public BlindBoxRepository() {
        this.blindBoxApi = BaseApplication.getRetrofit().create(BlindBoxApi.class);
    }

    /**
     * The int arguments are not checked; sex is sent as the "sex" field by the
     * service.
     */
    @Override
    public Observable<Bean<Object>> openBlindBox(
            int age,
            String wechat,
            String city,
            String content,
            int sex
    ) {
        // A null string fails here, before any request is built.
        Intrinsics.checkNotNullParameter(wechat, "wechat");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(content, "content");
        // The wechat argument becomes the wxid form field, and all five values keep
        // createBlindBox's order.
        return blindBoxApi.createBlindBox(age, wechat, city, content, sex);
    }

    @Override
    public Observable<Bean<BlindBoxBean>> fetchBlindBox(int sex) {
        return blindBoxApi.findBlindBox(sex);
    }
}
