/*
 * Abstract base activity that shows one web page in a full-size AgentWeb view inside the layout's
 * container. The view has a colored progress indicator, the custom settings, and a chrome client
 * that copies each page title into the title bar. Subclasses give the address through getUrl, and
 * loading starts as soon as initData builds the view. Resume, pause and destroy are forwarded to
 * the web view's lifecycle, and key presses go to AgentWeb before the activity.
 */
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
import com.jalsario.base.widget.CommonTitleBar;

public abstract class WxWebActivity<P extends IPresenter> extends BaseActivity<P> {

    protected AgentWeb agentWeb;
    protected LinearLayout container;

    /**
     * Left empty, so this class sets up no injected components.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout must contain both the container and the wxb_titlebar views used below.
        return R.layout.wxb_web_page;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        container = findViewById(R.id.container);
        // Links may not open other apps, and unknown URL schemes are intercepted. The page given
        // by getUrl loads right away.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(getResources().getColor(R.color.wxb_colorAccent))
                .setAgentWebWebSettings(new AgentWebSettings())
                .setWebChromeClient(new WxWebChromeClient())
                .setWebViewClient(new WxWebViewClient())
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(getUrl());
    }


    /**
     * Read once, while initData creates the view.
     */
    @Nullable
    public abstract String getUrl();

    @Override
    protected void onResume() {
        super.onResume();
        // These lifecycle calls rely on agentWeb having been set in initData.
        agentWeb.getWebLifeCycle().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        agentWeb.getWebLifeCycle().onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        agentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When AgentWeb consumes the key and returns true, the activity's own handling, such as
        // finishing on Back, is skipped.
        return agentWeb.handleKeyEvent(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    private class WxWebChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Mirrors each loaded page's title into the activity title and the title bar.
            setTitle(title);
            ((CommonTitleBar) findViewById(R.id.wxb_titlebar)).getCenterTextView().setText(title);
        }
    }


    /**
     * Adds no overrides, so the platform's default client behavior applies.
     */
    private class WxWebViewClient extends WebViewClient {

    }
}
