/*
 * Edits a store's business days and hours through a label view for the seven weekdays, an all-day
 * check box, and a list of up to five time slots edited in a picker dialog. showNearbyStore fills
 * these controls from the store using the presenter's parsers, and the list and picker keep edits
 * local. The title bar's right text runs saveStore, which validates the input, writes the
 * formatted days, slots and all-day flag back into the store, and passes it to the presenter with
 * the latest slot end. While all-day is checked, slots cannot be added or opened for editing.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.labels.LabelsView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jalsario.base.widget.CommonTitleBar;
import com.jalsario.union.business.R;
import com.jalsario.union.business.di.component.DaggerNearbyStoreSettingComponent;
import com.jalsario.union.business.di.module.NearbyStoreSettingModule;
import com.jalsario.union.business.mvp.contract.NearbyStoreSettingContract;
import com.jalsario.union.business.mvp.model.entity.BusinessHours;
import com.jalsario.union.business.mvp.model.entity.NearbyStore;
import com.jalsario.union.business.mvp.presenter.NearbyStoreSettingPresenter;
import com.jalsario.union.business.mvp.ui.adapter.BusinessHoursAdapter;
import com.jalsario.union.business.mvp.ui.dialog.BusinessHoursPickerDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class NearbyStoreBusinessHoursSettingActivity extends BaseActivity<NearbyStoreSettingPresenter> implements NearbyStoreSettingContract.View {
    /**
     * Each label's position, Monday at 0 through Sunday at 6, is the index that setSelects and
     * getSelectLabels work with.
     */
    private static final List<String> weekDayLabels = Arrays.asList("周一", "周二", "周三", "周四", "周五", "周六", "周日");
    @BindView(R.id.titlebar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.labels_day)
    LabelsView mDayLabels;
    @BindView(R.id.txt_add_hours)
    TextView mAddHoursTxt;
    @BindView(R.id.check_all_hours)
    CheckBox mAllHoursCheck;
    @BindView(R.id.recycler_hours)
    RecyclerView mHoursRecycler;
    /**
     * Comes from the intent; saveStore changes this object itself before handing it to the
     * presenter.
     */
    NearbyStore store;

    private BusinessHoursAdapter hoursAdapter;
    /**
     * Created on first use and reused for every later add or edit.
     */
    private BusinessHoursPickerDialogFragment pickerDialog;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNearbyStoreSettingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .nearbyStoreSettingModule(new NearbyStoreSettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_nearby_store_business_hours_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleBar.getCenterTextView().getPaint().setFakeBoldText(true);
        mTitleBar.getCenterTextView().setText(getTitle());
        // The left button goes back without saving, and the right text saves.
        mTitleBar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                onBackPressed();
            } else if (action == CommonTitleBar.ACTION_RIGHT_TEXT) {
                saveStore();
            }
        });

        mDayLabels.setLabels(weekDayLabels);

        hoursAdapter = new BusinessHoursAdapter();
        hoursAdapter.setOnItemClickListener(this::onHoursItemClick);
        hoursAdapter.setOnItemChildClickListener(this::onHoursChildClick);

        // Nested scrolling is off, so the list does not take scroll gestures on its own.
        mHoursRecycler.setNestedScrollingEnabled(false);
        mHoursRecycler.addItemDecoration(new RecyclerViewItemDecoration.Builder(this)
                .lastLineVisible(true)
                .paddingStart(ArmsUtils.dip2px(this, 15.0F))
                .thickness(ArmsUtils.dip2px(this, 0.5f))
                .color(getResources().getColor(R.color.wxb_listDivider))
                .create());
        mHoursRecycler.setAdapter(hoursAdapter);

        finishLoading();
    }

    private void onHoursItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Slots cannot be edited while the all-day box is checked.
        if (mAllHoursCheck.isChecked()) return;

        showHoursPicker(position);
    }

    private void onHoursChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Deleting is allowed whether or not all-day is checked, and it asks for no confirmation.
        if (view.getId() != R.id.img_delete) return;

        hoursAdapter.remove(position);
    }

    @Override
    public void finishLoading() {
        showNearbyStore(store);
    }

    @Override
    public void showNearbyStore(@Nullable NearbyStore store) {
        // A null store clears the selection; otherwise the presenter turns the store's week
        // intervals into label indices.
        List<Integer> selectedDays = store == null ? new ArrayList<>() : mPresenter.parseWeekDays(store.getWeekIntervals());
        mDayLabels.setSelects(selectedDays);

        boolean isAllDay = store != null && store.getHasAllDay() == 1;
        List<BusinessHours> businessHours = store == null ? new ArrayList<>() : mPresenter.parseBusinessHours(store.getHourIntervals());
        // The adapter gets the flag and the parsed slots first; the box is set after that, and if
        // its state changes the check listener calls setAllDay again with null slots and updates
        // the add link's visibility.
        hoursAdapter.setAllDay(isAllDay, businessHours);
        mAllHoursCheck.setChecked(isAllDay);
    }

    @OnClick(R.id.txt_add_hours)
    void onAddHoursClick() {
        // All-day mode blocks adding, and then the count check caps the list at five: with 5 slots
        // a message shows and no picker opens, while with 4 the picker opens in add mode.
        if (mAllHoursCheck.isChecked()) return;

        // 最多设置5个时段
        if (hoursAdapter.getData().size() >= 5) {
            showMessage(String.format(Locale.getDefault(), "最多只能添加%d个时段", 5));
            return;
        }

        // A position of -1 marks a new slot, so saveHours appends instead of replacing.
        showHoursPicker(-1);
    }

    @OnCheckedChanged(R.id.check_all_hours)
    void onAllHoursCheckedChanged(@NonNull CompoundButton buttonView, boolean isChecked) {
        hoursAdapter.setAllDay(isChecked, null);
        // Hides the add link in all-day mode and shows it again when the box is unchecked.
        mAddHoursTxt.setVisibility(isChecked ? View.GONE : View.VISIBLE);
    }

    private void showHoursPicker(int position) {
        if (pickerDialog == null) pickerDialog = new BusinessHoursPickerDialogFragment();

        // For -1 the picker is given null; otherwise it gets the tapped slot to start from.
        BusinessHours businessHours = position == -1 ? null : (BusinessHours) hoursAdapter.getItem(position);
        pickerDialog.setBusinessHours(businessHours);
        // The listener is replaced each time the dialog is shown, so it always saves to the
        // position of the latest open.
        pickerDialog.setListener((begin, end) -> this.saveHours(position, begin, end));
        pickerDialog.show(getSupportFragmentManager(), pickerDialog.getTag());
    }

    private void saveHours(int position, Calendar begin, Calendar end) {
        // A new object replaces the slot, so the old one is never changed in place.
        BusinessHours businessHours = new BusinessHours();
        businessHours.setBegin(begin);
        businessHours.setEnd(end);

        if (position == -1) {
            hoursAdapter.addData(businessHours);
        } else {
            hoursAdapter.setData(position, businessHours);
        }
    }

    private void saveStore() {
        // The checks run in order: at least one day, then at least one slot unless all-day is
        // checked; the first failure shows a message and nothing is saved.
        if (mDayLabels.getSelectLabels().isEmpty()) {
            showMessage("请选择营业日");
            return;
        }

        boolean isAllHours = mAllHoursCheck.isChecked();
        List<BusinessHours> businessHoursList = hoursAdapter.getData();
        if (!isAllHours && businessHoursList.isEmpty()) {
            showMessage("请添加营业时段");
            return;
        }

        // The latest end among the listed slots goes to the presenter together with the store.
        Calendar latestEnd = hoursAdapter.getLatestEnd();
        store.setWeekIntervals(mPresenter.formatWeekDays(mDayLabels.getSelectLabels()));
        // In all-day mode the hour intervals are set to null and the flag to 1; otherwise the
        // listed slots are formatted and the flag is 0.
        store.setHourIntervals(isAllHours ? null : mPresenter.formatBusinessHours(hoursAdapter.getData()));
        store.setHasAllDay(isAllHours ? 1 : 0);
        mPresenter.saveBusinessHours(this.store, latestEnd);
    }
}
