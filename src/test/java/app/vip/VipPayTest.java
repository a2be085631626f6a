/*
 * Drives the VIP and joint-membership purchase screens against the test server. A user signs in
 * and is refreshed into AppState, installWechat registers the package the first pay method
 * launches, and orders are placed through the pay dialog. Whether the server has the order as paid
 * decides whether coming back to the page (pause, then resume) leads to the success dialog or
 * leaves the confirm dialog in place. Other tests cover the plan adapter's selection, the status
 * bar while scrolling, the blind-box dialog and the wallet's route to the VIP page.
 */
package app.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brileno.comic.R;
import com.brileno.comic.mvvm.model.bean.PayItem;
import com.brileno.comic.mvvm.view.activity.LoginSmsActivity;
import com.brileno.comic.mvvm.view.activity.MiveTixActivity;
import com.brileno.comic.mvvm.view.activity.NoteActivity;
import com.brileno.comic.mvvm.view.activity.Vip2Activity;
import com.brileno.comic.mvvm.view.activity.WalletActivity;
import com.shulin.tools.widget.nestedscrolling.SpringScrollView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import app.api.PayRepository;
import app.api.ServerTest;
import app.base.common.util.Navigator;
import app.comic.main.mvvm.viewmodel.UserModel;
import app.config.AppState;
import app.core.mvvm.AppLiveData;
import app.dialog.BlindBoxDialog;
import app.reader.ui.mvvm.view.widget.dialog.cancel.PayDialog;
import app.vip.adapter.PayItemAdapter;

public class VipPayTest extends ServerTest {

    @Before
    public void signedOutAndNoScreenOpen() {
        // Navigator.activities and AppState are static, so each test starts signed out with a
        // fresh live data and an empty list.
        Navigator.activities.clear();
        AppState.userInfo = null;
        AppState.userInfoLiveData = new AppLiveData<>();
    }

    static void until(BooleanSupplier done) throws InterruptedException {
        // Polls up to 250 times, idling the main looper and sleeping 20 ms each round, which is
        // about 5 s of wall time for background server calls; the final assert fails if the
        // condition still does not hold.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    static Dialog click(int id) {
        // Acts on the latest dialog shown and returns it, so callers can later tell whether a
        // newer one replaced it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        return dialog;
    }

    /** The VIP page; its ticker gets a text to switch to (its layout has none, which the looper's shadow cannot switch). */
    static ActivityController<Vip2Activity> vipPage() {
        return vipPage(null);
    }

    static ActivityController<Vip2Activity> vipPage(Intent intent) {
        // The TextView is added between create and start, so it is already in place when the page
        // starts.
        ActivityController<Vip2Activity> page = Robolectric.buildActivity(Vip2Activity.class, intent).create();
        ((ViewGroup) page.get().findViewById(R.id.vip2_text_switch)).addView(new TextView(page.get()));
        return page.start().postCreate(null).resume().visible();
    }

    /** A signed-in user with WeChat installed opens the VIP page; its plans and pay methods come from the server. */
    private ActivityController<Vip2Activity> openVipPage() throws Exception {
        login();
        AppState.userInfo = new UserModel().refreshUser().blockingFirst().getData();
        installWechat();
        ActivityController<Vip2Activity> page = vipPage();
        Vip2Activity vip = page.get();
        // Waits until the server's answers have filled the VIP list and the pay dialog's pay
        // methods.
        until(() -> vip.getVipAdapter().getItemCount() == 1 && vip.getPayDialog().getCheckoutCounters() != null);
        return page;
    }

    private static void installWechat() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        // Registering the package with the shadow package manager makes it count as installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    /** Pays for the preselected plan with WeChat (the first pay method) and comes back to the page. */
    private String payAndReturn(ActivityController<Vip2Activity> page) throws Exception {
        Vip2Activity vip = page.get();
        // tv_pay opens the pay dialog, select(0) picks the first pay method, and pay_submit places
        // the order.
        vip.findViewById(R.id.tv_pay).performClick();
        vip.getPayDialog().getAdapter().select(0);
        click(R.id.pay_submit);
        // Waits for both the order id on the server and the activity start that hands the order to
        // the payment app.
        until(() -> server.lastOrderId() != null && shadowOf(vip).peekNextStartedActivity() != null);
        Intent wechat = shadowOf(vip).getNextStartedActivity();
        assertEquals("com.tencent.mm", wechat.getPackage());
        // The intent's data ends with this order's id, which ties the launch to the order just
        // created.
        assertTrue(wechat.getDataString().endsWith("order_id=" + server.lastOrderId()));
        // The page sees pause followed by resume as the return from the payment app, which starts
        // its result check.
        page.pause().resume();
        return server.lastOrderId();
    }

    @Test
    public void theVipPageListsTheServersPlansAndPayMethods() throws Exception {
        Vip2Activity vip = openVipPage().get();
        assertEquals("VIP_365", vip.getSelectedItem().getId());
        assertEquals(2, vip.getItemAdapter().getItemCount());
        assertEquals("2", vip.getPayDialog().getCheckoutCounters().get(0).getType());
        assertEquals(3, vip.getPayDialog().getCheckoutCounters().size());
        // The preselected VIP_365 plan's price is what vip2_money shows.
        assertEquals("98.0", ((TextView) vip.findViewById(R.id.vip2_money)).getText().toString());
    }

    @Test
    public void anUnpaidOrderGrantsNothing() throws Exception {
        ActivityController<Vip2Activity> page = openVipPage();
        // isvip is recorded before paying so the refreshed user can be compared afterwards.
        int isvip = AppState.userInfo.getIsvip();
        payAndReturn(page);
        Dialog confirm = click(R.id.pay_notice_ok);
        // A fixed 50 rounds, about 1 s, because the expectation is that nothing changes, which
        // until cannot wait for.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The confirm dialog is still the latest, so no result dialog followed it.
        assertEquals(confirm, ShadowDialog.getLatestDialog());
        // The server's order status 0 confirms the order stayed unpaid.
        assertEquals(0, new PayRepository().fetchPayResult().blockingFirst().getData().getOrderStatus());
        assertEquals(isvip, new UserModel().refreshUser().blockingFirst().getData().getIsvip());
    }

    @Test
    public void aPaidOrderRunsTheSuccessPath() throws Exception {
        ActivityController<Vip2Activity> page = openVipPage();
        // The order is marked paid only after the return, so the check started by the confirm
        // button sees it paid.
        assertTrue(server.markOrderPaid(payAndReturn(page)));
        Dialog confirm = click(R.id.pay_notice_ok);
        until(() -> ShadowDialog.getLatestDialog() != confirm);
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.pay_notice_message);
        assertEquals(page.get().getString(R.string.vip_pay_success), message.getText().toString());
        click(R.id.pay_notice_ok);
        // The success path has refreshed the user in AppState by the time isvip rises above 1.
        until(() -> AppState.userInfo.getIsvip() > 1);
    }

    @Test
    public void theJointMembershipPageChecksItsOrder() throws Exception {
        login();
        AppState.userInfo = new UserModel().refreshUser().blockingFirst().getData();
        installWechat();
        ActivityController<MiveTixActivity> page = Robolectric.buildActivity(MiveTixActivity.class).setup();
        TextView money = page.get().findViewById(R.id.mive_money);
        // The price shows "98.0" once the server's plan has loaded.
        until(() -> money.getText().toString().equals("98.0"));
        page.get().findViewById(R.id.text_5).performClick();
        RecyclerView methods = ShadowDialog.getLatestDialog().findViewById(R.id.pay_methods);
        // The pay dialog must list three pay methods before one is picked.
        until(() -> methods.getAdapter().getItemCount() == 3);
        ((PayDialog.CounterAdapter) methods.getAdapter()).select(0);
        click(R.id.pay_submit);
        until(() -> server.lastOrderId() != null && shadowOf(page.get()).peekNextStartedActivity() != null);
        assertTrue(server.markOrderPaid(server.lastOrderId()));
        // The order is already paid when the page comes back, so after the success dialog's button
        // the page must finish.
        page.pause().resume();
        Dialog confirm = click(R.id.pay_notice_ok);
        until(() -> ShadowDialog.getLatestDialog() != confirm);
        click(R.id.pay_notice_ok);
        assertTrue(page.get().isFinishing());
    }

    @Test
    public void aJointMemberCopiesTheRedemptionCode() throws Exception {
        login();
        // The account becomes a member by paying VIP_365 through PayRepository directly, without
        // the pay screens.
        new PayRepository().createOrder("", 2, "VIP_365").blockingFirst();
        server.markOrderPaid(server.lastOrderId());
        AppState.userInfo = new UserModel().refreshUser().blockingFirst().getData();
        MiveTixActivity page = Robolectric.buildActivity(MiveTixActivity.class).setup().get();
        TextView copy = page.findViewById(R.id.text_2);
        // The copy view becomes clickable only once the code has loaded.
        until(copy::isClickable);
        copy.performClick();
        ClipboardManager clipboard = page.getSystemService(ClipboardManager.class);
        assertEquals(((TextView) page.findViewById(R.id.mive_redemption_code)).getText().toString(),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aSignedOutUserIsAskedToLogIn() {
        // The last order id is read before the tap; it stays the same afterwards, so a signed-out
        // tap creates no order.
        String lastOrder = server.lastOrderId();
        Vip2Activity vip = vipPage().get();
        vip.findViewById(R.id.tv_pay).performClick();
        assertEquals(LoginSmsActivity.class.getName(), shadowOf(vip).getNextStartedActivity().getComponent().getClassName());
        assertEquals(lastOrder, server.lastOrderId());
    }

    @Test
    public void aShorterPlanListTakesANewSelection() {
        PayItemAdapter plans = new PayItemAdapter(RuntimeEnvironment.getApplication(), 0);
        plans.setData(Arrays.asList(new PayItem(), new PayItem()));
        // Position 1 is selected from two plans, then the list shrinks to one; selecting position
        // 0 must then mark entry 0 in getSelected.
        plans.selectPosition(1);
        plans.setData(Arrays.asList(new PayItem()));
        plans.selectPosition(0);
        assertTrue(plans.getSelected().get(0));
    }

    @Test
    public void theStatusBarStaysDarkWhileScrollingPastTheHeader() {
        Vip2Activity vip = vipPage().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the user card lies below the header, as in the app's own layout
        vip.findViewById(R.id.vip2_user_content).offsetTopAndBottom(400);
        SpringScrollView scroll = vip.findViewById(R.id.vip2_scroll);
        for (int y : new int[] {5000, 5001}) {
            // Every registered scroll listener is called directly with scrollY 5000 and then 5001,
            // far past the header, and the status bar must stay dark at both.
            scroll.scrollChangeListeners.forEach(l -> l.onScrollChange(scroll, 0, y, 0, y - 1));
            assertTrue(vip.isDarkStatusBar());
        }
    }

    @Test
    public void theBlindBoxGoesOnWhenTheAdCloses() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The dialog shows itself when constructed, which is why click finds it as the latest
        // dialog.
        new BlindBoxDialog(host, 0, null);
        click(R.id.blind_girl);
        // Nothing starts right after the click; the note screen starts only later, once the looper
        // has run.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent note = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NoteActivity.class.getName(), note.getComponent().getClassName());
        assertEquals(2, note.getIntExtra("sex", 0));
        assertEquals(1, note.getIntExtra("put", 0));
    }

    @Test
    public void theWalletOpenedWithoutExtrasLeadsToTheVipPage() throws Exception {
        Robolectric.buildActivity(WalletActivity.class).setup().get().findViewById(R.id.tv_recharge).performClick();
        click(R.id.btn_confirm);
        // The wallet's recharge button opens a dialog whose confirm button starts an activity.
        // Robolectric only records that intent, so the VIP page is built from it by hand and must
        // still load its plan.
        Vip2Activity vip = vipPage(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).get();
        until(() -> vip.getVipAdapter().getItemCount() == 1);
    }
}
