/*
 * Tests two widgets in an empty Robolectric activity: the timed paging of a BannerSubscript, its
 * backdrop loading and its click reporting, and the completion callback of a VerifyCodeView.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.shulin.tools.widget.VerifyCodeView;
import com.shulin.tools.widget.banner.BannerBackdropView;
import com.shulin.tools.widget.banner.BannerSubscript;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void bannerPagesOnItsTimerAndReportsClicks() {
        BannerSubscript banner = new BannerSubscript(activity);
        List<Object> shown = new ArrayList<>();
        List<Integer> clicked = new ArrayList<>();
        // The main image loader does nothing, and the shown pages are recorded through the
        // backdrop's loader.
        banner.setImageLoader((context, path, imageView) -> { });
        banner.with(new BannerBackdropView(activity), (context, path, imageView) -> shown.add(path));
        banner.setOnItemClickListener((view, position) -> clicked.add(position));
        // A 600 by 300 size gives the banner room to lay out its pages.
        activity.setContentView(banner, new ViewGroup.LayoutParams(600, 300));
        banner.setImages(Arrays.asList("a", "b", "c"));
        banner.setDuration(3500);
        banner.start();
        // With 5000 ms of looper time and a 3500 ms duration, "a" shows at the start and "b" at
        // 3500, while the turn to "c" would come at 7000, past the window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(Arrays.asList("a", "b"), shown);
        ((ViewGroup) banner.getChildAt(0)).getChildAt(0).performClick();
        assertEquals(Arrays.asList(0), clicked);
    }

    @Test
    public void verifyCodeCompletesAtItsLength() {
        VerifyCodeView code = new VerifyCodeView(activity);
        List<String> completed = new ArrayList<>();
        code.setOnCompleteListener(completed::add);
        // Three characters are too short to complete.
        code.setText("123");
        assertEquals(0, completed.size());
        // "12345" completes once with "1234", so anything past the fourth character is cut off.
        code.setText("12345");
        assertEquals(Arrays.asList("1234"), completed);
    }
}
