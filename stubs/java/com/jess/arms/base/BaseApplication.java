/* Stand-in for MVPArms (com.jess.arms, a customised fork no registry serves): only the members this app calls. */
package com.jess.arms.base;

import android.app.Application;
import android.content.Context;

import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.di.component.AppComponent;

/**
 * The Application the manifest names. Everything is set up by the AppDelegate from the
 * ConfigModule in the manifest's meta-data.
 */
public class BaseApplication extends Application implements App {
    /** The running Application, for code that has no Context at hand. */
    public static BaseApplication instance;
    private AppDelegate appDelegate;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
        appDelegate = new AppDelegate(base);
        appDelegate.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appDelegate.onCreate(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        appDelegate.onTerminate(this);
    }

    @Override
    public AppComponent getAppComponent() {
        return appDelegate.getAppComponent();
    }
}
