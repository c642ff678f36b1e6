/*
 * One inject method through which a CoinConversionSucceedActivity is given the dependencies it
 * declares.
 */
package com.jalsario.union.business.di.component;

import com.jalsario.union.business.mvp.ui.activity.CoinConversionSucceedActivity;

/**
 * Implemented by DaggerCoinConversionSucceedComponent.
 */
public interface CoinConversionSucceedComponent {
    void inject(CoinConversionSucceedActivity activity);
}
