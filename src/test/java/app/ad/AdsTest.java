package app.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.brileno.comic.app.App;
import com.brileno.comic.mvvm.model.bean.AdGroup;
import com.brileno.comic.mvvm.model.bean.UserInfo;
import com.brileno.comic.mvvm.view.activity.ExternalAdActivity;
import com.brileno.comic.mvvm.view.activity.MainActivity;
import com.brileno.comic.mvvm.view.activity.SplashRotationV2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ad.helper.AdLoader;
import app.ad.helper.AdManager;
import app.ad.helper.RewardVodAdListener;
import app.ad.helper.VipChecker;
import app.ads.ForegroundListener;
import app.config.AppState;
import app.config.FlagStore;
import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.admobiletop.adsuyi.ad.data.ADSuyiRewardVodAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;
import cn.admobiletop.adsuyi.util.ADSuyiAdUtil;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** Records the callbacks; shows a loaded ADSuyi reward video as the screens do. */
    static class Events<T> implements AdManager.AdCallback<T> {
        final List<String> seen = new ArrayList<>();
        /**
         * Must be set before a reward video is loaded, since onAdLoaded shows the video on it; the
         * interstitial test leaves it null and never reaches the show call.
         */
        Activity activity;

        /**
         * Callbacks are recorded in arrival order, so the assertions check sequence as well as
         * presence.
         */
        public void onAdLoaded(AdGroup<T> group) {
            seen.add("loaded");
            if (group.getAdObject() instanceof ADSuyiRewardVodAdInfo)
                ADSuyiAdUtil.showRewardVodAdConvenient(activity, (ADSuyiRewardVodAdInfo) group.getAdObject());
        }
        public void onAdExposed() { seen.add("exposed"); }
        public void onVideoComplete() { seen.add("reward"); }
        public void onAdClose() { seen.add("closed"); }
        public void onAdClick() { }
        public void onAdSkip() { }
        public void onAdFailed(String message) { seen.add("failed"); }
        public void onRenderFailed(ADSuyiNativeAdInfo info, ADSuyiError error) { }
    }

    /**
     * Each rotation counter is stored in a preferences file under a key equal to the file's own
     * name; a slot never loaded reads 0.
     */
    private static int rotation(String prefs) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(prefs, 0).getInt(prefs, 0);
    }

    @Test
    public void interstitialsLoadByCodeFromAdsuyiThenKuaishou() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Events<Object> adsuyi = new Events<>(), ks = new Events<>();
        // The raw cast is unchecked; it is needed because Events<Object> does not match the
        // callback type the loader expects.
        AdLoader.loadInterstitialAd(activity, 12, (AdManager.AdCallback) adsuyi);
        AdLoader.loadKsInterstitialAd(activity, 12, (AdManager.AdCallback) ks);
        // Ad callbacks are posted to the main looper, so `seen` stays empty until the queue is run
        // here.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("loaded", "exposed", "closed"), adsuyi.seen);
        assertEquals(Arrays.asList("loaded", "exposed", "closed"), ks.seen);
        // code 12 is the reading page's slot in both SDKs; each load took the next id
        assertEquals(1, rotation("AdSuyiPosition_阅读页插屏"));
        assertEquals(1, rotation("AdKsPosition_阅读页插屏"));
    }

    @Test
    public void rewardVideoGrantsOnlyOnTheSdkRewardCallback() {
        Events<ADSuyiRewardVodAdInfo> events = new Events<>();
        events.activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdLoader.loadRewardVodAd(events.activity, 29, events);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("loaded", "exposed", "reward", "closed"), events.seen);
        assertEquals(1, rotation("AdSuyiPosition_章节解锁"));
        // a video played to the end without the SDK's reward grants nothing
        events.seen.clear();
        // Calls the completion callback directly with a null argument and an empty group; only the
        // SDK's reward callback may add "reward", so nothing is recorded.
        new RewardVodAdListener(events, new AdGroup<>()).onVideoComplete(null);
        assertTrue(events.seen.isEmpty());
    }

    @Test
    public void hotStartAfterFiveSecondsShowsTheSplashAdAgainExceptForVip() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<MainActivity> opened = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = opened.get();
        // Drops the intents from MainActivity's own setup, so the first later read sees only what
        // the listener starts.
        shadowOf(app).clearNextStartedActivities();
        ForegroundListener listener = new ForegroundListener((App) app);
        FlagStore.flags.put("interstitialAdByHot", true);
        // Set by hand because the listener is driven directly here, not through screen lifecycle
        // callbacks.
        App.activityCount = 1;
        listener.onBecameBackground();
        listener.onBecameForeground(main);
        // back within 5 s: same session, no splash, the interstitial stays shown
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(FlagStore.flags.get("interstitialAdByHot"));
        UserInfo vip = new UserInfo();
        vip.setIsvip(2);
        // The same path runs for a guest (null) and for VIP level 2; only the guest gets the
        // splash.
        for (UserInfo user : new UserInfo[] {null, vip}) {
            AppState.userInfo = user;
            listener.onBecameBackground();
            // Backdates the stored splash time by 6000 ms, past the 5 s limit. commit() writes
            // synchronously, so the listener reads the new value.
            app.getSharedPreferences("SplashActivity", 0).edit()
                    .putLong("SplashActivity", System.currentTimeMillis() - 6000).commit();
            listener.onBecameForeground(main);
            // a new session: every interstitial may show once more
            assertFalse(FlagStore.flags.get("interstitialAdByHot"));
            // Set again so the next round's assertFalse shows a fresh reset, not one left from
            // this round.
            FlagStore.flags.put("interstitialAdByHot", true);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (user == null) {
                assertEquals(SplashRotationV2Activity.class.getName(), next.getComponent().getClassName());
                assertEquals(36, next.getIntExtra("adType", 0));
            } else {
                assertNull(next);
            }
        }
        // AppState is static and shared by every test in the JVM, so the user is cleared here.
        AppState.userInfo = null;
        opened.destroy();
    }

    @Test
    public void hotStartStillComesAfterAnOutOfAppAdScreen() {
        Application app = RuntimeEnvironment.getApplication();
        AppState.userInfo = null;
        // Starts from zero because this test moves screens through their real lifecycle, which
        // keeps the count itself.
        App.activityCount = 0;
        // Pausing and stopping the only app screen puts the app in the background.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup().pause().stop();
        // while the app is away an out-of-app ad screen comes, shows its ad and goes
        ActivityController<ExternalAdActivity> outside = Robolectric.buildActivity(ExternalAdActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The ad screen is fully destroyed before the return, so the hot start cannot be pinned on
        // it still being open.
        outside.pause().stop().destroy();
        app.getSharedPreferences("SplashActivity", 0).edit()
                .putLong("SplashActivity", System.currentTimeMillis() - 6000).commit();
        shadowOf(app).clearNextStartedActivities();
        // Restarting the stopped screen is the return to the foreground that must start the
        // splash.
        main.restart();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashRotationV2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(36, next.getIntExtra("adType", 0));
        main.destroy();
    }

    @Test
    public void vipLevelsDecideWhoSeesAds() {
        UserInfo user = new UserInfo();
        AppState.userInfo = user;
        // Levels 2, 5 and 6 count as VIP. Level 6 is VIP yet still sees ads, and level 9 is
        // neither VIP nor ad-free.
        int[] levels = {0, 1, 2, 5, 6, 9};
        boolean[] vip = {false, false, true, true, true, false};
        boolean[] ads = {true, true, false, false, true, true};
        for (int i = 0; i < levels.length; i++) {
            user.setIsvip(levels[i]);
            assertEquals(vip[i], VipChecker.isVip());
            assertEquals(!vip[i], VipChecker.isNotVip());
            assertEquals(ads[i], VipChecker.canShowAd());
        }
        // With no user at all, the user counts as not VIP and ads may show.
        AppState.userInfo = null;
        assertFalse(VipChecker.isVip());
        assertTrue(VipChecker.canShowAd());
    }
}
