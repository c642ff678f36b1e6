/*
 * Serializable bean pairing a settle amount with the int hasWithDraw, each reached by a plain
 * getter and setter.
 */
package com.jalsario.union.business.mvp.model.entity;

import java.io.Serializable;

public class RepSettle implements Serializable {
    private static final long serialVersionUID = 0L;

    /**
     * An int, not a boolean; this class names none of its values.
     */
    private int hasWithDraw;
    private long settle;

    public int getHasWithDraw() {
        return hasWithDraw;
    }

    public void setHasWithDraw(int hasWithDraw) {
        this.hasWithDraw = hasWithDraw;
    }

    public long getSettle() {
        return settle;
    }

    public void setSettle(long settle) {
        this.settle = settle;
    }
}
