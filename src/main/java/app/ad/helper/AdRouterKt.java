/*
 * Turns ad and banner records into screen navigation. openAd and openAdAt funnel into dispatchAd
 * with an empty comic id; dispatchAd first applies the ad's login rule, then picks a target
 * activity from the dump type and passes ids through a Bundle to Navigator. Wallet and VIP targets
 * get the caller's location under "form". openBanner uses the same dump-type mapping but has no
 * login check, and it opens wallet and VIP with no extras.
 */
package app.ad.helper;

import android.os.Bundle;

import app.config.AppState;

import com.brileno.comic.mvvm.model.bean.AD;
import com.brileno.comic.mvvm.model.bean.BannerInfo;
import com.brileno.comic.mvvm.view.activity.ComicDetailsActivity;
import com.brileno.comic.mvvm.view.activity.ComicReadActivityV2;
import com.brileno.comic.mvvm.view.activity.Vip2Activity;
import com.brileno.comic.mvvm.view.activity.WalletActivity;
import com.brileno.comic.mvvm.view.activity.WebViewActivity;

import app.base.common.util.Navigator;

public final class AdRouterKt {
    public static final void openAd(final AD ad) {
        // Routes with an empty location, so the chain ends in dispatchAd with both location and
        // comic id empty.
        AdRouterKt.openAdAt(ad, "");
    }

    /**
     * dispatchAd passes its location in as form, so the VIP screen gets the same "form" and
     * "comicId" keys as the wallet screen.
     */
    public static final void openVip(String form, String comicId) {
        Bundle bundle = new Bundle();
        bundle.putString("form", form);
        bundle.putString("comicId", comicId);
        
        Navigator.navigate(
                Vip2Activity.class,
                bundle);
    }

    public static final void dispatchAd(final AD ad, String location, String comicId) {
        // Type 1 needs a signed-in user, type 2 proceeds without one, type 3 always proceeds
        if (ad.getLoginType() != 1 || AppState.userInfo == null) {
            // With login type 2 the login prompt is skipped and routing goes on; any
            // other type except 3 shows login and stops.
            if (ad.getLoginType() == 2) {

            } else if (ad.getLoginType() != 3) {
                // The login screen is shown over whichever activity Navigator reports on top, and
                // this call returns without opening the ad target.
                LoginHelper.showLogin(Navigator.getTopActivity());
                return;
            }

        }

        // Dump types 1 to 5 each navigate and return; any other value falls through the switch and
        // nothing opens.
        switch (ad.getDumpType()) {
            case 1: {
                Bundle bundle = new Bundle();
                // The details screen takes the book id under "id", while the reader in case 2
                // takes the same id under "comicId" plus a chapter id.
                bundle.putString("id", ad.getBookId());
                Navigator.navigate(
                        ComicDetailsActivity.class,
                        bundle);
                return;
            }
            case 2: {
                Bundle bundle = new Bundle();
                bundle.putString("comicId", ad.getBookId());
                bundle.putString("chapterId", ad.getChapterId());
                Navigator.navigate( ComicReadActivityV2.class,
                        bundle);
                return;
            }
            case 3: {
                Bundle bundle = new Bundle();
                bundle.putString("title", ad.getName());
                bundle.putString("url", ad.getH5());
                Navigator.navigate(
                        WebViewActivity.class,
                        bundle);
                return;
            }
            // Wallet and VIP both receive the location and comic id; when reached through openAdAt
            // the comic id is an empty string.
            case 4: {
                openWallet(location, comicId);
                return;
            }
            case 5: {
                openVip(location, comicId);
                return;
            }
        }
    }

    public static final void openWallet(String form, String comicId) {
        Bundle bundle = new Bundle();
        bundle.putString("form", form);
        bundle.putString("comicId", comicId);
        Navigator.navigate(
                WalletActivity.class,
                bundle);
    }

    /**
     * Callers without a comic context enter here, and an empty comic id is forwarded.
     */
    public static final void openAdAt(final AD ad, String loc) {
        dispatchAd(ad, loc, "");
    }

    /**
     * No login check runs here, unlike dispatchAd, so a banner opens its target whatever the
     * sign-in state.
     */
    public static final void openBanner(BannerInfo banner) {
        switch (banner.getDumpType()) {
            case 1: {
                Bundle bundle = new Bundle();
                bundle.putString("id", banner.getBookId());

                Navigator.navigate(
                        ComicDetailsActivity.class,
                        bundle);
                return;
            }
            case 2: {
                Bundle bundle = new Bundle();
                bundle.putString("comicId", banner.getBookId());
                bundle.putString("chapterId", banner.getChapterId());
                Navigator.navigate(
                        ComicReadActivityV2.class,
                        bundle);
                return;
            }
            case 3: {
                Bundle bundle = new Bundle();
                bundle.putString("title", banner.getTitle());

                bundle.putString("url", banner.getH5Url());

                Navigator.navigate(
                        WebViewActivity.class,
                        bundle);
                return;
            }
            case 4: {
                // Null extras mean the wallet and VIP screens opened from a banner get no form or
                // comic id.
                Navigator.navigate(WalletActivity.class, null);
                return;
            }
            case 5: {
                Navigator.navigate(Vip2Activity.class, null);
                return;
            }
        }
    }
}
