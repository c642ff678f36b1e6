/*
 * Holds one lazily created OkHttpClient for the whole process, which the stream fetcher uses for
 * its key-to-URL lookups.
 */
package com.jess.arms.http.imageloader.glide;

import okhttp3.OkHttpClient;

public class OkHttpManager {

    /**
     * volatile lets the unsynchronized first null check see a fully built instance, so the lock is
     * only taken before the instance exists.
     */
    private static volatile OkHttpManager instance;
    private OkHttpClient client;

    private OkHttpManager() {
        client = new OkHttpClient();
    }

    public static OkHttpManager getInstance() {
        if (instance == null) {
            synchronized (OkHttpManager.class) {
                if (instance == null) {
                    instance = new OkHttpManager();
                }
            }
        }
        return instance;
    }

    public static OkHttpClient getClient() {
        return OkHttpManager.getInstance().client;
    }

}
