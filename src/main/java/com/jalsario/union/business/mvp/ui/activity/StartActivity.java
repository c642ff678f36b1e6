/*
 * Entry screen that passes its launch intent to StartPresenter and stays alive in the background
 * instead of closing. initData screens out duplicate instances and hands the intent to
 * mPresenter.onNewIntent; every onResume then calls launch with the activity's stored intent.
 * Intents delivered later to the running instance go to handleResume. The back key sends the whole
 * task to the background, and finish skips the exit animation.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jalsario.union.business.R;
import com.jalsario.union.business.di.component.DaggerStartComponent;
import com.jalsario.union.business.di.module.StartModule;
import com.jalsario.union.business.mvp.contract.StartContract;
import com.jalsario.union.business.mvp.presenter.StartPresenter;

public class StartActivity extends BaseActivity<StartPresenter> implements StartContract.View {

    /**
     * Assigned by StartActivity_ViewBinding from the view with id container.
     */
    @BindView(R.id.container)
    ViewGroup mContainer;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // 清空Bundle
        outState.clear();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Android does not replace getIntent() here, so onResume keeps launching with the original
        // intent while the new one only reaches handleResume.
        mPresenter.handleResume(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the background, not just the first start.
        mPresenter.launch(getIntent());
    }

    @Override
    public void finish() {
        super.finish();
        // Zero resource ids mean no exit animation is played.
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event is handled (repeat count 0); held-key repeats fall through to
        // super. Returning true consumes the event, so the default back handling that would finish
        // the activity never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            moveTaskToBack(true);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // mPresenter is filled in here and is read by initData, so this injection has to complete
        // first.
        DaggerStartComponent
                .builder()
                .appComponent(appComponent)
                .startModule(new StartModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This flag is set when an existing task is brought to the front; this extra instance
        // closes at once, and the return keeps the presenter from being called.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        if (savedInstanceState != null) {
            // After recreation the launch intent is swapped for an empty one, so the original
            // launch data is not processed a second time here or on later resumes.
            setIntent(new Intent());
        }
        mPresenter.onNewIntent(getIntent());
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_start;
    }
}
