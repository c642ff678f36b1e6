/* Stand-in for the Apollo event bus (lsxiao Apollo 1.0.x, renamed to com.lorsalix.apollo; not served): only the members this app calls. */
package com.lorsalix.apollo.core.contract;

/** Turns an event into bytes, for events sent to other processes. */
public interface Serializer {
    byte[] serialize(Object object);
}
