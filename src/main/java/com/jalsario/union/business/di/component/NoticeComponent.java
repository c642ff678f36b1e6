/*
 * Entry point that hands a NoticeFragment its dependencies from this component's bindings.
 */
package com.jalsario.union.business.di.component;

import com.jalsario.union.business.mvp.ui.fragment.NoticeFragment;

/**
 * Implemented by DaggerNoticeComponent.
 */
public interface NoticeComponent {
    void inject(NoticeFragment fragment);
}
