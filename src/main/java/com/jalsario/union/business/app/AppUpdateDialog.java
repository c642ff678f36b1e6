/*
 * Asks the server whether a newer app version exists and, if one is reported, shows an update
 * dialog. The dialog's positive button opens either a download link or the app-store page. The
 * request runs on the IO scheduler, and the unwrapped RepVersion is delivered on the main thread.
 * The subscription is tied to the activity lifecycle so that it is disposed when the activity is
 * destroyed. Errors are only logged, so a failed check shows nothing to the user.
 */
package com.jalsario.union.business.app;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.jalsario.union.business.app.utils.RxUtils;
import com.jalsario.union.business.mvp.model.api.service.CommonService;
import com.jalsario.union.business.mvp.model.entity.RepVersion;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AppUpdateDialog {

    public static void checkUpdate(@NonNull AppCompatActivity activity) {
        ArmsUtils.obtainAppComponentFromContext(activity).repositoryManager().obtainRetrofitService(CommonService.class)
                .checkAppVersion(1, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.unwrapResponse())
                .subscribe(new Observer<RepVersion>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The observer disposes the request on ON_DESTROY, so a response arriving
                        // after the activity is gone never reaches checkVersion.
                        activity.getLifecycle().addObserver(new LifecycleObserver() {
                            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                            void onDestroy() {
                                d.dispose();
                            }
                        });
                    }

                    @Override
                    public void onNext(RepVersion repVersion) {
                        checkVersion(repVersion);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.debugInfo(e);
                    }

                    @Override
                    public void onComplete() {

                    }

                    // A code of zero or less means there is no update. The dialog is also skipped
                    // when the activity is already finishing, so nothing is attached to a closing
                    // screen.
                    public void checkVersion(RepVersion repVersion) {
                        if (repVersion.getCode() > 0 && !activity.isFinishing()) {
                            showUpdateDialog(activity, repVersion);
                        }
                    }
                });
    }


    /**
     * Public so it can be called directly with a RepVersion. The dialog ignores back presses and
     * outside taps in every case, and manual close is enabled only when mustUpdate is 1.
     */
    public static void showUpdateDialog(@NonNull AppCompatActivity activity, @NonNull RepVersion version) {
        CircleDialog.Builder dialog = new CircleDialog.Builder()
                .setTitle("\u66f4\u65b0\u901a\u77e5")//设置标题
                .setText(version.getMemo())//设置显示内容
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setManualClose(version.getMustUpdate() == 1)
                .setPositive("\u7acb\u5373\u66f4\u65b0", view -> openUpdateUrl(version, activity, view));

        // 非强制更新时才可取消
        if (version.getMustUpdate() == 0) {
            dialog.setNegative("\u53d6\u6d88", null);
        }
        dialog.show(activity.getSupportFragmentManager());
    }

    private static void openUpdateUrl(@NonNull RepVersion version, @NonNull AppCompatActivity activity, View view) {
        String downloadUrl = version.getDownloadUrl();
        // A null or empty download URL falls back to the market: URI for this package.
        // FLAG_ACTIVITY_NEW_TASK is added only on this branch.
        if (TextUtils.isEmpty(downloadUrl)) { //跳转应用市场
            Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // If no app can handle the market URI, startActivity throws ActivityNotFoundException.
            // The exception is logged and the tap does nothing else.
            try {
                activity.startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                LogUtils.debugInfo(e);
            }

        } else {    //打开下载地址
            // The URL is passed to whichever app handles ACTION_VIEW for it. If none does, the
            // failure is only logged.
            Uri uri = Uri.parse(downloadUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                LogUtils.debugInfo(e);
            }
        }
    }
}
