/*
 * Lets the user pick a place near a location and hands it back to the caller as a PoiItem under
 * "POI" with RESULT_OK. initData sets up the list, then either uses the "LOCATION" extra or goes
 * through locate and requestLocation, which use the newest last known fix or register the one-shot
 * locationListener. Every path that finds a location ends in showPlacesAround, which stores it in
 * mLocation, runs the nearby search on an IO thread and fills the adapter on the main thread. Both
 * ways out, the title bar's right text and the search screen's result, end in returnPoi.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.jalsario.base.widget.CommonTitleBar;
import com.jalsario.standin.amap.PlaceSearch;
import com.jalsario.union.business.R;
import com.jalsario.union.business.di.component.DaggerLocationSelectorComponent;
import com.jalsario.union.business.di.module.LocationSelectorModule;
import com.jalsario.union.business.mvp.contract.LocationSelectorContract;
import com.jalsario.union.business.mvp.presenter.LocationSelectorPresenter;
import com.jalsario.union.business.mvp.ui.adapter.POIAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The store's address: the places around the "LOCATION" extra, or around the device's location
 * when there is none. A tapped place is checked and 确定 returns it as "POI"; a place found by
 * keyword (LocationSearchActivity) is returned at once.
 */
public class LocationSelectorActivity extends BaseActivity<LocationSelectorPresenter> implements LocationSelectorContract.View {
    /**
     * Identifies the keyword search screen's result in onActivityResult.
     */
    private static final int SEARCH_REQUEST_CODE = 1;

    @BindView(R.id.titlebar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.txt_location)
    TextView mLocationTxt;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    /**
     * Package-private so that LocationSelectorActivity_MembersInjector can assign it; locate()
     * needs it set.
     */
    RxPermissions rxPermissions;

    /**
     * Holds the nearby places and which row is checked; the check is cleared whenever a new list
     * arrives.
     */
    private POIAdapter adapter;
    /**
     * The location last shown, or null until one arrives; the search screen gets it as its
     * starting point even when null.
     */
    private Location mLocation;
    /**
     * Assigned only in requestLocation, so it stays null when the extra supplied the location or
     * permission was refused; onDestroy checks for that.
     */
    private LocationManager locationManager;

    /** Takes the first fix any provider reports, then stops listening. */
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // The same listener is registered on every enabled provider, and removeUpdates drops
            // all of its registrations, so a later fix from another provider cannot start a second
            // search.
            locationManager.removeUpdates(this);
            showPlacesAround(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLocationSelectorComponent
                .builder()
                .appComponent(appComponent)
                .locationSelectorModule(new LocationSelectorModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_location_selector;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleBar.getCenterTextView().setText(getTitle());
        // Back closes the screen without a result; the right text returns the checked place.
        mTitleBar.setListener(this::onTitleBarAction);

        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new POIAdapter();
        adapter.bindToRecyclerView(mRecycler);
        // notifyDataSetChanged redraws every row, so the row checked before loses its mark as the
        // new one gains it.
        adapter.setOnItemClickListener((a, view, position) -> {
            adapter.setSelectedIndex(position);
            adapter.notifyDataSetChanged();
        });

        // Callers may pass null here, which falls through to the device's own location.
        Location location = getIntent().getParcelableExtra("LOCATION");
        if (location != null) {
            showPlacesAround(location);
        } else {
            locate();
        }
    }

    private void onTitleBarAction(View v, int action, String extra) {
        switch (action) {
            case CommonTitleBar.ACTION_LEFT_BUTTON:
                finish();
                break;
            case CommonTitleBar.ACTION_RIGHT_TEXT:
                // A null item means no row is checked, so the user is prompted instead of
                // returning.
                PoiItem poi = adapter.getItem(adapter.getSelectedIndex());
                if (poi == null) {
                    showMessage("请选择地址");
                } else {
                    returnPoi(poi);
                }
                break;
        }
    }

    @OnClick(R.id.txt_search)
    void onSearchClick() {
        Intent intent = new Intent(this, LocationSearchActivity.class);
        // mLocation may still be null if no fix has arrived yet.
        intent.putExtra("LOCATION", mLocation);
        startActivityForResult(intent, SEARCH_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty search result leaves this screen open for another try.
        if (requestCode == SEARCH_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // The searched place is returned directly, bypassing the list's checked row.
            returnPoi(data.getParcelableExtra("POI"));
        }
    }

    @Override
    protected void onDestroy() {
        // Null when no updates were requested, e.g. the location came from the extra.
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    /**
     * Asks for the location permission, then takes the device's last known location or, when it
     * has none, waits for the first fix of its enabled providers.
     */
    private void locate() {
        mLocationTxt.setText("正在定位…");
        // requestEach emits one result per permission, here only fine location.
        rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(permission -> {
                    if (permission.granted) {
                        requestLocation();
                    } else {
                        // The keyword search still works without the permission.
                        mLocationTxt.setText("未获得定位权限，请搜索地点");
                    }
                });
    }

    /**
     * Only reached after locate() saw the permission granted.
     */
    @SuppressWarnings("MissingPermission")
    private void requestLocation() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // getProviders(true) lists enabled providers only; copied so the passive provider can be
        // removed below.
        List<String> providers = new ArrayList<>(locationManager.getProviders(true));
        Location last = null;
        for (String provider : providers) {
            Location location = locationManager.getLastKnownLocation(provider);
            // Keeps the newest fix by time: with one provider's fix at time 1000 and another's at
            // 2000, the second wins.
            if (location != null && (last == null || location.getTime() > last.getTime())) {
                last = location;
            }
        }
        if (last != null) {
            showPlacesAround(last);
            return;
        }
        // The passive provider only relays fixes others request, so waiting on it alone would
        // never produce a fix.
        providers.remove(LocationManager.PASSIVE_PROVIDER);
        if (providers.isEmpty()) {
            mLocationTxt.setText("定位服务未开启，请搜索地点");
            return;
        }
        for (String provider : providers) {
            // Zero interval and distance ask for the first fix as soon as possible; the listener
            // unregisters itself after it.
            locationManager.requestLocationUpdates(provider, 0, 0, locationListener);
        }
    }

    private void showPlacesAround(@NonNull Location location) {
        mLocation = location;
        // Six decimals, e.g. latitude 31.2304 shows as 31.230400; the default locale decides the
        // decimal mark.
        mLocationTxt.setText(String.format(Locale.getDefault(), "当前位置：%.6f, %.6f", location.getLatitude(), location.getLongitude()));
        LatLonPoint point = new LatLonPoint(location.getLatitude(), location.getLongitude());
        // fromCallable treats a null search result as an error, so it lands in the failure
        // message; binding to the lifecycle drops results that arrive after the screen ends.
        Observable.fromCallable(() -> PlaceSearch.searchNearby(point))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(this::showPlaces, e -> showMessage("附近地点加载失败"));
    }

    private void showPlaces(List<PoiItem> places) {
        // Cleared first so an old checked index cannot point into the new list.
        adapter.clearSelection();
        adapter.setNewData(places);
    }

    /**
     * The caller reads the place from the "POI" extra.
     */
    private void returnPoi(PoiItem poi) {
        Intent result = new Intent();
        result.putExtra("POI", poi);
        setResult(RESULT_OK, result);
        finish();
    }
}
