/*
 * Checks the shared base layer under Robolectric: tracking and click events read back from
 * Tracker.events, fragment hooks and EventBus delivery, presenter lookup and LiveData observing,
 * RequestHelper's main-thread delivery and offline failure, the action dialog's dismiss callback,
 * the string cache, and Navigator's blocking of finishing screens. Each test gets its own host
 * activity, built and set up through Robolectric, because JUnit makes a new instance for each
 * test.
 */
package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;

import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ad.helper.HelperFunctions;
import app.ad.helper.TrackingKt;
import app.base.common.util.Navigator;
import app.base.event.EventMessage;
import app.base.model.BaseModel;
import app.base.mvvm.view.ViewModelLocator;
import app.base.presenter.ActionPresenter;
import app.base.ui.BaseFragment;
import app.common.core.util.CacheUtils;
import app.config.AppState;
import app.core.mvvm.BasePresenter;
import app.core.mvvm.RequestHelper;
import app.stat.core.aspect.ClickAspect;
import app.track.core.Tracker;
import app.util.view.resource.ResourceUtils;
import io.reactivex.Observable;

@RunWith(RobolectricTestRunner.class)
public class SharedLayerTest {

    /** A page that records its hooks and the events it receives. */
    public static class Page extends BaseFragment<ViewBinding> {
        /**
         * Hook names and event codes in the order they arrive; the fragment test compares the
         * whole list.
         */
        final List<Object> seen = new ArrayList<>();
        /**
         * ViewBinding has only getRoot, so a lambda returning one fresh FrameLayout serves as the
         * page's binding.
         */
        public ViewBinding inflateBinding() { FrameLayout root = new FrameLayout(getContext()); return () -> root; }
        public void initData() { seen.add("initData"); }
        public void initListeners() { seen.add("initListeners"); }
        public void onClick(View v) { }
        /**
         * Records only the event's code.
         */
        @Subscribe public void onEvent(EventMessage<Object> event) { seen.add(event.getCode()); }
    }

    public static class Presenter extends BasePresenter<Page, BaseModel> {
        /**
         * Whatever this returns is what the presenter test expects from getModel.
         */
        public BaseModel observeLiveData() { return new BaseModel(); }
    }

    private final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    private Page open() {
        Page page = new Page();
        // commitNow runs the transaction at once, so the page's hooks have already run when open
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    private static JSONObject lastEvent(String name) throws Exception {
        // Each entry is the event name, one space, then a JSON object; e.g. for a click entry, the
        // name is checked and the text after its first 6 characters is parsed.
        String event = Tracker.events.get(Tracker.events.size() - 1);
        assertTrue(event, event.startsWith(name + " "));
        return new JSONObject(event.substring(name.length() + 1));
    }

    @Test
    public void trackingAddsTheCommonParams() throws Exception {
        // The common params should carry this id; it is cleared at the end so later tests don't
        // see it.
        AppState.userId = "u7";
        TrackingKt.trackPageShow("hotShow");
        JSONObject page = lastEvent("PageShow");
        assertEquals("showSuccess", page.getString("hotShow"));
        assertEquals("u7", page.getString("userId"));
        assertEquals("android", page.getString("os"));
        HelperFunctions.trackPageShowOf("vipPayShow");
        assertEquals("showSuccess", lastEvent("PageShow").getString("vipPayShow"));
        // the pay event alone goes without them
        TrackingKt.trackPay(null, "reader", "b1", "2");
        assertFalse(lastEvent("pay").has("userId"));
        AppState.userId = "";
    }

    @Test
    public void clicksAreReportedByViewName() throws Exception {
        TextView view = new TextView(host);
        view.setId(android.R.id.text1);
        ClickAspect.trackClick(view);
        // The view is reported by its id's entry name, text1, not by its number.
        assertEquals("text1", lastEvent("click").getString("view"));
    }

    @Test
    public void fragmentCreatesBeforeWiringAndHearsEventsWhileShown() {
        Page page = open();
        EventBus.getDefault().post(new EventMessage<>(101, 1));
        host.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        // Posted after removal, so 102 must not appear; the expected list also fixes initData
        // before initListeners.
        EventBus.getDefault().post(new EventMessage<>(102, null));
        assertEquals(Arrays.asList("initData", "initListeners", 101), page.seen);
    }

    @Test
    public void presenterIsAttachedToTheScreenThatAsksForIt() {
        Page page = open();
        Presenter presenter = ViewModelLocator.getViewModel(page, Presenter.class);
        // The locator ties the presenter to the page that asked for it, as both callback and
        // lifecycle owner.
        assertSame(page, presenter.getCallback());
        assertSame(page, presenter.getLifecycleOwner());
        assertTrue(presenter.getModel() instanceof BaseModel);
        MutableLiveData<String> data = new MutableLiveData<>();
        List<String> seen = new ArrayList<>();
        presenter.observe(data, seen::add);
        // The page is shown, so its lifecycle is active and setValue delivers at once.
        data.setValue("done");
        assertEquals(Arrays.asList("done"), seen);
    }

    static class Result<T> extends RequestHelper.Receiver<T> {
        final List<Object> seen = new ArrayList<>();
        public void onNext(T value) { seen.add(value); }
        /**
         * Records the value or the error's simple class name, so one list shows which path ran.
         */
        public void onError(Throwable e) { seen.add(e.getClass().getSimpleName()); }
    }

    @Test
    public void requestAnswersOnTheMainThreadOrFailsWithoutNetwork() throws Exception {
        Result<String> result = new Result<>();
        RequestHelper.request(host, Observable.just("page"), result);
        for (int i = 0; i < 200 && result.seen.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Arrays.asList("page"), result.seen);
        // Clearing the active network makes the next request fail; the check follows without
        // idling the looper, so the ConnectException reaches onError during the request call
        // itself.
        shadowOf((ConnectivityManager) host.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Result<String> offline = new Result<>();
        RequestHelper.request(host, Observable.just("page"), offline);
        assertEquals(Arrays.asList("ConnectException"), offline.seen);
    }

    @Test
    public void presenterDialogTellsItsCallbackOnce() {
        ActionPresenter presenter = new ActionPresenter(host, new TextView(host), Gravity.BOTTOM);
        List<String> seen = new ArrayList<>();
        presenter.getDialog().setDismissCallback(() -> seen.add("dismissed"));
        presenter.show();
        assertTrue(presenter.isShowing());
        presenter.dismiss();
        // The second dismiss must not call the callback again.
        presenter.dismiss();
        assertFalse(presenter.isShowing());
        assertEquals(Arrays.asList("dismissed"), seen);
    }

    @Test
    public void cacheReadsWhatTheScreenStored() {
        String key = ResourceUtils.buildKey(SharedLayerTest.class, new StringBuilder(), "banner");
        ResourceUtils.putString(host, "context", key, "title", "[\"a\",\"b\"]", "content", key, 0, key, "[\"a\",\"b\"]");
        // The read key is the class's simple name followed by "banner", which the test expects to
        // match what buildKey made.
        assertEquals(Arrays.asList("a", "b"), CacheUtils.read(host, "SharedLayerTestbanner", new TypeToken<List<String>>() {}));
    }

    @Test
    public void finishingScreensAreBlocked() {
        assertFalse(Navigator.shouldBlock(host));
        host.finish();
        // Navigator blocks a screen once finish has been called on it.
        assertTrue(Navigator.shouldBlock(host));
    }
}
