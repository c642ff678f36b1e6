/*
 * A web screen that reports its address to the base web activity through getUrl and exposes a
 * WebScript object to the page's JavaScript under the name "native". The address arrives as the
 * "URL" intent extra, copied into url by AppWebActivity$$ARouter$$Autowired. The script object is
 * created in initData and its disposables are released in onDestroy.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jalsario.base.web.WxWebActivity;
import com.jalsario.union.business.app.WebScript;
import com.jalsario.union.business.di.component.DaggerAppWebComponent;
import com.jalsario.union.business.di.module.AppWebModule;
import com.jalsario.union.business.mvp.contract.AppWebContract;
import com.jalsario.union.business.mvp.presenter.AppWebPresenter;

public class AppWebActivity extends WxWebActivity<AppWebPresenter> implements AppWebContract.View {

    public String url;

    private WebScript webScript;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAppWebComponent.builder()
                .appComponent(appComponent)
                .appWebModule(new AppWebModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // agentWeb comes from the base class, so the base setup runs before the bridge is added to
        // it.
        super.initData(savedInstanceState);
        // expose the script bridge to the page as "native"
        agentWeb.getJsInterfaceHolder().addJavaObject("native", webScript = new WebScript(this, agentWeb));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // webScript is assigned only in initData, so this relies on initData having run for this
        // instance.
        webScript.clearDisposables();
    }

    @Nullable
    @Override
    public String getUrl() {
        // Null when the launching intent carried no "URL" extra.
        return url;
    }
}
