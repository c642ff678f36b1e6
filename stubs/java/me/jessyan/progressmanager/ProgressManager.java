/* Stand-in for ProgressManager (me.jessyan:progressmanager, not served): only the members this app calls. */
package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

/**
 * Upload and download progress. The app hands its client builder over but registers no progress
 * listener, so there is nothing to report and requests pass unchanged.
 */
public final class ProgressManager {
    private static volatile ProgressManager sInstance;

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        if (sInstance == null) {
            synchronized (ProgressManager.class) {
                if (sInstance == null) {
                    sInstance = new ProgressManager();
                }
            }
        }
        return sInstance;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
