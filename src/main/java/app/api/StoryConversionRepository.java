/*
 * Builds a separate Retrofit instance for the conversion-code call. It reuses the application's
 * HTTP client builder but takes a base URL that can be overridden, then forwards getMiveTix to the
 * resulting proxy.
 */
package app.api;

import com.brileno.comic.mvvm.model.bean.MiveTixBean;
import com.shulin.tools.bean.Bean;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import io.reactivex.Observable;

import app.base.BaseApplication;
import app.base.model.BaseModel;
import app.data.MiveTixService;

/**
 * MiveTixService that talks to its own host instead of the shared base URL.
 */
public final class StoryConversionRepository extends BaseModel implements MiveTixService {
    public final StoryConversionApi conversionApi;

    public StoryConversionRepository() {
        // The system property app.conversionUrl overrides the host. Without it, the shared base
        // URL is used, and Retrofit requires either value to end with a slash.
        final String rootUrl = System.getProperty("app.conversionUrl", BaseApplication.baseUrl);
        // A client is built from the shared builder on each construction, so whatever that builder
        // configures applies here too.
        Retrofit.Builder builder = new Retrofit.Builder().client(BaseApplication.builder.build());
        // Scalars is registered before Gson, so plain String bodies go to the scalars converter.
        // Gson handles the rest, such as the Bean wrapper.
        Retrofit retrofit = builder.baseUrl(rootUrl).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        conversionApi = retrofit.create(StoryConversionApi.class);
    }

    @Override
    public Observable<Bean<MiveTixBean>> getMiveTix(String userId, String phone, String codeType) {
        return conversionApi.createConversionCode(userId, phone, codeType);
    }
}
