/*
 * Backs the nearby-store settings screen: it loads the store, saves its info, status and business
 * hours, and submits its detail record after uploading any local logo and license images. The
 * store requests run on the io scheduler, pass through RxUtils.unwrapResponse, are bound to
 * mRootView's lifecycle, and report back on the main thread after showing loading in onSubscribe.
 * On success, updateStore, saveBusinessHours and updateStoreStatus post NEARBY_STORE_UPDATED with
 * the store. submitStore posts it too, unless the server reports no environment photo, and it also
 * posts NEARBY_STORE_EDIT_PAGE_SELECT to switch the edit page. Helper methods convert week days,
 * hour ranges and times between the server's string form and the view's lists and Calendars, and
 * two inner providers feed the category and region pickers.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fdz.library.selector.SelectorDataProvider;
import com.fdz.library.selector.SelectorDataReceiver;
import com.fdz.library.selector.SelectorItem;
import com.google.common.collect.Iterables;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.QNCacheGlideUrl;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jalsario.base.util.qiniu.UploadFile;
import com.jalsario.union.business.app.AppCache;
import com.jalsario.union.business.app.ResponseErrorListenerImpl;
import com.jalsario.union.business.app.utils.RxUtils;
import com.jalsario.union.business.event.NearbyStoreEditPageSelectEvent;
import com.jalsario.union.business.mvp.contract.NearbyStoreSettingContract;
import com.jalsario.union.business.mvp.model.entity.BusinessHours;
import com.jalsario.union.business.mvp.model.entity.BaseResponse;
import com.jalsario.union.business.mvp.model.entity.NearbyStore;
import com.jalsario.union.business.mvp.model.entity.NearbyStoreCategory;
import com.jalsario.union.business.mvp.model.entity.NearbyStoreDetail;
import com.jalsario.union.business.mvp.model.entity.Region;
import com.jalsario.union.business.mvp.model.entity.RepResultShopInfo;
import com.jalsario.union.business.mvp.model.entity.UploadTaskInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * MVP模式
 */
public class NearbyStoreSettingPresenter extends BasePresenter<NearbyStoreSettingContract.Model, NearbyStoreSettingContract.View> {

    /**
     * Handed to every ErrorHandleSubscriber built here; it is set by field injection only after
     * the constructor has run, so the constructor cannot use it.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    /**
     * Seeds the Single in loadStore so that the account lookup runs inside the io-scheduled chain
     * instead of on the caller's thread.
     */
    @Inject
    Application application;
    /**
     * Turns the license key list and the week and hour interval lists into JSON strings for the
     * model calls.
     */
    @Inject
    Gson gson;

    /**
     * The model and view become BasePresenter's mModel and mRootView; the injected fields above
     * are filled in afterwards, as the factory shows.
     */
    @Inject
    public NearbyStoreSettingPresenter(NearbyStoreSettingContract.Model model, NearbyStoreSettingContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Drops the injected helpers after BasePresenter's own teardown; any request method called
     * after this would pass a null errorHandler into its new subscriber.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Fetches the store for the account held in AppCache and hands it to the view. The lookup sits
     * in map, so subscribeOn(Schedulers.io()) moves both the lookup and the model call off the
     * main thread. If AppCache yields null, RxJava 2's map signals a NullPointerException, which
     * reaches onError and RxUtils.handleError.
     */
    public void loadStore(final long userId) {
        Single.just(application)
                .map(NearbyStoreSettingPresenter::getUserAccount)
                .flatMapObservable(this::fetchStoreObservable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.unwrapResponse())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NearbyStore>(errorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Runs on the thread that called loadStore, because subscribeOn schedules
                        // only the upstream work, so the loading indicator appears before the
                        // request starts.
                        NearbyStoreSettingPresenter.this.mRootView.showLoading();
                    }

                    @Override
                    public void onNext(NearbyStore nearbyStore) {
                        onStoreLoaded(nearbyStore);
                    }

                    // Hides loading before rendering, so the view never shows the store under a
                    // spinner.
                    private void onStoreLoaded(NearbyStore nearbyStore) {
                        NearbyStoreSettingPresenter.this.mRootView.hideLoading();
                        NearbyStoreSettingPresenter.this.mRootView.showNearbyStore(nearbyStore);
                    }

                    @Override
                    public void onError(Throwable t) {
                        RxUtils.handleError(NearbyStoreSettingPresenter.this.mRootView, t);
                    }
                });
    }

    /**
     * Declared to throw so it fits RxJava's map function; it only bridges the seed value to
     * AppCache.getUserAccount().
     */
    private static Long getUserAccount(Context context) throws Exception {
        return AppCache.getUserAccount();
    }

    @SuppressWarnings("unchecked")
    private ObservableSource<BaseResponse<NearbyStore>> fetchStoreObservable(Long userId) throws Exception {
        return mModel.loadNearbyStore(userId);
    }

    /**
     * Sends the store's pricing, discount, hours, status and activity fields in one call. The
     * server's reply value is ignored; only its success matters.
     */
    public void updateStore(@NonNull final NearbyStore nearbyStore) {
        mModel.saveStoreInfo(
                nearbyStore.getNearbyShopId(),
                nearbyStore.getUserId(),
                nearbyStore.getAvgConsumptionMoney(),
                nearbyStore.getHasOpenDiscounts(),
                nearbyStore.getDiscount(),
                nearbyStore.getPlatformProportion(),
                nearbyStore.getBusinessHour(),
                nearbyStore.getStatus(),
                nearbyStore.getActivityTitles())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.unwrapResponse())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);

                        NearbyStoreSettingPresenter.this.mRootView.showLoading();
                    }

                    @Override
                    public void onNext(Object o) {
                        NearbyStoreSettingPresenter.this.mRootView.hideLoading();

                        // Posts the same instance the caller passed in, so listeners see the
                        // locally edited values, not a copy read back from the server.
                        EventBusManager.getInstance().post("NEARBY_STORE_UPDATED", nearbyStore);
                    }

                    // On failure, this path shows the message from ResponseErrorListenerImpl and
                    // calls finishLoading instead of going through RxUtils.handleError.
                    @Override
                    public void onError(Throwable t) {
                        String message = ResponseErrorListenerImpl.getErrorMessage(t);
                        NearbyStoreSettingPresenter.this.mRootView.showMessage(message);
                        NearbyStoreSettingPresenter.this.mRootView.finishLoading();
                    }
                });
    }

    /**
     * Submits the store detail in three steps on io threads: upload the logo if it is local,
     * upload each local license image in order, then send the detail. A failure in any step ends
     * the whole chain in onError.
     */
    public void submitStore(@NonNull NearbyStore nearbyStore) {
        NearbyStoreDetail nearbyShopInfo = nearbyStore.getRepNearbyShopInfo();
        // Returns before anything is subscribed, so a store without a detail record shows no
        // loading indicator and posts no event.
        if (nearbyShopInfo == null) {
            return;
        }

        // The chain starts with the possibly replaced logo key, then the license keys, before the
        // final request reads the detail.
        uploadLogoIfNeeded(nearbyStore)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(this::uploadLicenseImages)
                .observeOn(Schedulers.io())
                .flatMap(store -> buildStoreUpdate(nearbyShopInfo, store))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.unwrapResponse())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<RepResultShopInfo>(errorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        NearbyStoreSettingPresenter.this.mRootView.showLoading();
                    }

                    @Override
                    public void onNext(RepResultShopInfo shopInfo) {
                        onSubmitted(shopInfo);
                    }

                    // A returned NotEnvironmentImage of 1 keeps the user on the edit screen and
                    // posts page 1 to it. Any other value counts as a completed submission.
                    private void onSubmitted(RepResultShopInfo shopInfo) {
                        //筛选无环境照片门店状态 1:无环境照片
                        if (shopInfo.getNotEnvironmentImage() == 1) {
                            NearbyStoreSettingPresenter.this.mRootView.hideLoading();
                            NearbyStoreSettingPresenter.this.mRootView.showMessage("请先上传门店照片");
                            EventBusManager.getInstance().post("NEARBY_STORE_EDIT_PAGE_SELECT", new NearbyStoreEditPageSelectEvent(1));
                        } else {
                            NearbyStoreSettingPresenter.this.mRootView.hideLoading();
                            // Posted before navigating, so listeners refresh while the success
                            // page opens.
                            EventBusManager.getInstance().post("NEARBY_STORE_UPDATED", nearbyStore);
                            //显示提交成功页面
                            ARouter.getInstance()
                                    .build("/store/submit_succeed")
                                    .navigation(NearbyStoreSettingPresenter.this.mRootView.getActivity(), new NavCallback() {
                                        @Override
                                        public void onArrival(Postcard postcard) {
                                            // The view is finished only when the router reports
                                            // arrival, so a failed navigation leaves the settings
                                            // screen open.
                                            NearbyStoreSettingPresenter.this.mRootView.finish();
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Also runs when an upload fails, not only when the final request fails,
                        // because all three steps share this subscriber.
                        RxUtils.handleError(NearbyStoreSettingPresenter.this.mRootView, t);
                        //提交失败重新回到填写资料页面
                        EventBusManager.getInstance().post("NEARBY_STORE_EDIT_PAGE_SELECT", new NearbyStoreEditPageSelectEvent(0));
                    }
                });
    }

    /**
     * Reads its fields from the detail captured in submitStore, not from the store passed down the
     * chain. The upload steps write their keys through nearbyStore.getRepNearbyShopInfo().
     */
    private ObservableSource<BaseResponse<RepResultShopInfo>> buildStoreUpdate(NearbyStoreDetail storeInfo, NearbyStore store) throws Exception {
        // An empty logo is sent as null. Otherwise the value goes through fileNameFromUrl, so a
        // key already set by uploadLogo passes through it a second time.
        String logoImage = TextUtils.isEmpty(storeInfo.getLogoImage()) ? null :
                QNCacheGlideUrl.fileNameFromUrl(storeInfo.getLogoImage());
        ArrayList<String> licenseImages = storeInfo.getLicenseImages();
        // Sized from the source list so the copy below never grows; a null source leaves it empty.
        ArrayList<String> businessLicense = new ArrayList<>(licenseImages == null ? 0 : licenseImages.size());
        if (licenseImages != null) {
            for (String license : licenseImages) {
                businessLicense.add(QNCacheGlideUrl.fileNameFromUrl(license));
            }
        }

        // Every license entry goes through QNCacheGlideUrl.fileNameFromUrl and the list is sent as one JSON
        // array string. Two entries give a two-element array such as ["x","y"]; a null or empty
        // list gives "[]".
        String businessLicenseImages = gson.toJson(businessLicense);

        // getBusinessLicense is sent separately from the JSON string of license image keys built
        // above.
        return mModel.submitStoreInfo(
                storeInfo.getId(),
                storeInfo.getUserId(),
                logoImage,
                storeInfo.getName(),
                storeInfo.getPhone(),
                storeInfo.getIntro(),
                storeInfo.getMainType(),
                storeInfo.getProvinceId(),
                storeInfo.getCityId(),
                storeInfo.getCountryId(),
                storeInfo.getAddress(),
                storeInfo.getAddressDetail(),
                storeInfo.getBusinessLicense(),
                businessLicenseImages,
                storeInfo.getLat(),
                storeInfo.getLon());
    }

    /**
     * Saves the week days, hour ranges, all-day flag and the optional auto-rest refresh time. On
     * success, the hours string returned by the server is stored on the store.
     */
    public void saveBusinessHours(@NonNull NearbyStore nearbyStore, @Nullable Calendar autoRestRefreshTime) {
        Single.just(nearbyStore)
                .flatMapObservable(store -> buildBusinessHoursRequest(autoRestRefreshTime, store))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.unwrapResponse())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(errorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        NearbyStoreSettingPresenter.this.mRootView.showLoading();
                    }

                    @Override
                    public void onNext(String businessHour) {
                        onBusinessHoursSaved(businessHour);
                    }

                    private void onBusinessHoursSaved(String businessHour) {
                        // The message and finish come before the store is updated and the event is
                        // posted, so listeners get the new hours even though this view is already
                        // finishing.
                        NearbyStoreSettingPresenter.this.mRootView.showSuccessMessage("保存成功");
                        NearbyStoreSettingPresenter.this.mRootView.finish();

                        // Replaces the local hours with the server's returned string, so later
                        // reads of the store match what was saved.
                        nearbyStore.setBusinessHour(businessHour);
                        EventBusManager.getInstance().post("NEARBY_STORE_UPDATED", nearbyStore);
                    }

                    @Override
                    public void onError(Throwable t) {
                        RxUtils.handleError(NearbyStoreSettingPresenter.this.mRootView, t);
                    }
                });
    }

    /**
     * Runs on the io thread inside saveBusinessHours, so the JSON serialization and formatting
     * also stay off the main thread.
     */
    private ObservableSource<BaseResponse<String>> buildBusinessHoursRequest(@Nullable Calendar autoRestRefreshTime, NearbyStore nearbyStore) throws Exception {
        String weekIntervals = gson.toJson(nearbyStore.getWeekIntervals());
        String hourIntervals = gson.toJson(nearbyStore.getHourIntervals());
        // A null Calendar becomes a null string through formatTime, so the refresh time can be
        // left unset.
        String autoRsetRefreshTime = formatTime(autoRestRefreshTime);
        return mModel.saveBusinessHours(
                nearbyStore.getNearbyShopId(), weekIntervals, hourIntervals, autoRsetRefreshTime, nearbyStore.getHasAllDay());
    }

    /**
     * Sends only the shop id and the current status, which the caller has set on the store
     * beforehand.
     */
    public void updateStoreStatus(@NonNull NearbyStore nearbyStore) {
        mModel.updateStoreStatus(nearbyStore.getNearbyShopId(), nearbyStore.getStatus())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.unwrapResponse())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        NearbyStoreSettingPresenter.this.mRootView.showLoading();
                    }

                    @Override
                    public void onNext(Object o) {
                        NearbyStoreSettingPresenter.this.mRootView.hideLoading();
                        EventBusManager.getInstance().post("NEARBY_STORE_UPDATED", nearbyStore);
                    }

                    @Override
                    public void onError(Throwable t) {
                        RxUtils.handleError(NearbyStoreSettingPresenter.this.mRootView, t);
                        // Unlike loadStore, this path also calls finishLoading after
                        // RxUtils.handleError.
                        NearbyStoreSettingPresenter.this.mRootView.finishLoading();
                    }
                });
    }

    /**
     * Emits the store unchanged when there is no detail or no logo. Otherwise it emits the same
     * store with its logo replaced by the upload key.
     */
    private Observable<? extends NearbyStore> uploadLogoIfNeeded(@NonNull NearbyStore nearbyStore) {
        NearbyStoreDetail storeInfo = nearbyStore.getRepNearbyShopInfo();
        String logoImage = storeInfo != null ? storeInfo.getLogoImage() : null;
        if (TextUtils.isEmpty(logoImage)) {
            return Observable.just(nearbyStore);
        }

        // Wraps the single logo value so that uploadLogo runs inside the chain's io subscription.
        return Single.just(logoImage)
                .flatMapObservable(this::uploadLogo)
                .map(UploadFile::getKey)
                .map(uploadKey -> setLogoImage(nearbyStore, uploadKey));
    }

    /**
     * Returns an UploadFile whose key becomes the logo. The raw UploadFile<> built below is why
     * unchecked warnings are suppressed.
     */
    @SuppressWarnings("unchecked")
    private ObservableSource<? extends UploadFile> uploadLogo(String logoUrl) throws Exception {
        // Absolute paths and file: URLs count as local and are uploaded under "store_logo".
        // Anything else is only passed through QNCacheGlideUrl.fileNameFromUrl, with no upload and no progress
        // callback.
        if (logoUrl.startsWith("/") || URLUtil.isFileUrl(logoUrl)) {
            return mModel.uploadImage(logoUrl, UploadTaskInfo.STORE_LOGO, this::onLogoUploadProgress);
        } else {
            String fileKey = QNCacheGlideUrl.fileNameFromUrl(logoUrl);
            UploadFile uploadFile = new UploadFile<>();
            uploadFile.setKey(fileKey);
            return Observable.just(uploadFile);
        }
    }

    /**
     * Ignores the key and the ratio; each progress tick sets the same text.
     */
    private void onLogoUploadProgress(String key, double ratio) {
        mRootView.updateLoadingMessage("正在上传LOGO");
    }

    @NonNull
    private static NearbyStore setLogoImage(@NonNull NearbyStore nearbyStore, String uploadKey) throws Exception {
        nearbyStore.getRepNearbyShopInfo().setLogoImage(uploadKey);
        return nearbyStore;
    }

    /**
     * Emits the store unchanged when the detail or its license list is null or empty. Otherwise it
     * replaces the list with the keys for all its images, in their original order.
     */
    private Observable<? extends NearbyStore> uploadLicenseImages(@NonNull NearbyStore nearbyStore) {
        NearbyStoreDetail storeInfo = nearbyStore.getRepNearbyShopInfo();
        List<String> images = storeInfo != null ? storeInfo.getLicenseImages() : null;
        if (images == null || images.isEmpty()) {
            return Observable.just(nearbyStore);
        }

        // One counter is shared by all images of this submission, so the progress text numbers
        // them consecutively.
        final UploadTaskInfo taskInfo = new UploadTaskInfo();
        return Observable.fromIterable(images)
                .concatMap(imageUrl -> uploadLicenseImage(taskInfo, imageUrl))
                .map(UploadFile::getKey)
                .toList()
                .toObservable()
                .map(uploadedKeys -> setLicenseImages(nearbyStore, uploadedKeys));
    }

    @SuppressWarnings("unchecked")
    private ObservableSource<? extends UploadFile> uploadLicenseImage(final UploadTaskInfo taskInfo, String imageUrl) throws Exception {
        if (imageUrl.startsWith("/") || URLUtil.isFileUrl(imageUrl)) {
            return mModel.uploadImage(imageUrl, UploadTaskInfo.BUSINESS_LICENSE,
                    (fileKey, ratio) -> onLicenseUploadProgress(taskInfo, fileKey, ratio));
        } else {
            String fileKey = QNCacheGlideUrl.fileNameFromUrl(imageUrl);
            UploadFile uploadFile = new UploadFile<>();
            uploadFile.setKey(fileKey);
            return Observable.just(uploadFile);
        }
    }

    /**
     * Bumps the counter once per new non-empty key. For example, callbacks with keys a, a, b raise
     * lastNo twice, giving the texts for images 1, 1 and 2 when it starts at 0. Remote images
     * never call back, so they are not counted.
     */
    private void onLicenseUploadProgress(UploadTaskInfo taskInfo, String uploadFileKey, double ratio) {
        if (!TextUtils.isEmpty(uploadFileKey) && !TextUtils.equals(uploadFileKey, taskInfo.lastKey)) {
            taskInfo.lastKey = uploadFileKey;
            taskInfo.lastNo += 1;
        }

        mRootView.updateLoadingMessage("正在上传第" + taskInfo.lastNo + "张营业执照");
    }

    @NonNull
    private static NearbyStore setLicenseImages(@NonNull NearbyStore nearbyStore, List<String> list) throws Exception {
        nearbyStore.getRepNearbyShopInfo().setLicenseImages(new ArrayList<>(list));
        return nearbyStore;
    }

    /*
     * Converts one-based week days to zero-based.
     * Example: [1, 2, 3, 4, 5] -> [0, 1, 2, 3, 4]
     */
    @NonNull
    public List<Integer> parseWeekDays(@Nullable List<String> weekDays) {
        if (weekDays == null || weekDays.isEmpty()) {
            return new ArrayList<>();
        }

        List<Integer> list = new ArrayList<>(weekDays.size());
        for (String day : weekDays) {
            Integer oneBasedWeekDay;
            try {
                // A non-numeric entry such as "x" is skipped instead of failing the whole list.
                oneBasedWeekDay = Integer.valueOf(day);
            } catch (NumberFormatException ignored) {
                continue;
            }

            // Values outside 1 to 7 are dropped, so ["1","7","8","x"] gives [0, 6].
            if (oneBasedWeekDay >= 1 && oneBasedWeekDay <= 7) {
                list.add(oneBasedWeekDay - 1);
            }
        }

        return list;
    }

    /*
     * Converts zero-based week days to one-based.
     * Example: [0, 1, 2, 3, 4] -> [1, 2, 3, 4, 5]
     */
    @NonNull
    public List<String> formatWeekDays(@Nullable List<Integer> weekDays) {
        if (weekDays == null || weekDays.isEmpty()) {
            return new ArrayList<>();
        }

        List<String> list = new ArrayList<>(weekDays.size());
        for (Integer day : weekDays) {
            // There is no range check here; the values 0 to 6 round-trip through parseWeekDays
            // unchanged.
            list.add(String.valueOf(day + 1));
        }

        return list;
    }

    /**
     * Turns strings such as "09:00-18:00" into BusinessHours with begin and end Calendars,
     * dropping any entry that cannot be parsed.
     */
    @NonNull
    public List<BusinessHours> parseBusinessHours(@Nullable List<String> businessHours) {
        if (businessHours == null || businessHours.isEmpty()) {
            return new ArrayList<>();
        }

        List<BusinessHours> list = new ArrayList<>(businessHours.size());
        for (String time : businessHours) {
            // Only a single dash is accepted: "09:00" splits into 1 part and "09:00-12:00-13:00"
            // into 3, and both are skipped.
            String[] strings = time.split("-");
            if (strings.length != 2) {
                continue;
            }

            Calendar begin, end;
            try {
                begin = parseTime(strings[0]);
                end = parseTime(strings[1]);
            } catch (ParseException e) {
                // A bad time is logged and skips only its own entry, so one bad range does not
                // empty the list.
                LogUtils.debugInfo(e);
                continue;
            }

            BusinessHours hours = new BusinessHours();
            hours.setBegin(begin);
            hours.setEnd(end);
            list.add(hours);
        }

        return list;
    }

    /**
     * The reverse of parseBusinessHours: a 9:00 to 18:00 entry becomes "09:00-18:00". An entry
     * whose begin or end Calendar is null is dropped, because formatTime returns null for it.
     */
    @NonNull
    public List<String> formatBusinessHours(@Nullable List<BusinessHours> businessHours) {
        if (businessHours == null || businessHours.isEmpty()) {
            return new ArrayList<>();
        }

        List<String> list = new ArrayList<>(businessHours.size());
        for (BusinessHours hours : businessHours) {
            String begin = formatTime(hours.getBegin());
            String end = formatTime(hours.getEnd());
            if (!TextUtils.isEmpty(begin) && !TextUtils.isEmpty(end)) {
                list.add(String.format("%s-%s", begin, end));
            }
        }

        return list;
    }

    /**
     * Only hour and minute carry meaning; the date fields are whatever SimpleDateFormat fills in
     * for a pattern with no date, not today. The formatter is lenient by default, so "25:30" rolls
     * over to 01:30 instead of throwing.
     */
    @NonNull
    public Calendar parseTime(@Nullable String time) throws ParseException {
        // A new formatter on each call, because SimpleDateFormat is not thread-safe and these
        // helpers run on both io and main threads.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
        Date date = formatter.parse(time);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        return calendar;
    }

    @Nullable
    public String formatTime(@Nullable Calendar calendar) {
        if (calendar == null) {
            return null;
        }

        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
        // DateFormat.format accepts the boxed millis as a Number and renders them in the default
        // time zone, so 9:05 gives "09:05".
        return formatter.format(calendar.getTimeInMillis());
    }

    /**
     * A new provider on each call; each provider reads mModel and mRootView from this presenter.
     */
    public CategorySelectorDataProvider createCategoryProvider() {
        return new CategorySelectorDataProvider();
    }

    /**
     * The category picker has a single level: only level 0 loads data.
     */
    public class CategorySelectorDataProvider implements SelectorDataProvider {
        @Override
        public void loadItems(int level, SelectorItem parent, final SelectorDataReceiver receiver) {
            if (level == 0) {
                // Not passed through unwrapResponse, because the model emits the category list
                // directly.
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

                            private void sendCategories(List<NearbyStoreCategory> categories) {
                                receiver.send(toCategoryItems(categories), false);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The second argument is true only on this error path; this error
                                // is not logged, unlike in the region provider.
                                receiver.send(null, true);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            } else {
                // Deeper levels get a null list, which ends the picker after one level.
                receiver.send(null, false);
            }
        }

        /**
         * Each item's value is the category id, and its data is the category itself.
         */
        private List<SelectorItem> toCategoryItems(@Nullable List<NearbyStoreCategory> categories) {
            List<SelectorItem> items = new ArrayList<>(categories == null ? 0 : categories.size());
            if (categories != null) {
                for (final NearbyStoreCategory category : categories) {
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

    /**
     * A new provider on each call, sharing this presenter's model and view.
     */
    public RegionSelectorDataProvider createRegionProvider() {
        return new RegionSelectorDataProvider();
    }

    /**
     * Serves a picker with three levels, each listing the regions whose parent id matches the
     * selected item.
     */
    public class RegionSelectorDataProvider implements SelectorDataProvider {
        @Override
        public void loadItems(int level, SelectorItem parent, final SelectorDataReceiver receiver) {
            // Levels 0, 1 and 2 load data; level 0 has no parent and uses parent id 0, so only
            // regions whose parent id is 0 come first.
            if (level < 3) {
                // parent.getData() must return the Region itself, as the items from toSelectorItems do;
                // any other item type would throw ClassCastException here.
                int parentId = parent != null ? ((Region) parent.getData()).getId() : 0;
                // The full region list is requested again at every level and filtered locally, for
                // example keeping the regions whose parentId is 5 after region 5 is picked.
                mModel.loadRegions()
                        .subscribeOn(Schedulers.io())
                        .map(regions -> filterRegionsByParent(parentId, regions))
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                        .subscribe(new Observer<List<Region>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(List<Region> regions) {
                                sendRegions(regions);
                            }

                            private void sendRegions(List<Region> regions) {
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
                        });
            } else {
                receiver.send(null, false);
            }
        }

        private List<Region> filterRegionsByParent(int parentId, List<Region> regions) throws Exception {
            // Removes entries in place from the list the model emitted, so that list must support
            // removal; Guava throws UnsupportedOperationException on an unmodifiable one.
            Iterables.removeIf(regions, region -> isNotChildOf(parentId, region));
            return regions;
        }

        private boolean isNotChildOf(int parentId, Region region) {
            return region.getParentId() != parentId;
        }

        /**
         * getData returns the Region itself, which the cast in loadItems relies on when this item
         * becomes the parent.
         */
        private List<SelectorItem> toSelectorItems(@Nullable List<Region> regions) {
            List<SelectorItem> items = new ArrayList<>(regions == null ? 0 : regions.size());
            if (regions != null) {
                for (final Region region : regions) {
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
    }

    /**
     * Re-renders a store the caller already holds, without any request, loading indicator or
     * event.
     */
    public void showStore(@NonNull NearbyStore nearbyStore) {
        mRootView.showNearbyStore(nearbyStore);
    }
}
