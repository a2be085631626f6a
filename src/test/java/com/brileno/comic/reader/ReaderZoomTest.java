/*
 * Opens comic 1003's first chapter through ReaderTest's open and await, then sends two double taps
 * to the reader's ComicReadRecyclerView and reads its public scale field. After the first, scale
 * must exceed 1; after the second, it must be exactly 1 again.
 */
package com.brileno.comic.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.brileno.comic.mvvm.view.activity.ComicReadActivityV2;
import com.brileno.comic.mvvm.view.widget.ComicReadRecyclerView;

import org.junit.Test;

import java.time.Duration;

import app.api.ServerTest;

/** The reader's list zooms, animated, on a double tap. */
public class ReaderZoomTest extends ServerTest {

    /**
     * Sends two down/up pairs at the list's centre: downs at t and t + 100 ms, each up 50 ms after
     * its down, so the second down comes 50 ms after the first up. It then idles the main looper
     * for one second so the zoom animation ends before scale is read.
     */
    private static void doubleTap(ComicReadRecyclerView list) {
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        float y = list.getHeight() / 2f;
        for (long at : new long[] {t, t + 100}) {
            list.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, x, y, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, x, y, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void doubleTapZoomsInAndBackToOneX() throws Exception {
        ComicReadActivityV2 reader = ReaderTest.open("1003", "100301").get();
        ReaderTest.await(() -> "100301".equals(ReaderTest.shown(reader)));
        ComicReadRecyclerView list = reader.getBinding().readList;
        doubleTap(list);
        assertTrue(list.scale > 1f);
        doubleTap(list);
        // A delta of 0 requires the zoom to return to exactly 1f.
        assertEquals(1f, list.scale, 0f);
    }
}
