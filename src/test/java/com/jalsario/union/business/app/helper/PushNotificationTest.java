package com.jalsario.union.business.app.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.support.v4.app.Fragment;

import com.jalsario.union.business.AppRule;
import com.jalsario.union.business.Screens;
import com.jalsario.union.business.mvp.ui.activity.CapitalNoticeActivity;
import com.jalsario.union.business.mvp.ui.activity.MainActivity;
import com.jalsario.union.business.mvp.ui.activity.StoreNoticeActivity;
import com.jess.arms.utils.DataHelper;
import com.mylhyl.circledialog.CircleDialog;
import com.netease.nimlib.standin.NimServer;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The server's custom notifications become system notifications; its code-19 broadcast checks for an update. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    @ClassRule
    public static final AppRule APP = new AppRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void newProcess() throws Exception {
        AppRule.newProcess();
    }

    private Notification shown() {
        // Both notices are read from id 2, so the code-18 notification replaces the code-17 one
        // and shown() always returns the latest.
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(2);
    }

    private String opens(Notification notification) {
        // The shadow gives back the Intent that the PendingIntent wraps; its component is the
        // screen a tap would open.
        return shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName();
    }

    private static long updateDialogs(MainActivity main) {
        // Counts the CircleDialog fragments currently attached to the main screen.
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CircleDialog.CircleDialogFragment).count();
    }

    @Test
    public void storeAndFundsNoticesNotifyWithTheSavedSwitchesAndCode19ChecksForAnUpdate() throws Exception {
        MainActivity main = Screens.openMain();
        // With the ring switch saved as off, the notification below carries no sound but keeps its
        // vibration pattern.
        DataHelper.setBooleanSF(app, "KEY_RING_TOGGLE", false);

        // The content extra is itself a JSON string, whose own content field becomes the
        // notification text.
        NimServer.deliverCustomNotification("{\"code\":17,\"extras\":{\"title\":\"门店审核\",\"content\":\"{\\\"content\\\":\\\"审核已通过\\\"}\"}}");
        assertEquals("门店审核", shadowOf(shown()).getContentTitle());
        assertEquals("审核已通过", shadowOf(shown()).getContentText());
        assertNull(shown().sound);
        assertArrayEquals(new long[]{500, 200, 200, 500}, shown().vibrate);
        assertEquals(StoreNoticeActivity.class.getName(), opens(shown()));

        NimServer.deliverCustomNotification("{\"code\":18,\"extras\":{\"title\":\"收款通知\",\"content\":\"{}\"}}");
        // An empty content object falls back to the text "点击查看详情".
        assertEquals("点击查看详情", shadowOf(shown()).getContentText());
        assertEquals(CapitalNoticeActivity.class.getName(), opens(shown()));

        // Opening the main screen already leads to one update dialog, so the broadcast must add a
        // second.
        Screens.until(() -> updateDialogs(main) == 1);
        NimServer.deliverBroadcast("{\"code\":19}");
        Screens.until(() -> updateDialogs(main) == 2);
    }
}
