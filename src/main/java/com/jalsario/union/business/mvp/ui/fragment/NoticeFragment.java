/*
 * Shows the notice summary list. setupFragmentComponent injects mPresenter, initView inflates the
 * layout, and initData builds the adapter and asks the presenter for notices. The presenter
 * answers through setListData. A tap on a row starts either the funds or the store notice
 * activity, depending on the notice's type. initData uses both mPresenter and the bound
 * mNoticeRecycler, so it needs injection and view binding done first.
 */
package com.jalsario.union.business.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jalsario.union.business.R;
import com.jalsario.union.business.di.component.DaggerNoticeComponent;
import com.jalsario.union.business.di.module.NoticeModule;
import com.jalsario.union.business.mvp.contract.NoticeContract;
import com.jalsario.union.business.mvp.model.entity.Notice;
import com.jalsario.union.business.mvp.presenter.NoticePresenter;
import com.jalsario.union.business.mvp.ui.activity.CapitalNoticeActivity;
import com.jalsario.union.business.mvp.ui.activity.StoreNoticeActivity;
import com.jalsario.union.business.mvp.ui.adapter.NoticeAdapter;

import java.util.List;

/**
 * Notice summary of the Messages tab: the latest funds and store notice. A row opens its notice
 * list.
 */
public class NoticeFragment extends BaseFragment<NoticePresenter> implements NoticeContract.View {

    @BindView(R.id.recycler_notice)
    RecyclerView mNoticeRecycler;

    /**
     * Created in initData, so setListData or a row click arriving before initData would meet null.
     */
    private NoticeAdapter mAdapter;

    public static NoticeFragment newInstance() {
        return new NoticeFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // NoticeModule receives this fragment as the contract view, which is how the presenter's
        // results reach setListData.
        DaggerNoticeComponent.builder().appComponent(appComponent)
                .noticeModule(new NoticeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        return inflater.inflate(R.layout.fragment_notice, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mAdapter = new NoticeAdapter();
        // The adapter is attached before requestNotices so that the first answer, even a cached
        // one, has somewhere to go.
        mAdapter.setOnItemClickListener(this::onNoticeClick);
        mNoticeRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mNoticeRecycler.setAdapter(mAdapter);
        // Cached notices first, then the server's.
        mPresenter.requestNotices(false);
    }

    private void onNoticeClick(BaseQuickAdapter adapter, View view, int position) {
        // The position comes from the adapter's click callback, so it indexes the adapter's
        // current data.
        Notice notice = mAdapter.getItem(position);
        // The notice lists have no route; they are opened with explicit intents.
        Class<?> target = notice.type == Notice.CAPITAL_NOTICE_TYPE ? CapitalNoticeActivity.class : StoreNoticeActivity.class;
        // Any type other than CAPITAL_NOTICE_TYPE, unknown types included, opens
        // StoreNoticeActivity, and the intent carries no extras.
        startActivity(new Intent(getActivity(), target));
    }

    @Override
    public void setListData(List<Notice> data) {
        // setNewData replaces the rows rather than appending them, so the server's list takes the
        // place of the cached one.
        mAdapter.setNewData(data);
    }
}
