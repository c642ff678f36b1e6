/*
 * Shows the photo sections of a store edit form and a submit button. Each photo entry opens the
 * same photo-edit route, with TYPE 1 or 2 and the store passed on from DATA. Submit posts a string
 * event on the event bus instead of calling the presenter. mNearbyStore must be injected from the
 * arguments before the entries are tapped.
 */
package com.jalsario.union.business.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jalsario.union.business.R;
import com.jalsario.union.business.di.component.DaggerNearbyStoreEditPhotoComponent;
import com.jalsario.union.business.di.module.NearbyStoreEditPhotoModule;
import com.jalsario.union.business.mvp.contract.NearbyStoreEditPhotoContract;
import com.jalsario.union.business.mvp.model.entity.NearbyStore;
import com.jalsario.union.business.mvp.presenter.NearbyStoreEditPhotoPresenter;

public class NearbyStoreEditPhotoFragment extends BaseFragment<NearbyStoreEditPhotoPresenter> implements NearbyStoreEditPhotoContract.View {
    /**
     * Filled from the "DATA" argument by the ARouter injector; it stays null if that argument is
     * absent.
     */
    @Autowired(name = "DATA", required = true)
    NearbyStore mNearbyStore;

    @BindView(R.id.item_environment) TextView mEnvironmentItem;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNearbyStoreEditPhotoComponent
                .newBuilder()
                .appComponent(appComponent)
                .nearbyStoreEditPhotoModule(new NearbyStoreEditPhotoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_nearby_store_edit_photo, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The span is set on "*" while it is the only character. The label is then inserted in
        // front, and the exclusive start keeps those five characters out of the span. Only the
        // asterisk, now at index 5, is drawn red.
        SpannableStringBuilder sb = new SpannableStringBuilder("*");
        sb.setSpan(new ForegroundColorSpan(Color.parseColor("#f63a2c")), 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.insert(0, "门店环境照");
        mEnvironmentItem.setText(sb);
    }

    @OnClick(R.id.item_environment)
    void onEnvironmentItemClick() {
        // TYPE 1 is sent for the environment entry, and the commodity entry sends TYPE 2; both
        // pass the same store object.
        ARouter.getInstance()
                .build("/nearby_store/edit/photo")
                .withInt("TYPE", 1)
                .withSerializable("DATA", mNearbyStore)
                .navigation(getActivity());
    }

    @OnClick(R.id.item_commodity)
    void onCommodityItemClick() {
        ARouter.getInstance()
                .build("/nearby_store/edit/photo")
                .withInt("TYPE", 2)
                .withSerializable("DATA", mNearbyStore)
                .navigation(getActivity());
    }

    @OnClick(R.id.btn_submit)
    void onSubmitClick() {
        // Submit sends only the string key as the event, with no store data; a subscriber to that
        // event on the bus is what acts on it.
        EventBusManager.getInstance().post("NEARBY_STORE_EDIT_SUBMIT");
    }


}
