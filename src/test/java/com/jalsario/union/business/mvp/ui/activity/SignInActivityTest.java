/*
 * Checks signing in through the sign-in screen's fields and through the companion app's
 * authorisation result, and the register link that leads into that app. A successful sign-in logs
 * into the IM service as the account ID followed by seller, saves the account, token and store ID
 * in shared preferences, and opens either the main screen or store creation when the account has
 * no store. Failed attempts must start nothing and save no account. Screens.signIn fills in the
 * fields and submits; shownMessage and message read the toast shown.
 */
package com.jalsario.union.business.mvp.ui.activity;

import static com.jalsario.union.business.Screens.message;
import static com.jalsario.union.business.Screens.shownMessage;
import static com.jalsario.union.business.Screens.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.jalsario.union.business.AppRule;
import com.jalsario.union.business.R;
import com.jess.arms.utils.DataHelper;
import com.netease.nimlib.standin.NimServer;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Signing in with telephone and password or through the companion app, and the companion app's register screen. */
@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {
    @ClassRule
    public static final AppRule APP = new AppRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void newProcess() throws Exception {
        AppRule.newProcess();
        // Write access to external storage is granted up front for each test; the flows below do
        // not grant it themselves.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void aMerchantSignsInAndReachesMainWithTheSessionSaved() throws Exception {
        SignInActivity activity = signIn("13800000001", "123456");
        Intent next = AppRule.nextStarted(5000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The IM account is the user ID 10001 with seller appended.
        assertEquals("10001seller", NimServer.getLoggedInAccount());
        assertEquals("10001", DataHelper.getStringSF(app, "SP_USER_ACCOUNT"));
        assertEquals("83ab33cbe45666c9ecfca2a24555a857", DataHelper.getStringSF(app, "SP_USER_TOKEN"));
        // The store ID is stored as a long; -1 is the default read back when none was saved.
        assertEquals(1001L, DataHelper.getLongSF(app, "SP_STORE_ID", -1L));
        // Notification config is only checked for presence on the device.
        assertTrue(DataHelper.getDeviceData(app, "KEY_STATUS_BAR_NOTIFICATION_CONFIG") != null);
        assertEquals("登录成功", shownMessage());
        // The sign-in screen finishes once the main screen is started.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anAccountWithoutAStoreIsSentToCreateOne() throws Exception {
        signIn("13800000002", "123456");
        Intent next = AppRule.nextStarted(5000);
        assertEquals(CreateNearbyStoreActivity.class.getName(), next.getComponent().getClassName());
        // With no store the ID stays unsaved, so the default -1 comes back.
        assertEquals(-1L, DataHelper.getLongSF(app, "SP_STORE_ID", -1L));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndAnEmptyTelephoneOrPasswordTheScreens() throws Exception {
        // A wrong password returns the server's message; no screen is started within 500 ms and no
        // account is saved.
        signIn("13800000001", "654321");
        assertEquals("密码错误", shownMessage());
        assertNull(AppRule.nextStarted(500));
        assertNull(DataHelper.getStringSF(app, "SP_USER_ACCOUNT"));

        // The screen checks for an empty telephone number itself, before any request.
        signIn("", "123456");
        assertEquals("请输入手机号", shownMessage());

        signIn("13800000001", "");
        assertEquals("请输入密码", shownMessage());
        // The message is read again after 500 ms, and no screen has been started even with a zero
        // wait.
        AppRule.idleFor(500);
        assertEquals("请输入密码", message());
        assertNull(AppRule.nextStarted(0));
        assertNull(DataHelper.getStringSF(app, "SP_USER_ACCOUNT"));
    }

    @Test
    public void theCompanionAppsAuthorisationSignsIn() throws Exception {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // The companion sign-in starts the other app's authorise screen by explicit component and
        // waits for its result.
        activity.findViewById(R.id.img_sign_in_with_laixin).performClick();
        Intent asked = AppRule.nextStarted(1000);
        assertEquals(new ComponentName("com.jalsario", "com.jalsario.ui.login.OtherAppAuthorizeActivity"), asked.getComponent());

        // The result carries LOGIN_INFO as JSON holding the same user ID and token as the password
        // sign-in, and it leads to the same main screen and saved store.
        Intent result = new Intent().putExtra("LOGIN_INFO", "{\"userId\":\"10001\",\"token\":\"83ab33cbe45666c9ecfca2a24555a857\"}");
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, result);
        Intent next = AppRule.nextStarted(5000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("10001seller", NimServer.getLoggedInAccount());
        assertEquals(1001L, DataHelper.getLongSF(app, "SP_STORE_ID", -1L));
    }

    @Test
    public void theRegisterLinkOpensTheCompanionAppOrSaysItIsMissing() throws Exception {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // With checkActivities on, a start for an unregistered component fails, so registering the
        // register screen lets this click succeed.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName("com.jalsario", "com.jalsario.ui.login.RegisterActivity"));
        shadowOf(app).checkActivities(true);
        activity.findViewById(R.id.txt_sign_up).performClick();
        assertEquals("com.jalsario.ui.login.RegisterActivity", AppRule.nextStarted(1000).getComponent().getClassName());

        // Once the register screen is removed the start fails, and the screen shows its
        // missing-app message instead.
        shadowOf(app.getPackageManager()).removeActivity(new ComponentName("com.jalsario", "com.jalsario.ui.login.RegisterActivity"));
        activity.findViewById(R.id.txt_sign_up).performClick();
        assertEquals("未安装云讯APP或不是最新版本", shownMessage());
    }
}
