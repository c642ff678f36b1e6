/* Stand-in for the Apollo event bus (lsxiao Apollo 1.0.x, renamed to com.lorsalix.apollo; not served): only the members this app calls. */
package com.lorsalix.apollo.core.entity;

import java.io.Serializable;

/** A tag and what was sent with it (the event itself when nothing was). */
public class Event implements Serializable {
    private final String tag;
    private final Object data;

    public Event(String tag, Object data) {
        this.tag = tag;
        this.data = data;
    }

    public String getTag() {
        return tag;
    }

    public Object getData() {
        return data == null ? this : data;
    }
}
