/* Stand-in for BaseRecyclerViewAdapterHelper 2.9.30 (com.github.CymChad:BaseRecyclerViewAdapterHelper, not served): only the members this app calls. */
package com.chad.library.adapter.base.entity;

/** An item that tells a BaseMultiItemQuickAdapter which of its layouts to use. */
public interface MultiItemEntity {
    int getItemType();
}
