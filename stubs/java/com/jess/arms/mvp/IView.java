/* Stand-in for MVPArms (com.jess.arms, a customised fork no registry serves): only the members this app calls. */
package com.jess.arms.mvp;

import android.app.Activity;
import android.content.Context;

/**
 * What every screen offers its presenter. Screens built on BaseActivity and BaseFragment show
 * loading and messages in a dialog; the variants below fall back on those.
 */
public interface IView {
    Activity getActivity();

    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void showError(String message);

    void showSuccess(String message);

    /** Keeps the loading dialog up with a new text. */
    void updateLoadingMessage(String message);

    default Context getContext() {
        return getActivity();
    }

    default void finish() {
        getActivity().finish();
    }

    default void showLoadingDialog() {
        showLoading();
    }

    default void hideLoadingDialog() {
        hideLoading();
    }

    default void showProgress() {
        showLoading();
    }

    default void hideProgress() {
        hideLoading();
    }

    default void showSuccessMessage(String message) {
        showSuccess(message);
    }

    default void showErrorMessage(String message) {
        showError(message);
    }

    default void showUploadProgress(String message) {
        updateLoadingMessage(message);
    }

    default void showPhoneError(String message) {
        showError(message);
    }
}
