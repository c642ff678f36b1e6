/* Stand-in for the Apollo event bus (lsxiao Apollo 1.0.x, renamed to com.lorsalix.apollo; not served): only the members this app calls. */
package com.lorsalix.apollo.core.entity;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** The threads receivers subscribe and receive on. */
public class SchedulerProvider {
    public enum Tag {
        MAIN, IO
    }

    private final Scheduler main;

    public SchedulerProvider(Scheduler main) {
        this.main = main;
    }

    public Scheduler get(Tag tag) {
        return tag == Tag.MAIN ? main : Schedulers.io();
    }
}
