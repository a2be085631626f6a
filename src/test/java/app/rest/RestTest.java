package app.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brileno.comic.R;
import com.brileno.comic.mvvm.model.bean.UserInfo;
import com.brileno.comic.mvvm.model.bean.message.InteractMessage;
import com.brileno.comic.mvvm.model.bean.message.MessageList;
import com.brileno.comic.mvvm.model.bean.message.SystemMessage;
import com.brileno.comic.mvvm.view.activity.LucencyActivity;
import com.brileno.comic.mvvm.view.activity.ShortcutUninstallActivity;
import com.shulin.tools.bean.Bean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.api.MessageRepository;
import app.api.PayApi;
import app.api.ServerTest;
import app.base.BaseApplication;
import app.base.common.util.Navigator;
import app.comic.main.mvvm.viewmodel.UserModel;
import app.comic.viewmodel.MessageListViewModel;
import app.config.AppState;
import app.data.MessageApi;
import app.data.MessageCallback;
import app.mivetix.fragment.YouliaoFragment;
import app.vip.adapter.SystemMessageAdapter;

public class RestTest extends ServerTest {

    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static List<SystemMessage> serverMessages() {
        return new MessageRepository().fetchSystemMessages(1, 20).blockingFirst().getData().getList();
    }

    @Test
    public void theMessageListShowsTheServersMessagesAndMarksThemRead() throws Exception {
        server.addMessage(login(), true, "Sale", "VIP at half price");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SystemMessageAdapter adapter = new SystemMessageAdapter(host);
        boolean[] marked = {false};
        MessageListViewModel messages = new ViewModelProvider(host).get(MessageListViewModel.class);
        messages.setContext(host);
        messages.setWelfareHost(host);
        messages.setCallback(new MessageCallback() {
            public void onSystemMessages(Bean<MessageList<SystemMessage>> bean) { adapter.setData(bean.getData().getList()); }
            public void onInteractMessages(Bean<MessageList<InteractMessage>> bean) { }
            public void onSuccess(Bean<Object> bean) { marked[0] = bean.getCode() == 200; }
            public void onError(Throwable throwable) { }
        });
        messages.setModel((MessageApi) messages.observeLiveData());
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        host.setContentView(list);
        messages.onSizeChanged(1, 20);
        until(() -> list.getChildCount() == 2);
        assertEquals("Sale", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // tapping a row marks that message read (its dot goes); the view model marks the one it is given
        list.getChildAt(0).performClick();
        until(() -> list.getChildAt(0).findViewById(R.id.v_unread).getVisibility() == View.GONE);
        assertEquals(1, serverMessages().get(0).isRead());
        assertEquals(0, serverMessages().get(1).isRead());
        messages.onKeyChanged(serverMessages().get(1).getId());
        until(() -> marked[0]);
        assertEquals(1, serverMessages().get(1).isRead());
    }

    /** The video feed for a newly signed-in user, a VIP when [vip] (a paid 30-day plan). */
    private static YouliaoFragment feed(boolean vip) throws Exception {
        login();
        if (vip) {
            BaseApplication.getRetrofit().create(PayApi.class).createOrder("", 2, "VIP_30").blockingFirst();
            server.markOrderPaid(server.lastOrderId());
        }
        Bean<UserInfo> user = new UserModel().refreshUser().blockingFirst();
        AppState.userInfo = user.getData();
        AppState.userIdHolder.setValue(user);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        YouliaoFragment page = new YouliaoFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    @Test
    public void onlyVipUsersSeeTheVideoFeed() throws Exception {
        YouliaoFragment vip = feed(true);
        until(() -> vip.adapter.getItemCount() == 3);
        assertEquals(View.GONE, vip.getMBinding().view.getVisibility());
        YouliaoFragment other = feed(false);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, other.adapter.getItemCount());
        assertEquals(View.VISIBLE, other.getMBinding().view.getVisibility());
    }

    @Test
    public void theUninstallShortcutPlaysItsVideoThenTheInterstitialClosesItsScreen() {
        Navigator.activities.clear();
        Application app = RuntimeEnvironment.getApplication();
        ShortcutUninstallActivity shortcut = Robolectric.buildActivity(ShortcutUninstallActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shortcut.isFinishing());
        assertEquals(LucencyActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        LucencyActivity lucency = Robolectric.buildActivity(LucencyActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(lucency.isWelfareHost && lucency.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
