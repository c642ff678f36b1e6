/* Stand-in for the Apollo event bus (lsxiao Apollo 1.0.x, renamed to com.lorsalix.apollo; not served): only the members this app calls. */
package com.lorsalix.apollo.core.contract;

/** The subscriptions made for one bound object. */
public interface ApolloBinder {
    void unbind();

    boolean isUnbind();
}
