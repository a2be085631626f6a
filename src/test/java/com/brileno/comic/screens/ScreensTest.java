package com.brileno.comic.screens;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brileno.comic.R;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import app.api.ServerTest;
import app.base.common.util.Navigator;
import app.comic.main.mvvm.viewmodel.UserModel;
import app.config.AppState;
import com.brileno.comic.mvvm.model.bean.UserInfo;

/** Helpers of the screen tests: open a screen, wait for the server's answer, read and tap views. */
abstract class ScreensTest extends ServerTest {

    /** Each test starts as a guest with no screen open, and leaves no user or chapter list behind. */
    @Before
    @After
    public void guest() {
        Navigator.activities.clear();
        AppState.userInfo = null;
        AppState.token = "";
        AppState.chapterLists = null;
    }

    /** Logs a new account in, as a screen finds it after login; returns its mobile. */
    static String signedIn() throws Exception {
        String mobile = login();
        // An empty UserInfo, not the account's data; tests that need its fields set
        // AppState.userInfo = account() themselves.
        AppState.userInfo = new UserInfo();
        return mobile;
    }

    /**
     * Fetches the account from the server on each call, blocking until it answers.
     */
    static UserInfo account() {
        return new UserModel().refreshUser().blockingFirst().getData();
    }

    /**
     * extras are key, value pairs: an Integer value is put as an int, any other value is cast to
     * String, and an odd count throws.
     */
    static <T extends Activity> T open(Class<T> cls, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Integer) intent.putExtra((String) extras[i], (int) (Integer) extras[i + 1]);
            else intent.putExtra((String) extras[i], (String) extras[i + 1]);
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Runs the main looper until [done] holds: requests answer from other threads. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 400 rounds of 25 ms, about 10 s; the condition is read once more below so a
        // state reached in the last round still passes.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    static Intent nextStarted() {
        // Each call takes the next started intent off the queue, so two calls never see the same
        // screen.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String screenOf(Intent intent) {
        return intent.getComponent().getClassName();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int count(RecyclerView list) {
        // A list with no adapter yet counts as empty instead of throwing while waiting.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Row [index] of a list, laid out first. */
    static View row(RecyclerView list, int index) {
        // Lays the list out at 480 by 1600 so rows are bound; a row outside that area is not
        // returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.getLayoutManager().findViewByPosition(index);
    }

    /** Taps OK in the dialog shown last. */
    static void confirm() {
        // Throws if no dialog has been shown or it has no confirm button.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
    }
}
