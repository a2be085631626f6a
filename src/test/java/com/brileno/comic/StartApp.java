/*
 * Walks the app screen by screen. Each round idles the main looper, saves the decor view, and then
 * builds the activity named by the next started intent, passing that intent, as the next screen.
 * The walk ends when no activity was started or after 10 screens. The server is stopped in finally
 * even if a screen throws.
 */
package com.brileno.comic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.brileno.comic.mvvm.view.activity.SplashRotationV2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import app.base.BaseApplication;
import stub.server.StubServer;

/**
 * The README's start command (not a test of its own: surefire runs it only when asked by name).
 * Starts the server stand-in, launches the launcher activity under Robolectric and follows the
 * screens it opens, printing each and saving target/screens/NN-Name.png.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port; the base URL is set before any activity is
        // built.
        StubServer server = StubServer.start(0);
        BaseApplication.baseUrl = "http://127.0.0.1:" + server.port() + "/";
        try {
            Activity screen = Robolectric.buildActivity(SplashRotationV2Activity.class).setup().get();
            for (int i = 1; screen != null && i <= 10; i++) {
                // Twenty rounds of idling plus a 10 ms sleep, about 200 ms per screen, let replies
                // arrive before the capture.
                for (int k = 0; k < 20; k++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(10);
                }
                save(screen, String.format("target/screens/%02d-%s.png", i, screen.getClass().getSimpleName()));
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                screen = next == null ? null : (Activity) Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
        } finally {
            server.stop();
        }
    }

    private static void save(Activity screen, String path) throws Exception {
        View decor = screen.getWindow().getDecorView();
        // Math.max keeps both sizes at least 1, because createBitmap throws for a zero size, which
        // a decor view that was never measured can report.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File(path);
        // Creates target/screens on the first save.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + screen.getClass().getSimpleName() + " -> " + png.getPath());
    }
}
