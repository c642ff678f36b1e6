package com.jalsario.union.business.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;


import com.jalsario.base.widget.CommonTitleBar;
import com.jalsario.union.business.AppRule;
import com.jalsario.union.business.R;
import com.jalsario.union.business.app.WebScript;
import com.jalsario.union.business.mvp.model.entity.BankCard;
import com.jalsario.union.business.mvp.ui.fragment.MineFragment;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.standin.NimServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowWebView;

/** J26–J30, J33, J34: the wallet, coin and web screens reached from the Mine tab, as merchant 10001. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    @ClassRule
    public static final AppRule APP = new AppRule();

    @Before
    public void signIn() throws Exception {
        AppRule.newProcess();
        Application app = RuntimeEnvironment.getApplication();
        DataHelper.setStringSF(app, "SP_USER_ACCOUNT", "10001");
        DataHelper.setStringSF(app, "SP_USER_TOKEN", "token");
        DataHelper.setLongSF(app, "SP_STORE_ID", 1001L);
        NimServer.putUser("10001", "张记小馆", APP.url() + "/file/avatar_bb9d68cb6ba135ec6f3a490fa91f6163", null, null);
        NIMClient.getService(AuthService.class).login(new LoginInfo("10001seller", "token"));
        AppRule.idleFor(100);
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            AppRule.idleFor(50);
        }
    }

    /** The main screen's Mine tab, once it shows the merchant (whose profile the IM SDK then keeps) and the wallet. */
    private static View mineTab() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                mine = fragment.getView();
            }
        }
        TextView name = mine.findViewById(R.id.user_name);
        TextView income = mine.findViewById(R.id.txt_total_income);
        waitUntil(() -> name.length() > 0 && !"--".equals(income.getText().toString()));
        return mine;
    }

    private static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(com.maning.mndialoglibrary.R.id.tv_show)).getText().toString();
    }

    private static <A extends Activity> A open(Class<A> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String rowText(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static WebView webViewOf(AppWebActivity web) {
        ViewGroup frame = (ViewGroup) ((ViewGroup) web.findViewById(com.jalsario.base.R.id.container)).getChildAt(0);
        return (WebView) frame.getChildAt(0);
    }

    /** Clears the field and types the text, key by key as far as the input filters go. */
    private static void type(EditText field, String text) throws InterruptedException {
        AppRule.idleFor(0);
        field.getText().clear();
        field.append(text);
    }

    /** The laid-out row whose view with the id shows the text. */
    private static View row(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(id)).getText().toString().equals(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void receiptShowsTheStoresCodeWithTheAvatar() throws Exception {
        ((CommonTitleBar) mineTab().findViewById(R.id.titlebar)).getRightCustomView().performClick();
        WalletReceiptActivity receipt = open(WalletReceiptActivity.class, AppRule.nextStarted(1000));
        ImageView qr = receipt.findViewById(R.id.img_qr_code);
        waitUntil(() -> qr.getDrawable() != null);
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        int size = ArmsUtils.dip2px(receipt, 186);
        assertEquals(size, bitmap.getWidth());
        assertEquals(size, bitmap.getHeight());
        receipt.findViewById(R.id.l_sticker).performClick();
        Intent sticker = AppRule.nextStarted(1000);
        assertEquals(WalletReceiptStickerActivity.class.getName(), sticker.getComponent().getClassName());
        assertEquals(APP.url() + "/pay?nearbyShopId=1001", sticker.getStringExtra("DATA"));
    }

    @Test
    public void stickerIsSavedAmongThePicturesAndHandedToTheGallery() throws Exception {
        mineTab();
        // what the receipt screen hands on (J26)
        Intent intent = new Intent().putExtra("DATA", APP.url() + "/pay?nearbyShopId=1001");
        WalletReceiptStickerActivity sticker = Robolectric.buildActivity(WalletReceiptStickerActivity.class, intent).setup().get();
        ImageView qr = sticker.findViewById(R.id.img_qr_code);
        waitUntil(() -> qr.getDrawable() != null);
        assertEquals("张记小馆", ((TextView) sticker.findViewById(R.id.txt_name)).getText().toString());
        assertEquals(ArmsUtils.dip2px(sticker, 186), ((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth());
        sticker.findViewById(R.id.txt_save).performClick();
        waitUntil(() -> !ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        File saved = new File(ShadowMediaScannerConnection.getSavedPaths().iterator().next());
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), saved.getParentFile());
        assertTrue(saved.getName().endsWith(".JPEG") && saved.length() > 0);
        assertEquals("保存成功", dialogText());
    }

    @Test
    public void incomeHistoryPagesAndOpensTheBillDetail() throws Exception {
        mineTab().findViewById(R.id.l_total_income).performClick();
        WalletIncomeHistoryActivity history = open(WalletIncomeHistoryActivity.class, AppRule.nextStarted(1000));
        RecyclerView list = history.findViewById(R.id.recycler);
        waitUntil(() -> list.getChildCount() > 0);
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals("游客消费支付", rowText(list, 0, R.id.txt_title));
        assertEquals("139****0012消费支付", rowText(list, 1, R.id.txt_title));
        SmartRefreshLayout refresh = history.findViewById(R.id.refresh);
        assertTrue(refresh.autoLoadMore());
        AppRule.idleFor(1000);
        assertFalse(refresh.autoLoadMore());
        assertEquals(7, list.getAdapter().getItemCount());

        list.getChildAt(1).performClick();
        BillDetailActivity detail = open(BillDetailActivity.class, AppRule.nextStarted(1000));
        TextView number = detail.findViewById(R.id.txt_number);
        waitUntil(() -> number.length() > 0);
        assertEquals("B100006", number.getText().toString());
        assertEquals("赵晓", ((TextView) detail.findViewById(R.id.txt_nickname)).getText().toString());
        assertEquals("支付宝", ((TextView) detail.findViewById(R.id.txt_payment_method)).getText().toString());
        assertEquals("+32.00", ((TextView) detail.findViewById(R.id.txt_showy_amount)).getText().toString());
    }

    @Test
    public void settledIncomeIsConvertedToCoinsThroughTheServersPage() throws Exception {
        mineTab().findViewById(R.id.l_coin).performClick();
        CoinActivity coin = open(CoinActivity.class, AppRule.nextStarted(1000));
        TextView settled = coin.findViewById(R.id.txt_cleared_coin);
        // the layout shows 0.00 until the server's settlement arrives
        waitUntil(() -> "4750.00".equals(settled.getText().toString()));
        EditText amount = coin.findViewById(R.id.edit_coin_quantity);
        View convert = coin.findViewById(R.id.btn_convert);
        type(amount, "5000");
        convert.performClick();
        assertEquals("已超过您当前拥有的金币~", dialogText());
        type(amount, "10");
        convert.performClick();
        assertEquals("金币转换最少要50个~", dialogText());
        type(amount, "1000");
        assertEquals("￥5.0", ((TextView) coin.findViewById(R.id.txt_fee)).getText().toString());
        assertEquals("￥995", ((TextView) coin.findViewById(R.id.txt_legal_tender_amount)).getText().toString());
        convert.performClick();

        AppWebActivity web = open(AppWebActivity.class, AppRule.nextStarted(3000));
        ShadowWebView page = shadowOf(webViewOf(web));
        String url = page.getLastLoadedUrl();
        assertTrue(url.startsWith(APP.url() + "/h5/convertGold?id="));
        WebScript script = (WebScript) page.getJavascriptInterface("native");
        // the page's calls on 确认转换 (Robolectric's WebView runs no JavaScript)
        script.appJsCallBack(1, "10001", "success", Uri.parse(url).getQueryParameter("id"));
        waitUntil(() -> page.getLastEvaluatedJavascript() != null);
        assertEquals("jsReceiveCallBack(\"ok\")", page.getLastEvaluatedJavascript());
        script.goldConversionSuccess(100000);
        CoinConversionSucceedActivity succeed = open(CoinConversionSucceedActivity.class, AppRule.nextStarted(1000));
        assertTrue(web.isFinishing());
        assertEquals("1000", ((TextView) succeed.findViewById(R.id.txt_coin_quantity)).getText().toString());
        assertEquals("¥995", ((TextView) succeed.findViewById(R.id.txt_legal_tender_amount)).getText().toString());
        waitUntil(() -> !settled.getText().toString().equals("4750.00"));
        assertEquals("3750.00", settled.getText().toString());
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void coinHistoryListsPaymentsAndConversionsAndOpensPayments() throws Exception {
        mineTab().findViewById(R.id.l_coin).performClick();
        CoinActivity coin = open(CoinActivity.class, AppRule.nextStarted(1000));
        ((CommonTitleBar) coin.findViewById(R.id.titlebar)).getRightTextView().performClick();
        CoinHistoryActivity history = open(CoinHistoryActivity.class, AppRule.nextStarted(1000));
        RecyclerView list = history.findViewById(R.id.recycler);
        waitUntil(() -> list.getChildCount() > 0);
        assertEquals("+200.00", ((TextView) row(list, R.id.txt_title, "转金币失败").findViewById(R.id.txt_change)).getText().toString());
        row(list, R.id.txt_title, "转金币").performClick();
        assertNull(AppRule.nextStarted(200));
        row(list, R.id.txt_title, "139****0013消费支付").performClick();
        BillDetailActivity detail = open(BillDetailActivity.class, AppRule.nextStarted(1000));
        assertEquals("B100004", detail.getIntent().getStringExtra("ORDER_NO"));
    }

    @Test
    public void withdrawalPicksABankCardAndSucceeds() throws Exception {
        mineTab().findViewById(R.id.l_withdraw_history).performClick();
        WalletWithdrawHistoryActivity withdrawals = open(WalletWithdrawHistoryActivity.class, AppRule.nextStarted(1000));
        assertEquals(11, ((RecyclerView) withdrawals.findViewById(R.id.recycler)).getAdapter().getItemCount());

        WalletWithdrawActivity withdraw = Robolectric.buildActivity(WalletWithdrawActivity.class).setup().get();
        withdraw.findViewById(R.id.l_bank_card).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(withdraw).getNextStartedActivityForResult();
        assertEquals(4627, pick.requestCode);
        BankCardListActivity cards = open(BankCardListActivity.class, pick.intent);
        RecyclerView list = cards.findViewById(R.id.recycler);
        waitUntil(() -> list.getChildCount() > 0);
        row(list, R.id.txt_card_no_back, "3445").performClick();
        assertTrue(cards.isFinishing());
        Intent picked = shadowOf(cards).getResultIntent();
        assertEquals("中国工商银行", ((BankCard) picked.getSerializableExtra("BANKCARD")).getName());
        shadowOf(withdraw).receiveResult(pick.intent, Activity.RESULT_OK, picked);

        AppRule.idleFor(0);
        withdraw.findViewById(R.id.btn_withdraw).performClick();
        WalletWithdrawSucceedActivity succeed = open(WalletWithdrawSucceedActivity.class, AppRule.nextStarted(1000));
        succeed.findViewById(R.id.btn_finish).performClick();
        assertTrue(succeed.isFinishing());
    }

    @Test
    public void bankCardIsAddedOnTheServersPageInTheAppsBrowser() throws Exception {
        mineTab().findViewById(R.id.txt_app_setting).performClick();
        AppSettingActivity settings = open(AppSettingActivity.class, AppRule.nextStarted(1000));
        settings.findViewById(R.id.l_bank_card).performClick();
        BankCardListActivity cards = open(BankCardListActivity.class, AppRule.nextStarted(1000));
        RecyclerView list = cards.findViewById(R.id.recycler);
        waitUntil(() -> list.getChildCount() > 0);
        row(list, R.id.txt_name, "招商银行").performClick();
        assertFalse(cards.isFinishing());
        ((CommonTitleBar) cards.findViewById(R.id.titlebar)).getRightTextView().performClick();

        AppWebActivity web = open(AppWebActivity.class, AppRule.nextStarted(3000));
        WebView webView = webViewOf(web);
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith(APP.url() + "/h5/bankBind?id="));
        assertEquals(WebSettings.LOAD_NO_CACHE, webView.getSettings().getCacheMode());
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "绑定银行卡");
        CommonTitleBar titleBar = web.findViewById(com.jalsario.base.R.id.wxb_titlebar);
        assertEquals("绑定银行卡", titleBar.getCenterTextView().getText().toString());
        ((WebScript) shadowOf(webView).getJavascriptInterface("native")).finishWeb();
        assertTrue(web.isFinishing());
    }
}
