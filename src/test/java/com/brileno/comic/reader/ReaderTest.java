/*
 * Drives the comic reader screen, ComicReadActivityV2, under Robolectric. Each test launches it
 * with an intent built by open, then polls with await until the chapter id reported by shown
 * matches, before it checks pages, buttons, popups or what the reader remembered. open, await and
 * shown are package-visible statics so ReaderZoomTest can reuse them. Several tests destroy a
 * first reader and open a second one to see what was saved between them. One test swaps
 * AppState.defaultConfig and restores it in finally, and another clears the signed-in user in
 * AppState.
 */
package com.brileno.comic.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brileno.comic.R;
import com.brileno.comic.mvvm.model.bean.AdDisplay;
import com.brileno.comic.mvvm.model.bean.ChapterDetails;
import com.brileno.comic.mvvm.model.bean.Config;
import com.brileno.comic.mvvm.view.activity.ComicDetailsActivity;
import com.brileno.comic.mvvm.view.activity.ComicReadActivityV2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.api.ServerTest;
import app.base.adapter.ItemAdapterBase;
import app.config.AppState;
import app.core.mvvm.AppLiveData;
import app.dialog.ChapterSource;
import app.ui.listener.ComicReadRefreshListener;

/**
 * The reader against the server stand-in: comic 1002 has three free chapters of two pages each,
 * comic 1003 a free first chapter of three pages. Reading history outlives a test, so comic 1003
 * is opened without a chapter by one test only, comic 1002 only after a chapter of it was read.
 */
public class ReaderTest extends ServerTest {

    /**
     * Puts comicId always and chapterId only when it is non-null, so a null chapterId leaves the
     * choice of chapter to the reader, which the history tests rely on. setup() runs create, start
     * and resume, so the returned controller holds a resumed activity.
     */
    static ActivityController<ComicReadActivityV2> open(String comicId, String chapterId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComicReadActivityV2.class);
        intent.putExtra("comicId", comicId);
        if (chapterId != null) intent.putExtra("chapterId", chapterId);
        return Robolectric.buildActivity(ComicReadActivityV2.class, intent).setup();
    }

    /**
     * Polls at most 750 times with 20 ms sleeps, about 15 seconds, and idles the main looper after
     * each sleep so results posted from other threads are delivered. The condition is checked
     * before the first sleep, so one that already holds returns at once. The final assertTrue
     * fails the test if it never held.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 750 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The chapter whose page is shown, and its pages in the list. */
    static String shown(ComicReadActivityV2 reader) {
        // getChapterContent is null until a chapter loads, so shown returns null and
        // "id".equals(null) stays false, which keeps await polling.
        ChapterDetails.Content page = reader.getChapterContent();
        return page == null ? null : page.getId();
    }

    /**
     * Throws IndexOutOfBoundsException if the adapter holds fewer than position + 1 pages, so
     * callers await the load first.
     */
    private static String pageUrl(ComicReadActivityV2 reader, int position) {
        return reader.getAdapter().getItems().get(position).getUrl();
    }

    @Test
    public void openingAComicShowsItsFirstChapterPages() throws Exception {
        ComicReadActivityV2 reader = open("1003", null).get();
        // With no chapterId, the reader is expected to pick comic 1003's first chapter, 100301.
        await(() -> "100301".equals(shown(reader)));
        assertTrue(pageUrl(reader, 0).endsWith("page_100301_1.png"));
        assertTrue(pageUrl(reader, 2).endsWith("page_100301_3.png"));
        // "1/3" is the first of the chapter's three pages.
        assertEquals("1/3", reader.getBinding().tvProgress.getText().toString());
    }

    @Test
    public void nextChapterLoadsByButtonAndByPull() throws Exception {
        ComicReadActivityV2 reader = open("1002", "100201").get();
        await(() -> "100201".equals(shown(reader)));
        // The next-chapter button replaces the list, so position 0 then holds 100202's first page.
        reader.getBinding().chapterNextBtn.performClick();
        await(() -> "100202".equals(shown(reader)));
        assertTrue(pageUrl(reader, 0).endsWith("page_100202_1.png"));
        // pulling past the end appends the following chapter after the pages read so far
        new app.ui.listener.ComicReadRefreshListener(reader).onLoadMore();
        // Two chapters of two pages each give at least four items once the appended chapter
        // arrives.
        await(() -> reader.getAdapter().getItemCount() >= 4);
        // 100202's pages sit at positions 0 and 1, so the appended 100203 starts at position 2.
        assertTrue(pageUrl(reader, 2).endsWith("page_100203_1.png"));
    }

    @Test
    public void theChapterListJumpsToTheChapterTapped() throws Exception {
        ComicReadActivityV2 reader = open("1002", "100201").get();
        await(() -> "100201".equals(shown(reader)));
        reader.getBinding().catalogueBtn.performClick();
        ChapterSource list = reader.chapterSource;
        assertTrue(list.getPopup().isShowing());
        // The popup's list is not laid out here, so a row holder is created and bound by hand to
        // get a clickable view for position 2, the third chapter.
        ItemAdapterBase.Holder row = list.getAdapter().onCreateViewHolder(new FrameLayout(reader), 0);
        list.getAdapter().onBindViewHolder(row, 2);
        row.itemView.performClick();
        await(() -> "100203".equals(shown(reader)));
        // Picking a chapter must both jump to it and dismiss the popup, leaving that row selected.
        assertFalse(list.getPopup().isShowing());
        assertEquals(2, list.getAdapter().getSelected());
    }

    @Test
    public void historyReopensAtTheSavedChapter() throws Exception {
        ActivityController<ComicReadActivityV2> first = open("1002", "100202");
        await(() -> "100202".equals(shown(first.get())));
        // Taking the first reader through pause, stop and destroy gives it the chance to record
        // the chapter before the second reader opens.
        first.pause().stop().destroy();
        // No chapterId here, so only the saved history can lead to 100202.
        ComicReadActivityV2 again = open("1002", null).get();
        await(() -> "100202".equals(shown(again)));
    }

    @Test
    public void readFromTheDetailsResumesTheLastChapterRead() throws Exception {
        ActivityController<ComicReadActivityV2> first = open("1002", "100203");
        await(() -> "100203".equals(shown(first.get())));
        first.pause().stop().destroy();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComicDetailsActivity.class).putExtra("id", "1002");
        ComicDetailsActivity details = Robolectric.buildActivity(ComicDetailsActivity.class, intent).setup().get();
        // Waits for both the three-chapter list and the title, so the read button is tapped only
        // after the details have loaded.
        await(() -> ((ListView) details.findViewById(R.id.lv_chapters)).getCount() == 3
                && "Paper Lanterns".equals(((TextView) details.findViewById(R.id.tv_details_title)).getText().toString()));
        details.findViewById(R.id.tv_read).performClick();
        // Robolectric records started activities instead of launching them, so the reader is built
        // from the recorded intent.
        Intent read = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ComicReadActivityV2 again = Robolectric.buildActivity(ComicReadActivityV2.class, read).setup().get();
        await(() -> "100203".equals(shown(again)));
    }

    @Test
    public void aTapClosesTheGuideMaskForGood() throws Exception {
        ActivityController<ComicReadActivityV2> first = open("1002", "100201");
        View mask = first.get().getBinding().ivMask;
        // The guide mask appears only after the reader loads, so the test waits for it before
        // tapping.
        await(() -> mask.getVisibility() == View.VISIBLE);
        mask.performClick();
        assertEquals(View.GONE, mask.getVisibility());
        first.pause().stop().destroy();
        ComicReadActivityV2 again = open("1002", "100201").get();
        await(() -> "100201".equals(shown(again)));
        // A fresh reader of the same chapter must keep the mask hidden, which shows the dismissal
        // was stored beyond the activity.
        assertEquals(View.GONE, again.getBinding().ivMask.getVisibility());
    }

    @Test
    public void aGuestGetsTheLoginPopupAtEveryPullIntoALockedChapter() throws Exception {
        // Clearing user, token and live data makes the reader treat the session as a guest's.
        AppState.userInfo = null;
        AppState.token = "";
        AppState.userInfoLiveData = new AppLiveData<>();
        ComicReadActivityV2 reader = open("1003", "100301").get();
        await(() -> "100301".equals(shown(reader)));
        new ComicReadRefreshListener(reader).onLoadMore();
        assertTrue(reader.loginPopup.isShowing());
        // Cancelling the dialog and pulling again checks that one dismissal does not suppress the
        // popup for later pulls.
        reader.loginPopup.getDialog().cancel();
        assertFalse(reader.loginPopup.isShowing());
        new ComicReadRefreshListener(reader).onLoadMore();
        assertTrue(reader.loginPopup.isShowing());
    }

    @Test
    public void theShownBarsTakeTapsOverTheBannerCard() throws Exception {
        // Kept so the finally block can restore it for the other tests.
        Config config = AppState.defaultConfig;
        AppState.defaultConfig = new Config(1, "", "");
        AppState.defaultConfig.setAdDisplay(new AdDisplay());
        // With this ad flag set to 1, the test expects the banner card in lyAd.
        AppState.defaultConfig.getAdDisplay().setAd945684934(1);
        try {
            String mobile = login();
            ComicReadActivityV2 reader = open("1002", "100201").get();
            // Logging in after the reader opened lets the signed-in state reach a screen already
            // shown.
            logInBySms(mobile);
            // More than one child in lyAd means the banner card has been added.
            await(() -> "100201".equals(shown(reader)) && reader.getBinding().lyAd.getChildCount() > 1);
            // Dismisses the guide mask so it does not take the taps meant for the bars.
            reader.getBinding().ivMask.performClick();
            reader.showControls();
            // Idling one second lets the bars finish appearing before they are touched.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // touchThroughWindow is used rather than performClick, so the assertion depends on
            // which view actually receives the touch while the banner card is present.
            touchThroughWindow(reader.getBinding().ivDetails);
            assertEquals(ComicDetailsActivity.class.getName(),
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
            touchThroughWindow(reader.getBinding().catalogueBtn);
            assertTrue(reader.chapterSource.getPopup().isShowing());
            reader.chapterSource.getPopup().dismiss();
            // The bars are shown and settled again before the settings tap.
            reader.showControls();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            touchThroughWindow(reader.getBinding().settingsBtn);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // A delta of 0 demands the brightness panel be fully opaque once its change has run.
            assertEquals(1f, reader.getBinding().clBrightness.getAlpha(), 0f);
        } finally {
            AppState.defaultConfig = config;
        }
    }
}
