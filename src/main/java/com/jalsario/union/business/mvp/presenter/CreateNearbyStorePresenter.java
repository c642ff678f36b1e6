/*
 * Validates and submits a new nearby store, and feeds two selector widgets with their options.
 * createStore checks the title, category, regions and map point in that order and sends them to
 * the model with the current user account. It then saves the returned store id, opens the main
 * route and, once that arrives, opens the store edit route with the store.
 * RegionSelectorDataProvider loads the full region list at each level and keeps the children of
 * the chosen parent for up to three levels, while CategorySelectorDataProvider offers a single
 * level of categories. Both are inner classes, so they use the presenter's model and view binding.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.fdz.library.selector.SelectorDataProvider;
import com.fdz.library.selector.SelectorDataReceiver;
import com.fdz.library.selector.SelectorItem;
import com.google.common.collect.Iterables;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jalsario.union.business.app.AppCache;
import com.jalsario.union.business.app.utils.RxUtils;
import com.jalsario.union.business.mvp.contract.CreateNearbyStoreContract;
import com.jalsario.union.business.mvp.model.entity.NearbyStore;
import com.jalsario.union.business.mvp.model.entity.NearbyStoreCategory;
import com.jalsario.union.business.mvp.model.entity.Region;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CreateNearbyStorePresenter extends BasePresenter<CreateNearbyStoreContract.Model, CreateNearbyStoreContract.View> {
    /**
     * application is read in createStore for DataHelper.setLongSF, so it must be injected before a
     * store is created. errorHandler backs the createStore subscriber.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public CreateNearbyStorePresenter(CreateNearbyStoreContract.Model model, CreateNearbyStoreContract.View rootView) {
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

    /**
     * Each call returns a new inner provider tied to this presenter; the provider keeps no state
     * between loads.
     */
    public CategorySelectorDataProvider newCategoryDataProvider() {
        return new CategorySelectorDataProvider();
    }

    public RegionSelectorDataProvider newRegionDataProvider() {
        return new RegionSelectorDataProvider();
    }

    /**
     * The checks stop at the first missing input, show one message and return without making a
     * request. Every argument may be null or empty on entry.
     */
    public void createStore(@Nullable String title //标题
        , @Nullable NearbyStoreCategory category //类目
        , @Nullable List<Region> regions //地区
        , @Nullable PoiItem poiItem) {
        if (TextUtils.isEmpty(title)) {
            mRootView.showMessage("请输入门店名称");
            return;
        }
        if (category == null) {
            mRootView.showMessage("请选择主营类目");
            return;
        }
        // Fewer than three regions is rejected. Only the first three ids are sent, but the names
        // of every region, extra ones included, are joined below.
        if (regions == null || regions.size() < 3) {
            mRootView.showMessage("请选择地区");
            return;
        }
        if (poiItem == null) {
            mRootView.showMessage("请选择地址");
            return;
        }
        LatLonPoint latLonPoint = poiItem.getLatLonPoint();
        // A point item without coordinates is sent as latitude 0 and longitude 0 rather than being
        // rejected.
        double latitude = latLonPoint == null ? 0 : latLonPoint.getLatitude();
        double longitude = latLonPoint == null ? 0 : latLonPoint.getLongitude();
        // The names are concatenated with no separator, so regions named "A", "B" and "C" give
        // "ABC".
        StringBuilder sb = new StringBuilder();
        for (Region region : regions) {
            sb.append(region.getName());
        }

        // Unlike the coin presenters, this sets the schedulers directly and has no unwrap step, so
        // the model's stream already carries a NearbyStore. AppCache.getUserAccount() is read at
        // submit time.
        mModel.createNearbyStore(AppCache.getUserAccount()
            , title
            , category.getId()
            , regions.get(0).getId()
            , regions.get(1).getId()
            , regions.get(2).getId()
            , latitude
            , longitude
            , sb.toString()
            , poiItem.getSnippet())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<NearbyStore>(errorHandler) {
                @Override
                public void onNext(NearbyStore nearbyStore) {
                    onStoreCreated(nearbyStore);
                }

                // super.onSubscribe runs before mRootView.showLoading() so the subscriber's own setup
                // happens first.
                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    mRootView.showLoading();
                }

                // store.getNearbyShopId() is passed with the key "SP_STORE_ID" to DataHelper.setLongSF
                // before any navigation starts.
                public void onStoreCreated(final NearbyStore store) {
                    mRootView.showSuccess("创建成功");
                    DataHelper.setLongSF(application, "SP_STORE_ID", store.getNearbyShopId());
                    ARouter.getInstance()
                        .build("/main/main")
                        .navigation(mRootView.getActivity(), new NavCallback() {
                            // The edit route is opened only after "/main/main" has arrived. It
                            // uses AppManager.getAppManager().getTopActivity() as its context because this view
                            // was finished on the line before.
                            @Override
                            public void onArrival(Postcard postcard) {
                                mRootView.finish();
                                ARouter.getInstance()
                                    .build("/nearby_store/edit")
                                    .withSerializable("DATA", store)
                                    .navigation(AppManager.getAppManager().getTopActivity());
                            }
                        });
                }

                @Override
                public void onError(Throwable t) {
                    // On failure no store id is saved and no navigation starts; the error goes to
                    // RxUtils.handleError.
                    RxUtils.handleError(mRootView, t);
                }
            });
    }

    /**
     * Serves region items level by level. Level 0 lists regions whose parentId is 0, the next
     * levels list the children of the selected parent, and level 3 or above ends the selection.
     */
    public class RegionSelectorDataProvider implements SelectorDataProvider {
        @Override
        public void loadItems(int level, SelectorItem parent, final SelectorDataReceiver receiver) {
            // Stays 0 when there is no parent, which selects the top-level regions by their
            // parentId of 0.
            int parentId = 0;
            if (level < 3) {
                if (parent != null) {
                    // The cast holds because the items built by toSelectorItems carry their Region
                    // as data.
                    parentId = ((Region) parent.getData()).getId();
                }

                // Results reach the receiver as a list with false. Failures are logged and
                // reported as a null list with true.
                Observer subscriber = new Observer<List<Region>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<Region> regions) {
                        sendRegions(regions);
                    }

                    public void sendRegions(List<Region> regions) {
                        receiver.send(toSelectorItems(regions), false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.debugInfo(e);
                        receiver.send(null, true);
                    }

                    @Override
                    public void onComplete() {
                    }
                };

                // This copy is needed because the lambda below can only capture an effectively
                // final value.
                int finalParentId = parentId;
                // The whole region list is loaded at every level and narrowed here. For example,
                // choosing a parent with id 5 keeps only the regions whose parentId is 5.
                mModel.loadRegions()
                    .map(regions -> filterRegions(finalParentId, regions))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(subscriber);
            } else {
                //没有任何标签，直接发送结束
                receiver.send(null, false);
            }

        }

        private List<SelectorItem> toSelectorItems(final @Nullable List<Region> regions) {
            // A null input yields an empty item list rather than null.
            List<SelectorItem> items = new ArrayList<>(regions == null ? 0 : regions.size());
            if (regions != null) {
                for (final Region region : regions) {
                    // Each item shows the region name, uses its id as the value and keeps the
                    // Region itself as data, which the next level reads as its parent.
                    items.add(new SelectorItem() {
                        @Override
                        public String getTitle() {
                            return region.getName();
                        }

                        @Override
                        public int getValue() {
                            return region.getId();
                        }

                        @Override
                        public Object getData() {
                            return region;
                        }
                    });
                }
            }

            return items;
        }

        private boolean isNotChildOf(int finalParentId, Region region) {
            return region.getParentId() != finalParentId;
        }

        /**
         * Returns the same list object it received, after passing it to Iterables.removeIf with
         * isNotChildOf as the predicate.
         */
        private List filterRegions(int finalParentId, List<Region> regions) throws Exception {
            // Guava's removeIf deletes in place, so the list emitted by the model is itself
            // shortened.
            Iterables.removeIf(regions, region -> isNotChildOf(finalParentId, region));
            return regions;
        }
    }

    /**
     * Offers a single level of categories: level 0 loads them, and any other level ends the
     * selection at once.
     */
    public class CategorySelectorDataProvider implements SelectorDataProvider {
        @Override
        public void loadItems(int level, SelectorItem parent, final SelectorDataReceiver receiver) {
            if (level == 0) {
                mModel.loadStoreCategories()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new Observer<List<NearbyStoreCategory>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(List<NearbyStoreCategory> categories) {
                            sendCategories(categories);
                        }

                        public void sendCategories(List<NearbyStoreCategory> categories) {
                            receiver.send(toSelectorItems(categories), false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Unlike the region provider, this one does not log the error before
                            // reporting the failure.
                            receiver.send(null, true);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
            } else {
                //没有任何标签，直接发送结束
                receiver.send(null, false);
            }

        }

        private List<SelectorItem> toSelectorItems(final @Nullable List<NearbyStoreCategory> categories) {
            // Presized to the input length; a null input gives an empty list.
            List<SelectorItem> items = new ArrayList<>(categories == null ? 0 : categories.size());
            if (categories != null) {
                for (final NearbyStoreCategory category : categories) {
                    // The title comes from getTypeName and the value from the id, and the category
                    // object is kept as data.
                    items.add(new SelectorItem() {
                        @Override
                        public String getTitle() {
                            return category.getTypeName();
                        }

                        @Override
                        public int getValue() {
                            return category.getId();
                        }

                        @Override
                        public Object getData() {
                            return category;
                        }
                    });
                }
            }

            return items;
        }
    }
}
