/*
 * Covers the Main screen after openMain: the workbench figures and links, the Mine tab with its
 * wallet and pull refresh, and the update prompt. Data arrives asynchronously, so each test waits
 * with until on a visible sign before it asserts. Links are checked through the intents the screen
 * starts, including the store id passed as "ID".
 */
package com.jalsario.union.business.mvp.ui.activity;

import static com.jalsario.union.business.Screens.openMain;
import static com.jalsario.union.business.Screens.text;
import static com.jalsario.union.business.Screens.until;
import static com.jalsario.union.business.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.jalsario.union.business.AppRule;
import com.jalsario.union.business.R;
import com.netease.nimlib.standin.NimServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Main screen: the workbench tab, the Mine tab, and the update prompt at its start. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @ClassRule
    public static final AppRule APP = new AppRule();

    @Before
    public void newProcess() throws Exception {
        AppRule.newProcess();
    }

    @Test
    public void theWorkbenchShowsTodaysTakingsAndOpensStoreSettingsAndCommodities() throws Exception {
        MainActivity main = openMain();
        // The name stays empty until the workbench data arrives, which is why a non-empty name is
        // the wait condition.
        until(() -> text(main, R.id.txt_store_name).length() > 0);
        assertEquals("张记小馆", text(main, R.id.txt_store_name));
        assertEquals("¥206.00", text(main, R.id.txt_pay_money));
        assertEquals("3", text(main, R.id.txt_pay_order_num));
        assertEquals("3", text(main, R.id.txt_pay_client_num));
        // The average is takings over orders: 206.00 / 3 = 68.666…, shown as 68.67 with two
        // decimals.
        assertEquals("¥68.67", text(main, R.id.txt_avg_price));

        main.findViewById(R.id.txt_store_setting).performClick();
        Intent settings = AppRule.nextStarted(1000);
        assertEquals(NearbyStoreSettingActivity.class.getName(), settings.getComponent().getClassName());
        // The default of 0 makes this fail if "ID" is missing; store 1001 is passed both to
        // settings and to commodity management.
        assertEquals(1001L, settings.getLongExtra("ID", 0));
        main.findViewById(R.id.txt_commodity_management).performClick();
        Intent commodities = AppRule.nextStarted(1000);
        assertEquals(CommodityManagementActivity.class.getName(), commodities.getComponent().getClassName());
        assertEquals(1001L, commodities.getLongExtra("ID", 0));
    }

    @Test
    public void theMineTabShowsTheImUserAndTheWalletAndRefreshesOnPull() throws Exception {
        MainActivity main = openMain();
        main.findViewById(R.id.nav_mine).performClick();
        // Waits for a decimal point because the income view shows no amount with decimals until
        // the wallet has loaded.
        until(() -> text(main, R.id.txt_total_income).contains("."));
        assertEquals("联盟商家", text(main, R.id.user_name));
        assertEquals("账号：13800000001", text(main, R.id.phone));
        assertEquals("5456.00", text(main, R.id.txt_total_income));
        assertEquals("4750.00", text(main, R.id.txt_cleared_coin));

        // Changes the user's name on the IM side after the screen has loaded; the name shown
        // changes only after the pull refresh below, so the refresh must fetch the IM user again.
        NimServer.putUser("10001", "张记小馆老板", null, null, "{\"telephone\":\"13800000001\"}");
        ((SmartRefreshLayout) main.findViewById(R.id.refresh)).autoRefresh();
        until(() -> text(main, R.id.user_name).equals("张记小馆老板"));
        assertEquals("张记小馆老板", text(main, R.id.user_name));

        main.findViewById(R.id.l_header).performClick();
        assertEquals(AccountSettingActivity.class.getName(), AppRule.nextStarted(1000).getComponent().getClassName());
    }

    @Test
    public void mainAsksToUpdateToTheServersNewVersion() throws Exception {
        MainActivity main = openMain();
        // The prompt is found by its fragment tag, "circleDialog", and appears only some time
        // after Main opens.
        until(() -> main.getSupportFragmentManager().findFragmentByTag("circleDialog") != null);
        DialogFragment prompt = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("circleDialog");
        View card = prompt.getDialog().getWindow().getDecorView();
        assertNotNull(withText(card, "更新通知"));
        assertNotNull(withText(card, "1. 收款记录支持按日查看\n2. 修复已知问题"));
        assertNotNull(withText(card, "取消"));

        // Only the confirm button is tapped; the "取消" button is only checked to exist.
        withText(card, "立即更新").performClick();
        Intent download = AppRule.nextStarted(1000);
        // Updating hands the download link to a view intent and does not download inside the app.
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://download.example/merchant-3.apk", download.getDataString());
    }
}
