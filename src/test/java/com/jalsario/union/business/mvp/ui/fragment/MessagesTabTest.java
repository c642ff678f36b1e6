/*
 * A Robolectric test of the Messages tab. After a fresh AppRule.newProcess, it opens the main
 * screen and has NimServer deliver a text from account 20001. It waits until both the notice list
 * and the recent chats are filled, then checks the notice rows' texts and that the new text
 * appears among the chats. Finally it taps a notice row and checks that StoreNoticeActivity was
 * started.
 */
package com.jalsario.union.business.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalsario.union.business.AppRule;
import com.jalsario.union.business.R;
import com.jalsario.union.business.Screens;
import com.jalsario.union.business.mvp.ui.activity.MainActivity;
import com.jalsario.union.business.mvp.ui.activity.StoreNoticeActivity;
import com.netease.nimlib.standin.NimServer;

import java.util.List;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Messages tab shows the latest funds and store notice and the recent chats. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTabTest {
    @ClassRule
    public static final AppRule APP = new AppRule();

    @Before
    public void newProcess() throws Exception {
        AppRule.newProcess();
    }

    @Test
    public void theTabShowsTheLatestNoticesAndTheChatsAndARowOpensItsNotices() throws Exception {
        MainActivity main = Screens.openMain();
        NimServer.receiveText("20001", "老板，今天营业吗？");

        RecyclerView notices = main.findViewById(R.id.recycler_notice);
        View chats = main.findViewById(R.id.recent_contacts_container);
        // Both lists fill after openMain returns, so reading them earlier could catch them empty.
        // The wait therefore requires exactly two notice rows and the contact's name among the
        // chats.
        Screens.until(() -> notices.getChildCount() == 2 && Screens.texts(chats).contains("王小明"));
        // The indices count texts across both rows, not rows. Index 0 is the first row's title, 3
        // is the second row's title, and 5 is that row's latest content.
        List<String> rows = Screens.texts(notices);
        assertEquals("资金消息", rows.get(0));
        assertEquals("门店消息", rows.get(3));
        assertTrue(rows.get(5), rows.get(5).startsWith("门店审核通过"));
        assertTrue(Screens.texts(chats).contains("老板，今天营业吗？"));

        // Child 1 is the store notice row, the second of the two rows.
        notices.getChildAt(1).performClick();
        assertEquals(StoreNoticeActivity.class.getName(), AppRule.nextStarted(1000).getComponent().getClassName());
    }
}
