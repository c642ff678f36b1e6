package com.jalsario.union.business.mvp.model.entity;

import java.util.Calendar;

/**
 * One opening interval of a store. Only the time of day of begin and end is meaningful.
 */
public class BusinessHours {
    /** 开始时间 */
    private Calendar begin;
    /** 结束时间 */
    private Calendar end;

    public Calendar getBegin() {
        return begin;
    }

    public void setBegin(Calendar begin) {
        this.begin = begin;
    }

    public Calendar getEnd() {
        return end;
    }

    public void setEnd(Calendar end) {
        this.end = end;
    }
}
