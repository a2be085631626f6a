/*
 * Checks core utilities under Robolectric with the application context: typed round trips through
 * the encrypted and the plain preference helpers, the Foreground listener's calls on a screen's
 * start and stop, and Constants' lock ad id while ConfigManager holds no ad config.
 */
package com.fentalix.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.android.support.rpc.ConfigManager;
import com.fentalix.core.config.scene.FunctionAdConfig;
import com.fentalix.core.constant.Constants;
import com.fentalix.core.utils.Foreground;
import com.fentalix.core.utils.sp.EncryptSharedPref;
import com.fentalix.core.utils.sp.SharePreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FentalixTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void encryptedPrefsGiveBackWhatWasPut() {
        EncryptSharedPref prefs = EncryptSharedPref.getInstance();
        prefs.put(context, "rules", "shown", 1700000000000L);
        // edit chains several puts and writes them together with apply.
        prefs.edit(context, "rules").put("count", 3).put("first", true).apply();
        assertEquals(1700000000000L, (long) prefs.get(context, "rules", "shown", 0L));
        assertEquals(3, (int) prefs.get(context, "rules", "count", 0));
        assertTrue(prefs.get(context, "rules", "first", false));
        // A key never written returns the given default.
        assertEquals("none", prefs.get(context, "rules", "missing", "none"));
    }

    @Test
    public void plainPrefsKeepEachType() {
        SharePreferenceUtils.put(context, "name", "reader");
        SharePreferenceUtils.put(context, "times", 2);
        assertEquals("reader", SharePreferenceUtils.get(context, "name", ""));
        assertEquals(2, SharePreferenceUtils.get(context, "times", 0));
        // After remove, contains must report the key absent.
        SharePreferenceUtils.remove(context, "times");
        assertFalse(SharePreferenceUtils.contains(context, "times"));
    }

    @Test
    public void foregroundReportsEachScreenStartAndStop() {
        List<String> seen = new ArrayList<>();
        // Foreground is a shared singleton, so the state before the test is recorded and expected
        // back after the stop.
        boolean before = Foreground.get().isForeground();
        Foreground.get().addListener(new Foreground.Listener() {
            public void onBecameForeground(Activity activity) { seen.add("foreground"); }
            public void onBecameBackground() { seen.add("background"); }
        });
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).create().start();
        assertTrue(Foreground.get().isForeground());
        screen.stop();
        assertEquals(before, Foreground.get().isForeground());
        // One start and one stop must give exactly one foreground call, then one background call.
        assertEquals(Arrays.asList("foreground", "background"), seen);
    }

    @Test
    public void adIdsAreNoneBeforeTheAdConfigLoads() {
        ConfigManager config = ConfigManager.Companion.getInstance();
        FunctionAdConfig loaded = config.adConfig;
        // adConfig is cleared only for the assertion and restored in finally so later tests keep
        // the loaded config.
        config.adConfig = null;
        try {
            assertNull(Constants.INSTANCE.getLOCK_AD_ID());
        } finally {
            config.adConfig = loaded;
        }
    }
}
