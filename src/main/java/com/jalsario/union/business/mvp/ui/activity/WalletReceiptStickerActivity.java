/*
 * Shows a receipt sticker: a slogan with a bold trailing part, a QR image and a name line, all
 * filled through the presenter. initData builds the slogan, then asks the presenter for the user
 * name and for a sticker built from mCode. Results come back through showMessage, which writes
 * into the name field, and through showSticker. showLoading and hideLoading hide and restore the
 * save link, so saving is unavailable while work is in progress. Tapping the container closes the
 * screen, and tapping save hands the container view to the presenter.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jalsario.union.business.R;
import com.jalsario.union.business.di.component.DaggerWalletReceiptStickerComponent;
import com.jalsario.union.business.di.module.WalletReceiptStickerModule;
import com.jalsario.union.business.mvp.contract.WalletReceiptStickerContract;
import com.jalsario.union.business.mvp.presenter.WalletReceiptStickerPresenter;

public class WalletReceiptStickerActivity extends BaseActivity<WalletReceiptStickerPresenter> implements WalletReceiptStickerContract.View {

    @BindView(R.id.container)
    ViewGroup mContainer;
    @BindView(R.id.txt_slogan)
    TextView mSloganTxt;
    @BindView(R.id.img_qr_code)
    ImageView mQRCodeImg;
    @BindView(R.id.txt_name)
    TextView mNameTxt;
    @BindView(R.id.txt_save)
    TextView mSaveTxt;

    // filled from the "DATA" intent extra by the ARouter injector
    String mCode;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wallet_receipt_sticker;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWalletReceiptStickerComponent
                .builder()
                .appComponent(appComponent)
                .walletReceiptStickerModule(new WalletReceiptStickerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The bold span covers the whole suffix, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted
        // at its edges from turning bold. Appending it to the builder carries the span along, so
        // only the suffix is bold in the final slogan.
        SpannableString sb = new SpannableString("示例钱包");
        sb.setSpan(new StyleSpan(Typeface.BOLD), 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder ssb = new SpannableStringBuilder("推荐使用");
        ssb.append(sb);
        mSloganTxt.setText(ssb);
        // Underlining goes through the view's Paint rather than a span, so it covers the entire
        // save text.
        mSaveTxt.getPaint().setUnderlineText(true);

        // mPresenter is dereferenced here, so injection in setupActivityComponent must already
        // have run.
        mPresenter.loadUserName();
        // mCode is null when the "DATA" extra is missing. The injector only logs that case, so
        // null reaches generateSticker.
        mPresenter.generateSticker(mCode);
    }

    @Override
    public void showMessage(@Nullable String message) {
        mNameTxt.setText(message);
    }

    @Override
    public void showSticker(@NonNull Bitmap sticker) {
        mQRCodeImg.setImageBitmap(sticker);
    }

    @Override
    public void showLoading() {
        mSaveTxt.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        mSaveTxt.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.container)
    void onContainerClick() {
        finish();
    }

    @OnClick(R.id.txt_save)
    void onSaveClick() {
        // The whole container is passed, not the QR bitmap, so the presenter gets the full sticker
        // layout.
        mPresenter.saveSticker(mContainer);
    }
}
