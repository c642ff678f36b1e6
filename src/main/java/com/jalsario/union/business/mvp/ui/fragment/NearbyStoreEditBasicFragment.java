/*
 * initData builds the logo and licence picture lists with their camera/album dialogs and the
 * category and region selector dialogs, then fills the form through showNearbyStore. Picker
 * results come back through onActivityResult, keyed by request code, while the selector listeners
 * write mainType, the three region ids, regionAddress, latitude and longitude; checkForm and
 * submit read these fields, not the text views, for category, region and point. submit writes the
 * form into the NearbyStoreDetail held by mNearbyStore and passes mNearbyStore to the presenter.
 * Page changes go out as NEARBY_STORE_EDIT_PAGE_SELECT events: index 1 on 下一步, index 0 when submit
 * finds the form incomplete.
 */
package com.jalsario.union.business.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fdz.library.selector.SelectorItem;
import com.fdz.library.selector.listener.SelectorSubmitListener;
import com.fdz.library.selector.ui.JDSelector;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jalsario.base.SelectorDialog;
import com.jalsario.base.util.media.SelectImageUtil;
import com.jalsario.union.business.R;
import com.jalsario.union.business.app.ARouterUtil;
import com.jalsario.union.business.di.component.DaggerNearbyStoreSettingComponent;
import com.jalsario.union.business.di.module.NearbyStoreSettingModule;
import com.jalsario.union.business.event.NearbyStoreEditPageSelectEvent;
import com.jalsario.union.business.mvp.contract.NearbyStoreSettingContract;
import com.jalsario.union.business.mvp.model.entity.NearbyStore;
import com.jalsario.union.business.mvp.model.entity.NearbyStoreDetail;
import com.jalsario.union.business.mvp.presenter.NearbyStoreSettingPresenter;
import com.jalsario.union.business.mvp.ui.activity.NearbyStoreEditIntroActivity;
import com.jalsario.union.business.mvp.ui.adapter.BusinessLicenseDialogRecyclerAdapter;
import com.jalsario.union.business.mvp.ui.adapter.NearbyStoreLogoDialogRecyclerAdapter;
import com.jalsario.union.business.mvp.ui.adapter.PictureSelectAdapter;
import com.luck.picture.lib.PictureSelector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 基本信息 page of the store editor: name, phone, intro, logo, business licence, category, region
 * and address. 下一步 moves to the photo page; the photo page's 提交 calls submit().
 */
public class NearbyStoreEditBasicFragment extends BaseFragment<NearbyStoreSettingPresenter> implements NearbyStoreSettingContract.View {
    /**
     * Request codes must stay distinct, since onActivityResult dispatches on them alone.
     */
    private static final int INTRODUCTION_REQUEST_CODE = 1;
    private static final int LOGO_CAMERA_REQUEST_CODE = 2;
    private static final int LOGO_ALBUM_REQUEST_CODE = 3;
    private static final int LICENSE_CAMERA_REQUEST_CODE = 4;
    private static final int LICENSE_ALBUM_REQUEST_CODE = 5;
    private static final int LOCATION_REQUEST_CODE = 4627;

    /**
     * Also caps each album pick at the slots still free.
     */
    private static final int LICENSE_IMAGE_LIMIT = 3;

    /**
     * Filled from the "DATA" argument by the ARouter injector; may be null.
     */
    @Autowired(name = "DATA", required = true)
    NearbyStore mNearbyStore;

    @BindView(R.id.edit_store_name) EditText mStoreNameEdit;
    @BindView(R.id.edit_store_tel) EditText mStoreTelEdit;
    @BindView(R.id.txt_store_introduction) TextView mStoreIntroductionTxt;
    @BindView(R.id.recycler_logo) RecyclerView mLogoRecycler;
    @BindView(R.id.edit_business_license_number) EditText mBusinessLicenseNumberEdit;
    @BindView(R.id.recycler_business_license) RecyclerView mBusinessLicenseRecycler;
    @BindView(R.id.txt_store_category) TextView mStoreCategoryTxt;
    @BindView(R.id.txt_store_region) TextView mStoreRegionTxt;
    @BindView(R.id.edit_store_address) EditText mStoreAddressEdit;
    @BindView(R.id.img_store_address) ImageView mStoreAddressImg;

    private PictureSelectAdapter logoAdapter;
    private PictureSelectAdapter licenseAdapter;
    private BottomSheetDialog logoDialog;
    private BottomSheetDialog licenseDialog;

    private SelectorDialog categoryDialog;
    private SelectorDialog regionDialog;

    // What the pickers chose, copied into the store's detail on submit.
    private int mainType;
    /**
     * A region id of 0 means not chosen; checkForm rejects a 0 at any of the three levels.
     */
    private int provinceId;
    private int cityId;
    private int countryId;
    /** Region names joined without a separator, as the store's address. */
    private String regionAddress;
    /**
     * Latitude and longitude both 0 mean no point has been chosen, as read by showNearbyStore and
     * onStoreAddressClick.
     */
    private double latitude;
    private double longitude;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNearbyStoreSettingComponent
                .builder()
                .appComponent(appComponent)
                .nearbyStoreSettingModule(new NearbyStoreSettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_nearby_store_edit_basic, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The logo takes one picture, the licence up to LICENSE_IMAGE_LIMIT. The add item opens a
        // camera/album dialog.
        mLogoRecycler.setNestedScrollingEnabled(false);
        // Each list's constructor argument matches the limit its dialog gets, 1 for the logo.
        mLogoRecycler.setAdapter(logoAdapter = new PictureSelectAdapter(1));
        logoAdapter.bindToRecyclerView(mLogoRecycler);
        // The lambda reads logoDialog only when the add item is tapped, so creating the dialog on
        // the next line is in time.
        logoAdapter.setListener(new PictureItemClickListener(() -> logoDialog.show()));
        logoDialog = createPictureDialog(new NearbyStoreLogoDialogRecyclerAdapter(), logoAdapter,
                LOGO_CAMERA_REQUEST_CODE, LOGO_ALBUM_REQUEST_CODE, 1);

        mBusinessLicenseRecycler.setNestedScrollingEnabled(false);
        mBusinessLicenseRecycler.setAdapter(licenseAdapter = new PictureSelectAdapter(LICENSE_IMAGE_LIMIT));
        licenseAdapter.bindToRecyclerView(mBusinessLicenseRecycler);
        licenseAdapter.setListener(new PictureItemClickListener(() -> licenseDialog.show()));
        licenseDialog = createPictureDialog(new BusinessLicenseDialogRecyclerAdapter(), licenseAdapter,
                LICENSE_CAMERA_REQUEST_CODE, LICENSE_ALBUM_REQUEST_CODE, LICENSE_IMAGE_LIMIT);

        // A one-level selector for category and a three-level selector for region.
        JDSelector categorySelector = new JDSelector(getActivity(), 1);
        // The same provider kind is asked again by showCategoryName to turn a stored id into a
        // name.
        categorySelector.setDataProvider(mPresenter.createCategoryProvider());
        categorySelector.setSelectorSubmitListener(new OnCategorySelectedListener());
        categoryDialog = new SelectorDialog(getActivity());
        categoryDialog.setSelector(getActivity(), categorySelector);
        categoryDialog.setTitle("主营类目");

        JDSelector regionSelector = new JDSelector(getActivity(), 3);
        regionSelector.setDataProvider(mPresenter.createRegionProvider());
        regionSelector.setSelectorSubmitListener(new OnRegionSelectedListener());
        regionDialog = new SelectorDialog(getActivity());
        regionDialog.setSelector(getActivity(), regionSelector);
        regionDialog.setTitle("地区");

        // Must run last, because showNearbyStore writes into the adapters built above.
        showNearbyStore(mNearbyStore);
    }

    /**
     * Fills the form from the store's detail. A null store or detail leaves the form empty.
     */
    @Override
    public void showNearbyStore(@Nullable NearbyStore data) {
        // Replaces the held store, so submit writes into whichever store was shown last.
        mNearbyStore = data;
        NearbyStoreDetail detail = data != null ? data.getRepNearbyShopInfo() : null;
        if (detail == null) {
            return;
        }

        mStoreNameEdit.setText(detail.getName());
        mStoreTelEdit.setText(detail.getPhone());
        mStoreIntroductionTxt.setText(detail.getIntro());
        // An empty logo string leaves the logo list as it is.
        if (!TextUtils.isEmpty(detail.getLogoImage())) {
            logoAdapter.setPictures(detail.getLogoImage());
        }
        mBusinessLicenseNumberEdit.setText(detail.getBusinessLicense());
        licenseAdapter.setPictureList(detail.getLicenseImages());

        mainType = detail.getMainType();
        // The name appears only once the category list has loaded.
        showCategoryName(mainType);

        provinceId = detail.getProvinceId();
        cityId = detail.getCityId();
        countryId = detail.getCountryId();
        // The stored address is the region names run together, e.g. "ABC", while a fresh pick
        // shows "A/B/C".
        regionAddress = detail.getAddress();
        mStoreRegionTxt.setText(regionAddress);

        latitude = detail.getLat();
        longitude = detail.getLon();
        mStoreAddressEdit.setText(detail.getAddressDetail());
        // The address icon is marked when a point exists.
        mStoreAddressImg.setSelected(latitude != 0 || longitude != 0);
    }

    /**
     * The detail holds only the category id; its name comes from the category list.
     */
    private void showCategoryName(int categoryId) {
        // 0 means no category, so there is nothing to look up.
        if (categoryId == 0) {
            return;
        }
        mPresenter.createCategoryProvider().loadItems(0, null, (items, isFail) -> {
            // A null text view means the views were unbound before the list arrived, so the result
            // is dropped.
            if (items == null || mStoreCategoryTxt == null) {
                return;
            }
            for (SelectorItem item : items) {
                // First matching id wins; with no match the text stays unchanged.
                if (item.getValue() == categoryId) {
                    mStoreCategoryTxt.setText(item.getTitle());
                    break;
                }
            }
        });
    }

    @Override
    public void finishLoading() {
        hideLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and empty intents are ignored for every request code, camera results
        // included.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case INTRODUCTION_REQUEST_CODE:
                // The intro screen answers under "DATA", the key it was opened with.
                mStoreIntroductionTxt.setText(data.getCharSequenceExtra("DATA"));
                break;
            case LOGO_CAMERA_REQUEST_CODE:
                addCameraPicture(logoAdapter, data);
                break;
            case LOGO_ALBUM_REQUEST_CODE:
                // Album paths are appended to the pictures already in the list.
                logoAdapter.addPictures(SelectImageUtil.toPathList(PictureSelector.obtainMultipleResult(data)));
                break;
            case LICENSE_CAMERA_REQUEST_CODE:
                addCameraPicture(licenseAdapter, data);
                break;
            case LICENSE_ALBUM_REQUEST_CODE:
                licenseAdapter.addPictures(SelectImageUtil.toPathList(PictureSelector.obtainMultipleResult(data)));
                break;
            case LOCATION_REQUEST_CODE:
                // setSelectedPoi ignores a null POI.
                setSelectedPoi(data.getParcelableExtra("POI"));
                break;
        }
    }

    /**
     * Gives the picker the store's point as a starting location, or null when it has none.
     */
    @OnClick(R.id.img_store_address)
    void onStoreAddressClick() {
        Location location = null;
        // Only a chosen point is passed; otherwise the picker starts from null.
        if (latitude != 0 || longitude != 0) {
            location = new Location(getString(R.string.app_name));
            location.setLatitude(latitude);
            location.setLongitude(longitude);
        }
        // The result comes back under LOCATION_REQUEST_CODE with a "POI" extra.
        ARouterUtil.navigateForResult(this, ARouter.getInstance()
                .build("/location/select")
                .withParcelable("LOCATION", location), LOCATION_REQUEST_CODE);
    }

    @OnClick(R.id.l_store_introduction)
    void onStoreIntroductionLayoutClick() {
        Intent intent = new Intent(getActivity(), NearbyStoreEditIntroActivity.class);
        // The intro screen starts from the current text.
        intent.putExtra("DATA", mStoreIntroductionTxt.getText().toString());
        startActivityForResult(intent, INTRODUCTION_REQUEST_CODE);
    }

    @OnClick(R.id.l_store_category)
    void onStoreCategoryLayoutClick() {
        categoryDialog.show();
    }

    @OnClick(R.id.l_store_region)
    void onStoreRegionClick() {
        regionDialog.show();
    }

    @OnClick(R.id.btn_next_step)
    void onNextStepClick() {
        if (checkForm()) {
            // Index 1 is the photo page; the form stays as it is so the user can come back.
            EventBusManager.getInstance().post("NEARBY_STORE_EDIT_PAGE_SELECT", new NearbyStoreEditPageSelectEvent(1));
        }
    }

    /**
     * Called on NEARBY_STORE_EDIT_SUBMIT (the photo page's 提交). An incomplete form brings this page
     * back; otherwise the form goes into the store's detail and the presenter submits it.
     */
    public void submit() {
        // With no loaded detail there is nothing to write into, so submitting does nothing.
        NearbyStoreDetail detail = mNearbyStore != null ? mNearbyStore.getRepNearbyShopInfo() : null;
        if (detail == null) {
            return;
        }
        if (!checkForm()) {
            // Index 0 brings this page back, so the message from checkForm appears with its form.
            EventBusManager.getInstance().post("NEARBY_STORE_EDIT_PAGE_SELECT", new NearbyStoreEditPageSelectEvent(0));
            return;
        }

        // Name, phone, licence number and address are trimmed; the intro is stored as shown.
        detail.setName(mStoreNameEdit.getText().toString().trim());
        detail.setPhone(mStoreTelEdit.getText().toString().trim());
        detail.setIntro(mStoreIntroductionTxt.getText().toString());
        ArrayList<String> logos = logoAdapter.getPictures();
        // Only the first logo is kept; an empty list stores null.
        detail.setLogoImage(logos.isEmpty() ? null : logos.get(0));
        detail.setBusinessLicense(mBusinessLicenseNumberEdit.getText().toString().trim());
        detail.setLicenseImages(licenseAdapter.getPictures());
        detail.setMainType(mainType);
        detail.setProvinceId(provinceId);
        detail.setCityId(cityId);
        detail.setCountryId(countryId);
        detail.setAddress(regionAddress);
        detail.setAddressDetail(mStoreAddressEdit.getText().toString().trim());
        detail.setLat(latitude);
        detail.setLon(longitude);

        // The presenter gets the whole store, whose detail was just updated in place.
        mPresenter.submitStore(mNearbyStore);
    }

    /**
     * The same checks as store creation: name, category, the three regions and the address. The
     * first one missing is shown.
     */
    private boolean checkForm() {
        // Checks run in order and stop at the first failure: a blank name with no category shows
        // only the name message.
        if (TextUtils.isEmpty(mStoreNameEdit.getText().toString().trim())) {
            showMessage("请输入门店名称");
            return false;
        }
        if (mainType == 0) {
            showMessage("请选择主营类目");
            return false;
        }
        // A region picked with fewer than three levels leaves an id at 0 and fails here.
        if (provinceId == 0 || cityId == 0 || countryId == 0) {
            showMessage("请选择地区");
            return false;
        }
        // Only the address text is required; a typed address passes without a point.
        if (TextUtils.isEmpty(mStoreAddressEdit.getText().toString().trim())) {
            showMessage("请选择地址");
            return false;
        }
        return true;
    }

    /**
     * Shows the POI's snippet as the address and keeps its point. Null leaves the form unchanged.
     */
    private void setSelectedPoi(@Nullable PoiItem poi) {
        if (poi == null) {
            return;
        }
        LatLonPoint point = poi.getLatLonPoint();
        // A POI without a point resets the coordinates to 0, the no-point value.
        latitude = point == null ? 0 : point.getLatitude();
        longitude = point == null ? 0 : point.getLongitude();
        // The POI's snippet replaces whatever address was typed.
        mStoreAddressEdit.setText(poi.getSnippet());
        mStoreAddressImg.setSelected(true);
    }

    /**
     * A bottom dialog listing the adapter's rows: 拍照 (type 1) opens the camera, 从相册选取
     * (type 2) the picture selector; the licence sample (type 0) is only shown.
     */
    private BottomSheetDialog createPictureDialog(BaseMultiItemQuickAdapter<MultiItemEntity, ?> adapter,
                                                  PictureSelectAdapter pictureAdapter,
                                                  int cameraRequestCode, int albumRequestCode, int limit) {
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        RecyclerView recycler = new RecyclerView(getActivity());
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(adapter);
        // Rows of any other type, such as the licence sample, do nothing when tapped.
        adapter.setOnItemClickListener((a, view, position) -> {
            switch (adapter.getItem(position).getItemType()) {
                case 1:
                    dialog.dismiss();
                    takePhoto(cameraRequestCode);
                    break;
                case 2:
                    dialog.dismiss();
                    // Asks only for the free slots: with 2 of 3 licence pictures present, the
                    // picker allows 1 more.
                    SelectImageUtil.selectImages(albumRequestCode, PictureSelector.create(this),
                            limit - pictureAdapter.getPictureCount(), true, null);
                    break;
            }
        });
        dialog.setContentView(recycler);
        return dialog;
    }

    private void takePhoto(int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With no app able to take a picture, the user is told instead of starting the request.
        if (intent.resolveActivity(getActivity().getPackageManager()) == null) {
            showMessage("没有可用的相机");
            return;
        }
        // No output file is given, so the camera returns its picture as a Bitmap in the "data"
        // extra.
        startActivityForResult(intent, requestCode);
    }

    /**
     * The camera returns its picture in the "data" extra; it is saved as a JPEG in the cache
     * folder so that the presenter uploads it like a picked file.
     */
    private void addCameraPicture(PictureSelectAdapter adapter, Intent data) {
        Bundle extras = data.getExtras();
        Object picture = extras == null ? null : extras.get("data");
        if (!(picture instanceof Bitmap)) {
            return;
        }
        // The millisecond timestamp gives each picture its own file name.
        File file = new File(getActivity().getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        // The stream closes when the block ends; a failed write shows a message and adds nothing.
        try (FileOutputStream out = new FileOutputStream(file)) {
            ((Bitmap) picture).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            showMessage("照片保存失败");
            return;
        }
        List<String> pictures = new ArrayList<>(1);
        pictures.add(file.getAbsolutePath());
        // addPictures takes a list, so the single path is wrapped in one.
        adapter.addPictures(pictures);
    }

    /**
     * Tapping a picture does nothing; the add item opens the camera/album dialog.
     */
    private static class PictureItemClickListener implements PictureSelectAdapter.OnItemClickListener {
        /**
         * Run when the add item is tapped, to open that list's dialog.
         */
        private final Runnable onAdd;

        PictureItemClickListener(Runnable onAdd) {
            this.onAdd = onAdd;
        }

        @Override
        public void onPictureClicked(int position, @NonNull View view, @NonNull String picture) {

        }

        @Override
        public void onAddClicked() {
            onAdd.run();
        }
    }

    /**
     * Keeps the category id and shows its name.
     */
    private class OnCategorySelectedListener implements SelectorSubmitListener {
        @Override
        public void onSubmit(List<SelectorItem> list) {
            // An empty submit keeps the previous category, though the dialog still closes.
            if (!list.isEmpty()) {
                mainType = list.get(0).getValue();
                mStoreCategoryTxt.setText(list.get(0).getTitle());
            }
            categoryDialog.dismiss();
        }
    }

    /**
     * Keeps the three region ids and the names joined without a separator (the store's address),
     * and shows the names as "A/B/C". Fewer than three levels leave the missing ids 0.
     */
    private class OnRegionSelectedListener implements SelectorSubmitListener {
        @Override
        public void onSubmit(List<SelectorItem> list) {
            // Each level is read only if present, so a short list leaves the deeper ids at 0.
            provinceId = list.size() > 0 ? list.get(0).getValue() : 0;
            cityId = list.size() > 1 ? list.get(1).getValue() : 0;
            countryId = list.size() > 2 ? list.get(2).getValue() : 0;
            StringBuilder names = new StringBuilder();
            StringBuilder text = new StringBuilder();
            for (SelectorItem item : list) {
                // The slash goes only between names, never before the first.
                if (text.length() > 0)
                    text.append("/");
                text.append(item.getTitle());
                names.append(item.getTitle());
            }
            regionAddress = names.toString();
            mStoreRegionTxt.setText(text.toString());
            regionDialog.dismiss();
        }
    }
}
