/*
 * Lets the user fill in or change a commodity's name, prices, inventory, details and two picture
 * lists. Each picture list has its own PictureSelectAdapter and click listener. Tapping a picture
 * opens a previewer, and the add button opens the gallery with request code 1 or 2.
 * onActivityResult then routes the result back to the matching adapter. showCommodity copies a
 * commodity into the form, and onSubmitClick writes the form back into that same object before
 * passing it to the presenter.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.arjinmc.recyclerviewdecoration.RecyclerViewSpaceItemDecoration;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;
import com.jalsario.base.number.PriceBuilder;
import com.jalsario.base.util.DataUtil;
import com.jalsario.base.util.config.AppImageConfig;
import com.jalsario.base.util.media.SelectImageUtil;
import com.jalsario.union.business.R;
import com.jalsario.union.business.app.helper.CashierInputFilter;
import com.jalsario.union.business.di.component.DaggerNearbyStoreCommodityEditComponent;
import com.jalsario.union.business.di.module.NearbyStoreCommodityEditModule;
import com.jalsario.union.business.mvp.contract.NearbyStoreCommodityEditContract;
import com.jalsario.union.business.mvp.model.entity.Commodity;
import com.jalsario.union.business.mvp.presenter.NearbyStoreCommodityEditPresenter;
import com.jalsario.union.business.mvp.ui.adapter.PictureSelectAdapter;
import com.suke.widget.SwitchButton;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Edit form for one commodity. Without a "DATA" extra it starts from an empty Commodity. Submit
 * validates the inputs, fills the commodity, then hands it over with storeId.
 */
public class NearbyStoreCommodityEditActivity extends BaseActivity<NearbyStoreCommodityEditPresenter> implements NearbyStoreCommodityEditContract.View {
    @BindView(R.id.edit_name)
    EditText mNameEdit;
    @BindView(R.id.edit_price)
    EditText mPriceEdit;
    @BindView(R.id.edit_delete_line_price)
    EditText mDeleteLinePriceEdit;
    @BindView(R.id.edit_inventory_count)
    EditText mInventoryCountEdit;
    @BindView(R.id.recycler_picture)
    RecyclerView mPictureRecycler;

    @BindView(R.id.sb_platform_profit)
    SwitchButton mPlatformProfitSwitch;
    @BindView(R.id.edit_platform_profit)
    EditText mPlatformProfitEdit;

    @BindView(R.id.edit_detail)
    EditText mDetailEdit;
    @BindView(R.id.recycler_detail_picture)
    RecyclerView mDetailPictureRecycler;

    @Autowired(name = "ID")
    long storeId;

    @Autowired(name = "DATA")
    Commodity commodity;

    /**
     * Holds the main goods pictures; submit refuses to continue while this list is empty.
     */
    private PictureSelectAdapter goodsPictureAdapter;
    /**
     * Holds the detail pictures; submit accepts this list even when it is empty.
     */
    private PictureSelectAdapter detailPictureAdapter;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 1 and 2 match the openGallery calls of the two listeners, so each
        // selection lands in the list that asked for it. A result other than RESULT_OK changes
        // nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                goodsPictureAdapter.addPictures(SelectImageUtil.toPathList(selectList));
            } else if (requestCode == 2) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                detailPictureAdapter.addPictures(SelectImageUtil.toPathList(selectList));
            }
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNearbyStoreCommodityEditComponent
                .builder()
                .appComponent(appComponent)
                .nearbyStoreCommodityEditModule(new NearbyStoreCommodityEditModule(this))
                .build()
                .inject(this);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both price fields share one filter instance; the inventory field gets none.
        InputFilter[] filters = new InputFilter[]{new CashierInputFilter()};
        mPriceEdit.setFilters(filters);
        mDeleteLinePriceEdit.setFilters(filters);
        // 初始化商品图片选择器
        mPictureRecycler.setNestedScrollingEnabled(false);
        mPictureRecycler.addItemDecoration(new RecyclerViewSpaceItemDecoration.Builder(this)
                .margin(ArmsUtils.dip2px(this, 6)).create());
        // Both adapters are built with 15, the same total from which onAddClicked subtracts the
        // current picture count.
        mPictureRecycler.setAdapter(goodsPictureAdapter = new PictureSelectAdapter(15, true));
        goodsPictureAdapter.bindToRecyclerView(mPictureRecycler);
        goodsPictureAdapter.setListener(new PictureItemClickListener());
        // 初始化详情图片选取器
        mDetailPictureRecycler.setNestedScrollingEnabled(false);
        mDetailPictureRecycler.addItemDecoration(new RecyclerViewSpaceItemDecoration.Builder(this)
                .margin(ArmsUtils.dip2px(this, 6)).create());
        mDetailPictureRecycler.setAdapter(detailPictureAdapter = new PictureSelectAdapter(15));
        detailPictureAdapter.bindToRecyclerView(mDetailPictureRecycler);
        detailPictureAdapter.setListener(new DetailPictureItemClickListener());

        // A new Commodity gives submit an object to fill. An existing one is shown at once and is
        // also passed, with storeId, to the presenter's loadGoodsExample.
        if (commodity == null) {
            commodity = new Commodity();
        } else {
            showCommodity(commodity);
            mPresenter.loadGoodsExample(storeId, commodity);
        }
    }

    @Override
    public void showCommodity(Commodity commodity) {
        // Replaces the held commodity, so a later submit writes into this object.
        this.commodity = commodity;
        mNameEdit.setText(this.commodity.getName());
        // Prices are shown with trailing zeros stripped. Submit multiplies the typed value by 100
        // before storing it.
        mPriceEdit.setText(new PriceBuilder().setYuanFormat("%s").setStripZeros(true).setAmount(commodity.getPrice()).build());
        mDeleteLinePriceEdit.setText(new PriceBuilder().setYuanFormat("%s").setStripZeros(true).setAmount(commodity.getUnderlinePrice()).build());
        // BigDecimal.toPlainString writes the inventory without exponent notation.
        mInventoryCountEdit.setText(new BigDecimal(this.commodity.getInventory()).toPlainString());
        mDetailEdit.setText(this.commodity.getDetails());
        goodsPictureAdapter.setPictureList(this.commodity.getGoodsImages());
        detailPictureAdapter.setPictureList(this.commodity.getDetailsImages());
    }

    @OnClick(R.id.btn_submit)
    void onSubmitClick() {
        // Checks run in form order and stop at the first failure with a message. commodity is
        // modified only after every check passes, so a rejected submit leaves it as it was.
        String name = mNameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showMessage("请输入商品名称");
            return;
        }
        ArrayList<String> pictures = goodsPictureAdapter.getPictures();
        if (pictures.isEmpty()) {
            showMessage("商品图片最少要上传一张");
            return;
        }
        String priceStr = mPriceEdit.getText().toString().trim();
        if (TextUtils.isEmpty(priceStr)) {
            showMessage("请输入商品价格");
            return;
        }
        // The typed amount is scaled to hundredths: "12.5" gives 1250.0, which the cast below
        // turns into 1250. A result of 0 or less is rejected.
        double price = DataUtil.multiply(Double.parseDouble(priceStr), 100);
        if (price <= 0) {
            showMessage("请输入商品价格");
            return;
        }
        priceStr = mDeleteLinePriceEdit.getText().toString().trim();
        if (TextUtils.isEmpty(priceStr)) {
            showMessage("请输入划线价格");
            return;
        }
        // The strike-through price uses the same scaling, so "20" becomes 2000. It is checked
        // separately and must also be above 0.
        double priceLine = DataUtil.multiply(Double.parseDouble(priceStr), 100);
        if (priceLine <= 0) {
            showMessage("请输入划线价格");
            return;
        }
        String inventoryStr = mInventoryCountEdit.getText().toString().trim();
        // An empty inventory field is saved as 0, while text that Long cannot parse stops submit
        // with a message.
        long inventory = 0;
        if (!TextUtils.isEmpty(inventoryStr)) {
            try {
                inventory = Long.valueOf(inventoryStr);
            } catch (NumberFormatException e) {
                showMessage("请输入合法的库存数量");
                return;
            }
        }
        String detailsStr = mDetailEdit.getText().toString().trim();
        ArrayList<String> detailPictures = detailPictureAdapter.getPictures();
        commodity.setName(name);
        commodity.setGoodsImages(pictures);
        // The cast to long drops any fraction below one hundredth.
        commodity.setPrice((long) price);
        commodity.setUnderlinePrice((long) priceLine);
        commodity.setInventory(inventory);
        commodity.setDetails(detailsStr);
        commodity.setDetailsImages(detailPictures);
        // storeId is sent along with the filled commodity.
        mPresenter.saveCommodity(storeId, commodity);
    }

    /**
     * Handles preview and add for the main goods pictures.
     */
    private class PictureItemClickListener implements PictureSelectAdapter.OnItemClickListener {
        @Override
        public void onPictureClicked(int position, @NonNull View view, @NonNull String picture) {
            // The previewer opens at the tapped position over the adapter's current list.
            MNImageBrowser.with(getActivity())
                    .setCurrentPosition(position)
                    .setImageList(goodsPictureAdapter.getPictures())
                    .setImageEngine((context, url, imageView, dialog) -> loadPreviewImage(context, url, imageView, dialog))
                    .setIndicatorType(ImageBrowserConfig.IndicatorType.Indicator_Circle)
                    .show(view);
        }

        /**
         * Loads each preview image through the app component's image loader, with placeholder set
         * to 0.
         */
        private void loadPreviewImage(Context context, String url, ImageView imageView, View dialog) {
            ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context, AppImageConfig.builder(imageView, url).placeholder(0).build());
        }

        @Override
        public void onAddClicked() {
            // Request code 1 routes the result to goodsPictureAdapter. The pick limit is whatever
            // remains of 15: for example, 4 pictures already present leave 11.
            SelectImageUtil.openGallery(1,
                    PictureSelector.create(NearbyStoreCommodityEditActivity.this),
                    15 - goodsPictureAdapter.getPictureCount(),
                    true, null);
        }
    }

    /**
     * Behaves like PictureItemClickListener but for the detail pictures, and uses request code 2.
     */
    private class DetailPictureItemClickListener implements PictureSelectAdapter.OnItemClickListener {
        @Override
        public void onPictureClicked(int position, @NonNull View view, @NonNull String picture) {
            // The previewer opens at the tapped position over the detail adapter's current list.
            MNImageBrowser.with(getActivity())
                    .setCurrentPosition(position)
                    .setImageList(detailPictureAdapter.getPictures())
                    .setImageEngine((context, url, imageView, dialog) -> loadPreviewImage(context, url, imageView, dialog))
                    .setIndicatorType(ImageBrowserConfig.IndicatorType.Indicator_Circle)
                    .show(view);
        }

        private void loadPreviewImage(Context context, String url, ImageView imageView, View dialog) {
            ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context, AppImageConfig.builder(imageView, url).placeholder(0).build());
        }

        @Override
        public void onAddClicked() {
            // Request code 2 sends the result to detailPictureAdapter, and the limit is 15 minus
            // the current detail count.
            SelectImageUtil.openGallery(2,
                    PictureSelector.create(NearbyStoreCommodityEditActivity.this),
                    15 - detailPictureAdapter.getPictureCount(),
                    true, null);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_nearby_store_commodity_edit;
    }
}
