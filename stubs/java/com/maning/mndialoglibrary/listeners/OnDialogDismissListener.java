/* Stand-in for MNProgressHUD (com.github.maning0303:MNProgressHUD:V1.1.1, not served): only the members this app calls. */
package com.maning.mndialoglibrary.listeners;

/**
 * Called when the dialog has gone.
 */
public interface OnDialogDismissListener {
    void onDismiss();
}
