/*
 * Callback with separate methods for a banner list and a Page, each wrapped in a Bean, plus a
 * Throwable path.
 */
package app.data;

import com.brileno.comic.mvvm.model.bean.BannerInfo;
import com.brileno.comic.mvvm.model.bean.Page;
import com.shulin.tools.bean.Bean;

import java.util.List;

public interface BannerPageCallback {
    void onBanners(Bean<List<BannerInfo>> result);

    void onPage(Bean<Page> result);

    void onError(Throwable error);
}
