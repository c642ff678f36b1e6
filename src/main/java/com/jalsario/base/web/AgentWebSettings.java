/*
 * Adjusts the WebView settings that AgentWeb applies. The library defaults come first, then this
 * class enables wide-viewport and overview scaling, turns off the HTTP cache, and blocks file
 * access and file-URL cross access.
 */
package com.jalsario.base.web;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;

public class AgentWebSettings extends AbsAgentWebSettings {
    @Override
    protected void bindAgentWebSupport(AgentWeb agentWeb) {
        // Stores the instance in the base class field.
        this.mAgentWeb = agentWeb;
    }

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        // The base defaults run first, so each setting below overrides them.
        super.toSetting(webView);
        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        settings.setLoadWithOverviewMode(true);//当页面宽度大于WebView宽度时，缩小使页面宽度等于WebView宽度
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);  //设置 缓存模式
        getWebSettings().setAllowFileAccess(false); //禁止访问文件
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // Returns this object so the configured settings stay bound to AgentWeb.
        return this;
    }
}
