/*
 * A bottom-anchored dialog for picking opening and closing times on hour and minute wheels. The
 * caller sets the initial hours and a listener before the view is created. onViewCreated fills
 * four pickers with zero-padded labels and preselects any stored times. Confirm turns the picked
 * values into two Calendars for the listener. Each label's index equals the number it shows, so
 * picker values are read and written directly as hours and minutes.
 */
package com.jalsario.union.business.mvp.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.google.common.collect.Iterables;
import com.jalsario.union.business.R;
import com.jalsario.union.business.mvp.model.entity.BusinessHours;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class BusinessHoursPickerDialogFragment extends DialogFragment {

    public interface Listener {
        void onConfirm(@NonNull Calendar begin, @NonNull Calendar end);
    }

    /**
     * Label lists shared by all instances and built once. Index i holds i padded to two digits, so
     * index 7 shows "07".
     */
    private static final ArrayList<String> hourOptions = new ArrayList<>();
    private static final ArrayList<String> minuteOptions;
    static {
        // 00~23
        for (int i = 0; i <= 23; i++) {
            hourOptions.add(String.format(Locale.getDefault(), "%02d", i));
        }
        // 00~59
        minuteOptions = new ArrayList<>();
        for (int i = 0; i <= 59; i++) {
            minuteOptions.add(String.format(Locale.getDefault(), "%02d", i));
        }
    }

    /**
     * Optional; when it is null, confirm still dismisses the dialog.
     */
    @Nullable
    private Listener listener;
    /**
     * Read only in onViewCreated, so it must be set before the view is created. Setting it later
     * does not move the pickers.
     */
    @Nullable
    private BusinessHours businessHours;

    @BindView(R.id.picker_begin_hour)
    NumberPickerView mBeginHourPicker;
    @BindView(R.id.picker_begin_minute)
    NumberPickerView mBeginMinutePicker;
    @BindView(R.id.picker_end_hour)
    NumberPickerView mEndHourPicker;
    @BindView(R.id.picker_end_minute)
    NumberPickerView mEndMinutePicker;

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        // Must run before the dialog's content is set, which DialogFragment does after this method
        // returns.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        // Pushes the changed gravity to the window so the dialog sits at the bottom of the screen.
        dialog.onWindowAttributesChanged(layoutParams);
        return dialog;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.dialog_business_hours_picker, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        mBeginHourPicker.setDisplayedValues(Iterables.toArray(hourOptions, String.class));
        // Max is size minus one because values are zero-based indexes: 0 to 23 for hours and 0 to
        // 59 for minutes.
        mBeginHourPicker.setMaxValue(hourOptions.size()-1);
        mBeginHourPicker.setMinValue(0);

        mBeginMinutePicker.setDisplayedValues(Iterables.toArray(minuteOptions, String.class));
        mBeginMinutePicker.setMaxValue(minuteOptions.size()-1);
        mBeginMinutePicker.setMinValue(0);

        mEndHourPicker.setDisplayedValues(Iterables.toArray(hourOptions, String.class));
        mEndHourPicker.setMaxValue(hourOptions.size()-1);
        mEndHourPicker.setMinValue(0);

        mEndMinutePicker.setDisplayedValues(Iterables.toArray(minuteOptions, String.class));
        mEndMinutePicker.setMaxValue(minuteOptions.size()-1);
        mEndMinutePicker.setMinValue(0);

        // Begin and end may each be null; a missing one leaves its two pickers unchanged.
        if (businessHours != null) {
            Calendar begin = businessHours.getBegin();
            Calendar end = businessHours.getEnd();
            if (begin != null) {
                mBeginHourPicker.setValue(begin.get(Calendar.HOUR_OF_DAY));
                mBeginMinutePicker.setValue(begin.get(Calendar.MINUTE));
            }
            if (end != null) {
                mEndHourPicker.setValue(end.get(Calendar.HOUR_OF_DAY));
                mEndMinutePicker.setValue(end.get(Calendar.MINUTE));
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart() has shown the dialog and stretches its window to full width.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @OnClick(R.id.txt_cancel)
    void onCancelClick() {
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.txt_confirm)
    void onConfirmClick() {
        // The state-loss variant keeps a click after the activity saved its state from throwing.
        // The pickers are read right after dismissing.
        dismissAllowingStateLoss();
        if (listener != null) {
            int beginHour = mBeginHourPicker.getValue();
            int beginMinute = mBeginMinutePicker.getValue();
            int endHour = mEndHourPicker.getValue();
            int endMinute = mEndMinutePicker.getValue();

            // 生成 24h 制的 Calendar 时间
            Calendar begin = Calendar.getInstance();
            // Starting from epoch zero fixes the date part, so only the hour and minute come from
            // the pickers. For example, picking 09 and 30 gives 09:30 on that date.
            begin.setTimeInMillis(0);
            begin.set(Calendar.HOUR_OF_DAY, beginHour);
            begin.set(Calendar.MINUTE, beginMinute);

            Calendar end = Calendar.getInstance();
            end.setTimeInMillis(0);
            end.set(Calendar.HOUR_OF_DAY, endHour);
            end.set(Calendar.MINUTE, endMinute);

            // Begin and end are passed exactly as picked; nothing here requires end to be later
            // than begin.
            listener.onConfirm(begin, end);
        }
    }

    public void setBusinessHours(@Nullable BusinessHours businessHours) {
        this.businessHours = businessHours;
    }

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }
}
