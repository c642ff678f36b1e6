/*
 * Exercises the app settings and message settings screens against a signed-in app. Clearing the
 * cache must delete a file placed in the IM SDK's storage folder. The update check must show the
 * "circleDialog" fragment. The bank card and message rows must each start their screen. The sound
 * switch must survive into a new screen and reach notifications built by the shared helper.
 */
package com.jalsario.union.business.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Notification;
import android.support.v4.app.DialogFragment;

import com.jalsario.union.business.AppRule;
import com.jalsario.union.business.R;
import com.jalsario.union.business.Screens;
import com.jalsario.union.business.app.AppCache;
import com.netease.nimlib.sdk.NIMClient;
import com.suke.widget.SwitchButton;

import java.io.File;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** App settings clear the cache, check for a new version, lead to the bank cards, and keep the message sound switch. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingActivityTest {
    @ClassRule
    public static final AppRule APP = new AppRule();

    @Before
    public void newProcess() throws Exception {
        AppRule.newProcess();
    }

    @Test
    public void settingsClearTheCacheCheckForUpdatesAndLeadOn() throws Exception {
        Screens.signIn();
        AppSettingActivity settings = Robolectric.buildActivity(AppSettingActivity.class).setup().get();
        // A file in the IM SDK's storage folder is the evidence that clearing the cache really
        // deletes files there.
        File kept = new File(NIMClient.getSdkStorageDirPath(), "log.txt");
        kept.getParentFile().mkdirs();
        kept.createNewFile();
        settings.findViewById(R.id.l_clear_cache).performClick();
        assertEquals("清理完成", Screens.shownMessage());
        assertFalse(kept.exists());

        settings.findViewById(R.id.l_check_update).performClick();
        // The update prompt appears after the check answers, so its fragment, tagged
        // "circleDialog", is awaited.
        Screens.until(() -> settings.getSupportFragmentManager().findFragmentByTag("circleDialog") != null);
        DialogFragment prompt = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("circleDialog");
        assertNotNull(Screens.withText(prompt.getDialog().getWindow().getDecorView(), "更新通知"));
        // The prompt is closed with 取消 before the next rows are tapped.
        Screens.withText(prompt.getDialog().getWindow().getDecorView(), "取消").performClick();

        settings.findViewById(R.id.l_bank_card).performClick();
        assertEquals(BankCardListActivity.class.getName(), AppRule.nextStarted(1000).getComponent().getClassName());
        settings.findViewById(R.id.l_message).performClick();
        assertEquals(AppMessageSettingActivity.class.getName(), AppRule.nextStarted(1000).getComponent().getClassName());
    }

    @Test
    public void theMessageSoundSwitchIsKeptAndSilencesNotifications() throws Exception {
        AppMessageSettingActivity messages = Robolectric.buildActivity(AppMessageSettingActivity.class).setup().get();
        SwitchButton sound = messages.findViewById(R.id.sb_incoming_message);
        // Before the switch is toggled, a built notification carries a sound.
        assertNotNull(AppCache.getNotificationHelper().createBuilder("t", "m", "system").build().sound);
        sound.toggle();
        // The wait gives the toggle time to be saved before a new screen reads it.
        AppRule.idleFor(500);

        // A fresh screen shows the saved value, not the state left in the old one.
        SwitchButton again = Robolectric.buildActivity(AppMessageSettingActivity.class).setup().get().findViewById(R.id.sb_incoming_message);
        assertFalse(again.isChecked());
        Notification notification = AppCache.getNotificationHelper().createBuilder("t", "m", "system").build();
        // The shared notification helper reads the switch when building, so it now leaves the
        // sound out.
        assertNull(notification.sound);
    }
}
