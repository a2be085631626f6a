/*
 * Robolectric tests of the welfare page against the test server that ServerTest provides. Most
 * tests log in, prepare server state such as a finished task, then call open to build
 * WelfareActivity and wait for its sign-in state and task lists. They then click views, or buttons
 * in the latest dialog, and poll with await until the server or the UI shows the result. Coin
 * assertions re-read the user's score from the server rather than from the page. The static
 * AppState token and user live data are shared by all tests, so both are reset around each test.
 */
package app.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brileno.comic.R;
import com.brileno.comic.mvvm.model.bean.Task;
import com.brileno.comic.mvvm.view.activity.LoginSmsActivity;
import com.brileno.comic.mvvm.view.activity.MainActivity;
import com.brileno.comic.mvvm.view.activity.WelfareActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import androidx.recyclerview.widget.RecyclerView;

import app.api.MyRepository;
import app.api.ServerTest;
import app.api.UserApi;
import app.base.BaseApplication;
import app.config.AppState;
import app.core.mvvm.AppLiveData;
import app.base.adapter.ItemAdapterBase;
import app.mivetix.fragment.WelfareFragment;
import app.ui.binding.TitleRowBinding;
import app.vip.adapter.TaskItemAdapter;

public class WelfareTest extends ServerTest {
    /**
     * Set by open; every helper that reads activity or page needs open to have run earlier in the
     * same test.
     */
    private WelfareActivity activity;
    private WelfareFragment page;

    /**
     * Runs both before and after each test so a token or user left by one test in static AppState
     * never reaches the next. A new live data instance starts with no value and carries none of
     * the observers that earlier tests' activities attached.
     */
    @Before
    @After
    public void loggedOut() {
        AppState.token = null;
        AppState.userInfoLiveData = new AppLiveData<>();
    }

    /** The signed-in user as the app holds it, then the welfare page with its sign-in state loaded. */
    private void open(boolean loggedIn) throws Exception {
        // The user is put into AppState before the activity is built, so it is already there when
        // the page starts.
        if (loggedIn) AppState.userInfoLiveData.setValue(userApi().refreshUser().blockingFirst());
        activity = Robolectric.buildActivity(WelfareActivity.class).setup().get();
        // The welfare page is taken as the first fragment; the cast throws if another fragment is
        // added ahead of it.
        page = (WelfareFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Both the sign-in state and a non-empty normal list are awaited because tests read either
        // one as soon as open returns.
        if (loggedIn) await(() -> page.getSignIn() != null && !tasks(page.getNormalTaskAdapter()).isEmpty());
    }

    private static UserApi userApi() {
        return BaseApplication.getRetrofit().create(UserApi.class);
    }

    /**
     * Read from the server on every call, so a score assertion checks what was credited rather
     * than a value the page cached.
     */
    private static int score() {
        return userApi().refreshUser().blockingFirst().getData().getScore();
    }

    /**
     * Each of up to 500 rounds drains the main looper and then sleeps 10 ms, about 5 s in all,
     * which gives background network work time to post its results. The condition is checked once
     * more after the loop, so a timeout fails the test with an AssertionError.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * The adapter's data is cast to task items unchecked; an element of another type would fail
     * only when it is read.
     */
    @SuppressWarnings("unchecked")
    private static List<Task.Item> tasks(TaskItemAdapter adapter) {
        return (List<Task.Item>) adapter.getData();
    }

    /**
     * Searches linearly by task id and returns null when the server did not list the task, so a
     * caller that chains a getter then throws NullPointerException.
     */
    private Task.Item task(String id) {
        for (Task.Item item : tasks(page.getNormalTaskAdapter())) if (id.equals(item.getTask_id())) return item;
        return null;
    }

    /**
     * Clicks a view inside the most recently shown dialog; throws NullPointerException if no
     * dialog was shown or it lacks that id.
     */
    private static void tap(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    @Test
    public void theTaskListShowsTheServersTasks() throws Exception {
        login();
        open(true);
        List<String> ids = new ArrayList<>();
        for (Task.Item item : tasks(page.getNormalTaskAdapter())) ids.add(item.getTask_id());
        // containsAll still passes when the server lists more tasks than these five.
        assertTrue(ids.containsAll(java.util.Arrays.asList("2", "5", "10", "11", "22")));
        assertEquals("20", tasks(page.getNoviceTaskAdapter()).get(0).getTask_id());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.welfare_novice).getVisibility());
    }

    @Test
    public void signingInAddsTheDaysCoinsOnce() throws Exception {
        login();
        open(true);
        activity.findViewById(R.id.timeText).performClick();
        // The sign-in dialog's content area confirms the sign-in; the day's award checked below is
        // 5 coins.
        tap(R.id.rl_content);
        await(() -> page.getSignIn().getTodaySign() == 1);
        assertEquals(5, score());
        // Once today is signed, a second tap must not open a new dialog, so the latest dialog is
        // still the first one and the score stays at 5.
        Dialog first = ShadowDialog.getLatestDialog();
        activity.findViewById(R.id.timeText).performClick();
        assertEquals(first, ShadowDialog.getLatestDialog());
        assertEquals(5, score());
    }

    @Test
    public void theShakingButtonDoublesTheSignInCoins() throws Exception {
        login();
        open(true);
        activity.findViewById(R.id.timeText).performClick();
        // Idling runs layout so the shake view has a real height before it is touched.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.shake_view).getHeight() > 0);
        touchThroughWindow(ShadowDialog.getLatestDialog().findViewById(R.id.shake_view));
        await(() -> page.getSignIn().getTodaySign() == 1);
        // 10 is twice the 5 coins that a plain sign-in pays.
        assertEquals(10, score());
    }

    /** Taps the button of task [id] in the list. */
    private void tapTask(String id) {
        RecyclerView list = activity.findViewById(R.id.welfare_normal_list);
        int row = tasks(page.getNormalTaskAdapter()).indexOf(task(id));
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so a task
        // below the visible rows would throw on the next line.
        ItemAdapterBase.Holder holder = (ItemAdapterBase.Holder) list.findViewHolderForAdapterPosition(row);
        ((TitleRowBinding) holder.binding).tvGo.performClick();
    }

    /** Claims finished task "2" (10 coins) with the dialog's [choice]; returns the coins the user has then. */
    private int claimTask2(int choice) throws Exception {
        login();
        // Finishing task 2 on the server before open makes the list arrive with it finished but
        // unclaimed (status 1); claiming it moves it to status 2.
        new MyRepository().finishTask("2").blockingFirst();
        open(true);
        assertEquals(1, task("2").getComplete_status());
        tapTask("2");
        tap(choice);
        await(() -> task("2").getComplete_status() == 2);
        return score();
    }

    @Test
    public void claimingAFinishedTaskPaysItAndMarksItClaimed() throws Exception {
        // The content button claims the plain 10 coins.
        assertEquals(10, claimTask2(R.id.rl_content));
    }

    @Test
    public void theRewardVideoDoublesATasksCoinsAndTheHeaderShowsThem() throws Exception {
        // The close button's path pays through the reward video: 10 coins doubled to 20, and the
        // header must then show the new total.
        assertEquals(20, claimTask2(R.id.iv_close));
        TextView header = activity.findViewById(R.id.welfare_coin);
        await(() -> header.getText().toString().equals("20"));
    }

    @Test
    public void aTaskWithoutAHighlightShowsItsOwnDescription() throws Exception {
        login();
        open(true);
        Task.Item item = task("2");
        item.setDesc("Read two chapters");
        item.setHighlight(null);
        // Rebinding needs both the change notice and a looper idle before the row's text can be
        // read.
        page.getNormalTaskAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.welfare_normal_list);
        int row = tasks(page.getNormalTaskAdapter()).indexOf(item);
        ItemAdapterBase.Holder holder = (ItemAdapterBase.Holder) list.findViewHolderForAdapterPosition(row);
        assertEquals("Read two chapters", ((TitleRowBinding) holder.binding).tvDesc.getText().toString());
    }

    @Test
    public void watchingTheVideoTaskFinishesAndPaysIt() throws Exception {
        login();
        open(true);
        tapTask("5");
        // Status 2 marks the video task paid; the score afterwards is 20.
        await(() -> task("5").getComplete_status() == 2);
        assertEquals(20, score());
    }

    @Test
    public void theWelfareTabShowsABadgeWhileANormalTaskWaitsToBeClaimed() throws Exception {
        login();
        new MyRepository().finishTask("2").blockingFirst();
        // The user goes into AppState before MainActivity is built, in the same way open does for
        // the welfare page.
        AppState.userInfoLiveData.setValue(userApi().refreshUser().blockingFirst());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView tab = main.findViewById(R.id.tv_tab_welfare);
        // Compound drawables come as left, top, right, bottom, so the badge checked below is the
        // right-hand drawable.
        tab.performClick();
        // the novice list, with nothing to claim, comes after the normal one
        await(() -> tab.getCompoundDrawables()[2] != null);
    }

    @Test
    public void loggingInOnTheSmsScreenFillsTheOpenTaskList() throws Exception {
        open(false);
        // login() returns the number that logInBySms then enters on the SMS screen; the page,
        // opened while logged out, must fill its list afterwards.
        logInBySms(login());
        await(() -> !tasks(page.getNormalTaskAdapter()).isEmpty());
    }

    @Test
    public void aLoggedOutUserIsAskedToLogIn() throws Exception {
        open(false);
        activity.findViewById(R.id.timeText).performClick();
        // A logged-out tap starts the SMS login screen instead of opening the sign-in dialog.
        assertEquals(LoginSmsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // getLatestDialog can be null here, so the check passes both when there is no dialog and
        // when there is one that is not showing.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }
}
