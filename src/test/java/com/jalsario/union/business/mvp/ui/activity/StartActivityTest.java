/*
 * Checks where the launcher screen goes, depending on what the stored session holds. Each test
 * writes the session into shared preferences, or leaves them empty, then launches StartActivity
 * with a launcher Intent and reads the next started screen. An empty store goes to sign-in; an
 * account and token without a store ID go to store creation. A full session goes to the main
 * screen along with the notification content the launch carried. Every case ends with the launcher
 * screen finishing.
 */
package com.jalsario.union.business.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.jalsario.union.business.AppRule;
import com.jess.arms.utils.DataHelper;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher screen sends each user where the stored session says. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    @ClassRule
    public static final AppRule APP = new AppRule();

    @Before
    public void newProcess() throws Exception {
        AppRule.newProcess();
    }

    private static StartActivity launch(Intent intent) {
        // The class is set on the given Intent, so extras the test added stay on it.
        intent.setClass(RuntimeEnvironment.getApplication(), StartActivity.class);
        return Robolectric.buildActivity(StartActivity.class, intent).setup().get();
    }

    private static Intent launcher() {
        // The same action and category the home screen uses to launch the app.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    @Test
    public void aFreshInstallOpensSignIn() throws Exception {
        StartActivity start = launch(launcher());
        Intent next = AppRule.nextStarted(3000);
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void anAccountWithoutAStoreOpensStoreCreation() throws Exception {
        // An account and token without SP_STORE_ID count as signed in with no store.
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "SP_USER_ACCOUNT", "10002");
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "SP_USER_TOKEN", "token");
        StartActivity start = launch(launcher());
        Intent next = AppRule.nextStarted(3000);
        assertEquals(CreateNearbyStoreActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void aSignedInMerchantOpensMainWithTheNotificationItCameFrom() throws Exception {
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "SP_USER_ACCOUNT", "10001");
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "SP_USER_TOKEN", "token");
        // With a store ID saved as well, the session is complete.
        DataHelper.setLongSF(RuntimeEnvironment.getApplication(), "SP_STORE_ID", 1001L);
        // The notification content arrives as a list; the main screen receives its one entry as
        // the plain string message, checked below.
        ArrayList<String> messages = new ArrayList<>();
        messages.add("message");
        StartActivity start = launch(launcher().putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", messages));
        Intent next = AppRule.nextStarted(3000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("message", next.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT"));
        assertTrue(start.isFinishing());
    }
}
