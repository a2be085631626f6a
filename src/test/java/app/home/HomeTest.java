package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brileno.comic.R;
import com.brileno.comic.mvvm.view.activity.ComicDetailsActivity;
import com.brileno.comic.mvvm.view.activity.MainActivity;
import com.brileno.comic.mvvm.view.activity.SplashRotationV2Activity;
import com.brileno.comic.mvvm.view.activity.Vip2Activity;
import com.shulin.tools.bean.Bean;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.api.PayApi;
import app.api.ServerTest;
import app.base.BaseApplication;
import app.comic.main.mvvm.viewmodel.UserModel;
import app.config.AppState;
import app.config.FlagStore;
import app.home.ui.HomeFragment;
import app.home.ui.HomeFragment2;
import app.mivetix.fragment.HomeHotFragment;
import app.mivetix.fragment.YouliaoFragment;
import app.ui.binding.HomeTabBinding;
import app.ui.binding.MainPagerBinding;

public class HomeTest extends ServerTest {

    /** The splash loads the remote config into AppState; later tests get the default back. */
    private final com.brileno.comic.mvvm.model.bean.Config config = AppState.defaultConfig;

    @After
    public void restoreConfig() {
        AppState.defaultConfig = config;
    }


    private static MainActivity open(String vipPageLocation) {
        AppState.imei = vipPageLocation;
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Fragment home(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fl_main);
    }

    /** Runs the main looper until the server's answers have arrived and been laid out. */
    private static void settle(RecyclerView list, int count) throws InterruptedException {
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() < count); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void theVipPageLocationPicksTheHome() {
        MainActivity top = open("top");
        assertTrue(home(top) instanceof HomeFragment);
        assertEquals(View.GONE, top.findViewById(R.id.tv_tab_vip).getVisibility());
        MainActivity bottom = open("bottom");
        assertTrue(home(bottom) instanceof HomeFragment2);
        assertEquals(View.VISIBLE, bottom.findViewById(R.id.tv_tab_vip).getVisibility());
    }

    @Test
    public void theFirstMainScreenShowsTheServersFloatingAdThatOpensForGuestsAndSignedInUsers() throws Exception {
        AppState.userInfo = null;
        SplashRotationV2Activity splash = Robolectric.buildActivity(SplashRotationV2Activity.class).setup().get();
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        MainPagerBinding binding = (MainPagerBinding) ((HomeFragment2) home(open("bottom"))).mBinding;
        // the server's config: coMember "1" gives the joint-membership tab, floatingAd 1 the ad "1"
        assertEquals("联合会员", binding.tabLayout.getTabAt(2).getText().toString());
        View icon = binding.floatButton.getChildAt(0);
        for (int i = 0; i < 100 && !icon.hasOnClickListeners(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertEquals(View.VISIBLE, binding.floatButton.getVisibility());
        // the ad has login type 2: it opens its comic for a guest and for a signed-in user alike
        for (boolean signedIn : new boolean[] {false, true}) {
            if (signedIn) {
                login();
                AppState.userInfo = new UserModel().refreshUser().blockingFirst().getData();
            }
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            icon.performClick();
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(ComicDetailsActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals("1002", opened.getStringExtra("id"));
        }
        AppState.userInfo = null;
    }

    @Test
    public void theHotFeedShowsTheServersSectionsAndACardOpensItsComic() throws InterruptedException {
        MainActivity main = open("bottom");
        HomeHotFragment hot = null;
        for (Fragment page : home(main).getChildFragmentManager().getFragments()) {
            if (page instanceof HomeHotFragment) hot = (HomeHotFragment) page;
        }
        RecyclerView feed = ((HomeTabBinding) hot.mBinding).rv;
        settle(feed, 3);
        // plat 2 has "Hot picks" (three cards in a grid) and "Ranking", then the footer
        assertEquals(3, feed.getAdapter().getItemCount());
        ViewGroup section = (ViewGroup) feed.getChildAt(0);
        assertEquals("Hot picks", ((TextView) section.findViewById(R.id.tv_list_title)).getText().toString());
        RecyclerView cards = section.findViewById(R.id.rv_list);
        assertEquals(3, cards.getAdapter().getItemCount());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        cards.getChildAt(1).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ComicDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1002", opened.getStringExtra("id"));
    }

    @Test
    public void eachBottomTabAsksForTheMainInterstitialOnce() {
        FlagStore.flags.clear();
        AppState.userInfo = null;
        MainActivity main = open("bottom");
        main.select(1);
        main.select(0);
        main.select(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, RuntimeEnvironment.getApplication().getSharedPreferences("AdSuyiPosition_书架插屏", 0).getInt("AdSuyiPosition_书架插屏", 0));
    }

    /** The video tab of the main screen for a newly signed-in user, a VIP when [vip] (a paid 30-day plan). */
    private static YouliaoFragment videoTab(boolean vip) throws Exception {
        login();
        if (vip) {
            BaseApplication.getRetrofit().create(PayApi.class).createOrder("", 2, "VIP_30").blockingFirst();
            server.markOrderPaid(server.lastOrderId());
        }
        Bean<com.brileno.comic.mvvm.model.bean.UserInfo> user = new UserModel().refreshUser().blockingFirst();
        AppState.userInfo = user.getData();
        AppState.userIdHolder.setValue(user);
        MainActivity main = open("bottom");
        main.findViewById(R.id.tv_tab_video).performClick();
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof YouliaoFragment) return (YouliaoFragment) page;
        }
        return null;
    }

    @Test
    public void theVideoTabShowsTheFeedToVipUsersAndTheGateToOthers() throws Exception {
        YouliaoFragment vip = videoTab(true);
        settle(vip.getMBinding().rv, 3);
        assertEquals(3, vip.adapter.getItemCount());
        assertEquals(View.GONE, vip.getMBinding().view.getVisibility());
        YouliaoFragment other = videoTab(false);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, other.adapter.getItemCount());
        assertEquals(View.VISIBLE, other.getMBinding().view.getVisibility());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        other.getMBinding().vipButton.performClick();
        Intent gate = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Vip2Activity.class.getName(), gate.getComponent().getClassName());
        assertEquals("youLiao", gate.getStringExtra("form"));
        AppState.userInfo = null;
    }
}
