/* Stand-in for Android-CircleDialog 3.0.x (com.mylhyl:circleDialog, not served): only the members this app calls. */
package com.mylhyl.circledialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.mylhyl.circledialog.view.listener.OnCreateBodyViewListener;

/**
 * A dialog on the support FragmentManager: title, text, a body view from a layout, and a
 * negative and a positive button, laid out top to bottom on a white rounded card.
 */
public final class CircleDialog {

    private CircleDialog() {
    }

    public static class Builder {
        private boolean canceledOnTouchOutside = true;
        private boolean cancelable = true;
        private boolean manualClose;
        private DialogInterface.OnDismissListener dismissListener;
        private TitleParams titleParams;
        private String text;
        @LayoutRes
        private int bodyViewId;
        private OnCreateBodyViewListener createBodyViewListener;
        private ButtonParams positiveParams;
        private View.OnClickListener positiveListener;
        private ButtonParams negativeParams;
        private View.OnClickListener negativeListener;

        public Builder() {
        }

        /**
         * Whether a touch outside the card cancels the dialog (default true).
         */
        public Builder setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            return this;
        }

        /**
         * Whether the back key cancels the dialog (default true).
         */
        public Builder setCancelable(boolean cancel) {
            cancelable = cancel;
            return this;
        }

        /**
         * true: a button click no longer closes the dialog by itself; false (default): it does.
         */
        public Builder setManualClose(boolean manualClose) {
            this.manualClose = manualClose;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            dismissListener = listener;
            return this;
        }

        public Builder setTitle(@NonNull String text) {
            newTitleParams();
            titleParams.text = text;
            return this;
        }

        public Builder configTitle(@NonNull ConfigTitle configTitle) {
            newTitleParams();
            configTitle.onConfig(titleParams);
            return this;
        }

        private void newTitleParams() {
            if (titleParams == null) {
                titleParams = new TitleParams();
            }
        }

        public Builder setText(@NonNull String text) {
            this.text = text;
            return this;
        }

        /**
         * The body is inflated from bodyViewId when the dialog is built; listener then gets the view.
         */
        public Builder setBodyView(@LayoutRes int bodyViewId, OnCreateBodyViewListener listener) {
            this.bodyViewId = bodyViewId;
            createBodyViewListener = listener;
            return this;
        }

        public Builder setPositive(@NonNull String text, View.OnClickListener listener) {
            newPositiveParams();
            positiveParams.text = text;
            positiveListener = listener;
            return this;
        }

        public Builder configPositive(@NonNull ConfigButton configButton) {
            newPositiveParams();
            configButton.onConfig(positiveParams);
            return this;
        }

        private void newPositiveParams() {
            if (positiveParams == null) {
                positiveParams = new ButtonParams();
            }
        }

        public Builder setNegative(@NonNull String text, View.OnClickListener listener) {
            newNegativeParams();
            negativeParams.text = text;
            negativeListener = listener;
            return this;
        }

        public Builder configNegative(@NonNull ConfigButton configButton) {
            newNegativeParams();
            configButton.onConfig(negativeParams);
            return this;
        }

        private void newNegativeParams() {
            if (negativeParams == null) {
                negativeParams = new ButtonParams();
            }
        }

        public DialogFragment show(FragmentManager manager) {
            CircleDialogFragment fragment = new CircleDialogFragment();
            fragment.builder = this;
            fragment.show(manager, "circleDialog");
            return fragment;
        }
    }

    /**
     * The fragment that shows what a Builder holds.
     */
    public static class CircleDialogFragment extends DialogFragment {
        private Builder builder;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setCancelable(builder.cancelable);
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Dialog dialog = new Dialog(requireContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(createCard(dialog.getContext()));
            dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            return dialog;
        }

        @Override
        public void onStart() {
            super.onStart();
            Window window = getDialog().getWindow();
            if (window != null) {
                int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
                window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            super.onDismiss(dialog);
            if (builder.dismissListener != null) {
                builder.dismissListener.onDismiss(dialog);
            }
        }

        private View createCard(Context context) {
            LinearLayout card = new LinearLayout(context);
            card.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(dp(context, 12));
            card.setBackground(background);

            TitleParams title = builder.titleParams;
            if (title != null) {
                TextView titleView = new TextView(context);
                titleView.setGravity(Gravity.CENTER);
                titleView.setPadding(dp(context, 16), dp(context, 18), dp(context, 16), dp(context, 8));
                titleView.setText(title.text);
                titleView.setTextColor(title.textColor);
                setTextSize(titleView, title.textSize, 18);
                titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
                if (title.backgroundColor != 0) {
                    titleView.setBackgroundColor(title.backgroundColor);
                }
                card.addView(titleView, matchWidth());
            }

            if (builder.text != null) {
                TextView textView = new TextView(context);
                textView.setGravity(Gravity.CENTER);
                textView.setPadding(dp(context, 20), dp(context, 12), dp(context, 20), dp(context, 20));
                textView.setText(builder.text);
                textView.setTextColor(0xFF333333);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                card.addView(textView, matchWidth());
            }

            if (builder.bodyViewId != 0) {
                View body = LayoutInflater.from(context).inflate(builder.bodyViewId, card, false);
                card.addView(body);
                if (builder.createBodyViewListener != null) {
                    builder.createBodyViewListener.onCreateBodyView(body);
                }
            }

            if (builder.negativeParams != null || builder.positiveParams != null) {
                View divider = new View(context);
                divider.setBackgroundColor(0xFFE0E0E0);
                card.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

                LinearLayout buttons = new LinearLayout(context);
                buttons.setOrientation(LinearLayout.HORIZONTAL);
                if (builder.negativeParams != null) {
                    buttons.addView(createButton(context, builder.negativeParams, builder.negativeListener), weighted(context));
                }
                if (builder.negativeParams != null && builder.positiveParams != null) {
                    View line = new View(context);
                    line.setBackgroundColor(0xFFE0E0E0);
                    buttons.addView(line, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                if (builder.positiveParams != null) {
                    buttons.addView(createButton(context, builder.positiveParams, builder.positiveListener), weighted(context));
                }
                card.addView(buttons, matchWidth());
            }
            return card;
        }

        /**
         * The button gets no pressed-state colour in this stub, unlike the library's buttons,
         * which change colour while pressed.
         */
        private TextView createButton(Context context, ButtonParams params, View.OnClickListener listener) {
            TextView button = new TextView(context);
            button.setGravity(Gravity.CENTER);
            button.setText(params.text);
            button.setTextColor(params.textColor);
            setTextSize(button, params.textSize, 16);
            button.setTypeface(button.getTypeface(), params.styleText);
            if (params.backgroundColor != 0) {
                button.setBackgroundColor(params.backgroundColor);
            }
            button.setOnClickListener(v -> {
                // The caller's listener runs before the dialog goes, so it can still read the body.
                if (listener != null) {
                    listener.onClick(v);
                }
                if (!builder.manualClose) {
                    dismiss();
                }
            });
            return button;
        }

        private static void setTextSize(TextView view, int sizePx, int defaultSp) {
            if (sizePx > 0) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
            } else {
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, defaultSp);
            }
        }

        private static LinearLayout.LayoutParams matchWidth() {
            return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        private static LinearLayout.LayoutParams weighted(Context context) {
            return new LinearLayout.LayoutParams(0, dp(context, 45), 1f);
        }

        private static int dp(Context context, float dp) {
            return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
        }
    }
}
