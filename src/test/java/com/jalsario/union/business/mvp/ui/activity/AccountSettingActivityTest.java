/*
 * Checks the account screen against a signed-in session. The test waits for the asynchronously
 * loaded IM profile and reads the fields it fills in. It then taps sign-out and checks the next
 * screen, the saved preferences and the IM login state. A second test sets only a stored session
 * and expects the screen to report that the profile could not be fetched.
 */
package com.jalsario.union.business.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalsario.union.business.AppRule;
import com.jalsario.union.business.R;
import com.jalsario.union.business.Screens;
import com.jess.arms.utils.DataHelper;
import com.netease.nimlib.standin.NimServer;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The account screen shows the IM profile, and signing out returns to sign-in with nothing kept. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingActivityTest {
    @ClassRule
    public static final AppRule APP = new AppRule();

    @Before
    public void newProcess() throws Exception {
        AppRule.newProcess();
    }

    @Test
    public void theAccountShowsTheProfileAndSignsOut() throws Exception {
        Screens.signIn();
        AccountSettingActivity account = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        TextView nickname = account.findViewById(R.id.txt_nickname);
        // The profile arrives asynchronously, so the nickname is awaited before any field is read.
        Screens.until(() -> nickname.getText().length() > 0);
        assertEquals("联盟商家", nickname.getText().toString());
        assertEquals("13800000001", Screens.text(account, R.id.txt_account));
        assertEquals("男", Screens.text(account, R.id.txt_gender));
        assertEquals("欢迎光临", Screens.text(account, R.id.txt_signature));

        account.findViewById(R.id.btn_sign_out).performClick();
        // nextStarted waits for the next Activity start, which sign-out must send to sign-in.
        Intent next = AppRule.nextStarted(1000);
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(account.isFinishing());
        Application app = RuntimeEnvironment.getApplication();
        assertNull(DataHelper.getStringSF(app, "SP_USER_ACCOUNT"));
        assertNull(DataHelper.getStringSF(app, "SP_USER_TOKEN"));
        // The store id is read with -1 as its default, so -1 means the key was removed.
        assertEquals(-1L, DataHelper.getLongSF(app, "SP_STORE_ID", -1L));
        assertNull(NimServer.getLoggedInAccount());
    }

    @Test
    public void anUnreachableProfileShowsAnError() throws Exception {
        // Only a stored session is set here, without the sign-in flow the first test uses, and the
        // screen is expected to show 获取信息失败.
        Screens.session(10001L, 1001L);
        View screen = Robolectric.buildActivity(AccountSettingActivity.class).setup().get().getWindow().getDecorView();
        Screens.until(() -> Screens.withText(screen, "获取信息失败") != null);
    }
}
