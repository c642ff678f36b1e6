/* Stand-in for NetEase IM UIKit 5.x (com.netease.nim.uikit; NetEase ships it as source, absent here): in-process, only the members this app calls (plus what they need). */
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * One row of the chat: avatar on the sender's side and a content container that the subclass
 * fills. A subclass needs a public constructor taking the adapter, as the adapter makes it by
 * reflection; it names its content layout (or 0 and builds views in inflateContentView), finds its
 * views in inflateContentView and shows {@link #message} in bindContentView.
 */
public abstract class MsgViewHolderBase {
    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    /** The whole row. */
    protected View view;
    protected FrameLayout contentContainer;
    /** The message bound now. */
    protected IMMessage message;

    private LinearLayout row;
    private ImageView avatarLeft;
    private ImageView avatarRight;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    public BaseMultiItemFetchLoadAdapter getAdapter() {
        return adapter;
    }

    /** Layout inflated into contentContainer, or 0. */
    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    /** true: a centred row without avatar or bubble (tips). */
    protected boolean isMiddleItem() {
        return false;
    }

    protected boolean isShowBubble() {
        return true;
    }

    /** Bubble drawable of received messages, or 0 for none. */
    protected int leftBackground() {
        return 0;
    }

    /** Bubble drawable of sent messages, or 0 for none. */
    protected int rightBackground() {
        return 0;
    }

    protected void onItemClick() {
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    protected <T extends View> T findViewById(int id) {
        return view.findViewById(id);
    }

    /** Builds the row once; the adapter calls it. */
    public final View createItemView(ViewGroup parent) {
        context = parent.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int gap = (int) (8 * density);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setPadding(gap, gap / 2, gap, gap / 2);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        avatarLeft = newAvatar((int) (40 * density));
        avatarRight = newAvatar((int) (40 * density));
        contentContainer = new FrameLayout(context);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentParams.setMargins(gap, 0, gap, 0);
        row.addView(avatarLeft);
        row.addView(contentContainer, contentParams);
        row.addView(avatarRight);
        view = row;

        int layout = getContentResId();
        if (layout != 0) {
            LayoutInflater.from(context).inflate(layout, contentContainer, true);
        }
        inflateContentView();

        contentContainer.setOnClickListener(v -> onItemClick());
        contentContainer.setOnLongClickListener(v -> adapter.getEventListener() != null
                && adapter.getEventListener().onViewHolderLongClick(contentContainer, view, message));
        return row;
    }

    private ImageView newAvatar(int size) {
        ImageView avatar = new CircleImageView(context);
        avatar.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        avatar.setImageDrawable(new ColorDrawable(Color.LTGRAY));
        avatar.setOnClickListener(v -> {
            SessionEventListener listener = NimUIKit.getSessionListener();
            if (listener != null) {
                listener.onAvatarClicked(context, message);
            }
        });
        avatar.setOnLongClickListener(v -> {
            SessionEventListener listener = NimUIKit.getSessionListener();
            if (listener != null) {
                listener.onAvatarLongClicked(context, message);
            }
            return true;
        });
        return avatar;
    }

    /** Shows item in the row; the adapter calls it. */
    public final void bindItem(IMMessage item) {
        message = item;
        boolean middle = isMiddleItem();
        boolean received = isReceivedMessage();
        avatarLeft.setVisibility(!middle && received ? View.VISIBLE : View.GONE);
        avatarRight.setVisibility(!middle && !received ? View.VISIBLE : View.GONE);
        row.setGravity(middle ? Gravity.CENTER_HORIZONTAL : received ? Gravity.START : Gravity.END);
        int bubble = !middle && isShowBubble() ? (received ? leftBackground() : rightBackground()) : 0;
        if (bubble != 0) {
            contentContainer.setBackgroundResource(bubble);
        } else {
            contentContainer.setBackground(null);
        }
        bindContentView();
    }
}
