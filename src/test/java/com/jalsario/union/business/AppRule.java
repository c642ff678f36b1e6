package com.jalsario.union.business;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.jalsario.standin.server.StandInServer;
import com.jalsario.union.business.app.AppCache;
import com.jalsario.union.business.mvp.presenter.StartPresenter;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.lorsalix.apollo.core.contract.ApolloBinder;
import com.netease.nimlib.standin.NimServer;

import java.lang.reflect.Field;
import java.util.Map;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts each test as a new process would: the stand-in server on loopback (the setting
 * jalsario.server points the app at it), and none of the previous test's static state.
 * Use it as a @ClassRule so that the address is set before Robolectric creates the Application.
 */
public class AppRule extends ExternalResource {
    private StandInServer server;

    @Override
    protected void before() throws Throwable {
        server = new StandInServer();
        server.start(0);
        System.setProperty("jalsario.server", server.url());
    }

    @Override
    protected void after() {
        System.clearProperty("jalsario.server");
        server.stop();
    }

    /** Clears what a new process would not have; call it first in each test. */
    public static void newProcess() throws ReflectiveOperationException {
        Field firstLaunch = StartPresenter.class.getDeclaredField("firstLaunch");
        firstLaunch.setAccessible(true);
        firstLaunch.setBoolean(null, true);
        // ButterKnife turns clicks back on from a posted message that a finished test never runs
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
        // the screens and presenters of earlier tests stop receiving events
        Field binders = EventBusManager.class.getDeclaredField("binders");
        binders.setAccessible(true);
        Map<?, ?> bound = (Map<?, ?>) binders.get(EventBusManager.getInstance());
        for (Object binder : bound.values()) {
            ((ApolloBinder) binder).unbind();
        }
        bound.clear();
        AppCache.clearCache();
        AppManager.getAppManager().killAll();
        NimServer.reset();
    }

    /** Runs what is queued on the main thread, waiting up to the given time for more to arrive. */
    public static void idleFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The latest screen started and not yet taken (Robolectric hands the newest first), waiting up to the given time. */
    public static Intent nextStarted(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null || System.currentTimeMillis() > end) {
                return intent;
            }
            Thread.sleep(20);
        }
    }

    public String url() {
        return server.url();
    }

    public StandInServer server() {
        return server;
    }
}
