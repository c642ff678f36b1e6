/*
 * Robolectric tests that drive the chat screens through real views. Before each test, newProcess
 * resets state with AppRule.newProcess. Each test then feeds NimServer incoming messages or
 * anti-spam words, taps through the screens, and checks the intents started, the texts shown, the
 * messages sent and the notifications raised. The first test opens a chat from the recent list,
 * sends two texts through send, and reads each message's long-press menu through menuOf. The
 * second test checks the notification raised when no chat is open, then follows its tap from
 * StartActivity to MainActivity.
 */
package com.jalsario.union.business.mvp.ui.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.jalsario.union.business.AppRule;
import com.jalsario.union.business.R;
import com.jalsario.union.business.Screens;
import com.jalsario.union.business.mvp.ui.activity.MainActivity;
import com.jalsario.union.business.mvp.ui.activity.StartActivity;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.standin.NimServer;

import java.util.List;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** A recent chat opens the session, with the app's sticker view, anti-spam words and message menus. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    @ClassRule
    public static final AppRule APP = new AppRule();

    @Before
    public void newProcess() throws Exception {
        // @Before runs this ahead of every test, so each test starts from what AppRule.newProcess
        // sets up rather than from what the previous test left behind.
        AppRule.newProcess();
    }

    /**
     * Types the text into the EditText that Screens.find locates in the session window and clicks
     * the Button it locates. It then idles for 100 so the send has gone through before the caller
     * reads the message list or NimServer.
     */
    private static void send(P2PMessageActivity chat, String text) throws InterruptedException {
        Screens.find(chat.getWindow().getDecorView(), EditText.class).setText(text);
        Screens.find(chat.getWindow().getDecorView(), Button.class).performClick();
        AppRule.idleFor(100);
    }

    /** Long-presses the message's content; the menu items it offers, or none. */
    private static CharSequence[] menuOf(RecyclerView messages, int position) {
        // The reset comes first so that a dialog from an earlier call is not read as this one. If
        // the long press opens no dialog, the latest dialog stays null and the empty array reports
        // a message with no menu.
        ShadowAlertDialog.reset();
        ((ViewGroup) messages.getChildAt(position)).getChildAt(1).performLongClick();
        return ShadowAlertDialog.getLatestAlertDialog() == null ? new CharSequence[0]
                : shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems();
    }

    @Test
    public void aRecentChatOpensTheSessionWithTheAppsCustomisations() throws Exception {
        MainActivity main = Screens.openMain();
        // A custom message of type 3, naming catalog ajmd and chartlet ajmd001, arrives from
        // account 20001. The assertions below expect it as row 0, shown as "[贴图] ajmd001".
        NimServer.receiveCustom("20001", "{\"type\":3,\"data\":{\"catalog\":\"ajmd\",\"chartlet\":\"ajmd001\"}}");
        // The assertions below pin these words down. A text containing 傻 is sent with that word
        // masked as **. A text containing 微信 is not sent, and its row reads 该消息无法发送.
        NimServer.putAntiSpamWord("傻", 1);
        NimServer.putAntiSpamWord("微信", 2);

        View chats = main.findViewById(R.id.recent_contacts_container);
        // Waits until the recent list shows the contact's name before tapping row 0, so the tap
        // cannot land on a list that is not filled yet.
        Screens.until(() -> Screens.texts(chats).contains("王小明"));
        Screens.find(chats, RecyclerView.class).getChildAt(0).performClick();
        // Robolectric records a started activity without launching it. The intent is therefore
        // taken here and used below to build P2PMessageActivity directly.
        Intent session = AppRule.nextStarted(1000);
        assertEquals(P2PMessageActivity.class.getName(), session.getComponent().getClassName());

        P2PMessageActivity chat = Robolectric.buildActivity(P2PMessageActivity.class, session).setup().get();
        send(chat, "加我微信");
        send(chat, "你傻呀");
        RecyclerView messages = Screens.find(chat.getWindow().getDecorView(), RecyclerView.class);
        // Row 0 is the received sticker, row 1 the blocked text and row 2 the masked text. Only
        // the masked text reached NimServer, so account 20001 has exactly one sent message.
        List<String> shown = Screens.texts(messages);
        assertEquals("[贴图] ajmd001", shown.get(0));
        assertEquals("该消息无法发送", shown.get(1));
        assertEquals("你**呀", shown.get(2));
        assertEquals(1, NimServer.getSentMessages("20001").size());
        assertEquals("你**呀", NimServer.getSentMessages("20001").get(0).getContent());

        // The received sticker row opens no menu. The user's own sent text offers exactly 转发 and
        // 撤回, in that order.
        assertEquals(0, menuOf(messages, 0).length);
        assertArrayEquals(new String[]{"转发", "撤回"}, menuOf(messages, 2));
    }

    @Test
    public void aMessageWhileNoChatIsOpenNotifiesWithTheAppsSoundAndItsTapLeadsBackToMain() throws Exception {
        // The user is signed in, but no session activity is built, so the incoming 在吗 has to
        // surface as a system notification.
        Screens.signIn();
        NimServer.receiveText("20001", "在吗");
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // The sound comes from the notification's channel, not from the notification itself, and
        // must be the URI of the app's raw msg resource.
        assertEquals("android.resource://com.jalsario.union.business/" + R.raw.msg,
                manager.getNotificationChannel(notification.getChannelId()).getSound().toString());

        // The intent saved in the tap's PendingIntent must target StartActivity. Building
        // StartActivity from it must then start MainActivity within the wait of 3000 passed to
        // nextStarted.
        Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(StartActivity.class.getName(), tapped.getComponent().getClassName());
        Robolectric.buildActivity(StartActivity.class, tapped).setup();
        assertEquals(MainActivity.class.getName(), AppRule.nextStarted(3000).getComponent().getClassName());
    }
}
