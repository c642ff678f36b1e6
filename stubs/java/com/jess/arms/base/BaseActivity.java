/* Stand-in for MVPArms (com.jess.arms, a customised fork no registry serves): only the members this app calls. */
package com.jess.arms.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.maning.mndialoglibrary.MCustomDialog;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.subjects.BehaviorSubject;

/**
 * A screen: ARouter fills its extras, its component injects the presenter, initView gives the
 * layout (bound with ButterKnife), initData fills it. Loading and messages show in a dialog over
 * the screen.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity {
    protected final String TAG = this.getClass().getSimpleName();
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    @Inject
    @Nullable
    protected P mPresenter;
    private Unbinder mUnbinder;
    private MCustomDialog mDialog;

    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    /** The layout's id, or 0 when the screen sets its content itself. */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        ARouter.getInstance().inject(this);
        EventBusManager.getInstance().register(this);
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        if (mDialog != null) {
            mDialog.dismissDialog();
        }
        EventBusManager.getInstance().unregister(this);
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
        super.onDestroy();
    }

    /** Emits this screen's lifecycle, so that streams can end with it. */
    public BehaviorSubject<ActivityEvent> provideLifecycleSubject() {
        return lifecycleSubject;
    }

    public Activity getActivity() {
        return this;
    }

    private MCustomDialog dialog() {
        if (mDialog == null) {
            mDialog = new MCustomDialog(this, null);
        }
        return mDialog;
    }

    public void showLoading() {
        dialog().showLoading();
    }

    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismissDialog();
        }
    }

    public void updateLoadingMessage(String message) {
        dialog().showMessage(message);
    }

    public void showMessage(String message) {
        dialog().showInfo(message);
    }

    public void showError(String message) {
        dialog().showError(message);
    }

    public void showSuccess(String message) {
        dialog().showSuccess(message);
    }
}
