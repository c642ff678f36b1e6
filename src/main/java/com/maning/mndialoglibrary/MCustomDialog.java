/*
 * Wraps a themed full-screen Dialog that shows either a spinning progress wheel or a status icon,
 * with an optional message. The constructor inflates and sizes the window and applies an
 * MDialogConfig, or a default one when null, to colours, sizes, padding and dismiss behaviour. It
 * then creates a main-looper Handler. Each show call resets the content, shows the dialog if it is
 * hidden, and may schedule a dismiss 1500 ms later. Pending Handler tasks are dropped on every new
 * show and when the window detaches.
 */
package com.maning.mndialoglibrary;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.maning.mndialoglibrary.config.MDialogConfig;
import com.maning.mndialoglibrary.listeners.OnDialogDismissListener;
import com.maning.mndialoglibrary.utils.MSizeUtils;
import com.maning.mndialoglibrary.view.MProgressWheel;

/**
 * 描述:通用自定义弹框
 */
public class MCustomDialog {
    //dialog
    private Dialog dialog;
    //背景
    private RelativeLayout windowBackground;
    //自定义身体布局
    private LinearLayout dialogView;
    //加载框
    private MProgressWheel progressWheel;
    //图片
    private ImageView statusImage;
    //文本
    private TextView messageView;
    //消失的Handler
    private Handler handler;

    public MCustomDialog(@NonNull Context context, @Nullable MDialogConfig config) {
        // initDialog must come first, because it creates the dialog and the views that applyConfig
        // styles. The Handler is assigned last, but it is first used by show, dismiss or window
        // detach, and all of these follow construction.
        initDialog(context);
        applyConfig(context, config);
        handler = new Handler(Looper.getMainLooper());
    }

    private void initDialog(@NonNull Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.mn_custom_dialog_layout, null);
        dialog = new CustomDialog(context, R.style.MNCustomDialog);
        // The dialog starts non-cancelable. applyConfig later sets outside-touch cancel from
        // config.canceledOnTouchOutside.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);

        //拿到屏幕高度
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The context must be an Activity because of the cast just above. The window is sized to
        // the full pixel width and height so the background layer covers the screen.
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        //设置宽度全屏
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = screenWidth;
        layoutParams.height = screenHeight;
        dialog.getWindow().setAttributes(layoutParams);

        windowBackground = view.findViewById(R.id.dialog_window_background);
        dialogView = view.findViewById(R.id.dialog_view_bg);
        // The wheel is started spinning once, at the end of initDialog. showDialog only toggles
        // its visibility.
        progressWheel = view.findViewById(R.id.progress_wheel);
        statusImage = view.findViewById(R.id.img_status);
        messageView = view.findViewById(R.id.tv_show);

        //刷新进度框
        progressWheel.spin();

    }

    private void applyConfig(@NonNull Context context, @Nullable MDialogConfig config) {
        //拿到默认配置
        if (config == null) {
            // A null config falls back to the builder's defaults, so every read below comes from a
            // built config.
            config = new MDialogConfig.Builder().build();
        }
        //Dismiss监听
        OnDialogDismissListener dismissListener = config.onDialogDismissListener;
        // The listener is read once here. notifyDismiss skips a null one, so a config without a
        // listener still dismisses normally.
        dialog.setOnDismissListener(dialogInterface -> notifyDismiss(dismissListener, dialogInterface));
        //动画
        if (config.animationID != 0 && dialog.getWindow() != null) {
            // An animationID of 0 leaves the theme's window animations in place.
            dialog.getWindow().setWindowAnimations(config.animationID);
        }
        //背景点击是否消失
        dialog.setCanceledOnTouchOutside(config.canceledOnTouchOutside);
        //window背景
        windowBackground.setBackgroundColor(config.backgroundWindowColor);
        //自定义身体布局
        GradientDrawable gd = new GradientDrawable();
        // 设置颜色
        gd.setColor(config.backgroundViewColor);
        // 设置边框
        gd.setStroke(MSizeUtils.dp2px(context, config.strokeWidth), config.strokeColor);
        // 设置圆角半径
        gd.setCornerRadius(MSizeUtils.dp2px(context, config.cornerRadius));
        // Stroke width, corner radius, padding and bar widths are config dp values converted to
        // pixels by MSizeUtils.dp2px. The text size goes straight to TextView.setTextSize, which
        // reads it as sp.
        dialogView.setBackground(gd);
        // 设置自定义身体布局Padding
        dialogView.setPadding(MSizeUtils.dp2px(context, config.paddingLeft),
                MSizeUtils.dp2px(context, config.paddingTop),
                MSizeUtils.dp2px(context, config.paddingRight),
                MSizeUtils.dp2px(context, config.paddingBottom));
        //设置加载框颜色
        progressWheel.setBarColor(config.progressColor);
        //设置加载框粗度
        progressWheel.setBarWidth(MSizeUtils.dp2px(context, config.progressWidth));
        //设置进度条背景
        progressWheel.setRimColor(config.progressRimColor);
        //设置进度条背景粗细
        progressWheel.setRimWidth(MSizeUtils.dp2px(context, config.progressRimWidth));
        //设置文字
        messageView.setTextColor(config.textColor);
        messageView.setTextSize(config.textSize);
        //背景点击
        boolean cancel = config.canceledOnTouchOutside;
        // Background clicks dismiss only when config.canceledOnTouchOutside is true. The same flag drives outside-touch
        // cancel above.
        windowBackground.setOnClickListener(view -> onBackgroundClick(cancel, view));
    }

    private static void notifyDismiss(OnDialogDismissListener dismissListener, DialogInterface dialogInterface) {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /**
     * With cancelable false the click does nothing. dismissDialog itself also ignores a dialog
     * that is not showing.
     */
    private void onBackgroundClick(boolean cancelable, View v) {
        if (cancelable) {
            dismissDialog();
        }
    }

    /**
     * 请稍候
     */
    public void showLoading() {
        showMessage("请稍候");
    }

    /**
     * 显示消息
     */
    public void showMessage(@Nullable String message) {
        showDialog(null, message, false);
    }

    /**
     * 显示信息
     */
    public void showInfo(@Nullable String message) {
        // The three status variants differ only in their icon, and each one auto-dismisses after
        // 1500 ms.
        showDialog(R.drawable.ic_prompt_info, message, true);
    }

    /**
     * 显示成功
     */
    public void showSuccess(@Nullable String message) {
        showDialog(R.drawable.ic_prompt_success, message, true);
    }

    /**
     * 显示错误
     */
    public void showError(@Nullable String message) {
        showDialog(R.drawable.ic_prompt_error, message, true);
    }

    /**
     * 显示Dialog
     * 要显示的图片icon
     * 文案
     * 是否自动消失
     */
    public void showDialog(@Nullable Integer icon, @Nullable String text, boolean autoHide) {

        //移除之前的延迟消失任务
        handler.removeCallbacksAndMessages(null);

        // A null icon means loading: the wheel shows, and the image is hidden and cleared so an
        // earlier status icon does not linger. Any icon swaps the two.
        progressWheel.setVisibility(icon == null ? View.VISIBLE : View.GONE);
        statusImage.setVisibility(icon == null ? View.GONE : View.VISIBLE);

        if (icon == null) {
            //图片为null的话要清空
            statusImage.setImageDrawable(null);
        } else {
            statusImage.setImageResource(icon);
        }

        // Null or empty text hides the message line instead of leaving a blank row.
        if (TextUtils.isEmpty(text)) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(text);
        }
        // Calling again while the dialog is showing only updates its content in place.
        if (!isShowing()) {
            //显示对话框
            dialog.show();
        }
        //自动消失
        if (autoHide) {
            // Pending callbacks are dropped at the top, so only the latest autoHide timer
            // survives. For example, showSuccess followed within 1500 ms by showLoading keeps the
            // loading view up.
            handler.postDelayed(this::dismissDialog, 1500);
        }
    }

    /**
     * 取消对话框
     */
    public void dismissDialog() {
        // The isShowing guard makes the delayed auto-dismiss do nothing if a manual dismiss or a
        // background click has already closed the dialog.
        if (isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 对话框是否显示
     */
    public boolean isShowing() {
        return dialog.isShowing();
    }


    private class CustomDialog extends Dialog {
        private CustomDialog(@NonNull Context context, int themeResId) {
            super(context, themeResId);
        }

        @Override
        public void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            // Dropping pending tasks on detach keeps a scheduled dismissDialog from running after
            // the dialog has left the screen.
            handler.removeCallbacksAndMessages(null);
        }

        /**
         * 重写返回键,关闭所在的Activity
         */
        @Override
        public void onBackPressed() {
            // The dialog was made non-cancelable, so the base back handling does not cancel it.
            // The effect here is finishing the Activity.
            super.onBackPressed();
            Context context = dialog.getContext();
            // A themed Dialog's context can be a wrapper around the one passed in. Only one level
            // is unwrapped, and if that is not an Activity, nothing is finished.
            if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            Activity activity = context instanceof Activity ? (Activity) context : null;
            if (activity != null) {
                activity.finish();
            }
        }
    }

}
