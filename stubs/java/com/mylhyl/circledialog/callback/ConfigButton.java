/* Stand-in for Android-CircleDialog 3.0.x (com.mylhyl:circleDialog, not served): only the members this app calls. */
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.ButtonParams;

/**
 * Lets the caller change a button's params before the dialog is built.
 */
public interface ConfigButton {
    void onConfig(ButtonParams params);
}
