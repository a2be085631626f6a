/*
 * Callback that delivers banners and recommendations through separate methods, each as a
 * Bean-wrapped list, with errors passed as a Throwable.
 */
package app.data;

import com.brileno.comic.mvvm.model.bean.BannerInfo;
import com.brileno.comic.mvvm.model.bean.Recommend;
import com.shulin.tools.bean.Bean;

import java.util.List;

public interface BannerRecommendCallback {
    void onBanners(Bean<List<BannerInfo>> result);

    void onRecommends(Bean<List<Recommend>> result);

    void onError(Throwable error);
}
