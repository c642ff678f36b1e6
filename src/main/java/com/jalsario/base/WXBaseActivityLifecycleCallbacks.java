/*
 * Application-wide activity lifecycle hooks: each callback logs the activity and the event through
 * Timber, and two of them manage a one-time title-bar setup. onActivityStarted finds a
 * CommonTitleBar by its id, routes its actions to onTitleBarAction and shows the activity title in
 * bold in the centre. An Intent extra marks the setup as done so later starts skip it, and
 * onActivityDestroyed removes that mark.
 */
package com.jalsario.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalsario.base.widget.CommonTitleBar;

import timber.log.Timber;

public class WXBaseActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Timber.i(activity + " - onActivityCreated");


    }

    @Override
    public void onActivityStarted(Activity activity) {
        Timber.i(activity + " - onActivityStarted");
        // The flag lives on the activity's own Intent, so a restart after onActivityStopped does
        // not re-bind the listener or reset the title text.
        if (!activity.getIntent().getBooleanExtra("isInitToolbar", false)) {
            // The flag is set before the lookup, so an activity whose layout has no title bar view
            // is also marked and is not searched again.
            activity.getIntent().putExtra("isInitToolbar", true);
            CommonTitleBar titleBar = activity.findViewById(R.id.wxb_titlebar);
            if (titleBar != null) {
                titleBar.setListener(((view, action, extra) -> onTitleBarAction(activity, view, action, extra)));
                TextView centerTextView = titleBar.getCenterTextView();
                if (centerTextView != null) {
                    centerTextView.getPaint().setFakeBoldText(true);
                    centerTextView.setText(activity.getTitle());
                }
            }
        }
    }

    /**
     * Only ACTION_LEFT_BUTTON is handled. Every other action is ignored.
     */
    private static void onTitleBarAction(Activity activity, View v, int action, String extra) {
        //左按钮
        if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
            activity.finish();

        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Timber.i(activity + " - onActivityResumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Timber.i(activity + " - onActivityPaused");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Timber.i(activity + " - onActivityStopped");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Timber.i(activity + " - onActivitySaveInstanceState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Timber.i(activity + " - onActivityDestroyed");
        // Clears the mark set in onActivityStarted, so it does not stay on this Intent past the
        // activity.
        activity.getIntent().removeExtra("isInitToolbar");
    }

}
