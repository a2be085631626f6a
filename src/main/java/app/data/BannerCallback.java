/*
 * Takes a Bean wrapping a list of BannerInfo, or a failure's Throwable.
 */
package app.data;

import com.brileno.comic.mvvm.model.bean.BannerInfo;
import com.shulin.tools.bean.Bean;

import java.util.List;

public interface BannerCallback {
    void onBannersLoaded(Bean<List<BannerInfo>> bean);
    void onError(Throwable throwable);
}
