/*
 * Checks the wallet, coin and web screens reached from the Mine tab, as merchant 10001 with store
 * 1001. The setup saves the session, gives the IM service a profile for 10001 with a name and
 * avatar URL, and logs it in, so that mineTab() can wait until the tab shows that name and a
 * loaded income. Screens.started fetches and opens the screen the previous click started, and
 * Screens.row finds a list row by its text. Calls from web pages are played by calling the page's
 * native interface (WebScript) directly, since the WebView here runs no page scripts.
 */
package com.jalsario.union.business.mvp.ui.activity;

import static com.jalsario.union.business.Screens.message;
import static com.jalsario.union.business.Screens.open;
import static com.jalsario.union.business.Screens.row;
import static com.jalsario.union.business.Screens.session;
import static com.jalsario.union.business.Screens.started;
import static com.jalsario.union.business.Screens.text;
import static com.jalsario.union.business.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.standin.NimServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowWebView;

/** The wallet, coin and web screens reached from the Mine tab, as merchant 10001. */
@RunWith(RobolectricTestRunner.class)
public class WalletScreensTest {
    @ClassRule
    public static final AppRule APP = new AppRule();

    @Before
    public void signIn() throws Exception {
        // Each test starts from a fresh process with account 10001 and store 1001 stored.
        AppRule.newProcess();
        session(10001L, 1001L);
        // The IM profile supplies the name and avatar, whose URL points at the test server's file
        // path.
        NimServer.putUser("10001", "张记小馆", APP.url() + "/file/avatar_bb9d68cb6ba135ec6f3a490fa91f6163", null, null);
        NIMClient.getService(AuthService.class).login(new LoginInfo("10001seller", "token"));
        // A short idle lets the IM login complete before any screen is built.
        AppRule.idleFor(100);
    }

    /** The main screen's Mine tab, once it shows the merchant (whose profile the IM SDK then keeps) and the wallet. */
    private static View mineTab() throws InterruptedException {
        // The Mine tab's view is found among the main screen's fragments; if none is a
        // MineFragment, mine stays null and the next lookup throws.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                mine = fragment.getView();
            }
        }
        TextView name = mine.findViewById(R.id.user_name);
        TextView income = mine.findViewById(R.id.txt_total_income);
        // The name is filled from the IM profile, and the income replaces its -- placeholder once
        // the wallet has loaded.
        until(() -> name.length() > 0 && !"--".equals(income.getText().toString()));
        return mine;
    }

    private static WebView webViewOf(AppWebActivity web) {
        // The WebView is the first child of the first child in the base container.
        ViewGroup frame = (ViewGroup) ((ViewGroup) web.findViewById(com.jalsario.base.R.id.container)).getChildAt(0);
        return (WebView) frame.getChildAt(0);
    }

    /** Clears the field and types the text, key by key as far as the input filters go. */
    private static void type(EditText field, String text) throws InterruptedException {
        // Idling first runs pending tasks, so the field is not overwritten after the text is
        // typed.
        AppRule.idleFor(0);
        field.getText().clear();
        // append goes through the field's input filters, unlike a direct setText.
        field.append(text);
    }

    @Test
    public void receiptShowsTheStoresCodeWithTheAvatar() throws Exception {
        ((CommonTitleBar) mineTab().findViewById(R.id.titlebar)).getRightCustomView().performClick();
        WalletReceiptActivity receipt = started(WalletReceiptActivity.class);
        ImageView qr = receipt.findViewById(R.id.img_qr_code);
        // The QR code is drawn asynchronously, so its drawable is polled for.
        until(() -> qr.getDrawable() != null);
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // The bitmap is a square of 186 dp converted to pixels for this display.
        int size = ArmsUtils.dip2px(receipt, 186);
        assertEquals(size, bitmap.getWidth());
        assertEquals(size, bitmap.getHeight());
        receipt.findViewById(R.id.l_sticker).performClick();
        Intent sticker = AppRule.nextStarted(1000);
        assertEquals(WalletReceiptStickerActivity.class.getName(), sticker.getComponent().getClassName());
        // The sticker screen receives the pay URL for store 1001 in DATA.
        assertEquals(APP.url() + "/pay?nearbyShopId=1001", sticker.getStringExtra("DATA"));
    }

    @Test
    public void stickerIsSavedAmongThePicturesAndHandedToTheGallery() throws Exception {
        // The Mine tab is opened only so that the IM profile, and with it the store name, is
        // loaded.
        mineTab();
        // what the receipt screen hands on
        Intent intent = new Intent().putExtra("DATA", APP.url() + "/pay?nearbyShopId=1001");
        WalletReceiptStickerActivity sticker = Robolectric.buildActivity(WalletReceiptStickerActivity.class, intent).setup().get();
        ImageView qr = sticker.findViewById(R.id.img_qr_code);
        until(() -> qr.getDrawable() != null);
        assertEquals("张记小馆", text(sticker, R.id.txt_name));
        assertEquals(ArmsUtils.dip2px(sticker, 186), ((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth());
        sticker.findViewById(R.id.txt_save).performClick();
        // The saved file reaches the media scanner, which is how the gallery learns of it.
        until(() -> !ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        File saved = new File(ShadowMediaScannerConnection.getSavedPaths().iterator().next());
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), saved.getParentFile());
        // The file lands directly in the public Pictures directory, ends in .JPEG and is not
        // empty.
        assertTrue(saved.getName().endsWith(".JPEG") && saved.length() > 0);
        assertEquals("保存成功", message());
    }

    @Test
    public void incomeHistoryPagesAndOpensTheBillDetail() throws Exception {
        mineTab().findViewById(R.id.l_total_income).performClick();
        WalletIncomeHistoryActivity history = started(WalletIncomeHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.recycler);
        until(() -> list.getChildCount() > 0);
        // The first page holds 7 entries; the load after it adds none, so autoLoadMore turns false
        // and the count stays at 7.
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals("游客消费支付", text(list.getChildAt(0), R.id.txt_title));
        assertEquals("139****0012消费支付", text(list.getChildAt(1), R.id.txt_title));
        SmartRefreshLayout refresh = history.findViewById(R.id.refresh);
        assertTrue(refresh.autoLoadMore());
        AppRule.idleFor(1000);
        assertFalse(refresh.autoLoadMore());
        assertEquals(7, list.getAdapter().getItemCount());

        // The second row opens its bill, whose number, payer, method and amount are loaded and
        // then checked.
        list.getChildAt(1).performClick();
        BillDetailActivity detail = started(BillDetailActivity.class);
        TextView number = detail.findViewById(R.id.txt_number);
        until(() -> number.length() > 0);
        assertEquals("B100006", number.getText().toString());
        assertEquals("赵晓", text(detail, R.id.txt_nickname));
        assertEquals("支付宝", text(detail, R.id.txt_payment_method));
        assertEquals("+32.00", text(detail, R.id.txt_showy_amount));
    }

    @Test
    public void settledIncomeIsConvertedToCoinsThroughTheServersPage() throws Exception {
        mineTab().findViewById(R.id.l_coin).performClick();
        CoinActivity coin = started(CoinActivity.class);
        TextView settled = coin.findViewById(R.id.txt_cleared_coin);
        // the layout shows 0.00 until the server's settlement arrives
        until(() -> "4750.00".equals(settled.getText().toString()));
        EditText amount = coin.findViewById(R.id.edit_coin_quantity);
        View convert = coin.findViewById(R.id.btn_convert);
        // 5000 exceeds the 4750 settled coins, so the screen refuses before any request.
        type(amount, "5000");
        convert.performClick();
        assertEquals("已超过您当前拥有的金币~", message());
        // 10 is below the minimum of 50 coins.
        type(amount, "10");
        convert.performClick();
        assertEquals("金币转换最少要50个~", message());
        // For 1000 coins the fee is ￥5.0 and the amount paid out is 1000 − 5 = ￥995.
        type(amount, "1000");
        assertEquals("￥5.0", text(coin, R.id.txt_fee));
        assertEquals("￥995", text(coin, R.id.txt_legal_tender_amount));
        convert.performClick();

        AppWebActivity web = started(AppWebActivity.class);
        ShadowWebView page = shadowOf(webViewOf(web));
        String url = page.getLastLoadedUrl();
        // The conversion page is the server's page, given the conversion's id as a query
        // parameter.
        assertTrue(url.startsWith(APP.url() + "/h5/convertGold?id="));
        WebScript script = (WebScript) page.getJavascriptInterface("native");
        // the page's calls on 确认转换 (Robolectric's WebView runs no JavaScript)
        script.appJsCallBack(1, "10001", "success", Uri.parse(url).getQueryParameter("id"));
        until(() -> page.getLastEvaluatedJavascript() != null);
        assertEquals("jsReceiveCallBack(\"ok\")", page.getLastEvaluatedJavascript());
        // The success call closes the web screen and opens the result screen, which shows 1000
        // coins and ¥995.
        script.goldConversionSuccess(100000);
        CoinConversionSucceedActivity succeed = started(CoinConversionSucceedActivity.class);
        assertTrue(web.isFinishing());
        assertEquals("1000", text(succeed, R.id.txt_coin_quantity));
        assertEquals("¥995", text(succeed, R.id.txt_legal_tender_amount));
        until(() -> !settled.getText().toString().equals("4750.00"));
        // Settled coins drop by the converted 1000: 4750 − 1000 = 3750.
        assertEquals("3750.00", settled.getText().toString());
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void coinHistoryListsPaymentsAndConversionsAndOpensPayments() throws Exception {
        // The test's taller window (h1000dp) lets the history rows be laid out at once.
        mineTab().findViewById(R.id.l_coin).performClick();
        CoinActivity coin = started(CoinActivity.class);
        ((CommonTitleBar) coin.findViewById(R.id.titlebar)).getRightTextView().performClick();
        CoinHistoryActivity history = started(CoinHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.recycler);
        until(() -> list.getChildCount() > 0);
        // A failed conversion shows its coins added back as +200.00.
        assertEquals("+200.00", text(row(list, "转金币失败"), R.id.txt_change));
        row(list, "转金币").performClick();
        // A conversion row opens nothing, while a payment row opens its bill by order number.
        assertNull(AppRule.nextStarted(200));
        row(list, "139****0013消费支付").performClick();
        BillDetailActivity detail = started(BillDetailActivity.class);
        assertEquals("B100004", detail.getIntent().getStringExtra("ORDER_NO"));
    }

    @Test
    public void withdrawalPicksABankCardAndSucceeds() throws Exception {
        mineTab().findViewById(R.id.l_withdraw_history).performClick();
        WalletWithdrawHistoryActivity withdrawals = started(WalletWithdrawHistoryActivity.class);
        // The withdrawal history lists 11 entries.
        assertEquals(11, ((RecyclerView) withdrawals.findViewById(R.id.recycler)).getAdapter().getItemCount());

        WalletWithdrawActivity withdraw = Robolectric.buildActivity(WalletWithdrawActivity.class).setup().get();
        withdraw.findViewById(R.id.l_bank_card).performClick();
        // The bank card row starts the card list for a result with request code 4627.
        ShadowActivity.IntentForResult pick = shadowOf(withdraw).getNextStartedActivityForResult();
        assertEquals(4627, pick.requestCode);
        // The card list is built from the exact Intent the withdraw screen sent, so it runs in
        // picking mode.
        BankCardListActivity cards = open(BankCardListActivity.class, pick.intent);
        RecyclerView list = cards.findViewById(R.id.recycler);
        until(() -> list.getChildCount() > 0);
        row(list, "3445").performClick();
        // Tapping a card finishes the list with that card as a serialized BANKCARD extra.
        assertTrue(cards.isFinishing());
        Intent picked = shadowOf(cards).getResultIntent();
        assertEquals("中国工商银行", ((BankCard) picked.getSerializableExtra("BANKCARD")).getName());
        // The picked result is delivered back to the withdraw screen as its activity result.
        shadowOf(withdraw).receiveResult(pick.intent, Activity.RESULT_OK, picked);

        // Idling lets the withdraw screen take in the picked card before withdrawing.
        AppRule.idleFor(0);
        withdraw.findViewById(R.id.btn_withdraw).performClick();
        WalletWithdrawSucceedActivity succeed = started(WalletWithdrawSucceedActivity.class);
        succeed.findViewById(R.id.btn_finish).performClick();
        assertTrue(succeed.isFinishing());
    }

    @Test
    public void bankCardIsAddedOnTheServersPageInTheAppsBrowser() throws Exception {
        mineTab().findViewById(R.id.txt_app_setting).performClick();
        AppSettingActivity settings = started(AppSettingActivity.class);
        settings.findViewById(R.id.l_bank_card).performClick();
        BankCardListActivity cards = started(BankCardListActivity.class);
        RecyclerView list = cards.findViewById(R.id.recycler);
        until(() -> list.getChildCount() > 0);
        row(list, "招商银行").performClick();
        // Opened from the settings rather than for a result, the card list stays open when a card
        // is tapped.
        assertFalse(cards.isFinishing());
        ((CommonTitleBar) cards.findViewById(R.id.titlebar)).getRightTextView().performClick();

        AppWebActivity web = started(AppWebActivity.class);
        WebView webView = webViewOf(web);
        // The bind page is the server's page, loaded with caching turned off.
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith(APP.url() + "/h5/bankBind?id="));
        assertEquals(WebSettings.LOAD_NO_CACHE, webView.getSettings().getCacheMode());
        // The page's title, as reported to the chrome client, becomes the title bar's centre text.
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "绑定银行卡");
        CommonTitleBar titleBar = web.findViewById(com.jalsario.base.R.id.wxb_titlebar);
        assertEquals("绑定银行卡", titleBar.getCenterTextView().getText().toString());
        ((WebScript) shadowOf(webView).getJavascriptInterface("native")).finishWeb();
        assertTrue(web.isFinishing());
    }
}
