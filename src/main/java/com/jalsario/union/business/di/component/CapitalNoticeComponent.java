/*
 * Single inject entry point for supplying a CapitalNoticeActivity with its dependencies.
 */
package com.jalsario.union.business.di.component;

import com.jalsario.union.business.mvp.ui.activity.CapitalNoticeActivity;

/**
 * Implemented by DaggerCapitalNoticeComponent.
 */
public interface CapitalNoticeComponent {
    void inject(CapitalNoticeActivity activity);
}
