/*
 * Tests the signed-in user's screens through ScreensTest helpers. Each test starts as a guest,
 * creates an account with signedIn, opens a screen with extras via open, taps views and then calls
 * waitFor until the UI or the server's record matches. The server's side is read back directly by
 * account() and serverMessages(), which block on the repository or model call. server, with
 * addScore, addMessage and smsCode, comes from ServerTest.
 */
package com.brileno.comic.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brileno.comic.R;
import com.brileno.comic.mvvm.view.activity.LoginSmsActivity;
import com.brileno.comic.mvvm.view.activity.MessageActivity;
import com.brileno.comic.mvvm.view.activity.MiveTixActivity;
import com.brileno.comic.mvvm.view.activity.NoteActivity;
import com.brileno.comic.mvvm.view.activity.ReimburseActivity;
import com.brileno.comic.mvvm.view.activity.SafeActivity;
import com.brileno.comic.mvvm.view.activity.SafeChangeBindMobileActivity;
import com.brileno.comic.mvvm.view.activity.SetUpActivity;
import com.brileno.comic.mvvm.view.activity.SetUpEditActivity;
import com.brileno.comic.mvvm.view.activity.SpecialEventActivity;
import com.brileno.comic.mvvm.view.activity.Vip2Activity;
import com.brileno.comic.mvvm.view.activity.WalletActivity;
import com.brileno.comic.mvvm.model.bean.message.SystemMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.api.MessageRepository;
import app.comic.main.mvvm.viewmodel.UserModel;
import app.config.AppState;
import app.mivetix.fragment.MiveTixFragment;
import app.track.core.Tracker;
import app.ui.binding.RegisterBinding;

/** Wallet, settings, account safety, refund, blind-box note and special event: the signed-in user's screens. */
public class AccountScreensTest extends ScreensTest {

    @Test
    public void theWalletShowsTheBalanceAndRechargeGoesToThePayPage() throws Exception {
        WalletActivity guestWallet = open(WalletActivity.class);
        // As a guest, tapping the balance must lead to the login screen.
        guestWallet.findViewById(R.id.tv_balance).performClick();
        assertEquals(LoginSmsActivity.class.getName(), screenOf(nextStarted()));
        server.addScore(signedIn(), 120);
        // The form and comicId extras are expected to pass through to the pay page, as checked at
        // the end.
        WalletActivity wallet = open(WalletActivity.class, "form", "reader", "comicId", "1001");
        // The expected balance is read from the server's account, formatted as the score followed
        // by " coins".
        waitFor(() -> text(wallet, R.id.tv_balance).equals(account().getScore() + " coins"));
        wallet.findViewById(R.id.tv_recharge).performClick();
        // Recharge shows a dialog first; only its OK button starts the pay page.
        confirm();
        Intent pay = nextStarted();
        assertEquals(Vip2Activity.class.getName(), screenOf(pay));
        assertEquals("reader", pay.getStringExtra("form"));
        assertEquals("1001", pay.getStringExtra("comicId"));
    }

    @Test
    public void autoBuyIsSwitchedOnTheServer() throws Exception {
        signedIn();
        SetUpActivity setUp = open(SetUpActivity.class);
        setUp.findViewById(R.id.sw_auto_buy).performClick();
        // The switch flips at once, before the server answers.
        assertTrue(((Switch) setUp.findViewById(R.id.sw_auto_buy)).isChecked());
        // AppState.userInfo changes only after the server's answer, and account() then confirms
        // the stored value.
        waitFor(() -> AppState.userInfo.getAuto_buy() == 1);
        assertEquals(1, account().getAuto_buy());
    }

    @Test
    public void safetyShowsTheMobileAndChangesItWithAnSmsCode() throws Exception {
        String mobile = signedIn();
        SafeActivity safe = open(SafeActivity.class);
        waitFor(() -> text(safe, R.id.tv_safe_mobile).equals("Mobile: " + mobile));
        safe.findViewById(R.id.tv_safe_bind).performClick();
        // The change screen is built from the intent the bind tap recorded.
        SafeChangeBindMobileActivity change = Robolectric.buildActivity(SafeChangeBindMobileActivity.class, nextStarted()).setup().get();
        RegisterBinding binding = change.getBinding();
        binding.nameInput.setText("13900000001");
        binding.tvResend.performClick();
        // Waits until the server holds a code for the new number and the resend button shows a
        // countdown of digits followed by "s".
        waitFor(() -> server.smsCode("13900000001") != null && binding.tvResend.getText().toString().matches("\\d+s"));
        binding.passwordInput.setText(server.smsCode("13900000001"));
        binding.textOne.performClick();
        // The screen finishing is taken as the sign that the change succeeded.
        waitFor(change::isFinishing);
        assertEquals("13900000001", account().getMobile());
    }

    @Test
    public void aRefundNeedsAReasonAndIsConfirmed() throws Exception {
        signedIn();
        ReimburseActivity refund = open(ReimburseActivity.class);
        refund.findViewById(R.id.tv_refund).performClick();
        // An empty reason must only raise this toast and send nothing.
        waitFor(() -> "please describe the request".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) refund.findViewById(R.id.et_refund)).setText("bought twice");
        refund.findViewById(R.id.tv_refund).performClick();
        // sentDialog is null until a request has been sent, hence the null check.
        waitFor(() -> refund.sentDialog != null && refund.sentDialog.isShowing());
        confirm();
        assertFalse(refund.sentDialog.isShowing());
    }

    @Test
    public void aSavedNoteShowsTheBlindBoxAndIsDrawnByAnotherUser() throws Exception {
        signedIn();
        // put 1 opens the screen to write a note; put 2, further down, opens it to draw one.
        NoteActivity put = open(NoteActivity.class, "sex", 2, "put", 1);
        ((EditText) put.findViewById(R.id.et_note)).setText("a note from the screens test");
        ((EditText) put.findViewById(R.id.et_city)).setText("Harbin");
        // Clearing the recorded events lets the check below see only this submission's events.
        Tracker.events.clear();
        put.findViewById(R.id.tv_note_submit).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // mode 1 (the dialog after a created note) with the girl's price 2
        assertTrue(Tracker.events.stream().anyMatch(e -> e.contains("\"createNoteSuccessDialogShow\":\"2\"")));
        // A second signedIn creates another account, so the note must reach a different user.
        signedIn();
        NoteActivity draw = open(NoteActivity.class, "sex", 2, "put", 2);
        waitFor(() -> text(draw, R.id.tv_note).startsWith("a note from the screens test"));
    }

    @Test
    public void theJointMembershipPageHostsItsFragment() {
        MiveTixActivity page = open(MiveTixActivity.class, "pay", "vipBookRights");
        // The fragment must sit in fl_mive_tix and receive the page's pay extra as its own
        // argument.
        Fragment fragment = page.getSupportFragmentManager().findFragmentById(R.id.fl_mive_tix);
        assertTrue(fragment instanceof MiveTixFragment);
        assertEquals("vipBookRights", fragment.requireArguments().getString("pay"));
    }

    @Test
    public void theSpecialEventShowsTheUserAndLeadsToThePayPage() throws Exception {
        server.addScore(signedIn(), 50);
        SpecialEventActivity event = open(SpecialEventActivity.class, "shortcut", "2");
        // The user line shows the score and the membership state together.
        waitFor(() -> text(event, R.id.tv_event_user).contains(account().getScore() + " coins · not a member"));
        event.findViewById(R.id.tv_event_vip).performClick();
        // The shortcut extra is passed on as the pay page's form extra.
        assertEquals("2", nextStarted().getStringExtra("form"));
    }

    /**
     * Fetches page 1, with 20 per page, of the account's system messages from the server, blocking
     * until they arrive.
     */
    private static List<SystemMessage> serverMessages() {
        return new MessageRepository().fetchSystemMessages(1, 20).blockingFirst().getData().getList();
    }

    @Test
    public void theSettingsOpenTheMessagesAndATapMarksOneRead() throws Exception {
        server.addMessage(signedIn(), true, "Sale", "VIP at half price");
        open(SetUpActivity.class).findViewById(R.id.tv_set_up_message).performClick();
        MessageActivity page = Robolectric.buildActivity(MessageActivity.class, nextStarted()).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_items);
        // Waits for both rows; row 0 is then expected to be the "Sale" message.
        waitFor(() -> count(list) == 2);
        assertEquals("Sale", ((TextView) row(list, 0).findViewById(R.id.tv_name)).getText().toString());
        // the screen's view model marks the one it is given, and that one alone
        page.messages.markRead(serverMessages().get(1).getId());
        // Marking index 1 must change only that message on the server; index 0 stays unread.
        waitFor(() -> serverMessages().get(1).isRead() == 1);
        assertEquals(0, serverMessages().get(0).isRead());
        row(list, 0).performClick();
        // A tap on row 0 hides its unread marker and marks that message read on the server.
        waitFor(() -> row(list, 0).findViewById(R.id.v_unread).getVisibility() == View.GONE);
        assertEquals(1, serverMessages().get(0).isRead());
    }

    @Test
    public void aSystemMessageWithoutContentIsListed() throws Exception {
        // The message is added with null content, which the list must still show by title.
        server.addMessage(signedIn(), true, "Notice", null);
        RecyclerView list = open(MessageActivity.class).findViewById(R.id.rv_items);
        waitFor(() -> count(list) == 2);
        assertEquals("Notice", ((TextView) row(list, 0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void editingTheNicknameKeepsTheSignature() throws Exception {
        signedIn();
        // Stores a signature first and copies the server's account into AppState so the edit
        // screen starts from it.
        new UserModel().editUserInfo("", 0, "reads at night").blockingFirst();
        AppState.userInfo = account();
        SetUpEditActivity edit = open(SetUpEditActivity.class);
        ((EditText) edit.findViewById(R.id.et_nickname)).setText("Night Owl");
        edit.findViewById(R.id.tv_edit_save).performClick();
        waitFor(edit::isFinishing);
        assertEquals("Night Owl", account().getUsername());
        // Saving only a nickname must leave the stored signature unchanged.
        assertEquals("reads at night", account().getSign());
    }
}
