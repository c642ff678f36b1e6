/* Stand-in for AgentWeb 4.x (com.just.agentweb:agentweb:4.0.2, not served): only the members this app calls. */
package com.just.agentweb;

import android.content.Context;

import java.io.File;

public class AgentWebConfig {

    /**
     * Deletes the WebView's disk cache (the HTTP cache folders under the app's cache directory).
     * Touches files only, so it may run off the main thread.
     */
    public static synchronized void clearDiskCache(Context context) {
        File cacheDir = context.getCacheDir();
        deleteContents(new File(cacheDir, "WebView"));
        deleteContents(new File(cacheDir, "org.chromium.android_webview"));
    }

    private static void deleteContents(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }
}
