package app.api;

import com.shulin.tools.bean.Bean;

import app.base.BaseApplication;
import app.base.model.BaseModel;
import app.data.StringPageApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

/**
 * Single-call repository for the video list, exposed through the string page interface.
 */
public final class VideoRepository
        extends BaseModel
        implements StringPageApi {
    public final VideoApi videoApi;

    public VideoRepository() {
        Object service = BaseApplication.getRetrofit()
                .create(VideoApi.class);
        Intrinsics.checkNotNullExpressionValue(service, "BaseApplication.getRetro\u2026ApiUrl.Video::class.java)");
        this.videoApi = (VideoApi) service;
    }

    @Override
    public Observable<Bean<String>> fetchStringPage(int page, int limit) {
        return videoApi.getVideoList(page, limit);
    }
}
