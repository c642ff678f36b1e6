/* Stand-in for MVPArms (com.jess.arms, a customised fork no registry serves): only the members this app calls. */
package com.jess.arms.base;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** A row of a DefaultAdapter. */
public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {

    public BaseHolder(View itemView) {
        super(itemView);
    }

    /** Shows the item of this row. */
    public abstract void setData(@NonNull T data, int position);

    /** Lets go of what the row holds (images, listeners) when its list goes away. */
    protected void onRelease() {
    }
}
