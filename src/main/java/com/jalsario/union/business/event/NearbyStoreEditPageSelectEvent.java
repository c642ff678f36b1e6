/*
 * Immutable event that carries one page index, fixed when it is constructed.
 */
package com.jalsario.union.business.event;

public class NearbyStoreEditPageSelectEvent {
    public final int page;

    public NearbyStoreEditPageSelectEvent(int page) {
        this.page = page;
    }
}
