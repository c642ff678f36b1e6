/* Stand-in for MVPArms (com.jess.arms, a customised fork no registry serves): only the members this app calls. */
package com.jess.arms.di.module;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;

public final class AppModule {
    private AppModule() {
    }

    /** Lets the app shape the one Gson that Retrofit and the app share. */
    public interface GsonConfiguration {
        void configGson(Context context, GsonBuilder builder);
    }

    /** Builds everything the app shares from what the ConfigModule chose. */
    public static AppComponent provideAppComponent(Application application, GlobalConfigModule config) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        if (config.gsonConfiguration != null) {
            config.gsonConfiguration.configGson(application, gsonBuilder);
        }
        Gson gson = gsonBuilder.create();
        OkHttpClient client = ClientModule.provideClient(application, config);
        IRepositoryManager repositoryManager = new RepositoryManager(
                ClientModule.provideRetrofit(application, config, client, gson),
                ClientModule.provideRxCache(application, config, gson));
        RxErrorHandler rxErrorHandler = RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(config.responseErrorListener)
                .build();
        ImageLoader imageLoader = new ImageLoader(config.imageLoaderStrategy);
        Map<String, Object> extras = new HashMap<>();
        Cache<String, Object> extrasCache = new Cache<String, Object>() {
            @Override
            public synchronized Object get(String key) {
                return extras.get(key);
            }

            @Override
            public synchronized Object put(String key, Object value) {
                return extras.put(key, value);
            }
        };
        return new AppComponent() {
            @Override
            public Application application() {
                return application;
            }

            @Override
            public AppManager appManager() {
                return AppManager.getAppManager();
            }

            @Override
            public IRepositoryManager repositoryManager() {
                return repositoryManager;
            }

            @Override
            public RxErrorHandler rxErrorHandler() {
                return rxErrorHandler;
            }

            @Override
            public ImageLoader imageLoader() {
                return imageLoader;
            }

            @Override
            public Gson gson() {
                return gson;
            }

            @Override
            public Cache<String, Object> extras() {
                return extrasCache;
            }
        };
    }
}
