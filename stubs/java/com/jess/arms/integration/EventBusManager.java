/* Stand-in for MVPArms (com.jess.arms, a customised fork no registry serves): only the members this app calls. */
package com.jess.arms.integration;

import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.contract.ApolloBinder;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Events by tag over the Apollo bus. Screens and presenters are registered for their whole life;
 * the generated binder decides which tags each one receives.
 */
public final class EventBusManager {
    private static volatile EventBusManager sInstance;
    private final Map<Object, ApolloBinder> binders = new IdentityHashMap<>();

    private EventBusManager() {
    }

    public static EventBusManager getInstance() {
        if (sInstance == null) {
            synchronized (EventBusManager.class) {
                if (sInstance == null) {
                    sInstance = new EventBusManager();
                }
            }
        }
        return sInstance;
    }

    public synchronized void register(Object subscriber) {
        if (!binders.containsKey(subscriber)) {
            binders.put(subscriber, Apollo.bind(subscriber));
        }
    }

    public synchronized void unregister(Object subscriber) {
        ApolloBinder binder = binders.remove(subscriber);
        if (binder != null) {
            binder.unbind();
        }
    }

    public void post(String tag) {
        Apollo.emit(tag);
    }

    public void post(String tag, Object event) {
        Apollo.emit(tag, event);
    }
}
