/*
 * Runs the app's repositories against the test server from ServerTest, each test first signing in
 * a fresh account through login(). Calls are read synchronously with blockingFirst, and most
 * checks look at the Bean's code, message or data, so refusals are tested as replies rather than
 * as errors.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brileno.comic.mvvm.model.bean.PayItem;
import com.brileno.comic.mvvm.model.bean.Recommend;
import com.brileno.comic.mvvm.model.bean.SignIn;
import com.brileno.comic.mvvm.model.bean.Task;
import com.shulin.tools.bean.Bean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.config.AppState;
import app.core.mvvm.RequestHelper;

public class RepositoryTest extends ServerTest {

    @Test
    public void signInAndTaskRewardsAreCountedPerUser() throws Exception {
        login();
        MyRepository my = new MyRepository();
        Task tasks = my.fetchTasks().blockingFirst().getData();
        assertEquals("20", tasks.getNovice().get(0).getTask_id());
        SignIn sign = my.signIn("0").blockingFirst().getData();
        assertEquals(1, sign.getTodaySign());
        assertEquals(1, sign.getDays());
        // The second sign-in on the same day is refused with code 400 and a message, so the whole
        // Bean is kept rather than only its data.
        Bean<SignIn> again = my.signIn("0").blockingFirst();
        assertEquals(400, again.getCode());
        assertEquals("already signed in today", again.getMsg());
        assertEquals("5", my.finishTask("5").blockingFirst().getData().getTaskId());
        // the finished task pays its 20 coins doubled, once
        assertEquals(40.0, my.claimTask("5", "1").blockingFirst().getData());
        // Asking to double the same task's reward after it has been claimed returns 0.
        assertEquals(0, (int) my.rewardDouble("5", "1").blockingFirst().getData());
    }

    @Test
    public void aLockedChapterOpensAfterAnAdUnlock() throws Exception {
        login();
        ComicRepository comics = new ComicRepository();
        assertEquals("Starlight Courier", comics.getComic("1001").blockingFirst().getData().getTitle());
        // A locked chapter answers with code 301 yet still carries data; after one ad unlock, the
        // same request returns 200.
        Bean<String> locked = comics.getChapterContent("1001", "100104").blockingFirst();
        assertEquals(301, locked.getCode());
        assertNotNull(locked.getData());
        // five ad unlocks a day, one used now
        assertEquals(4, (int) comics.unlockChapterByAd("100104", 0).blockingFirst().getData());
        assertEquals(200, comics.getChapterContent("1001", "100104").blockingFirst().getCode());
    }

    @Test
    public void anOrderStaysUnpaidUntilThePaymentArrives() throws Exception {
        login();
        PayRepository pay = new PayRepository();
        List<String> ids = new ArrayList<>();
        for (PayItem item : pay.fetchPayItems(2).blockingFirst().getData()) ids.add(item.getId());
        assertTrue(ids.contains("VIP_365"));
        String payment = pay.createOrder("1001", 2, "GOLD_100").blockingFirst().getData();
        // The payment URL must end with the id of the order the server last recorded.
        assertTrue(payment.endsWith("pay/h5?order_id=" + server.lastOrderId()));
        // The status stays 0 until markOrderPaid, after which the same query returns 1.
        assertEquals(0, pay.fetchPayResult().blockingFirst().getData().getOrderStatus());
        server.markOrderPaid(server.lastOrderId());
        assertEquals(1, pay.fetchPayResult().blockingFirst().getData().getOrderStatus());
    }

    @Test
    public void homeAdsConfigAndMessagesLoad() throws Exception {
        login();
        List<Recommend> sections = new HomeRepository().loadRecommends(2).blockingFirst().getData();
        assertEquals(7, sections.get(1).getStyleType());
        assertEquals("VIP", new AdRepository().getAds("17").blockingFirst().getData().get(0).getName());
        assertEquals("1", new ConfigRepository().fetchConfig().blockingFirst().getData().getCoMember());
        MessageRepository messages = new MessageRepository();
        assertEquals(200, messages.fetchSystemMessages(1, 10).blockingFirst().getCode());
        assertEquals(200, messages.markRead(null).blockingFirst().getCode());
    }

    @Test
    public void aBlindBoxIsOpenedByAnotherUser() throws Exception {
        login();
        BlindBoxRepository boxes = new BlindBoxRepository();
        assertEquals(200, boxes.openBlindBox(20, "wx_note", "Town", "hello", 1).blockingFirst().getCode());
        // Each login() makes a new account because the mobile counter rises, so this fetch comes
        // from a second user and sees the first user's box.
        login();
        assertEquals("wx_note", boxes.fetchBlindBox(1).blockingFirst().getData().getWx_id());
    }

    @Test
    public void serverRefusalsReachTheCaller() throws Exception {
        // An empty token means no one is logged in.
        AppState.token = "";
        List<Bean<Task>> got = new ArrayList<>();
        // RequestHelper delivers on the main looper, so the loop below idles it every 10 ms, up to
        // 200 times, until a reply lands; onError throws, so only a reply through onNext is
        // accepted.
        RequestHelper.request(RuntimeEnvironment.getApplication(), new MyRepository().fetchTasks(), new RequestHelper.Receiver<Bean<Task>>() {
            @Override
            public void onNext(Bean<Task> bean) {
                got.add(bean);
            }

            @Override
            public void onError(Throwable e) {
                throw new AssertionError(e);
            }
        });
        for (int i = 0; i < 200 && got.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The expected refusal is code 401 with the log-in message.
        assertEquals(401, got.get(0).getCode());
        assertEquals("please log in first", got.get(0).getMsg());
        // the conversion-code host is the server stand-in too
        assertEquals("unknown user", new StoryConversionRepository().getMiveTix("1", "2", null).blockingFirst().getMsg());
        login();
        // Even a logged-in fresh account gets 403 for the video list.
        assertEquals(403, new VideoRepository().fetchVideoList(1, 30).blockingFirst().getCode());
    }
}
