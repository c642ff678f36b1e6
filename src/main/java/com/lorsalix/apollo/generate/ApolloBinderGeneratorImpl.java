/*
 * Connects objects to Apollo event tags. generate tests the bound object's class against each
 * receiver type; for every match it subscribes to one tag's stream and forwards each payload of
 * the expected type to a method of that object. Every subscription drops stale items, subscribes
 * on the provider's IO scheduler, delivers on its MAIN scheduler, and is added to the returned
 * binder. The tests are separate ifs, so one object can collect several subscriptions and several
 * receiver types can listen to one tag. broadcastEvent instead sends a serialized event as a
 * broadcast inside the app.
 */
package com.lorsalix.apollo.generate;

import android.content.Context;
import android.content.Intent;

import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.contract.ApolloBinder;
import com.lorsalix.apollo.core.contract.ApolloBinderGenerator;
import com.lorsalix.apollo.core.entity.ApolloBinderImpl;
import com.lorsalix.apollo.core.entity.Event;
import com.lorsalix.apollo.core.entity.SchedulerProvider;
import com.jalsario.union.business.event.NearbyStoreEditPageSelectEvent;
import com.jalsario.union.business.mvp.model.entity.Commodity;
import com.jalsario.union.business.mvp.model.entity.NearbyStore;
import com.jalsario.union.business.mvp.presenter.CoinPresenter;
import com.jalsario.union.business.mvp.presenter.NearbyStoreSettingPresenter;
import com.jalsario.union.business.mvp.ui.activity.NearbyStoreCommodityActivity;
import com.jalsario.union.business.mvp.ui.activity.NearbyStoreCommodityPreviewActivity;
import com.jalsario.union.business.mvp.ui.activity.NearbyStoreEditActivity;
import com.jalsario.union.business.mvp.ui.activity.NearbyStoreSettingActivity;
import com.jalsario.union.business.mvp.ui.fragment.NearbyStoreCommodityFragment;
import com.jalsario.union.business.mvp.ui.fragment.NearbyStoreEditBasicFragment;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

public final class ApolloBinderGeneratorImpl implements ApolloBinderGenerator {
    private static ApolloBinderGenerator sInstance = null;

    @Override
    public void broadcastEvent(Event event) {
        // Returns without sending when Apollo holds no context, or holds something that is not an
        // Android Context, since a Context is needed to send the broadcast.
        if (Apollo.getContext() == null || !(Apollo.getContext() instanceof Context)) return;
        Intent intent = new Intent("apollo");
        Context context = (Context) Apollo.getContext();
        // setPackage limits delivery to receivers in this app's own package. The serialized event
        // travels in the event extra of an intent with the apollo action.
        intent.setPackage(context.getPackageName());
        intent.putExtra("event", Apollo.getSerializer().serialize(event));
        context.sendBroadcast(intent);
    }

    /**
     * Lazily creates the single generator; synchronized keeps two threads from each building one.
     */
    public static synchronized ApolloBinderGenerator instance() {
        if (sInstance == null) sInstance = new ApolloBinderGeneratorImpl();
        return sInstance;
    }

    @Override
    public ApolloBinder generate(final Object bindObject) {
        ApolloBinderImpl apolloBinder = new ApolloBinderImpl(bindObject);
        // NearbyStoreCommodityFragment matches six blocks in this method; this one handles
        // NEARBY_STORE_COMMODITY_UPDATE, a tag the preview activity also receives further down.
        if (NearbyStoreCommodityFragment.class.isAssignableFrom(bindObject.getClass())) {
            DisposableSubscriber subscriber =  Apollo.toFlowable(new String[]{"NEARBY_STORE_COMMODITY_UPDATE"})
                    .onBackpressureLatest()
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onNext(Object o) {
                            try {
                                // This cast cannot fail, because the enclosing check has already
                                // matched the class.
                                NearbyStoreCommodityFragment target = (NearbyStoreCommodityFragment) bindObject;
                                // A payload that is not a Commodity, including null, is ignored
                                // without any error.
                                if (o instanceof Commodity) {
                                    target.updateCommodity((Commodity) o);
                                }
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onError(Throwable t) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            // Added to the binder returned to the caller, which is the only place this method
            // keeps the subscription.
            apolloBinder.add(subscriber);
        }
        // EDIT_MODE carries a Boolean that sets the fragment's toolbar mode.
        // NearbyStoreCommodityActivity subscribes to the same tag for its own edit mode, so a
        // single true or false reaches both.
        if (NearbyStoreCommodityFragment.class.isAssignableFrom(bindObject.getClass())) {
            DisposableSubscriber subscriber =  Apollo.toFlowable(new String[]{"NEARBY_STORE_COMMODITY_EDIT_MODE"})
                    .onBackpressureLatest()
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onNext(Object o) {
                            try {
                                NearbyStoreCommodityFragment target = (NearbyStoreCommodityFragment) bindObject;
                                if (o instanceof Boolean) {
                                    target.setToolbarMode((Boolean) o);
                                }
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onError(Throwable t) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            apolloBinder.add(subscriber);
        }
        // DELETE delivers a raw List that replaces the fragment's commodities. Element types are
        // never checked, so any List passes the instanceof test.
        if (NearbyStoreCommodityFragment.class.isAssignableFrom(bindObject.getClass())) {
            DisposableSubscriber subscriber =  Apollo.toFlowable(new String[]{"NEARBY_STORE_COMMODITY_DELETE"})
                    .onBackpressureLatest()
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onNext(Object o) {
                            try {
                                NearbyStoreCommodityFragment target = (NearbyStoreCommodityFragment) bindObject;
                                if (o instanceof List) {
                                    target.replaceCommodities((List) o);
                                }
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onError(Throwable t) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            apolloBinder.add(subscriber);
        }
        // NEARBY_STORE_UPDATED passes a NearbyStore to showStore on the presenter.
        // NearbyStoreSettingActivity listens to the same tag through its own subscription.
        if (NearbyStoreSettingPresenter.class.isAssignableFrom(bindObject.getClass())) {
            DisposableSubscriber subscriber =  Apollo.toFlowable(new String[]{"NEARBY_STORE_UPDATED"})
                    .onBackpressureLatest()
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onNext(Object o) {
                            try {
                                NearbyStoreSettingPresenter target = (NearbyStoreSettingPresenter) bindObject;
                                if (o instanceof NearbyStore) {
                                    target.showStore((NearbyStore) o);
                                }
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onError(Throwable t) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            apolloBinder.add(subscriber);
        }
        // PUT_DOWN hands the List to showCommodities, while the preview activity receives the same
        // List in onCommodityPutDown.
        if (NearbyStoreCommodityFragment.class.isAssignableFrom(bindObject.getClass())) {
            DisposableSubscriber subscriber =  Apollo.toFlowable(new String[]{"NEARBY_STORE_COMMODITY_PUT_DOWN"})
                    .onBackpressureLatest()
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onNext(Object o) {
                            try {
                                NearbyStoreCommodityFragment target = (NearbyStoreCommodityFragment) bindObject;
                                if (o instanceof List) {
                                    target.showCommodities((List) o);
                                }
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onError(Throwable t) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            apolloBinder.add(subscriber);
        }
        // EDIT_SUBMIT ignores the payload: any item on the tag, of any type, calls submit on the
        // fragment.
        if (NearbyStoreEditBasicFragment.class.isAssignableFrom(bindObject.getClass())) {
            DisposableSubscriber subscriber =  Apollo.toFlowable(new String[]{"NEARBY_STORE_EDIT_SUBMIT"})
                    .onBackpressureLatest()
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onNext(Object o) {
                            try {
                                NearbyStoreEditBasicFragment target = (NearbyStoreEditBasicFragment) bindObject;
                                target.submit();
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onError(Throwable t) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            apolloBinder.add(subscriber);
        }
        // PUT_UP reaches the preview activity through onCommodityPutUp and, from the last block,
        // the commodity fragment through setCommodities; each forwards only a List payload.
        if (NearbyStoreCommodityPreviewActivity.class.isAssignableFrom(bindObject.getClass())) {
            DisposableSubscriber subscriber =  Apollo.toFlowable(new String[]{"NEARBY_STORE_COMMODITY_PUT_UP"})
                    .onBackpressureLatest()
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onNext(Object o) {
                            try {
                                NearbyStoreCommodityPreviewActivity target = (NearbyStoreCommodityPreviewActivity) bindObject;
                                if (o instanceof List) {
                                    target.onCommodityPutUp((List) o);
                                }
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onError(Throwable t) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            apolloBinder.add(subscriber);
        }
        // The edit activity is the only receiver of NEARBY_STORE_EDIT_PAGE_SELECT here, and only
        // NearbyStoreEditPageSelectEvent payloads are forwarded.
        if (NearbyStoreEditActivity.class.isAssignableFrom(bindObject.getClass())) {
            DisposableSubscriber subscriber =  Apollo.toFlowable(new String[]{"NEARBY_STORE_EDIT_PAGE_SELECT"})
                    .onBackpressureLatest()
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onNext(Object o) {
                            try {
                                NearbyStoreEditActivity target = (NearbyStoreEditActivity) bindObject;
                                if (o instanceof NearbyStoreEditPageSelectEvent) {
                                    target.onPageSelectEvent((NearbyStoreEditPageSelectEvent) o);
                                }
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onError(Throwable t) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            apolloBinder.add(subscriber);
        }
        // Here the EDIT_MODE Boolean goes to setEditMode; a payload of any other type leaves the
        // activity's mode unchanged.
        if (NearbyStoreCommodityActivity.class.isAssignableFrom(bindObject.getClass())) {
            DisposableSubscriber subscriber =  Apollo.toFlowable(new String[]{"NEARBY_STORE_COMMODITY_EDIT_MODE"})
                    .onBackpressureLatest()
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onNext(Object o) {
                            try {
                                NearbyStoreCommodityActivity target = (NearbyStoreCommodityActivity) bindObject;
                                if (o instanceof Boolean) {
                                    target.setEditMode((Boolean) o);
                                }
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onError(Throwable t) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            apolloBinder.add(subscriber);
        }
        // For the setting activity, an updated NearbyStore goes to onStoreUpdated on its own
        // subscription, separate from the presenter's subscription to the same tag.
        if (NearbyStoreSettingActivity.class.isAssignableFrom(bindObject.getClass())) {
            DisposableSubscriber subscriber =  Apollo.toFlowable(new String[]{"NEARBY_STORE_UPDATED"})
                    .onBackpressureLatest()
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onNext(Object o) {
                            try {
                                NearbyStoreSettingActivity target = (NearbyStoreSettingActivity) bindObject;
                                if (o instanceof NearbyStore) {
                                    target.onStoreUpdated((NearbyStore) o);
                                }
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onError(Throwable t) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            apolloBinder.add(subscriber);
        }
        // COIN_CONVERSION_SUCCEED is a plain signal: the payload is never read, and each item
        // calls refresh on the presenter.
        if (CoinPresenter.class.isAssignableFrom(bindObject.getClass())) {
            DisposableSubscriber subscriber =  Apollo.toFlowable(new String[]{"COIN_CONVERSION_SUCCEED"})
                    .onBackpressureLatest()
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onNext(Object o) {
                            try {
                                ((CoinPresenter) bindObject).refresh();
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onError(Throwable t) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            apolloBinder.add(subscriber);
        }
        // ADD passes a single Commodity to addCommodity, while the DELETE, PUT_DOWN and PUT_UP
        // tags carry whole Lists.
        if (NearbyStoreCommodityFragment.class.isAssignableFrom(bindObject.getClass())) {
            DisposableSubscriber subscriber =  Apollo.toFlowable(new String[]{"NEARBY_STORE_COMMODITY_ADD"})
                    .onBackpressureLatest()
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onNext(Object o) {
                            try {
                                NearbyStoreCommodityFragment target = (NearbyStoreCommodityFragment) bindObject;
                                if (o instanceof Commodity) {
                                    target.addCommodity((Commodity) o);
                                }
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onError(Throwable t) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            apolloBinder.add(subscriber);
        }
        // For the preview activity, UPDATE carries one Commodity to onCommodityUpdated, the same
        // payload type the fragment gets in updateCommodity.
        if (NearbyStoreCommodityPreviewActivity.class.isAssignableFrom(bindObject.getClass())) {
            DisposableSubscriber subscriber =  Apollo.toFlowable(new String[]{"NEARBY_STORE_COMMODITY_UPDATE"})
                    .onBackpressureLatest()
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onNext(Object o) {
                            try {
                                NearbyStoreCommodityPreviewActivity target = (NearbyStoreCommodityPreviewActivity) bindObject;
                                if (o instanceof Commodity) {
                                    target.onCommodityUpdated((Commodity) o);
                                }
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onError(Throwable t) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            apolloBinder.add(subscriber);
        }
        // A DELETE List reaches the preview activity in onCommodityDeleted; it is the same List
        // the fragment receives in replaceCommodities.
        if (NearbyStoreCommodityPreviewActivity.class.isAssignableFrom(bindObject.getClass())) {
            DisposableSubscriber subscriber =  Apollo.toFlowable(new String[]{"NEARBY_STORE_COMMODITY_DELETE"})
                    .onBackpressureLatest()
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onNext(Object o) {
                            try {
                                NearbyStoreCommodityPreviewActivity target = (NearbyStoreCommodityPreviewActivity) bindObject;
                                if (o instanceof List) {
                                    target.onCommodityDeleted((List) o);
                                }
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onError(Throwable t) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            apolloBinder.add(subscriber);
        }
        // PUT_DOWN is the fourth tag the preview activity listens to, after PUT_UP, UPDATE and
        // DELETE, giving it four subscriptions in total.
        if (NearbyStoreCommodityPreviewActivity.class.isAssignableFrom(bindObject.getClass())) {
            DisposableSubscriber subscriber =  Apollo.toFlowable(new String[]{"NEARBY_STORE_COMMODITY_PUT_DOWN"})
                    .onBackpressureLatest()
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onNext(Object o) {
                            try {
                                NearbyStoreCommodityPreviewActivity target = (NearbyStoreCommodityPreviewActivity) bindObject;
                                if (o instanceof List) {
                                    target.onCommodityPutDown((List) o);
                                }
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onError(Throwable t) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            apolloBinder.add(subscriber);
        }
        // The sixth and last fragment block: a PUT_UP List goes to setCommodities.
        if (NearbyStoreCommodityFragment.class.isAssignableFrom(bindObject.getClass())) {
            DisposableSubscriber subscriber =  Apollo.toFlowable(new String[]{"NEARBY_STORE_COMMODITY_PUT_UP"})
                    .onBackpressureLatest()
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onNext(Object o) {
                            try {
                                NearbyStoreCommodityFragment target = (NearbyStoreCommodityFragment) bindObject;
                                if (o instanceof List) {
                                    target.setCommodities((List) o);
                                }
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onError(Throwable t) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            apolloBinder.add(subscriber);
        }
        // The binder holds one subscription per matching block: a NearbyStoreCommodityFragment
        // gets six and a CoinPresenter gets one.
        return apolloBinder;
    }
}
