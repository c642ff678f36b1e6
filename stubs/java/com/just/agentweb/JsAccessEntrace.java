/* Stand-in for AgentWeb 4.x (com.just.agentweb:agentweb:4.0.2, not served): only the members this app calls. */
package com.just.agentweb;

/**
 * Calls JavaScript functions of the loaded page.
 */
public interface JsAccessEntrace {

    /**
     * Calls the page's function method with the params as string arguments.
     */
    void quickCallJs(String method, String... params);
}
