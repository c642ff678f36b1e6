/*
 * Shows the current store's receipt QR code and links to related wallet screens. initData reads
 * the store id from AppCache and asks the presenter for the receipt; the presenter answers through
 * showReceipt with the code's content and its bitmap. The content is saved for the sticker screen,
 * and the underlined income-history text routes to the income list.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jalsario.union.business.R;
import com.jalsario.union.business.app.AppCache;
import com.jalsario.union.business.di.component.DaggerWalletReceiptComponent;
import com.jalsario.union.business.di.module.WalletReceiptModule;
import com.jalsario.union.business.mvp.contract.WalletReceiptContract;
import com.jalsario.union.business.mvp.presenter.WalletReceiptPresenter;

public class WalletReceiptActivity extends BaseActivity<WalletReceiptPresenter> implements WalletReceiptContract.View {

    @BindView(R.id.img_qr_code)
    ImageView mQrCodeImg;
    @BindView(R.id.txt_income_history)
    TextView mIncomeHistoryTxt;

    /**
     * Read once from AppCache in initData and passed to requestReceipt.
     */
    private long storeId;
    /**
     * Stays null until showReceipt runs, and onStickerClick checks it before navigating.
     */
    private String qrContent;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWalletReceiptComponent
                .builder()
                .appComponent(appComponent)
                .walletReceiptModule(new WalletReceiptModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wallet_receipt;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        storeId = AppCache.getStoreId();
        // Sets the underline flag on the text's paint, so the whole label is drawn underlined.
        mIncomeHistoryTxt.getPaint().setUnderlineText(true);
        mPresenter.requestReceipt(storeId);
    }

    @Override
    public void showReceipt(@NonNull String content, @NonNull Bitmap qrCodeImg) {
        // The content is kept for onStickerClick; the bitmap is only displayed.
        this.qrContent = content;
        mQrCodeImg.setImageBitmap(qrCodeImg);
    }

    @OnClick({R.id.txt_income_history})
    void onIncomeHistoryClick(){
        ARouter
                .getInstance()
                .build("/wallet/income/history")
                .navigation(this);
    }

    @OnClick({R.id.l_sticker})
    void onStickerClick(){
        // Taps before the receipt has arrived do nothing, since there is no content to pass on
        // yet.
        if (qrContent != null) {
            ARouter
                    .getInstance()
                    .build("/wallet/receipt/sticker")
                    .withString("DATA", qrContent)
                    .navigation(this);
        }
    }
}
