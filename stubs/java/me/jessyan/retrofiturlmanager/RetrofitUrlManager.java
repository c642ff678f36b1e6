/* Stand-in for RetrofitUrlManager (me.jessyan:retrofit-url-manager, not served): only the members this app calls. */
package me.jessyan.retrofiturlmanager;

import okhttp3.OkHttpClient;

/**
 * Switches a request's base address by its "Domain-Name" header. The app puts no such header and
 * names no other domain, so requests keep the base address Retrofit gives them.
 */
public final class RetrofitUrlManager {
    private static volatile RetrofitUrlManager sInstance;

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        if (sInstance == null) {
            synchronized (RetrofitUrlManager.class) {
                if (sInstance == null) {
                    sInstance = new RetrofitUrlManager();
                }
            }
        }
        return sInstance;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
