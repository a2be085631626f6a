package com.brileno.comic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import com.brileno.comic.mvvm.view.activity.AgeActivity;
import com.brileno.comic.mvvm.view.activity.MainActivity;
import com.brileno.comic.mvvm.view.activity.SplashRotationV2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.AppState;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private static Intent launchSplash() {
        SplashRotationV2Activity splash = Robolectric.buildActivity(SplashRotationV2Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the ad stand-in was shown in the splash frame, then closed, and the splash finished
        FrameLayout frame = splash.getBinding().frame;
        assertEquals(1, frame.getChildCount());
        assertTrue(splash.isFinishing());
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void firstLaunchShowsTheSplashAdThenTheMainScreen() {
        assertEquals(MainActivity.class.getName(), launchSplash().getComponent().getClassName());
        // the first launch used the first-install slot once
        assertEquals(1, RuntimeEnvironment.getApplication().getSharedPreferences(AppState.firstInstallTag, 0)
                .getInt(AppState.firstInstallTag, 0));
    }

    @Test
    public void ageGateOpensWhenTheConfigAsksAndNoAgeIsStored() {
        AppState.defaultConfig.setAgeVersion(true);
        try {
            assertEquals(AgeActivity.class.getName(), launchSplash().getComponent().getClassName());
            // the age gate stores what the splash reads, so the next launch goes to the main screen
            AgeActivity age = Robolectric.buildActivity(AgeActivity.class).setup().get();
            ((android.widget.EditText) age.findViewById(R.id.et_age)).setText("20");
            age.findViewById(R.id.tv_confirm).performClick();
            assertEquals(MainActivity.class.getName(),
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
            assertEquals(MainActivity.class.getName(), launchSplash().getComponent().getClassName());
            assertEquals(20, AppState.age);
        } finally {
            AppState.defaultConfig.setAgeVersion(false);
        }
    }
}
