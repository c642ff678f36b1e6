package com.jalsario.base.web;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.jalsario.base.R;

/**
 * Base page that fills its container with a web view; subclasses only supply the address through
 * getUrl.
 */
public abstract class WxWebActivity<P extends IPresenter> extends BaseActivity<P> {

    protected AgentWeb agentWeb;
    protected LinearLayout container;

    @Override
    public void a(@NonNull AppComponent appComponent) {

    }

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.wxb_web_page;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        container = (LinearLayout) findViewById(R.id.container);
        // -1 is MATCH_PARENT in both directions, so the web view fills the container.
        agentWeb = AgentWeb.a(this)
                .a(container, new LinearLayout.LayoutParams(-1, -1))
                .a(getResources().getColor(R.color.wxb_colorAccent))
                .a(new AgentWebSettings())
                .a(new WxWebChromeClient())
                .a(new WxWebViewClient())
                .a(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .b()
                .a()
                .a()
                .a(getUrl());
    }


    @Nullable
    public abstract String getUrl();

    @Override
    protected void onResume() {
        super.onResume();
        agentWeb.b().a();
    }

    @Override
    protected void onPause() {
        super.onPause();
        agentWeb.b().b();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        agentWeb.b().c();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The web layer gets the key first; the activity's default handling runs only when that
        // returns false.
        return agentWeb.a(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    private class WxWebChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Mirrors each loaded page's title into the activity title.
            setTitle(title);
        }
    }


    private class WxWebViewClient extends WebViewClient {

    }
}
