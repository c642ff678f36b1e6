/*
 * Single inject method that hands a BankCardListActivity its dependencies from the component.
 */
package com.jalsario.union.business.di.component;

import com.jalsario.union.business.mvp.ui.activity.BankCardListActivity;

/**
 * Implemented by DaggerBankCardListComponent.
 */
public interface BankCardListComponent {
    void inject(BankCardListActivity activity);
}
