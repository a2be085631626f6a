/*
 * Each test builds a new account through reader, which adds coins on the server, opens comic 1003
 * at chapter 1 and logs in by SMS. The test then opens a locked chapter by index and taps a button
 * on the unlock sheet. Results are awaited from the chapter's pages in the adapter, the refreshed
 * account score, toasts, dialogs or the server's last order id. The helpers take the reader as a
 * parameter and keep no state of their own. Reading history is stored in the database, so it is
 * rewritten after each test.
 */
package com.brileno.comic.reader;

import static com.brileno.comic.reader.ReaderTest.await;
import static com.brileno.comic.reader.ReaderTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;

import com.brileno.comic.R;
import com.google.gson.JsonArray;
import com.brileno.comic.mvvm.model.bean.AdDisplay;
import com.brileno.comic.mvvm.model.bean.ChapterList;
import com.brileno.comic.mvvm.model.bean.dto.DtoComicHistory;
import com.brileno.comic.mvvm.view.activity.ComicReadActivityV2;
import com.brileno.comic.mvvm.view.activity.Vip2Activity;
import com.shulin.tools.bean.Bean;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import app.ad.helper.TrackingClock;
import app.api.ServerTest;
import app.comic.core.data.db.DaoManager;
import app.base.BaseApplication;
import app.config.AppState;
import app.ui.binding.ComicReadViewBinding;
import app.ui.listener.ComicReadRefreshListener;

/**
 * The paywall of comic 1003 (chapters 2 and 3 cost 20 coins each, chapter 4 is locked at price 0: VIP
 * only) against the server stand-in.
 */
public class ReaderPaywallTest extends ServerTest {

    /** Reading history outlives a test: comic 1003 is left at its first chapter, where ReaderTest opens it. */
    @After
    public void resetHistory() {
        // insertOrReplace overwrites an existing row with the same key instead of failing,
        // whatever chapter a test left behind.
        DtoComicHistory row = new DtoComicHistory();
        row.setId("1003");
        row.setUid("");
        row.setChapterId("100301");
        DaoManager.INSTANCE.getDaoSession().getDtoComicHistoryDao().insertOrReplace(row);
    }

    /** A new account holding [coins], reading chapter 1 of comic 1003, its account loaded. */
    private static ComicReadActivityV2 reader(int coins) throws Exception {
        String mobile = login();
        // Coins are added only for a positive amount; zero leaves the account as login made it.
        if (coins > 0) server.addScore(mobile, coins);
        // The reader opens before the SMS login, so it has to pick up the account afterwards; the
        // await waits for that and for chapter 100301 to be on screen.
        ComicReadActivityV2 reader = open("1003", "100301").get();
        logInBySms(mobile);
        await(() -> reader.getUserInfo() != null && "100301".equals(ReaderTest.shown(reader)));
        return reader;
    }

    /** Opens locked chapter [index] and waits for the unlock sheet. */
    private static ChapterList openLocked(ComicReadActivityV2 reader, int index) throws Exception {
        // The index counts from 0, so 1 is chapter 2 (100302) and 3 is chapter 4.
        ChapterList chapter = reader.getChapterList().get(index);
        reader.openChapter(chapter, index);
        // Both the presenter and its showing state are polled, since the sheet appears only after
        // the chapter's lock is known.
        await(() -> reader.getPayPresenter() != null && reader.getPayPresenter().isShowing());
        return chapter;
    }

    /**
     * Clicks a view on the unlock sheet, which must already be showing.
     */
    private static void tap(ComicReadActivityV2 reader, int id) {
        reader.getPayPresenter().getView().findViewById(id).performClick();
    }

    /** Waits until the chapter's last page is in the reader. */
    private static void awaitOpened(ComicReadActivityV2 reader, String chapterId) throws Exception {
        await(() -> {
            List<?> items = reader.getAdapter().getItems();
            // The size check keeps get(2) from throwing while fewer than three pages are loaded;
            // the third page's URL ends in page_<chapter>_3.png.
            return items.size() >= 3 && reader.getAdapter().getItems().get(2).getUrl().endsWith("page_" + chapterId + "_3.png");
        });
    }

    private static void awaitAccount(ComicReadActivityV2 reader, int score) throws Exception {
        // The refresh is requested before waiting, since the score in AppState changes only when
        // the user is reloaded.
        reader.getUserRefreshViewModel().refreshUserInfo();
        await(() -> AppState.userInfo.getScore() == score);
    }

    @Test
    public void enoughCoinsBuyTheLockedChapter() throws Exception {
        ComicReadActivityV2 reader = reader(30);
        openLocked(reader, 1);
        tap(reader, R.id.unlock_button);
        awaitOpened(reader, "100302");
        // 30 coins minus the 20-coin price leaves 10.
        awaitAccount(reader, 10);
    }

    @Test
    public void tooFewCoinsLeaveItLocked() throws Exception {
        ComicReadActivityV2 reader = reader(10);
        ChapterList chapter = openLocked(reader, 1);
        tap(reader, R.id.unlock_button);
        // String.valueOf turns a missing toast into "null", so the check is false instead of
        // throwing.
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("not enough coins"));
        // With 10 coins, below the price of 20, the chapter stays unbought and the reader still
        // holds a single content item.
        assertEquals(0, chapter.is_buy());
        assertEquals(1, reader.getChapterDetails().getContent().get(0).getCount());
    }

    @Test
    public void autoBuyBuysTheNextLockedChapter() throws Exception {
        ComicReadActivityV2 reader = reader(50);
        openLocked(reader, 1);
        // Auto-buy is switched on before the purchase, so the setting is stored with the account.
        tap(reader, R.id.reader_auto_buy);
        tap(reader, R.id.unlock_button);
        awaitOpened(reader, "100302");
        // Loading more opens chapter 3, which auto-buy pays for without the sheet: 50 minus 20
        // twice leaves 10.
        new ComicReadRefreshListener(reader).onLoadMore();
        ChapterList next = reader.getChapterList().get(2);
        await(() -> next.is_buy() == 1);
        awaitAccount(reader, 10);
        assertEquals(1, AppState.userInfo.getAuto_buy());
    }

    @Test
    public void aRewardAdUnlocksAndLowersTheFreeCount() throws Exception {
        ComicReadActivityV2 reader = reader(0);
        // The counter starts at 5; -1 is the default returned when the preference was never
        // written.
        await(() -> unlocksLeft(reader) == 5);
        openLocked(reader, 1);
        tap(reader, R.id.unlock_watch_ad);
        TrackingClock.timestamp = 0L;
        // The sheet's button opens a dialog, and that dialog's own button with the same id plays
        // the ad.
        ShadowDialog.getLatestDialog().findViewById(R.id.unlock_watch_ad).performClick();
        awaitOpened(reader, "100302");
        // One ad unlock lowers the count from 5 to 4.
        await(() -> unlocksLeft(reader) == 4);
    }

    private static int unlocksLeft(ComicReadActivityV2 reader) {
        return reader.getSharedPreferences("unLockTimes", Context.MODE_PRIVATE).getInt("unLockTimes", -1);
    }

    @Test
    public void anUnpaidVipOrderLeavesTheChapterLocked() throws Exception {
        // The package is registered with the shadow package manager before the pay dialog opens.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        ComicReadActivityV2 reader = reader(0);
        shadowOf(reader.getPackageManager()).installPackage(weChat);
        openLocked(reader, 1);
        reader.showPayDialog();
        // The last order id is read before paying, so the await below can tell this order from an
        // earlier one.
        String before = server.lastOrderId();
        reader.getPayDialog().getOnPaySelected().invoke(2, "VIP_30");
        // this reader's order, not an earlier test's, is on the server before its status is asked
        await(() -> server.lastOrderId() != null && !server.lastOrderId().equals(before) && reader.isLocked());
        // After the status query the lock flag clears, yet reloading chapter 100302 must bring the
        // unlock sheet back with at most two content items and no pay result dialog.
        reader.getPayViewModel().queryOrderStatus();
        await(() -> !reader.isLocked());
        reader.getReadViewModel().loadChapter("1003", "100302");
        await(() -> reader.getPayPresenter().isShowing() && reader.getChapterDetails().getContent().size() <= 2);
        assertEquals(null, reader.getPayResultDialog());
    }

    @Test
    public void theBannerShowsAndItsRemoveAdsButtonOpensTheVipPage() throws Exception {
        // The config lives in static AppState, so the banner setting is in place before the reader
        // is built.
        AppState.defaultConfig.setAdDisplay(new AdDisplay());
        AppState.defaultConfig.getAdDisplay().setAd945684934(1);
        ComicReadActivityV2 reader = reader(0);
        // The banner counts as shown once the first child of the ad container holds one view.
        await(() -> ((ViewGroup) reader.getBinding().lyAd.getChildAt(0)).getChildCount() == 1);
        reader.getBinding().removeAd.performClick();
        Intent vip = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Vip2Activity.class.getName(), vip.getComponent().getClassName());
        // The VIP page learns through the "form" extra that the remove-ads button opened it.
        assertEquals("removeAd", vip.getStringExtra("form"));
    }

    /** The comment list as the server stand-in serves it. */
    interface Comments {
        /**
         * A form POST to comment/list with the comic's work id; the reply's data is read as a JSON
         * array of comments.
         */
        @FormUrlEncoded
        @POST("comment/list")
        Observable<Bean<JsonArray>> list(@Field("work_id") String workId);
    }

    @Test
    public void aCommentSentAppearsInTheList() throws Exception {
        ComicReadActivityV2 reader = reader(0);
        ComicReadViewBinding binding = reader.getBinding();
        binding.commentBtn.performClick();
        assertTrue(binding.etComment.isShown() && binding.etComment.hasFocus());
        // the keyboard comes up (the window's visible height shrinks) and the field slides in above it
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(200);
        binding.getRoot().requestLayout();
        // A translation of 0 on flBottom means the field has finished sliding in.
        await(() -> binding.flBottom.getTranslationY() == 0);
        binding.etComment.setText("a fine chapter so far");
        binding.commentSendBtn.performClick();
        Comments comments = BaseApplication.getRetrofit().create(Comments.class);
        // Polls the server's list until its first comment is the text that was sent.
        await(() -> {
            JsonArray list = comments.list("1003").blockingFirst().getData();
            return list.size() > 0 && list.get(0).getAsJsonObject().get("content").getAsString().equals("a fine chapter so far");
        });
        // Sending clears the input field.
        assertEquals("", reader.getBinding().etComment.getText().toString());
    }

    @Test
    public void theLockedChapterPricedZeroOpensThePayDesk() throws Exception {
        ComicReadActivityV2 reader = reader(0);
        openLocked(reader, 3);
        // Chapter 4's price is 0, so its submit button opens the pay dialog instead of buying with
        // coins.
        tap(reader, R.id.unlock2_submit);
        assertTrue(reader.getPayDialog().getDialog().isShowing());
    }
}
