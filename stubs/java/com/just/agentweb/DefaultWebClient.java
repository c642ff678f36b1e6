/* Stand-in for AgentWeb 4.x (com.just.agentweb:agentweb:4.0.2, not served): only the members this app calls. */
package com.just.agentweb;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Arrays;
import java.util.List;

/**
 * The client AgentWeb puts on its WebView. It wraps the caller's client: links with a scheme the
 * WebView can't load (another app's) are swallowed when the builder disallows opening other apps
 * or intercepts unknown URLs, and the indicator shows while a page loads.
 */
public class DefaultWebClient extends WebViewClient {

    /**
     * What to do with a link that only another app can open.
     */
    public enum OpenOtherPageWays {
        /** Never hand the link to another app. */
        DISALLOW
    }

    private static final List<String> WEB_SCHEMES = Arrays.asList("http", "https", "file", "about", "data", "javascript", "blob");

    private final WebViewClient delegate;
    private final boolean blockOtherApps;
    private final View indicator;

    DefaultWebClient(WebViewClient delegate, boolean blockOtherApps, View indicator) {
        this.delegate = delegate;
        this.blockOtherApps = blockOtherApps;
        this.indicator = indicator;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (blockOtherApps && !isWebScheme(url)) {
            return true;
        }
        return delegate != null && delegate.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (blockOtherApps && !isWebScheme(request.getUrl().toString())) {
            return true;
        }
        return delegate != null && delegate.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (indicator != null) {
            indicator.setVisibility(View.VISIBLE);
        }
        if (delegate != null) {
            delegate.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (indicator != null) {
            indicator.setVisibility(View.GONE);
        }
        if (delegate != null) {
            delegate.onPageFinished(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (delegate != null) {
            delegate.onReceivedError(view, request, error);
        }
    }

    private static boolean isWebScheme(String url) {
        String scheme = Uri.parse(url).getScheme();
        return scheme == null || WEB_SCHEMES.contains(scheme.toLowerCase());
    }
}
