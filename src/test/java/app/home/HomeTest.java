/*
 * Robolectric tests of the main screen's home, run against the server and login that ServerTest
 * provides. Each test goes through open, which sets AppState.vipPageLocation and builds
 * MainActivity, then finds the home fragment in fl_main and, where needed, its child tabs. Server
 * answers arrive asynchronously, so tests wait with settle or idle the main looper before reading
 * adapters and views. Taps are checked through the next Intent the shadow application recorded,
 * and opened clears earlier starts first. AppState is static and shared across tests, so tests
 * that sign a user in clear userInfo at their end, and restoreConfig puts defaultConfig back after
 * every test.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brileno.comic.R;
import com.brileno.comic.mvvm.model.bean.AdDisplay;
import com.brileno.comic.mvvm.model.bean.Config;
import com.brileno.comic.mvvm.view.activity.ComicDetailsActivity;
import com.brileno.comic.mvvm.view.activity.ComicReadActivityV2;
import com.brileno.comic.mvvm.view.activity.LoginSmsActivity;
import com.brileno.comic.mvvm.view.activity.MainActivity;
import com.brileno.comic.mvvm.view.activity.SplashRotationV2Activity;
import com.brileno.comic.mvvm.view.activity.SearchActivity;
import com.brileno.comic.mvvm.view.activity.Vip2Activity;
import com.brileno.comic.mvvm.view.activity.WebViewActivity;
import com.shulin.tools.bean.Bean;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.api.HomeRepository;
import app.api.PayApi;
import app.api.ServerTest;
import app.base.BaseApplication;
import app.base.ui.BaseFragment;
import app.comic.main.mvvm.viewmodel.UserModel;
import app.config.AppState;
import app.config.FlagStore;
import app.data.BannerRecommendCallback;
import app.home.ui.HomeFragment;
import app.home.ui.HomeFragment2;
import app.mivetix.fragment.HomeHotFragment;
import app.mivetix.fragment.HomeRecommendFragment;
import app.mivetix.fragment.YouliaoFragment;
import app.ui.binding.HomeTabBinding;
import app.ui.binding.MainPagerBinding;

public class HomeTest extends ServerTest {

    /** The splash loads the remote config into AppState; later tests get the default back. */
    private final com.brileno.comic.mvvm.model.bean.Config config = AppState.defaultConfig;

    @After
    public void restoreConfig() {
        // Runs after failing tests as well, so a config installed by the splash or by
        // floatingButtonOnceAVipLogsIn cannot reach the next test.
        AppState.defaultConfig = config;
    }


    /**
     * vipPageLocation must be set before the activity is built, because MainActivity reads it
     * during setup; the tests use only "top" and "bottom". setup() runs create, start, postCreate,
     * resume and visible.
     */
    private static MainActivity open(String vipPageLocation) {
        AppState.vipPageLocation = vipPageLocation;
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Fragment home(MainActivity main) {
        // The home is whichever fragment fills fl_main at the moment; callers cast it to the type
        // their variant gives.
        return main.getSupportFragmentManager().findFragmentById(R.id.fl_main);
    }

    /** Runs the main looper until the server's answers have arrived and been laid out. */
    private static void settle(RecyclerView list, int count) throws InterruptedException {
        // A null adapter counts as not ready, and count is a minimum, so extra rows still pass.
        settle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= count);
        // The extra 100 ms of looper time lets layout work posted after the last item arrived run
        // before the caller reads child views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void theVipPageLocationPicksTheHome() {
        // "top" must give HomeFragment with the bottom VIP tab hidden, and "bottom" HomeFragment2
        // with it shown.
        MainActivity top = open("top");
        assertTrue(home(top) instanceof HomeFragment);
        assertEquals(View.GONE, top.findViewById(R.id.tv_tab_vip).getVisibility());
        MainActivity bottom = open("bottom");
        assertTrue(home(bottom) instanceof HomeFragment2);
        assertEquals(View.VISIBLE, bottom.findViewById(R.id.tv_tab_vip).getVisibility());
    }

    @Test
    public void theFirstMainScreenShowsTheServersFloatingAdThatOpensForGuestsAndSignedInUsers() throws Exception {
        // The splash runs for a guest.
        AppState.userInfo = null;
        SplashRotationV2Activity splash = Robolectric.buildActivity(SplashRotationV2Activity.class).setup().get();
        // Waiting until the splash finishes means its config is in AppState before the main screen
        // is built.
        settle(splash::isFinishing);
        MainPagerBinding binding = (MainPagerBinding) ((HomeFragment2) home(open("bottom"))).mBinding;
        // the server's config: coMember "1" gives the joint-membership tab, floatingAd 1 the ad "1"
        assertEquals("联合会员", binding.tabLayout.getTabAt(2).getText().toString());
        // The ad icon is the float button's first child; its click listener is set only once the
        // ad has arrived, hence the wait.
        View icon = binding.floatButton.getChildAt(0);
        settle(icon::hasOnClickListeners);
        assertEquals(View.VISIBLE, binding.floatButton.getVisibility());
        // the floating ads have login type 2: the ad opens its target for a guest and for a signed-in user alike
        Intent forGuest = opened(icon::performClick);
        login();
        // Signing in alone leaves AppState.userInfo empty, so the refreshed user is put there
        // before the second tap.
        AppState.userInfo = new UserModel().refreshUser().blockingFirst().getData();
        Intent forUser = opened(icon::performClick);
        assertNotEquals(LoginSmsActivity.class.getName(), forGuest.getComponent().getClassName());
        assertEquals(forGuest.getComponent(), forUser.getComponent());
        AppState.userInfo = null;
    }

    @Test
    public void theHotFeedShowsTheServersSectionsAndACardOpensItsComic() throws InterruptedException {
        MainActivity main = open("bottom");
        // If no HomeHotFragment is among the home's child fragments, hot stays null and the next
        // line throws.
        HomeHotFragment hot = null;
        for (Fragment page : home(main).getChildFragmentManager().getFragments()) {
            if (page instanceof HomeHotFragment) hot = (HomeHotFragment) page;
        }
        RecyclerView feed = ((HomeTabBinding) hot.mBinding).rv;
        // At least three rows are needed: two sections plus the footer.
        settle(feed, 3);
        // plat 2 has "Hot picks" (three cards in a grid) and "Ranking", then the footer
        assertEquals(3, feed.getAdapter().getItemCount());
        // The list starts unscrolled, so its first laid-out child is the first section.
        ViewGroup section = (ViewGroup) feed.getChildAt(0);
        assertEquals("Hot picks", ((TextView) section.findViewById(R.id.tv_list_title)).getText().toString());
        RecyclerView cards = section.findViewById(R.id.rv_list);
        assertEquals(3, cards.getAdapter().getItemCount());
        // Clearing earlier starts means the next started activity can only come from this click.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The second card is clicked, and its comic id is expected to be "1002".
        cards.getChildAt(1).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ComicDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1002", opened.getStringExtra("id"));
    }

    @Test
    public void eachBottomTabAsksForTheMainInterstitialOnce() {
        // FlagStore.flags is static; clearing it means no flags from earlier tests remain.
        FlagStore.flags.clear();
        AppState.userInfo = null;
        MainActivity main = open("bottom");
        // Tab 1 is selected twice with tab 0 in between, so the counter shows whether returning to
        // the tab asks again.
        main.select(1);
        main.select(0);
        main.select(1);
        shadowOf(Looper.getMainLooper()).idle();
        // The counter kept under the preference file and key of the same name must read 1 after
        // both visits.
        assertEquals(1, RuntimeEnvironment.getApplication().getSharedPreferences("AdSuyiPosition_书架插屏", 0).getInt("AdSuyiPosition_书架插屏", 0));
    }

    /** The video tab of the main screen for a newly signed-in user, a VIP when [vip] (a paid 30-day plan). */
    private static YouliaoFragment videoTab(boolean vip) throws Exception {
        // Order matters: sign in, pay if asked, then hearOfUser, so AppState holds the user before
        // open builds the screen.
        login();
        if (vip) payVip();
        hearOfUser();
        MainActivity main = open("bottom");
        main.findViewById(R.id.tv_tab_video).performClick();
        // The video tab is looked for in the activity's fragment manager; null comes back if it is
        // not there.
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof YouliaoFragment) return (YouliaoFragment) page;
        }
        return null;
    }

    /** The signed-in user pays a 30-day VIP plan. */
    private static void payVip() {
        // Creates a VIP_30 order and blocks until the server answers; the server then marks its
        // latest order paid, so the account turns VIP without the pay screens.
        BaseApplication.getRetrofit().create(PayApi.class).createOrder("", 2, "VIP_30").blockingFirst();
        server.markOrderPaid(server.lastOrderId());
    }

    /** The app hears of the signed-in user as the server has them now. */
    private static void hearOfUser() {
        Bean<com.brileno.comic.mvvm.model.bean.UserInfo> user = new UserModel().refreshUser().blockingFirst();
        AppState.userInfo = user.getData();
        // Both the static field and the live data are set, so code reading either one sees the
        // same user.
        AppState.userInfoLiveData.setValue(user);
        // idle() runs whatever the live-data observers posted before the caller checks views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theVideoTabOpensItsGateWhenTheUserBecomesVipThere() throws Exception {
        YouliaoFragment tab = videoTab(false);
        shadowOf(Looper.getMainLooper()).idle();
        // A non-VIP sees the gate view.
        assertEquals(View.VISIBLE, tab.getMBinding().view.getVisibility());
        payVip();
        // The user turns VIP while the tab stays open; the gate must hide from the live-data
        // update alone, without reopening the screen.
        hearOfUser();
        assertEquals(View.GONE, tab.getMBinding().view.getVisibility());
        AppState.userInfo = null;
    }

    /** The floating button of the [variant] home, opened logged out with the floating ad on, once a VIP has logged in. */
    private static int floatingButtonOnceAVipLogsIn(String variant) throws Exception {
        AppState.userInfo = null;
        // The default config is replaced so the floating ad is on without running the splash;
        // floatingAd 1 is set on a fresh AdDisplay.
        AppState.defaultConfig = new Config(1, "", "");
        AppState.defaultConfig.setAdDisplay(new AdDisplay());
        AppState.defaultConfig.getAdDisplay().setFloatingAd(1);
        // HomeFragment and HomeFragment2 are both handled through BaseFragment<?>; either
        // variant's binding is a MainPagerBinding.
        MainPagerBinding binding = (MainPagerBinding) ((BaseFragment<?>) home(open(variant))).mBinding;
        assertEquals(View.VISIBLE, binding.floatButton.getVisibility());
        login();
        payVip();
        hearOfUser();
        // userInfo is cleared before the read, so the returned visibility is what the VIP update
        // left on the button.
        AppState.userInfo = null;
        return binding.floatButton.getVisibility();
    }

    @Test
    public void theTopHomeDropsTheFloatingAdWhenAVipLogsIn() throws Exception {
        assertEquals(View.GONE, floatingButtonOnceAVipLogsIn("top"));
    }

    @Test
    public void theBottomHomeDropsTheFloatingAdWhenAVipLogsIn() throws Exception {
        assertEquals(View.GONE, floatingButtonOnceAVipLogsIn("bottom"));
    }

    @Test
    public void theTabsDropTheServersAnswersThatArriveAfterTheHomeIsGone() {
        MainActivity main = open("top");
        List<Fragment> tabs = new ArrayList<>(home(main).getChildFragmentManager().getFragments());
        // commitNow removes the home synchronously, so its tabs are already detached when the
        // answers come in.
        main.getSupportFragmentManager().beginTransaction().remove(home(main)).commitNow();
        // The plat-2 banners and recommends are fetched directly and handed to each tab that
        // implements BannerRecommendCallback; the test passes when none of these calls throws.
        HomeRepository repository = new HomeRepository();
        for (Fragment tab : tabs) {
            if (!(tab instanceof BannerRecommendCallback)) continue;
            ((BannerRecommendCallback) tab).onBanners(repository.loadBannersByType(2).blockingFirst());
            ((BannerRecommendCallback) tab).onRecommends(repository.loadRecommends(2).blockingFirst());
        }
    }

    @Test
    public void theVideoTabShowsTheFeedToVipUsersAndTheGateToOthers() throws Exception {
        YouliaoFragment vip = videoTab(true);
        // A VIP's feed gets three items and no gate.
        settle(vip.getMBinding().rv, 3);
        assertEquals(3, vip.adapter.getItemCount());
        assertEquals(View.GONE, vip.getMBinding().view.getVisibility());
        YouliaoFragment other = videoTab(false);
        // The sleep and idle give any late server answer time to arrive before the empty adapter
        // is checked.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, other.adapter.getItemCount());
        assertEquals(View.VISIBLE, other.getMBinding().view.getVisibility());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The gate's button must open Vip2Activity with extra "form" set to "youLiao".
        other.getMBinding().vipButton.performClick();
        Intent gate = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Vip2Activity.class.getName(), gate.getComponent().getClassName());
        assertEquals("youLiao", gate.getStringExtra("form"));
        AppState.userInfo = null;
    }

    /**
     * Clears recorded starts, runs the tap, idles the looper so posted work runs, and returns the
     * first activity started since then. It returns null if nothing started, so callers that read
     * getComponent then throw.
     */
    private static Intent opened(Runnable tap) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap.run();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A finger down and up at the middle of the view, as the screen delivers a tap. */
    private static void touch(View view) {
        // This is the centre in the view's own coordinates; a view 200 wide gives x 100.
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        // Both events share downTime 0, and the up comes 50 ms later with metaState 0. Unlike
        // performClick, dispatchTouchEvent passes through any OnTouchListener and onTouchEvent,
        // which covers cards that react to touches.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void theSearchIconOfEachHomeOpensSearch() {
        for (String variant : new String[]{"top", "bottom"}) {
            // Both variants must carry iv_back_image wired to search.
            View icon = open(variant).findViewById(R.id.iv_back_image);
            assertEquals(SearchActivity.class.getName(), opened(icon::performClick).getComponent().getClassName());
        }
    }

    /** The recommend tab of the bottom variant, once the server's plat-1 sections have arrived. */
    private static HomeTabBinding recommendTab() throws InterruptedException {
        HomeRecommendFragment recommend = null;
        for (Fragment page : home(open("bottom")).getChildFragmentManager().getFragments()) {
            if (page instanceof HomeRecommendFragment) recommend = (HomeRecommendFragment) page;
        }
        HomeTabBinding tab = (HomeTabBinding) recommend.mBinding;
        // Eight rows are needed: seven sections and the footer.
        settle(tab.rv, 8);
        return tab;
    }

    @Test
    public void theRecommendTabShowsThePlat1SectionsAndAStyleType4CardOpensItsComic() throws InterruptedException {
        HomeTabBinding tab = recommendTab();
        // plat 1 has seven sections, one of each styleType the recommend page draws, then the footer
        assertEquals(8, tab.rv.getAdapter().getItemCount());
        ViewGroup section = (ViewGroup) tab.rv.getChildAt(0);
        assertEquals("New this week", ((TextView) section.findViewById(R.id.tv_list_title)).getText().toString());
        View card = ((RecyclerView) section.findViewById(R.id.rv_list)).getChildAt(0);
        // The card is touched rather than clicked.
        Intent comic = opened(() -> touch(card));
        assertEquals(ComicDetailsActivity.class.getName(), comic.getComponent().getClassName());
        assertEquals("1002", comic.getStringExtra("id"));
    }

    @Test
    public void bannersOfDumpType2And3OpenTheReaderAndTheWebPage() throws InterruptedException {
        // The first child of the binding's b container is taken as the banner's ViewPager.
        ViewPager pager = (ViewPager) recommendTab().b.getChildAt(0);
        // With smoothScroll false the pager jumps at once, so current can find the page by its
        // left edge.
        pager.setCurrentItem(1, false);
        Intent reader = opened(() -> current(pager).performClick());
        assertEquals(ComicReadActivityV2.class.getName(), reader.getComponent().getClassName());
        assertEquals("1001", reader.getStringExtra("comicId"));
        assertEquals("100101", reader.getStringExtra("chapterId"));
        pager.setCurrentItem(2, false);
        Intent web = opened(() -> current(pager).performClick());
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("Orchard fair", web.getStringExtra("title"));
        // Only the end of the url is checked.
        assertTrue(web.getStringExtra("url").endsWith("/page/fair"));
    }

    /** The page the banner shows now. */
    private static View current(ViewPager pager) {
        // Idling first lets the pager lay out the new item. The page on screen is the child whose
        // left edge equals the scroll offset, while cached neighbours sit at other offsets.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        throw new AssertionError("no page shown");
    }
}
