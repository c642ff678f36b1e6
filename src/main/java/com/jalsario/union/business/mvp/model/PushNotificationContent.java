/*
 * Serializable code and extras holder with no setters, so its fields stay 0 and null unless filled
 * reflectively.
 */
package com.jalsario.union.business.mvp.model;

import java.io.Serializable;
import java.util.HashMap;

public class PushNotificationContent implements Serializable {
    private HashMap<Object, Object> extras;
    private int code;

    public int getCode() {
        return code;
    }

    public HashMap<Object, Object> getExtras() {
        return extras;
    }
}
