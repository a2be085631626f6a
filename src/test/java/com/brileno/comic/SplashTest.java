package com.brileno.comic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;

import com.brileno.comic.mvvm.model.bean.Config;
import com.brileno.comic.mvvm.view.activity.AgeActivity;
import com.brileno.comic.mvvm.view.activity.MainActivity;
import com.brileno.comic.mvvm.view.activity.SplashRotationV2Activity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


import app.api.ServerTest;
import app.base.common.util.Navigator;
import app.config.AppState;

/**
 * server, login(), logInBySms() and settle() are inherited from ServerTest. The server's state and
 * AppState are shared by every test class, so whatever a test changes there, it must restore.
 */
public class SplashTest extends ServerTest {

    /** The splash loads the server's config into AppState; later tests get the default back. */
    private final Config config = AppState.defaultConfig;

    /**
     * Runs after every test, including a failed one, so a config the splash loaded can't leak into
     * the next test.
     */
    @After
    public void restoreConfig() {
        AppState.defaultConfig = config;
    }

    /**
     * Returns the Intent the splash started. If nothing was started the result is null, and
     * callers fail on getComponent().
     */
    private static Intent launchSplash() throws InterruptedException {
        // a cold start: the main screens earlier tests left open are not this process's
        Navigator.activities.clear();
        SplashRotationV2Activity splash = Robolectric.buildActivity(SplashRotationV2Activity.class).setup().get();
        // Waits for the splash to finish instead of a fixed time. The checks below still assert
        // the end state.
        settle(splash::isFinishing);
        // the ad stand-in was shown in the splash frame, then closed; once the server's config has
        // answered the splash finished
        FrameLayout frame = splash.getBinding().frame;
        assertEquals(1, frame.getChildCount());
        assertTrue(splash.isFinishing());
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void firstLaunchShowsTheSplashAdThenTheMainScreen() throws InterruptedException {
        assertEquals(MainActivity.class.getName(), launchSplash().getComponent().getClassName());
        // the first launch used the first-install slot once
        assertEquals(1, RuntimeEnvironment.getApplication().getSharedPreferences(AppState.firstInstallTag, 0)
                .getInt(AppState.firstInstallTag, 0));
    }

    @Test
    public void ageGateOpensOnTheFirstStartWhenTheServersConfigAsksAndNoAgeIsStored() throws InterruptedException {
        // This flag lives on the shared server, so the finally block below turns it off even when
        // an assertion fails.
        server.setConfig("ageVersion", true);
        try {
            assertEquals(AgeActivity.class.getName(), launchSplash().getComponent().getClassName());
            // the age gate stores what the splash reads, so the next launch goes to the main screen
            AgeActivity age = Robolectric.buildActivity(AgeActivity.class).setup().get();
            ((android.widget.EditText) age.findViewById(R.id.et_age)).setText("20");
            // Confirming a stored age starts the main screen directly, not through the splash.
            age.findViewById(R.id.tv_confirm).performClick();
            assertEquals(MainActivity.class.getName(),
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
            // The flag is still on here, so only the age stored at 20 lets this launch skip the
            // gate.
            assertEquals(MainActivity.class.getName(), launchSplash().getComponent().getClassName());
            assertEquals(20, AppState.age);
        } finally {
            server.setConfig("ageVersion", false);
        }
    }
}
