/* Stand-in for Android-CircleDialog 3.0.x (com.mylhyl:circleDialog, not served): only the members this app calls. */
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.TitleParams;

/**
 * Lets the caller change the title's params before the dialog is built.
 */
public interface ConfigTitle {
    void onConfig(TitleParams params);
}
