/*
 * Builds a VideoApi proxy from the application's shared Retrofit in the constructor and passes
 * page and limit straight through to it.
 */
package app.api;

import com.shulin.tools.bean.Bean;

import app.base.BaseApplication;
import app.base.model.BaseModel;
import app.data.VideoService;
import io.reactivex.Observable;

/**
 * Single-call repository for the video list, exposed through the video service interface.
 */
public final class VideoRepository
        extends BaseModel
        implements VideoService {
    public final VideoApi videoApi;

    public VideoRepository() {
        this.videoApi = BaseApplication.getRetrofit().create(VideoApi.class);
    }

    @Override
    public Observable<Bean<String>> fetchVideoList(int page, int limit) {
        // Zero or negative paging values reach the server unchanged.
        return videoApi.getVideoList(page, limit);
    }
}
