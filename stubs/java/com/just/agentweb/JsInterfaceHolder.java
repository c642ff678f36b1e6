/* Stand-in for AgentWeb 4.x (com.just.agentweb:agentweb:4.0.2, not served): only the members this app calls. */
package com.just.agentweb;

/**
 * Exposes Java objects to the page's JavaScript.
 */
public interface JsInterfaceHolder {

    /**
     * Makes object's @JavascriptInterface methods callable from the page as window.name.
     */
    JsInterfaceHolder addJavaObject(String name, Object object);
}
