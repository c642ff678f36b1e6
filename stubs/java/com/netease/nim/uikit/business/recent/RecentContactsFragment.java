/* Stand-in for NetEase IM UIKit 5.x (com.netease.nim.uikit; NetEase ships it as source, absent here): in-process, only the members this app calls (plus what they need). */
package com.netease.nim.uikit.business.recent;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.recent.RecentCustomization;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.cache.NimUserInfoCache;
import com.netease.nim.uikit.impl.customization.DefaultRecentCustomization;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The sessions, newest first: avatar, name, digest of the latest message, its time and the unread
 * count. A tap goes to the callback. Follows new messages while its view exists. Views are built
 * in code.
 */
public class RecentContactsFragment extends Fragment {
    private final List<RecentContact> items = new ArrayList<>();
    private final Set<String> fetchingUsers = new HashSet<>();
    private final RecentAdapter adapter = new RecentAdapter();
    private RecentContactsCallback callback;
    private TextView emptyView;

    private final Observer<List<RecentContact>> recentContactObserver = this::onRecentContactsChanged;

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        RecyclerView listView = new RecyclerView(inflater.getContext());
        listView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        listView.setAdapter(adapter);
        root.addView(listView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView = new TextView(inflater.getContext());
        emptyView.setText("还没有会话");
        emptyView.setTextColor(Color.GRAY);
        root.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        items.clear();
        items.addAll(NIMClient.getService(MsgService.class).queryRecentContactsBlock());
        refresh();
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, true);
        if (callback != null) {
            callback.onRecentContactsLoaded();
        }
        notifyUnreadCount();
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, false);
        super.onDestroyView();
    }

    private void onRecentContactsChanged(List<RecentContact> changed) {
        for (RecentContact contact : changed) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getContactId().equals(contact.getContactId())) {
                    items.remove(i);
                    break;
                }
            }
            items.add(contact);
        }
        // Sessions are ordered by time alone in this stub, while the kit's list also puts sessions
        // tagged as sticky above the rest.
        Collections.sort(items, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        refresh();
        notifyUnreadCount();
    }

    private void refresh() {
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void notifyUnreadCount() {
        if (callback == null) {
            return;
        }
        int unread = 0;
        for (RecentContact contact : items) {
            unread += contact.getUnreadCount();
        }
        callback.onUnreadCountChange(unread);
    }

    /** Text: its content; tips and attachments: the callback's digest, else the customization's. */
    private String digestOf(RecentContact recent) {
        if (recent.getMsgType() == MsgTypeEnum.text) {
            return recent.getContent();
        }
        String digest = null;
        if (callback != null) {
            if (recent.getMsgType() == MsgTypeEnum.tip) {
                digest = callback.getDigestOfTipMsg(recent);
            } else if (recent.getAttachment() != null) {
                digest = callback.getDigestOfAttachment(recent, recent.getAttachment());
            }
        }
        if (digest != null) {
            return digest;
        }
        RecentCustomization customization = NimUIKit.getRecentCustomization();
        return (customization != null ? customization : new DefaultRecentCustomization()).getDefaultDigest(recent);
    }

    /** The contact's name, fetching the profile once if it is not kept yet. */
    private String nameOf(String account) {
        if (NimUserInfoCache.getInstance().getUserInfo(account) == null && fetchingUsers.add(account)) {
            NimUserInfoCache.getInstance().getUserInfoFromRemote(account, new RequestCallback<NimUserInfo>() {
                @Override
                public void onSuccess(NimUserInfo param) {
                    fetchingUsers.remove(account);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onFailed(int code) {
                    fetchingUsers.remove(account);
                }

                @Override
                public void onException(Throwable exception) {
                    fetchingUsers.remove(account);
                }
            });
        }
        return NimUserInfoCache.getInstance().getUserDisplayName(account);
    }

    private class RecentAdapter extends RecyclerView.Adapter<RowHolder> {

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RowHolder(parent);
        }

        @Override
        public void onBindViewHolder(RowHolder holder, int position) {
            RecentContact recent = items.get(position);
            holder.nameText.setText(nameOf(recent.getContactId()));
            holder.digestText.setText(digestOf(recent));
            holder.timeText.setText(TimeUtil.getTimeShowString(recent.getTime(), true));
            int unread = recent.getUnreadCount();
            holder.unreadText.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            holder.unreadText.setText(unread > 99 ? "99+" : String.valueOf(unread));
            // Only a tap is handled in this stub, while the kit's list also opens a long-press
            // menu for a session, such as deleting it.
            holder.itemView.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onItemClick(recent);
                }
            });
        }
    }

    /** avatar | name over digest | time over unread count */
    private static class RowHolder extends RecyclerView.ViewHolder {
        final TextView nameText;
        final TextView digestText;
        final TextView timeText;
        final TextView unreadText;

        RowHolder(ViewGroup parent) {
            super(new LinearLayout(parent.getContext()));
            LinearLayout row = (LinearLayout) itemView;
            float density = parent.getResources().getDisplayMetrics().density;
            int gap = (int) (12 * density);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(gap, gap, gap, gap);
            row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            ImageView avatar = new CircleImageView(parent.getContext());
            // Every avatar is a plain light-gray circle in this stub, while the kit's list loads
            // each contact's own avatar image.
            avatar.setImageDrawable(new ColorDrawable(Color.LTGRAY));
            int size = (int) (44 * density);
            row.addView(avatar, new LinearLayout.LayoutParams(size, size));

            LinearLayout middle = new LinearLayout(parent.getContext());
            middle.setOrientation(LinearLayout.VERTICAL);
            middle.setPadding(gap, 0, gap, 0);
            nameText = new TextView(parent.getContext());
            nameText.setTextSize(16);
            nameText.setTextColor(Color.BLACK);
            nameText.setSingleLine(true);
            nameText.setEllipsize(TextUtils.TruncateAt.END);
            digestText = new TextView(parent.getContext());
            digestText.setTextColor(Color.GRAY);
            digestText.setSingleLine(true);
            digestText.setEllipsize(TextUtils.TruncateAt.END);
            middle.addView(nameText);
            middle.addView(digestText);
            row.addView(middle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

            LinearLayout end = new LinearLayout(parent.getContext());
            end.setOrientation(LinearLayout.VERTICAL);
            end.setGravity(Gravity.END);
            timeText = new TextView(parent.getContext());
            timeText.setTextSize(12);
            timeText.setTextColor(Color.GRAY);
            unreadText = new TextView(parent.getContext());
            unreadText.setTextSize(12);
            unreadText.setTextColor(Color.WHITE);
            unreadText.setBackgroundColor(Color.RED);
            unreadText.setPadding(gap / 2, 0, gap / 2, 0);
            end.addView(timeText);
            end.addView(unreadText);
            row.addView(end, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
