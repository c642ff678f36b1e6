/*
 * Checks the two notice lists in a tall window (w360dp-h2400dp), so that every row is laid out and
 * can be found by its text. Each test starts a fresh process with a signed-in user and builds the
 * list activity directly. The funds list must show six rows and stop loading more when a later
 * page comes back empty; a payment row then opens its bill with the order number. In the store
 * list, a rejected audit's action opens the store settings for store 1001.
 */
package com.jalsario.union.business.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.jalsario.union.business.AppRule;
import com.jalsario.union.business.R;
import com.jalsario.union.business.Screens;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The funds and store notice lists, page by page; a row opens what it tells of. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class NoticeListTest {
    @ClassRule
    public static final AppRule APP = new AppRule();

    @Before
    public void newProcess() throws Exception {
        AppRule.newProcess();
        // Signs in before the screen is built, since the lists are fetched for the signed-in
        // merchant.
        Screens.signIn();
    }

    @Test
    public void fundsNoticesPageAndAPaymentOpensItsBill() throws Exception {
        CapitalNoticeActivity notices = Robolectric.buildActivity(CapitalNoticeActivity.class).setup().get();
        RecyclerView list = notices.findViewById(R.id.recycler);
        // Six rows fit only because the configured height lets all of them be laid out at once.
        Screens.until(() -> list.getChildCount() == 6);
        // A successful conversion shows an arrival time, and a failed one shows none.
        assertTrue(Screens.texts(Screens.row(list, "转换成功")).contains("到账时间"));
        assertFalse(Screens.texts(Screens.row(list, "转换失败")).contains("到账时间"));

        SmartRefreshLayout refresh = notices.findViewById(R.id.refresh);
        // autoLoadMore returns true while the layout may still load; after the next page's empty
        // answer it returns false, and the count stays at 6.
        assertTrue(refresh.autoLoadMore());
        AppRule.idleFor(500);
        assertFalse("page 1 came back empty: no more to load", refresh.autoLoadMore());
        assertEquals(6, list.getAdapter().getItemCount());

        // The row is found by its order number text, and the started bill screen receives that
        // number in ORDER_NO.
        Screens.row(list, "B100004").performClick();
        Intent bill = AppRule.nextStarted(1000);
        assertEquals(BillDetailActivity.class.getName(), bill.getComponent().getClassName());
        assertEquals("B100004", bill.getStringExtra("ORDER_NO"));
    }

    @Test
    public void storeNoticesListAndARejectedAuditLeadsToTheStoreSettings() throws Exception {
        StoreNoticeActivity notices = Robolectric.buildActivity(StoreNoticeActivity.class).setup().get();
        RecyclerView list = notices.findViewById(R.id.recycler);
        // The store list holds two notices, one of them the rejected audit.
        Screens.until(() -> list.getChildCount() == 2);

        Screens.row(list, "门店审核未通过").findViewById(R.id.more_deal).performClick();
        Intent setting = AppRule.nextStarted(1000);
        assertEquals(NearbyStoreSettingActivity.class.getName(), setting.getComponent().getClassName());
        // The settings screen gets the store ID 1001 as a long extra; 0 is the default if it is
        // missing.
        assertEquals(1001L, setting.getLongExtra("ID", 0));
    }
}
