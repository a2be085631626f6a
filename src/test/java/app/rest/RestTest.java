/*
 * Checks the uninstall shortcut's flow in two steps. ShortcutUninstallActivity must finish itself
 * and start LucencyActivity. Robolectric only records started activities, so LucencyActivity is
 * then built by hand and must set adFinished, finish, and start nothing more.
 */
package app.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.brileno.comic.mvvm.view.activity.LucencyActivity;
import com.brileno.comic.mvvm.view.activity.ShortcutUninstallActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.api.ServerTest;
import app.base.common.util.Navigator;

/** The out-of-app screens (the message list is tested in AccountScreensTest, the video feed in HomeTest, through their hosts). */
public class RestTest extends ServerTest {

    @Test
    public void theUninstallShortcutPlaysItsVideoThenTheInterstitialClosesItsScreen() {
        // Navigator.activities is static, so entries from earlier tests are cleared.
        Navigator.activities.clear();
        Application app = RuntimeEnvironment.getApplication();
        ShortcutUninstallActivity shortcut = Robolectric.buildActivity(ShortcutUninstallActivity.class).setup().get();
        // Idling runs the posted work that finishes the shortcut screen and starts the next one.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shortcut.isFinishing());
        assertEquals(LucencyActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        LucencyActivity lucency = Robolectric.buildActivity(LucencyActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(lucency.adFinished && lucency.isFinishing());
        // null means LucencyActivity started no further screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
