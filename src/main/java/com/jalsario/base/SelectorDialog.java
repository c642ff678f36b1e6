/*
 * Bottom-anchored dialog that hosts a JDSelector's view. setSelector inflates the layout, wires
 * the close icon to dismiss, adds the selector view into its frame, sets the result as content,
 * sizes the window to full width and half the display height at the bottom, and keeps the title
 * view. setTitle writes into that view, so setSelector has to run before it.
 */
package com.jalsario.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fdz.library.selector.ui.JDSelector;

public class SelectorDialog extends Dialog {
    private TextView titleView;

    public SelectorDialog(Context context) {
        super(context, R.style.WxbCustomerDialogTheme);
    }

    public void setSelector(Activity activity, JDSelector selector) {
        View view = activity.getLayoutInflater().inflate(R.layout.wxb_dialog_selector, null, false);
        view.findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);

        // A null selector still shows the dialog shell, with the close icon and title but an empty
        // frame.
        if (selector != null) {
            FrameLayout selectorView = view.findViewById(R.id.fl_selector);
            selectorView.addView(selector.getView());
        }

        setContentView(view);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);

        // Integer half of the display height in pixels: a 1920-pixel display gives 960, and a
        // 1081-pixel one gives 540.
        attributes.height = dm.heightPixels / 2;

        window.setAttributes(attributes);
        window.setGravity(Gravity.BOTTOM);

        titleView = view.findViewById(R.id.tv_title);
    }

    private void onCloseClick(View view){
        dismiss();
    }

    @Override
    public void setTitle(@Nullable CharSequence title) {
        titleView.setText(title);
    }
}
