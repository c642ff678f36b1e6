/*
 * Builds the message tab: a title bar above two child fragments, a notice list and the recent chat
 * list. Dagger injection runs in setupFragmentComponent, initView inflates the layout, and
 * initData then fills the two containers through the child fragment manager. The callback field is
 * assigned when the fragment is constructed, so it already exists when initData hands it to the
 * recent-contacts fragment. Tapping a one-to-one chat in that list opens the session through
 * SessionHelper.
 */
package com.jalsario.union.business.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jalsario.base.widget.CommonTitleBar;
import com.jalsario.base.widget.list.ListFragment;
import com.jalsario.union.business.R;
import com.jalsario.union.business.chat.SessionHelper;
import com.jalsario.union.business.di.component.DaggerMessageComponent;
import com.jalsario.union.business.di.module.MessageModule;
import com.jalsario.union.business.mvp.contract.MessageContract;
import com.jalsario.union.business.mvp.presenter.MessagePresenter;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public class MessageFragment extends ListFragment<MessagePresenter, RecentContact> implements MessageContract.View {

    @BindView(R.id.titlebar)
    CommonTitleBar mTitleBar;

    private RecentContactsFragment recentContactsFragment;

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module gets this fragment as the contract's view, and inject fills this fragment's
        // injected members from the built component.
        DaggerMessageComponent.builder().appComponent(appComponent)
                .messageModule(new MessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Fake bold makes the title text look thicker without needing a bold typeface.
        mTitleBar.getCenterTextView().getPaint().setFakeBoldText(true);
        // A new list fragment is made on each initData call, and the callback is set before the
        // transaction so the list already has it when it starts.
        recentContactsFragment = new RecentContactsFragment();
        recentContactsFragment.setCallback(recentContactsCallback);
        // Using replace rather than add means a repeated initData swaps out the container's child
        // instead of stacking a second copy. The class-name tag lets findFragmentByTag reach it,
        // and each commit is queued to run later on the main thread.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, NoticeFragment.newInstance(), NoticeFragment.class.getSimpleName()).commit();
        // The chat list shows below the notices.
        getChildFragmentManager().beginTransaction().replace(R.id.recent_contacts_container, recentContactsFragment, RecentContactsFragment.class.getSimpleName()).commit();
    }

    @Override
    public Config<RecentContact> createConfig() {
        return null;
    }

    private RecentContactsCallback recentContactsCallback = new RecentContactsCallback() {
        @Override
        public void onRecentContactsLoaded() {
        }

        @Override
        public void onUnreadCountChange(int unreadCount) {
        }

        @Override
        public void onItemClick(RecentContact recent) {
            // 根据会话类型，进行相应的会话跳转
            switch (recent.getSessionType()) {
                case P2P:
                    // Only P2P sessions open a chat, keyed by the contact id; every other session
                    // type falls to default and does nothing.
                    SessionHelper.startSession(getActivity(), recent.getContactId());
                    break;
                default:
                    break;
            }
        }

        @Override
        public String getDigestOfAttachment(RecentContact recent, MsgAttachment attachment) {
            return "";
        }

        @Override
        public String getDigestOfTipMsg(RecentContact recent) {
            return "";
        }
    };

}
