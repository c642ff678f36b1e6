package com.jalsario.union.business.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jalsario.union.business.mvp.contract.UserContract;
import com.jalsario.union.business.mvp.model.entity.User;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Pages through the user list. The injected list is the one the injected adapter shows, so the
 * presenter fills the list and then tells the adapter what changed.
 */
@ActivityScope
public class UserPresenter extends BasePresenter<UserContract.Model, UserContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    List<User> userList;
    @Inject
    RecyclerView.Adapter adapter;

    /** The next page starts after this user id; a refresh starts again from 1. */
    private long lastUserId = 1;

    @Inject
    public UserPresenter(UserContract.Model model, UserContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
        this.userList = null;
        this.adapter = null;
    }

    /** The first page loads as the screen is created; Paginate asks for the pages after it. */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        requestList(true);
    }

    /**
     * true reloads the first page and drops its cached copy; false loads the page after the last
     * user shown, from the cache when it holds one.
     */
    public void requestList(final boolean pullToRefresh) {
        if (pullToRefresh) {
            lastUserId = 1;
        }
        mModel.loadUsers(lastUserId, pullToRefresh)
                .subscribeOn(Schedulers.io())
                // Runs on the calling thread as the request starts, so Paginate sees the loading
                // state before it can ask for the same page again.
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) {
                        mRootView.showLoading();
                    } else {
                        mRootView.startLoadMore();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) {
                        mRootView.hideLoading();
                    } else {
                        mRootView.endLoadMore();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<User>>(errorHandler) {
                    @Override
                    public void onNext(List<User> users) {
                        if (!users.isEmpty()) {
                            lastUserId = users.get(users.size() - 1).getId();
                        }
                        if (pullToRefresh) {
                            userList.clear();
                            userList.addAll(users);
                            adapter.notifyDataSetChanged();
                        } else {
                            int start = userList.size();
                            userList.addAll(users);
                            adapter.notifyItemRangeInserted(start, users.size());
                        }
                    }
                });
    }
}
