/*
 * One inject call that sets a BillDetailActivity's presenter and image loader.
 */
package com.jalsario.union.business.di.component;

import com.jalsario.union.business.mvp.ui.activity.BillDetailActivity;

/**
 * Implemented by DaggerBillDetailComponent.
 */
public interface BillDetailComponent {
    void inject(BillDetailActivity activity);
}
