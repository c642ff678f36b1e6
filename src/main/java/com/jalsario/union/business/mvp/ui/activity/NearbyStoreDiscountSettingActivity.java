/*
 * Edits a nearby store's discount settings: a switch turns discounts on or off, and two horizontal
 * item rows show or add an order-wide discount and a platform profit proportion. initData wires
 * the switch and both recyclers to listeners, then renders mNearbyStore. showNearbyStore (also
 * used by finishLoading) redraws the switch, the expandable layout and both adapters from the
 * current store. Each edit takes mNearbyStore.clone(), changes one field and passes the result to
 * mPresenter.updateStore; mNearbyStore itself is reassigned only through showNearbyStore. The two
 * add dialogs share one input layout, and each listener keeps its EditText in a field from setup
 * until dismissal.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import butterknife.BindView;

import com.google.common.collect.Lists;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.LogUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.jalsario.base.number.NumberPlacesInputFilter;
import com.jalsario.union.business.R;
import com.jalsario.union.business.di.component.DaggerNearbyStoreSettingComponent;
import com.jalsario.union.business.di.module.NearbyStoreSettingModule;
import com.jalsario.union.business.mvp.contract.NearbyStoreSettingContract;
import com.jalsario.union.business.mvp.model.entity.NearbyStore;
import com.jalsario.union.business.mvp.presenter.NearbyStoreSettingPresenter;
import com.jalsario.union.business.mvp.ui.adapter.NearbyStoreDiscountAdapter;
import com.jalsario.union.business.mvp.ui.adapter.NearbyStorePlatformProfitAdapter;
import com.suke.widget.SwitchButton;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;

/**
 * 附近门店设置折扣
 */
public class NearbyStoreDiscountSettingActivity extends BaseActivity<NearbyStoreSettingPresenter>
        implements NearbyStoreSettingContract.View {
    /**
     * Set from the "DATA" Intent extra before initData and replaced by showNearbyStore. It may be
     * null; the delete and confirm handlers call clone on it directly, so they need it set.
     */
    NearbyStore mNearbyStore;

    @BindView(R.id.sb_discount) SwitchButton mDiscountSwitch;
    /**
     * Expanded while discounts are on; animateExtLayout moves it between VISIBLE and GONE.
     */
    @BindView(R.id.l_ext) ViewGroup mExtLayout; //SwitchButton的扩展布局
    @BindView(R.id.recycler_discount) RecyclerView mDiscountRecycler;
    @BindView(R.id.recycler_platform_profit) RecyclerView mPlatformProfitRecycler;

    private NearbyStoreDiscountAdapter discountAdapter;
    private NearbyStorePlatformProfitAdapter platformProfitAdapter;


    /**
     * 使用 Dagger 将ApplicationComponent 依赖注入 该 Activity 的子组件 ActivityComponent
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module gets this activity as the contract view. Injection must finish before any
        // listener uses mPresenter.
        DaggerNearbyStoreSettingComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .nearbyStoreSettingModule(new NearbyStoreSettingModule(this))
            .build()
            .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The listener is attached before showNearbyStore calls setChecked. Its early return keeps
        // that render from sending an update.
        mDiscountSwitch.setOnCheckedChangeListener(new DiscountCheckedChangeListener());

        mDiscountRecycler.setNestedScrollingEnabled(false);
        // Items are laid out in one horizontal row. The adapter is kept in a field so
        // showNearbyStore can switch it between a value item and an add item.
        mDiscountRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mDiscountRecycler.setAdapter(discountAdapter = new NearbyStoreDiscountAdapter());
        discountAdapter.setListener(new OnDiscountItemClickListener());

        mPlatformProfitRecycler.setNestedScrollingEnabled(false);
        mPlatformProfitRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mPlatformProfitRecycler.setAdapter(platformProfitAdapter = new NearbyStorePlatformProfitAdapter());
        platformProfitAdapter.setListener(new OnPlatformProfitItemClickListener());

        // Runs after both adapters exist, because showNearbyStore uses them without null checks.
        showNearbyStore(mNearbyStore);
    }


    @Override
    public void finishLoading() {
        // Re-renders mNearbyStore as it is, so a switch position the user changed but the store
        // did not take snaps back to the stored value.
        showNearbyStore(mNearbyStore);
    }

    @Override
    public void showNearbyStore(@Nullable NearbyStore nearbyStore) {
        this.mNearbyStore = nearbyStore;
        // A null store counts as off. Only the value 1 means on, so 0 or 2 both read as off.
        boolean checked = this.mNearbyStore != null && this.mNearbyStore.getHasOpenDiscounts() == 1;

        mDiscountSwitch.setChecked(checked);
        // Does nothing when the layout is already in the wanted state, so repeated renders do not
        // replay the animation.
        animateExtLayout(checked);

        //显示整单折扣详情
        long discount = this.mNearbyStore == null ? 0 : this.mNearbyStore.getDiscount();
        // No store or a non-positive discount shows the add item. A stored discount is ten times
        // the typed fold value, e.g. 95 for 9.5, as written by the discount dialog.
        if(discount > 0) {
            discountAdapter.showDiscount(discount);
        }else{
            discountAdapter.showAddItem();
        }

        //显示平台让利比例
        long proportion = this.mNearbyStore == null ? 0 : this.mNearbyStore.getPlatformProportion();
        // The proportion is a whole percent, e.g. 10 for 10%; zero or less shows the add item.
        if(proportion > 0) {
            platformProfitAdapter.showProfit(proportion);
        }else{
            platformProfitAdapter.resetToAddItem();
        }
    }

    private void animateExtLayout(final boolean expand) {
        // Only VISIBLE counts as expanded, so an INVISIBLE or GONE layout is treated as collapsed.
        if((mExtLayout.getVisibility() == View.VISIBLE) == expand) return;
        Animation animation = expand ? AnimationUtils.loadAnimation(this, R.anim.expand) : AnimationUtils.loadAnimation(this, R.anim.shrink);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hiding waits for the shrink animation to end; hiding it earlier would cut the
                // animation off.
                if(!expand) {
                    mExtLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // An expanding layout must be visible for its animation to show. A shrinking one is
        // already VISIBLE because of the early return above.
        if(mExtLayout.getVisibility() != View.VISIBLE) {
            mExtLayout.setVisibility(View.VISIBLE);
        }
        mExtLayout.startAnimation(animation);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_nearby_store_discount_setting;
    }

    /**
     * Turns a user toggle into a store update with hasOpenDiscounts set to 1 or 0.
     */
    private class DiscountCheckedChangeListener implements SwitchButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(SwitchButton view, boolean isChecked) {
            boolean hasOpenDiscounts = mNearbyStore != null && mNearbyStore.getHasOpenDiscounts() == 1;

            // Returns when there is no store or the switch already matches it. This is what makes
            // a matching setChecked from showNearbyStore send nothing.
            if(mNearbyStore == null || hasOpenDiscounts == isChecked) return;

            // The change is made on the clone and sent to the presenter. The screen only reflects
            // it once showNearbyStore receives a store.
            NearbyStore store = mNearbyStore.clone();
            store.setHasOpenDiscounts(isChecked ? 1 : 0);
            mPresenter.updateStore(store);
        }
    }

    /**
     * Handles the discount row. inputEditText holds the dialog's EditText from setupInputView
     * until the dialog is dismissed.
     */
    private class OnDiscountItemClickListener implements NearbyStoreDiscountAdapter.OnItemClickListener {
        private EditText inputEditText;

        @Override
        public void onDiscountClick(long discount) {

        }

        @Override
        public void onDelete() {
            // Sends discount 0, which showNearbyStore renders as the add item.
            NearbyStore store = mNearbyStore.clone();
            store.setDiscount(0L);
            mPresenter.updateStore(store);
        }

        @Override
        public void onAddClick() {
            // Touch outside and back are both disabled, so the dialog closes only through its two
            // buttons. setBodyView passes the inflated body to setupInputView, which stores the
            // EditText the button handlers read.
            new CircleDialog.Builder()
                    .setOnDismissListener(di -> this.clearInputView(di))
                    .setCanceledOnTouchOutside(false).setCancelable(false)
                    .setTitle("自定义整单折扣")
                    .configTitle(this::styleTitle)
                    .setBodyView(R.layout.edit_single_line, this::setupInputView)
                    .configNegative(this::styleCancelButton).setNegative("取消", this::onCancelClick)
                    .configPositive(this::styleConfirmButton).setPositive("确定", this::onConfirmClick)
                    .show(getSupportFragmentManager());
        }

        private void clearInputView(DialogInterface di) {
            // Drops the reference to the dismissed dialog's view; the next dialog stores its own.
            this.inputEditText = null;
        }

        private void styleTitle(TitleParams params) {
            params.backgroundColor = Color.WHITE;
            params.textColor = getResources().getColor(R.color.wxb_commonText);
            // 20sp is converted to pixels for the title.
            params.textSize = ArmsUtils.sp2px(getApplicationContext(), 20.0F);
        }

        private void setupInputView(View view) {
            this.inputEditText = view.findViewById(R.id.edit);
            // Number keyboard with a decimal point, for fold values such as 9.5.
            inputEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            inputEditText.setHint("例如九五折，请输入数字9.5");
            //限制为，1位数 和 1位小数
            ArrayList<InputFilter> filterList = Lists.newArrayList(inputEditText.getFilters());
            // Appended to the EditText's existing filters instead of replacing them.
            filterList.add(new NumberPlacesInputFilter(1, 1));
            inputEditText.setFilters(filterList.toArray(new InputFilter[filterList.size()]));
        }

        private void styleCancelButton(ButtonParams params) {
            params.backgroundColor = Color.WHITE;
            params.textColor = getResources().getColor(R.color.wxb_commonText);
            params.textSize = ArmsUtils.sp2px(getApplicationContext(), 16.0F);
        }

        private void onCancelClick(View v) {
            // Hides the soft keyboard tied to this dialog's input.
            DeviceUtils.hideSoftKeyboard(inputEditText.getContext(), inputEditText);

            //什么都不需要做
        }

        private void styleConfirmButton(ButtonParams params) {
            params.backgroundColor = Color.WHITE;
            params.styleText = Typeface.BOLD;
            params.textColor = getResources().getColor(R.color.wxb_colorPrimary);
            params.textSize = ArmsUtils.sp2px(getApplicationContext(), 16.0F);
        }

        private void onConfirmClick(View v) {
            DeviceUtils.hideSoftKeyboard(inputEditText.getContext(), inputEditText);

            String text = inputEditText.getText().toString();
            // Empty input sends nothing and shows no error.
            if(text.isEmpty()) return;

            BigDecimal bigDecimal;
            try {
                // Scales the fold value to tenths: 9.5 becomes 95 and 0.1 becomes 1. Text
                // BigDecimal cannot parse, such as a lone ".", ends in the catch.
                bigDecimal = new BigDecimal(text).multiply(new BigDecimal(10));
            } catch (Exception e) {
                LogUtils.debugInfo(e);
                showError("输入格式有误");
                return;
            }

            // Only 1 to 99 tenths pass, i.e. 0.1 to 9.9 fold. For example 0 or 10 is rejected.
            if(bigDecimal.compareTo(new BigDecimal(1)) < 0
                    || bigDecimal.compareTo(new BigDecimal(99)) > 0) {
                showError("折扣不能小于0.1折或者大于9.9折");
                return;
            }

            NearbyStore store = mNearbyStore.clone();
            // longValue drops any fraction left after scaling, e.g. 95.5 would be stored as 95.
            store.setDiscount(bigDecimal.longValue());
            mPresenter.updateStore(store);
        }

    }


    /**
     * Handles the platform profit row in the same way as the discount row, but with whole
     * percentages.
     */
    private class OnPlatformProfitItemClickListener implements NearbyStorePlatformProfitAdapter.OnItemClickListener {
        private EditText inputEditText;

        @Override
        public void onProfitClicked(long profit) {

        }

        @Override
        public void onDeleteClicked() {
            NearbyStore store = mNearbyStore.clone();
            // Sends proportion 0, which showNearbyStore renders as the add item.
            store.setPlatformProportion(0L);
            mPresenter.updateStore(store);
        }

        @Override
        public void onAddClicked() {
            // Same non-cancelable dialog setup as the discount dialog, with whole-number input.
            new CircleDialog.Builder()
                    .setOnDismissListener(di -> this.clearInputView(di))
                    .setCanceledOnTouchOutside(false).setCancelable(false)
                    .setTitle("平台让利比例")
                    .configTitle(this::styleTitle)
                    .setBodyView(R.layout.edit_single_line, this::setupInputView)
                    .configNegative(this::styleCancelButton).setNegative("取消", this::onCancelClick)
                    .configPositive(this::styleConfirmButton).setPositive("确定", this::onConfirmClick)
                    .show(getSupportFragmentManager());

        }

        private void clearInputView(DialogInterface di) {
            this.inputEditText = null;
        }

        private void styleTitle(TitleParams params) {
            params.backgroundColor = Color.WHITE;
            params.textColor = getResources().getColor(R.color.wxb_commonText);
            params.textSize = ArmsUtils.sp2px(getApplicationContext(), 20.0F);
        }

        private void setupInputView(View view) {
            this.inputEditText = view.findViewById(R.id.edit);
            // Digits only, with no decimal point, because the proportion is a whole percent.
            inputEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            inputEditText.setHint("例如10%，请输入数字10");
            //限制为，2位数
            ArrayList<InputFilter> filterList = Lists.newArrayList(inputEditText.getFilters());
            filterList.add(new NumberPlacesInputFilter(2, 0));
            inputEditText.setFilters(filterList.toArray(new InputFilter[filterList.size()]));
        }

        private void styleCancelButton(ButtonParams params) {
            params.backgroundColor = Color.WHITE;
            params.textColor = getResources().getColor(R.color.wxb_commonText);
            params.textSize = ArmsUtils.sp2px(getApplicationContext(), 16.0F);
        }

        private void onCancelClick(View v) {
            DeviceUtils.hideSoftKeyboard(inputEditText.getContext(), inputEditText);

            //什么都不需要做
        }

        private void styleConfirmButton(ButtonParams params) {
            params.backgroundColor = Color.WHITE;
            params.styleText = Typeface.BOLD;
            params.textColor = getResources().getColor(R.color.wxb_colorPrimary);
            params.textSize = ArmsUtils.sp2px(getApplicationContext(), 16.0F);
        }

        private void onConfirmClick(View v) {
            DeviceUtils.hideSoftKeyboard(inputEditText.getContext(), inputEditText);

            String text = inputEditText.getText().toString();
            if(text.isEmpty()) return;

            long profit = 0;
            try {
                // BigInteger accepts only an optional sign and digits, so "10" gives 10 and "1.5"
                // ends in the catch.
                profit = new BigInteger(text).longValue();
            } catch (Exception e) {
                LogUtils.debugInfo(e);
                showError("输入格式有误");
                return;
            }

            // Only 1 to 99 passes; 0 or 100 is rejected.
            if(profit < 1 || profit > 99) {
                showError("平台让利比例不能小于1%或者大于99%");
                return;
            }

            NearbyStore store = mNearbyStore.clone();
            // Stored as the whole percent, e.g. 10 for 10%.
            store.setPlatformProportion(profit);
            mPresenter.updateStore(store);
        }
    }

}
