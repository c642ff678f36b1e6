/* Stand-in for AgentWeb 4.x (com.just.agentweb:agentweb:4.0.2, not served): only the members this app calls. */
package com.just.agentweb;

/**
 * A built AgentWeb before its first page: ready() applies the settings and clients, go(url) loads.
 */
public class PreAgentWeb {

    private final AgentWeb mAgentWeb;
    private boolean mReady;

    PreAgentWeb(AgentWeb agentWeb) {
        mAgentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
        if (!mReady) {
            mAgentWeb.ready();
            mReady = true;
        }
        return this;
    }

    public AgentWeb go(String url) {
        ready();
        mAgentWeb.go(url);
        return mAgentWeb;
    }
}
