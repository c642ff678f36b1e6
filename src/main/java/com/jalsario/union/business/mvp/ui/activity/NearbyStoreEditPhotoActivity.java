/*
 * Screen for viewing and editing one category of a store's photos, chosen by type, in a two-column
 * grid. initData asks the presenter to load the images, and showStoreImages puts them into the
 * adapter. The adapter's listener reports adds, removals, moves, clicks and drags back to this
 * activity. The changesSaved flag and edit mode together decide whether the submit button is
 * visible, and setChangesSaved and setEditMode each recompute that visibility. The adapter is
 * created only in createConfig, so that call must come before initData uses it.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;
import com.jalsario.base.util.config.AppImageConfig;
import com.jalsario.base.util.media.SelectImageUtil;
import com.jalsario.base.widget.CommonTitleBar;
import com.jalsario.base.widget.list.ListActivity;
import com.jalsario.union.business.R;
import com.jalsario.union.business.di.component.DaggerNearbyStoreEditPhotoComponent;
import com.jalsario.union.business.di.module.NearbyStoreEditPhotoModule;
import com.jalsario.union.business.mvp.contract.NearbyStoreEditPhotoContract;
import com.jalsario.union.business.mvp.model.entity.NearbyStore;
import com.jalsario.union.business.mvp.model.entity.StoreImage;
import com.jalsario.union.business.mvp.presenter.NearbyStoreEditPhotoPresenter;
import com.jalsario.union.business.mvp.ui.adapter.NearbyStoreEditPhotoAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 门店照片编辑页面
 */
public class NearbyStoreEditPhotoActivity extends ListActivity<NearbyStoreEditPhotoPresenter, StoreImage> implements NearbyStoreEditPhotoContract.View {

    /**
     * Upper bound on the number of photos. It is given to the adapter and also used to work out
     * how many more photos the picker may return.
     */
    private static final int IMAGE_LIMIT = 50;

    /**
     * Photo category from the "TYPE" extra. updateTitle maps 1 and 2 to a title, and the same
     * value is sent to the presenter on load, refresh and save.
     */
    int type;

    NearbyStore mNearbyStore;

    @BindView(R.id.titlebar)
    CommonTitleBar mTitleBar;

    @BindView(R.id.img_delete)
    ImageView mDeleteImg;

    @BindView(R.id.btn_submit)
    Button mSubmitBtn;

    private NearbyStoreEditPhotoAdapter adapter;
    /**
     * Starts true, so the submit button stays hidden until an add, removal or move sets it to
     * false.
     */
    private boolean changesSaved = true;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_nearby_store_edit_photo;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNearbyStoreEditPhotoComponent.newBuilder()
                .appComponent(appComponent)
                .nearbyStoreEditPhotoModule(new NearbyStoreEditPhotoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mTitleBar.getCenterTextView().getPaint().setFakeBoldText(true);
        mTitleBar.setListener(this::onTitleBarClick);

        adapter.bindToRecyclerView(recyclerView);
        // Adds 12dp of padding on the left and right and 10dp on the top and bottom, converted to
        // pixels for the screen's density.
        recyclerView.setPadding(ArmsUtils.dip2px(this, 12.0F), ArmsUtils.dip2px(this, 10.0F), ArmsUtils.dip2px(this, 12.0F), ArmsUtils.dip2px(this, 10.0F));

        // 更新标题栏
        updateTitle(adapter.getImageCount());

        // 获取数据
        showProgress();
        // The store id is read straight from mNearbyStore, so this screen needs the "DATA" extra
        // to have been supplied.
        mPresenter.loadStoreImages(mNearbyStore.getNearbyShopId(), type);
    }

    /**
     * A tap on the right text toggles edit mode. The back button goes through onBackPressed, so an
     * open edit mode is closed before the screen.
     */
    private void onTitleBarClick(View v, int action, String extra) {
        // Any other action is ignored.
        if (action == CommonTitleBar.ACTION_LEFT_BUTTON) { // 返回键
            onBackPressed();
        } else if (action == CommonTitleBar.ACTION_RIGHT_TEXT) { // 右侧文字
            setEditMode(!adapter.isEditMode());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4627 is the request code that onAddClicked passes to the picker, so only a successful
        // result from that picker is taken here.
        if (requestCode == 4627 && resultCode == Activity.RESULT_OK) {
            List<StoreImage> images = NearbyStoreEditPhotoAdapter.fromLocalMedia(PictureSelector.obtainMultipleResult(data));
            // An empty selection leaves both the list and the saved flag unchanged.
            if (!images.isEmpty()) {
                adapter.addPhotos(images);
                setChangesSaved(false);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // In edit mode the first back press only leaves edit mode, and a second press closes the
        // screen.
        if (adapter.isEditMode()) {
            setEditMode(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public Config<StoreImage> createConfig() {

        // The adapter is created here because the config below hands it to the list, and initData
        // later binds this same instance.
        adapter = new NearbyStoreEditPhotoAdapter(IMAGE_LIMIT);
        adapter.setListener(new NearbyStoreEditPhotoAdapter.Listener() {
            @Override
            public void onCountChanged(int count) {
                updateTitle(count);
            }

            @Override
            public void onItemsRemoved(@NonNull List<StoreImage> items) {
                setChangesSaved(false);
            }

            @Override
            public void onItemMoved(int fromPosition, int toPosition) {
                setChangesSaved(false);
            }

            @Override
            public void onItemClicked(@NonNull View itemView, int position, @NonNull StoreImage image) {
                // 查看大图
                ArrayList<StoreImage> images = adapter.getPhotos();
                // The browser receives the original-image URLs of every photo and opens at the
                // index of the tapped photo.
                ArrayList<String> imageList = new ArrayList<>(images.size());
                for (StoreImage itemImage : images) {
                    imageList.add(itemImage.getOriginalImageUrl());
                }
                MNImageBrowser.with(NearbyStoreEditPhotoActivity.this)
                        .setCurrentPosition(images.indexOf(image))
                        .setImageList(imageList)
                        .setImageEngine((context, target, iv, errorView) -> loadBrowserImage(context, target, iv, errorView))
                        .setIndicatorType(ImageBrowserConfig.IndicatorType.Indicator_Number)
                        .show(itemView);
            }

            private void loadBrowserImage(final Context context, final String target, final ImageView imageView, final View errorView) {
                ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context, AppImageConfig.builder(imageView, target).placeholder(0).build());
            }

            @Override
            public void onAddClicked() {
                // The picker is limited to the remaining room, with a 4:3 crop. For example, with
                // 47 photos already present it may return 50 - 47 = 3 more.
                SelectImageUtil.selectImages(4627, PictureSelector.create(NearbyStoreEditPhotoActivity.this), IMAGE_LIMIT - adapter.getImageCount(), true, SelectImageUtil.CropType.CROP_4_3);
            }

            @Override
            public void onDragStarted() {
                // Pull-to-refresh is switched off while a photo is dragged, so the drag gesture
                // cannot start a reload. onDragEnded switches it back on.
                refreshLayout.setEnableRefresh(false);
            }

            @Override
            public void onDragEnded() {
                refreshLayout.setEnableRefresh(true);
            }
        });

        Config<StoreImage> config = new Config<>();
        config.setRefreshEnabled(true);
        // Load-more is off, so onLoadMore stays empty. A refresh reloads the whole list instead.
        config.setLoadMoreEnabled(false);
        config.setRefreshListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadStoreImages(mNearbyStore.getNearbyShopId(), type);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });
        // The grid decoration's span count of 2 must match the GridLayoutManager's two columns,
        // with 6dp gaps between items.
        config.addItemDecorations(new GridSpacingItemDecoration(2, ArmsUtils.dip2px(this, 6.0F), false));
        config.setLayoutManager(new GridLayoutManager(this, 2));
        config.setAdapter(adapter);
        return config;
    }

    @Override
    public void showStoreImages(@NonNull List<StoreImage> images) {
        showContent();
        // Ends the pull-to-refresh animation once the list arrives, whether the load came from
        // initData or from onRefresh.
        refreshLayout.finishRefresh(true);
        adapter.setPhotos(images);
    }

    @Override
    public void setChangesSaved(boolean saved) {
        this.changesSaved = saved;
        // Submit shows only when saved is false and adapter.isEditEnabled() is false. For example,
        // after a move with no editing enabled, saved is false and the button becomes visible.
        mSubmitBtn.setVisibility(adapter.isEditEnabled() || saved ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.img_delete)
    void onDeleteClick() {
        setEditMode(false);
        adapter.deletePhotos(adapter.getSelectedPositions());
    }

    @OnClick(R.id.btn_submit)
    void onSubmitClick() {
        ArrayList<StoreImage> images = adapter.getPhotos();
        // Saving with no photos is refused with a message, so the presenter is never called with
        // an empty list.
        if(images.isEmpty()) { // 无照片
            showEmptyMessage("请至少上传一张图片");
        } else {
            mPresenter.saveStoreImages(mNearbyStore.getNearbyShopId(), type, adapter.getPhotos());
        }
    }

    //======================== Internal Methods ========================

    public void updateTitle(int count) {
        String title = null;
        if (type == 1) {
            title = "门店环境照";
        } else if (type == 2) {
            title = "门店商品照";
        }
        // The count is appended in parentheses. For example, type 1 with 3 photos shows
        // "门店环境照(3)".
        String text = String.format(Locale.getDefault(), "%s(%d)", title, count);
        mTitleBar.getCenterTextView().setText(text);
    }

    public void setEditMode(boolean editMode) {
        adapter.setEditMode(editMode);
        // The right text reads "取消" in edit mode and "编辑" otherwise, which tells the user what the
        // next tap will do.
        mTitleBar.getRightTextView().setText(editMode ? "取消" : "编辑");
        // The delete icon is visible only in edit mode, which is when photos can be selected for
        // onDeleteClick.
        mDeleteImg.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // Submit is hidden while editing or while the changes are saved.
        mSubmitBtn.setVisibility(changesSaved || editMode ? View.GONE : View.VISIBLE);
    }
}
