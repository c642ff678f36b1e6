/*
 * Shows the preview of one nearby-store commodity and lets the user edit it, put it up, take it
 * down or delete it. initData asks the presenter for the preview of storeId and mCommodity, and
 * the loaded result arrives through showCommodityPreview. That method fills every view, stores the
 * data in preview and shows the action bar that fits the status. Each action except edit first
 * asks for confirmation in a dialog, then goes to the presenter. The onCommodity* callbacks match
 * incoming commodities to mCommodity by goods id, then reload, redraw from preview or close the
 * screen.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.ObjectsCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.arjinmc.recyclerviewdecoration.RecyclerViewSpaceItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;
import com.mylhyl.circledialog.CircleDialog;
import com.jalsario.base.number.PriceBuilder;
import com.jalsario.base.util.config.AppImageConfig;
import com.jalsario.union.business.R;
import com.jalsario.union.business.di.component.DaggerNearbyStoreCommodityPreviewComponent;
import com.jalsario.union.business.di.module.NearbyStoreCommodityPreviewModule;
import com.jalsario.union.business.mvp.contract.NearbyStoreCommodityPreviewContract;
import com.jalsario.union.business.mvp.model.entity.Commodity;
import com.jalsario.union.business.mvp.model.entity.NearbyStoreCommodityPreview;
import com.jalsario.union.business.mvp.presenter.NearbyStoreCommodityPreviewPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 附近商圈商品预览界面
 */
public class NearbyStoreCommodityPreviewActivity extends BaseActivity<NearbyStoreCommodityPreviewPresenter> implements NearbyStoreCommodityPreviewContract.View {

    /**
     * Each item is one tag string, shown in the txt_tag view of the tag item layout.
     */
    private static final class TagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        private TagAdapter() {
            super(R.layout.item_nearby_store_preview_tag);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            convertTag(helper, item);
        }

        /**
         * Kept separate from convert so the binding of a tag has its own method; it only sets the
         * text.
         */
        protected void convertTag(BaseViewHolder helper, String item) {
            helper.setText(R.id.txt_tag, item);
        }
    }

    /**
     * Each item is the URL of one detail picture, loaded into img_picture through the app's image
     * loader.
     */
    private static final class DetailPictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        private DetailPictureAdapter() {
            super(R.layout.item_nearby_store_preview_detail_picture);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            convertPicture(helper, item);
        }

        protected void convertPicture(BaseViewHolder helper, String pictureUrl) {
            ImageView imageView = helper.getView(R.id.img_picture);
            // mContext is the adapter's own context, which BaseQuickAdapter sets when it creates
            // view holders, so it is ready by the time convert runs.
            Context context = mContext;
            ArmsUtils
                    .obtainAppComponentFromContext(context)
                    .imageLoader()
                    .loadImage(context, AppImageConfig.create(imageView, pictureUrl));
        }
    }


    /**
     * Injected by ARouter from "ID" and "DATA". onCommodityUpdated replaces mCommodity with a
     * clone, and the put-up and put-down callbacks change its status, so it follows the latest
     * known state.
     */
    long storeId;
    Commodity mCommodity;

    @BindView(R.id.img_picture)
    ImageView mPictureImg;
    @BindView(R.id.txt_picture_count)
    TextView mPictureCountTxt;
    @BindView(R.id.txt_title)
    TextView mTitleTxt;
    @BindView(R.id.txt_price)
    TextView mPriceTxt;
    @BindView(R.id.recycler_tag)
    RecyclerView mTagRecycler;
    @BindView(R.id.txt_store_name)
    TextView mStoreNameTxt;
    @BindView(R.id.txt_address)
    TextView mAddressTxt;
    @BindView(R.id.txt_detail)
    TextView mDetailTxt;
    @BindView(R.id.recycler_detail_picture)
    RecyclerView mDetailPictureRecycler;
    /**
     * Stays in the layout's initial state until the first showCommodityPreview makes it visible.
     */
    @BindView(R.id.l_bottom)
    ViewGroup mBottomLayout;
    @BindView(R.id.btn_edit)
    TextView mEditBtn;
    @BindView(R.id.btn_put_up)
    TextView mPutUpBtn;
    @BindView(R.id.btn_put_down)
    TextView mPutDownBtn;
    @BindView(R.id.btn_delete)
    TextView mDeleteBtn;

    /**
     * Both adapters are created again on every showCommodityPreview call, so the data of an
     * earlier call is never kept.
     */
    private TagAdapter tagAdapter;
    private DetailPictureAdapter detailPictureAdapter;

    /**
     * Null until the first showCommodityPreview. onPictureClick returns early while it is null,
     * and the put-up and put-down callbacks redraw from it.
     */
    private NearbyStoreCommodityPreview preview;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_nearby_store_commodity_preview;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        //如找不到该类,请编译一下项目
        DaggerNearbyStoreCommodityPreviewComponent
                .builder()
                .appComponent(appComponent)
                .nearbyStoreCommodityPreviewModule(new NearbyStoreCommodityPreviewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The preview is always loaded from the presenter rather than from the "DATA" commodity
        // alone.
        loadData();
    }

    @Override
    public void showCommodityPreview(@NonNull NearbyStoreCommodityPreview commodityPreview) {
        // Stored so that picture clicks and the status callbacks can use the data again without
        // another load.
        preview = commodityPreview;

        // price
        bindPrice(commodityPreview);

        // picture
        List<String> pictures = commodityPreview.getGoodsImages();
        // Only the first image is shown. A null list, an empty list or an empty first URL all end
        // up clearing the image.
        String pic = null;
        if (pictures != null && !pictures.isEmpty()) {
            pic = pictures.get(0);
        }
        if (TextUtils.isEmpty(pic)) {
            mPictureImg.setImageDrawable(null);
        } else {
            ArmsUtils
                    .obtainAppComponentFromContext(NearbyStoreCommodityPreviewActivity.this)
                    .imageLoader()
                    .loadImage(NearbyStoreCommodityPreviewActivity.this, AppImageConfig.builder(mPictureImg, pic).placeholder(0).build());
        }

        // The count comes from getGoodsImageNum, not from the list size. For example, 3 gives
        // "3张".
        mPictureCountTxt.setText(String.format(Locale.getDefault(), "%d张", commodityPreview.getGoodsImageNum()));

        // title
        mTitleTxt.setText(commodityPreview.getName());

        // tags
        mTagRecycler.setNestedScrollingEnabled(false);
        // Tags scroll sideways in one row, and nested scrolling is off so the page scrolls as a
        // whole.
        mTagRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Replacing the adapter on each call drops old tags. A redraw after a status change shows
        // the same list again.
        this.tagAdapter = new TagAdapter();
        mTagRecycler.setAdapter(tagAdapter);
        tagAdapter.setNewData(commodityPreview.getTags());

        // store name
        mStoreNameTxt.setText(commodityPreview.getNearbyShopName());

        // address
        mAddressTxt.setText(commodityPreview.getFullAddress());
        mDetailTxt.setText(commodityPreview.getDetails());

        // detail picture
        mDetailPictureRecycler.setNestedScrollingEnabled(false);
        detailPictureAdapter = new DetailPictureAdapter();
        mDetailPictureRecycler.setAdapter(detailPictureAdapter);
        // showCommodityPreview runs again after each status change. Without this check every call
        // would add another 12dp spacing decoration, and the gaps would grow each time.
        if (mDetailPictureRecycler.getItemDecorationCount() == 0) {
            mDetailPictureRecycler.addItemDecoration(new RecyclerViewSpaceItemDecoration
                    .Builder(this)
                    .margin(ArmsUtils.dip2px(this, 12f))
                    .create());
        }
        detailPictureAdapter.setNewData(commodityPreview.getDetailsImages());

        // action bar
        /*
          商品状态：0=下架，1=上架
         */
        int status = commodityPreview.getStatus();
        // Following the status note above: status 0 shows edit, put up and delete. Status 1 shows
        // only put down. Any other value, such as 2, shows put up and delete but neither edit nor
        // put down.
        mEditBtn.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        mPutUpBtn.setVisibility(status == 1 ? View.GONE : View.VISIBLE);
        mPutDownBtn.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        mDeleteBtn.setVisibility(status == 1 ? View.GONE : View.VISIBLE);
        // The bar is shown only after the button states are set, so the wrong buttons never appear
        // for a moment.
        mBottomLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the full-screen image browser over all goods images, starting from the preview image
     * view. Nothing happens before a preview has loaded or when it has no images.
     */
    @OnClick(R.id.img_picture)
    void onPictureClick() {
        // 点击预览图时，打开图片浏览。
        if (preview == null) {
            return;
        }
        List<String> pictures = preview.getGoodsImages();
        if (pictures == null || pictures.isEmpty()) {
            return;
        }
        MNImageBrowser
                .with(NearbyStoreCommodityPreviewActivity.this)
                .setImageList(new ArrayList<>(pictures))
                .setImageEngine(NearbyStoreCommodityPreviewActivity::loadBrowserImage)
                .setIndicatorType(ImageBrowserConfig.IndicatorType.Indicator_Circle)
                .show(mPictureImg);
    }

    /**
     * Has the parameter list of the image browser's image engine, so it can be passed as a method
     * reference. It loads each picture with the same loader and config style as the main picture.
     */
    private static void loadBrowserImage(Context context, String imageUrl, ImageView imageView, View failView) {
        ArmsUtils
                .obtainAppComponentFromContext(context)
                .imageLoader()
                .loadImage(context, AppImageConfig.builder(imageView, imageUrl).placeholder(0).build());
    }

    /**
     * Passes the current mCommodity, which onCommodityUpdated may already have replaced, so the
     * edit screen starts from the latest data.
     */
    @OnClick(R.id.btn_edit)
    void onEditClick() {
        ARouter
                .getInstance()
                .build("/nearby_store/commodity/edit")
                .withLong("ID", storeId)
                .withSerializable("DATA", mCommodity)
                .navigation(getActivity());
    }

    /**
     * Nothing changes until the user confirms. Only the positive button reaches confirmPutUp.
     */
    @OnClick(R.id.btn_put_up)
    void onPutUpClick() {
        new CircleDialog
                .Builder()
                .setTitle("提示")
                .setText("确定要上架吗？")
                .setNegative("取消", null)
                .setPositive("确定", this::confirmPutUp)
                .show(getSupportFragmentManager());
    }

    private void confirmPutUp(View view) {
        // 1 is the status for put up, as in the status note in showCommodityPreview.
        mPresenter.updateCommodityStatus(storeId, 1, mCommodity);
    }

    @OnClick(R.id.btn_put_down)
    void onPutDownClick() {
        new CircleDialog
                .Builder()
                .setTitle("提示")
                .setText("确定要下架吗？")
                .setNegative("取消", null)
                .setPositive("确定", this::confirmPutDown)
                .show(getSupportFragmentManager());
    }

    private void confirmPutDown(View view) {
        // 0 is the status for taken down.
        mPresenter.updateCommodityStatus(storeId, 0, mCommodity);
    }

    @OnClick(R.id.btn_delete)
    void onDeleteClick() {
        new CircleDialog
                .Builder()
                .setTitle("提示")
                .setText("确定要删除吗？")
                .setNegative("取消", null)
                .setPositive("确定", this::confirmDelete)
                .show(getSupportFragmentManager());
    }

    private void confirmDelete(View view) {
        // The result comes back through onCommodityDeleted with a list of the deleted commodities.
        mPresenter.deleteCommodity(storeId, mCommodity);
    }

    /**
     * Goods ids are compared with ObjectsCompat.equals, which tolerates null ids. On a match a
     * clone is kept instead of the passed object, and the preview is reloaded from the presenter.
     */
    public void onCommodityUpdated(Commodity updatedCommodity) {
        if (ObjectsCompat.equals(updatedCommodity.getGoodsId(), mCommodity.getGoodsId())) {
            mCommodity = updatedCommodity.clone();
            loadData();
        }
    }

    /**
     * Only the first commodity whose goods id matches acts; the loop then stops, so a list holding
     * the id twice still gives one dialog.
     */
    public void onCommodityDeleted(List<Commodity> deletedCommodities) {
        for (Commodity item : deletedCommodities) {
            if (ObjectsCompat.equals(item.getGoodsId(), mCommodity.getGoodsId())) {
                // 当前界面在最上层时提示删除成功，否则直接关闭。
                if (AppManager.getAppManager().getCurrentActivity() == this) {
                    new CircleDialog
                            .Builder()
                            .setTitle("提示")
                            .setText("删除成功！")
                            .setPositive("确定", this::finishAfterDelete)
                            .show(getSupportFragmentManager());
                } else {
                    finish();
                }
                break;
            }
        }
    }

    private void finishAfterDelete(View view) {
        finish();
    }

    /**
     * Updates the status in both mCommodity and preview and redraws from preview with no new load.
     * This needs showCommodityPreview to have run first, because preview is read here.
     */
    public void onCommodityPutUp(List<Commodity> commodities) {
        final int status = 1;
        for (Commodity item : commodities) {
            if (ObjectsCompat.equals(item.getGoodsId(), mCommodity.getGoodsId())) {
                mCommodity.setStatus(status);
                preview.setStatus(status);
                showCommodityPreview(preview);
                break;
            }
        }
    }

    /**
     * Same as onCommodityPutUp with status 0. After the redraw the action bar shows edit, put up
     * and delete.
     */
    public void onCommodityPutDown(List<Commodity> commodities) {
        final int status = 0;
        for (Commodity item : commodities) {
            if (ObjectsCompat.equals(item.getGoodsId(), mCommodity.getGoodsId())) {
                mCommodity.setStatus(status);
                preview.setStatus(status);
                showCommodityPreview(preview);
                break;
            }
        }
    }

    /**
     * The presenter receives both the store id and the commodity; the result comes back through
     * showCommodityPreview.
     */
    private void loadData() {
        mPresenter.loadPreview(storeId, mCommodity);
    }

    /**
     * Both amounts are passed as cents. At a 16sp text size, the current price
     * is drawn at 24sp (1.5×) and the original at 13sp (0.8125×).
     */
    private void bindPrice(@NonNull NearbyStoreCommodityPreview commodityPreview) {
        long price = commodityPreview.getPrice();
        long oriPrice = commodityPreview.getUnderlinePrice();

        SpannableStringBuilder builder = new PriceBuilder()
                .setYuanFormat("%s")
                .setAmount(price)
                .build();
        // The size span is set before "¥" is inserted at index 0. With SPAN_EXCLUSIVE_EXCLUSIVE,
        // text inserted at a span's start falls outside it, so only the amount is enlarged and the
        // sign keeps the base size.
        builder.setSpan(new RelativeSizeSpan(1.5f), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.insert(0, "¥");

        // Here the "¥" is part of the format, so the sign is shrunk, greyed and struck through
        // together with the amount.
        SpannableStringBuilder oriBuilder = new PriceBuilder()
                .setYuanFormat("¥%s")
                .setAmount(oriPrice)
                .build();
        oriBuilder.setSpan(new RelativeSizeSpan(0.8125f), 0, oriBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        oriBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.wxb_auxiliaryText)), 0, oriBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        oriBuilder.setSpan(new StrikethroughSpan(), 0, oriBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The space comes from the base builder, so it carries none of the original price's spans.
        // The appended spans keep their full ranges.
        builder.append(" ").append(oriBuilder);
        mPriceTxt.setText(builder);
    }

}
