/* Stand-in for Android-CircleDialog 3.0.x (com.mylhyl:circleDialog, not served): only the members this app calls. */
package com.mylhyl.circledialog.view.listener;

import android.view.View;

/**
 * Called with the body view inflated from the layout given to setBodyView, so the caller can bind it.
 */
public interface OnCreateBodyViewListener {
    void onCreateBodyView(View view);
}
