/*
 * Checks that an IM kick-out ends the session. The test opens Main, sets the online status to
 * KICKOUT, and expects sign-in to be started, Main to be finishing, the IM account to be cleared
 * and the stored token to be gone. It then builds sign-in from the intent Main started and looks
 * for the login_failed4 string in the dialog that sign-in shows.
 */
package com.jalsario.union.business.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.jalsario.union.business.AppRule;
import com.jalsario.union.business.R;
import com.jalsario.union.business.Screens;
import com.jess.arms.utils.DataHelper;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.standin.NimServer;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** When IM signs the merchant out, the app forgets the session and opens sign-in with the reason. */
@RunWith(RobolectricTestRunner.class)
public class ForcedSignOutTest {
    @ClassRule
    public static final AppRule APP = new AppRule();

    @Before
    public void newProcess() throws Exception {
        AppRule.newProcess();
    }

    @Test
    public void aKickOutSignsOutAndOpensSignInWithItsMessage() throws Exception {
        MainActivity main = Screens.openMain();
        // Only the status change is pushed; the sign-out, the finishing of Main and the start of
        // sign-in must all follow from it.
        NimServer.setOnlineStatus(StatusCode.KICKOUT);

        Intent next = AppRule.nextStarted(3000);
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertNull(NimServer.getLoggedInAccount());
        // A null result means the token key was removed, not only that it was overwritten.
        assertNull(DataHelper.getStringSF(main, "SP_USER_TOKEN"));

        // Sign-in is built from the intent Main started, so whatever that intent carries reaches
        // the new screen.
        Robolectric.buildActivity(SignInActivity.class, next).setup();
        // The dialog is read only after this idle period, so it may be shown after setup returns.
        AppRule.idleFor(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's texts are collected from its whole decor view, so the message can sit in
        // any child view.
        assertTrue(Screens.texts(dialog.getWindow().getDecorView()).contains(main.getString(R.string.login_failed4)));
    }
}
