/*
 * Fetches the current account's store messages one page at a time and pushes each page into the
 * view. requestList asks the model for a page using the account from AppCache and moves the work
 * onto the RxUtils schedulers. It then unwraps the response into a list and binds the subscription
 * to the view's lifecycle. Each page either replaces or extends the shown list, and failures go to
 * RxUtils.handleError together with the view. The four injected fields are set after construction
 * and cleared in onDestroy.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jalsario.union.business.app.AppCache;
import com.jalsario.union.business.app.utils.RxUtils;
import com.jalsario.union.business.mvp.contract.StoreNoticeContract;
import com.jalsario.union.business.mvp.model.entity.RepPushMessage;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the paged list of store messages of the current user account.
 */
@ActivityScope
public class StoreNoticePresenter extends BasePresenter<StoreNoticeContract.Model, StoreNoticeContract.View> {
    /**
     * Set only after the constructor has run and nulled again in onDestroy; requestList reads it
     * when it builds its subscriber.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public StoreNoticePresenter(StoreNoticeContract.Model model, StoreNoticeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown has run, so a requestList call made later would build
        // its subscriber with a null handler.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Page 0 replaces the list; any other page is appended to it.
     */
    public void requestList(final int page) {
        // The lifecycle binding comes last so it covers the scheduling and unwrapping steps above
        // it; page is final so the subscriber can still read it when the result arrives.
        mModel.loadPushMessages(AppCache.getUserAccount(), page)
                .compose(RxUtils.applySchedulers())
                .compose(RxUtils.<List<RepPushMessage>>unwrapResponse())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<RepPushMessage>>(errorHandler) {
                    @Override
                    public void onNext(List<RepPushMessage> messages) {
                        // For example, page 0 calls setListData and replaces the list, while page
                        // 3, or a negative page, calls appendListData.
                        if (page == 0) {
                            mRootView.setListData(messages);
                        } else {
                            mRootView.appendListData(messages);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        RxUtils.handleError(mRootView, e);
                    }
                });
    }
}
