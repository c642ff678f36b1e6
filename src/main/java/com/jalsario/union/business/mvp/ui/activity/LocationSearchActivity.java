/*
 * Lets the user search places by keyword and pick one for the caller. initData reads an optional
 * Location from the intent as the search centre, prepares the result list and listens for the
 * keyboard's search action. Each search runs PlaceSearch.searchKeyword off the main thread and
 * shows the results, or a message on failure or an empty result. Tapping a row hides the keyboard
 * and finishes with RESULT_OK, while Cancel hides the keyboard and finishes without setting a
 * result.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.jalsario.standin.amap.PlaceSearch;
import com.jalsario.union.business.R;
import com.jalsario.union.business.di.component.DaggerLocationSearchComponent;
import com.jalsario.union.business.di.module.LocationSearchModule;
import com.jalsario.union.business.mvp.contract.LocationSearchContract;
import com.jalsario.union.business.mvp.presenter.LocationSearchPresenter;
import com.jalsario.union.business.mvp.ui.adapter.POIAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Finds places by keyword, nearest to the "LOCATION" extra first when there is one; a tapped place
 * is returned as "POI".
 */
public class LocationSearchActivity extends BaseActivity<LocationSearchPresenter> implements LocationSearchContract.View {

    @BindView(R.id.edit_keyword)
    EditText mKeywordEdit;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    private POIAdapter adapter;
    /**
     * Null when the intent has no LOCATION extra; it is then passed to PlaceSearch as null.
     */
    private LatLonPoint center;
    /**
     * The latest search subscription, kept so a new search can dispose it; it stays set after the
     * search completes, and disposing a finished subscription has no effect.
     */
    private Disposable search;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds a component for this screen from the app-wide one, with a module that receives
        // this activity, and injects this activity.
        DaggerLocationSearchComponent
                .builder()
                .appComponent(appComponent)
                .locationSearchModule(new LocationSearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_location_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getParcelableExtra returns null when the extra is absent, which leaves center unset.
        Location location = getIntent().getParcelableExtra("LOCATION");
        if (location != null) {
            center = new LatLonPoint(location.getLatitude(), location.getLongitude());
        }

        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new POIAdapter();
        // No row is checked here: a tap returns its place.
        adapter.setSelectedIndex(-1);
        adapter.bindToRecyclerView(mRecycler);
        // position indexes the adapter's current data, so a tap returns a place from the most
        // recently shown results.
        adapter.setOnItemClickListener((a, view, position) -> returnPoi(adapter.getItem(position)));

        mKeywordEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action starts a search, and the keyword is sent exactly as typed,
            // even when empty; other actions return false and keep their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(mKeywordEdit.getText().toString());
                return true;
            }
            return false;
        });
    }

    @OnClick(R.id.txt_cancel)
    void onCancelClick() {
        DeviceUtils.hideSoftKeyboard(this, mKeywordEdit);
        finish();
    }

    /**
     * A newer search replaces the one still running.
     */
    private void search(String keyword) {
        // Disposing the previous search first prevents a slow earlier result from reaching
        // showPlaces after a newer one and overwriting it.
        if (search != null) {
            search.dispose();
        }
        // fromCallable runs the blocking lookup on the io scheduler, and the result or error is
        // delivered on the main thread; the lifecycle binding disposes it when the activity ends.
        search = Observable.fromCallable(() -> PlaceSearch.searchKeyword(keyword, center))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(this::showPlaces, e -> showMessage("搜索失败"));
    }

    private void showPlaces(List<PoiItem> places) {
        adapter.setNewData(places);
        // An empty result still replaces the list, so old rows are cleared before the message
        // appears.
        if (places.isEmpty()) {
            showMessage("没有找到相关地点");
        }
    }

    private void returnPoi(PoiItem poi) {
        // The keyboard is hidden while the edit text is still attached, before the result is set
        // and the screen finishes.
        DeviceUtils.hideSoftKeyboard(this, mKeywordEdit);
        Intent result = new Intent();
        result.putExtra("POI", poi);
        setResult(RESULT_OK, result);
        finish();
    }
}
