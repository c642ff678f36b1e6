/*
 * Pages through push messages for the account held in AppCache and feeds each page to the view,
 * either replacing or extending its list. The request is subscribed on the io scheduler, unwrapped
 * by RxUtils and bound to the view's lifecycle. Results are observed on the Android main thread
 * before they reach the view.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jalsario.union.business.app.AppCache;
import com.jalsario.union.business.app.utils.RxUtils;
import com.jalsario.union.business.mvp.contract.CapitalNoticeContract;
import com.jalsario.union.business.mvp.model.entity.RepPushMessage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CapitalNoticePresenter extends BasePresenter<CapitalNoticeContract.Model, CapitalNoticeContract.View> {

    /**
     * Assigned after construction by CapitalNoticePresenter_MembersInjector, which here also
     * supplies a Gson instance.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    Gson gson;

    public CapitalNoticePresenter(CapitalNoticeContract.Model model, CapitalNoticeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadNotices(int pageNo) {
        // The account is read from AppCache each time this runs, and pageNo is captured by this
        // call's subscriber, so every response is placed according to the page it requested. For
        // example, a response for pageNo 0 goes to setListData and one for pageNo 3 goes to
        // appendListData.
        mModel.loadPushMessages(AppCache.getUserAccount(), pageNo)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.unwrapResponse())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<RepPushMessage>>(errorHandler) {
                    @Override
                    public void onNext(List<RepPushMessage> msgs) {
                        handleNotices(msgs);
                    }

                    public void handleNotices(List<RepPushMessage> msgs) {
                        // the first page replaces the list, later pages are appended
                        if (pageNo == 0) {
                            mRootView.setListData(msgs);
                        } else {
                            mRootView.appendListData(msgs);
                        }
                    }
                });
    }
}
