/*
 * Loads the signed-in account's latest shop messages through the model and shows them as a Notice
 * list. requestNotices wraps the pull-to-refresh flag in a one-item stream and picks a source:
 * true asks the model for remote data only, and false concatenates the cached read and then the
 * remote read. Each RepShopMessageLast emitted is converted by buildList and handed to the view.
 * Errors go to RxUtils.handleError. onDestroy drops the injected references.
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
import com.jalsario.union.business.mvp.contract.NoticeContract;
import com.jalsario.union.business.mvp.model.entity.Notice;
import com.jalsario.union.business.mvp.model.entity.RepShopMessageLast;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class NoticePresenter extends BasePresenter<NoticeContract.Model, NoticeContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public NoticePresenter(NoticeContract.Model model, NoticeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs first, and only then are the injected references cleared, so
        // nothing may use them after onDestroy.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void requestNotices(boolean pullToRefresh){
        // With pullToRefresh false, two results can arrive, cached and then remote, so setListData
        // may run twice per call. The map runs once for each emission.
        Observable.just(pullToRefresh)
                .flatMap(this::selectNoticeSource)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .map(RepShopMessageLast::buildList)
                .subscribe(new ErrorHandleSubscriber<List<Notice>>(errorHandler){
                    @Override
                    public void onNext(List<Notice> noticeList) {
                        setListData(noticeList);
                    }

                    public void setListData(List<Notice> list){
                        mRootView.setListData(list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Overriding onError sends failures to RxUtils.handleError with the view
                        // instead of the default ErrorHandleSubscriber handling.
                        RxUtils.handleError(mRootView, t);
                    }
                });
    }

    private ObservableSource<RepShopMessageLast> selectNoticeSource(Boolean remote) throws Exception {
        // The Boolean is unboxed here. True means remote only, and false means cached followed by
        // remote.
        return remote ? fetchRemoteNotices() : fetchAllNotices();
    }

    private Observable<RepShopMessageLast> fetchCachedNotices(){
        // The second argument is the only difference from fetchRemoteNotices. Both read the
        // account from AppCache when called, not when the presenter is built.
        return mModel.loadLastMessage(AppCache.getUserAccount(), false)
                .compose(RxUtils.applySchedulers());
    }

    private Observable<RepShopMessageLast> fetchRemoteNotices(){
        return mModel.loadLastMessage(AppCache.getUserAccount(), true)
                .compose(RxUtils.applySchedulers());
    }

    private Observable<RepShopMessageLast> fetchAllNotices(){
        // concat subscribes to the remote source only after the cached one completes, so an error
        // from the cached read ends the stream and the remote read never starts.
        return Observable.concat(fetchCachedNotices(), fetchRemoteNotices());
    }
}
