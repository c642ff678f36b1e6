/* Stand-in for NetEase IM UIKit 5.x (com.netease.nim.uikit; NetEase ships it as source, absent here): in-process, only the members this app calls (plus what they need). */
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.module.MsgForwardFilter;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One-to-one chat: the contact's name, the messages (each through its view holder), a text box
 * and a send button. Long press on a message offers 转发 (to a recent contact) and, for one's own
 * messages, 撤回, as the app's filters allow. Views are built in code.
 */
public class P2PMessageActivity extends Activity {
    private static final String EXTRA_ACCOUNT = "account";
    private static final String EXTRA_CUSTOMIZATION = "customization";
    private static final String EXTRA_ANCHOR = "anchor";
    private static final int HISTORY_LIMIT = 100;

    private String sessionId;
    private SessionCustomization customization;
    private BaseMultiItemFetchLoadAdapter adapter;
    private RecyclerView messageListView;
    private EditText messageEditText;
    private TextView titleTextView;

    private final Observer<List<IMMessage>> incomingMessageObserver = messages -> {
        boolean added = false;
        for (IMMessage message : messages) {
            if (sessionId.equals(message.getSessionId()) && indexOf(message) < 0) {
                adapter.getData().add(message);
                added = true;
            }
        }
        if (added) {
            adapter.notifyDataSetChanged();
            scrollToBottom();
        }
    };

    private final Observer<RevokeMsgNotification> revokeMessageObserver = notification -> {
        if (notification.getMessage() != null) {
            removeMessage(notification.getMessage());
        }
    };

    public static void start(Context context, String contactId, SessionCustomization customization, IMMessage anchor) {
        Intent intent = new Intent(context, P2PMessageActivity.class);
        intent.putExtra(EXTRA_ACCOUNT, contactId);
        intent.putExtra(EXTRA_CUSTOMIZATION, customization);
        intent.putExtra(EXTRA_ANCHOR, anchor);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionId = getIntent().getStringExtra(EXTRA_ACCOUNT);
        customization = (SessionCustomization) getIntent().getSerializableExtra(EXTRA_CUSTOMIZATION);
        IMMessage anchor = (IMMessage) getIntent().getSerializableExtra(EXTRA_ANCHOR);
        setContentView(buildViews());
        showTitle();

        // History loads once here, at most HISTORY_LIMIT (100) messages before the present. No
        // older page is fetched when the list is scrolled up, unlike UIKit, whose message list
        // loads more history as the user pulls it.
        adapter.getData().addAll(msgService().queryMessageListExBlock(
                MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.P2P, 0),
                QueryDirectionEnum.QUERY_OLD, HISTORY_LIMIT, true));
        adapter.notifyDataSetChanged();
        int anchorIndex = anchor == null ? -1 : indexOf(anchor);
        if (anchorIndex >= 0) {
            messageListView.scrollToPosition(anchorIndex);
        } else {
            scrollToBottom();
        }

        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, true);
        NIMClient.getService(MsgServiceObserve.class).observeRevokeMessage(revokeMessageObserver, true);
    }

    private LinearLayout buildViews() {
        float density = getResources().getDisplayMetrics().density;
        int gap = (int) (12 * density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        titleTextView = new TextView(this);
        titleTextView.setTextSize(18);
        titleTextView.setPadding(gap, gap, gap, gap);
        root.addView(titleTextView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        adapter = new BaseMultiItemFetchLoadAdapter();
        adapter.setEventListener((clickView, viewHolderView, item) -> showMessageMenu(item));
        messageListView = new RecyclerView(this);
        messageListView.setLayoutManager(new LinearLayoutManager(this));
        messageListView.setAdapter(adapter);
        root.addView(messageListView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        // The input bar holds only a text box and a send button. UIKit's input panel also offers
        // emoji, voice and the "+" action board.
        LinearLayout inputBar = new LinearLayout(this);
        inputBar.setOrientation(LinearLayout.HORIZONTAL);
        inputBar.setPadding(gap / 2, gap / 2, gap / 2, gap / 2);
        messageEditText = new EditText(this);
        messageEditText.setHint("输入消息");
        inputBar.addView(messageEditText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button sendButton = new Button(this);
        sendButton.setText("发送");
        sendButton.setOnClickListener(v -> sendText());
        inputBar.addView(sendButton, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(inputBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    /** The contact's name; fetched first if its profile is not kept yet. */
    private void showTitle() {
        setNameAsTitle();
        if (NimUserInfoCache.getInstance().getUserInfo(sessionId) == null) {
            NimUserInfoCache.getInstance().getUserInfoFromRemote(sessionId, new RequestCallback<NimUserInfo>() {
                @Override
                public void onSuccess(NimUserInfo param) {
                    setNameAsTitle();
                }

                @Override
                public void onFailed(int code) {
                }

                @Override
                public void onException(Throwable exception) {
                }
            });
        }
    }

    private void setNameAsTitle() {
        String name = NimUserInfoCache.getInstance().getUserDisplayName(sessionId);
        titleTextView.setText(name);
        setTitle(name);
    }

    @Override
    protected void onResume() {
        super.onResume();
        msgService().setChattingAccount(sessionId, SessionTypeEnum.P2P);
    }

    @Override
    protected void onPause() {
        super.onPause();
        msgService().setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.P2P);
    }

    @Override
    protected void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, false);
        NIMClient.getService(MsgServiceObserve.class).observeRevokeMessage(revokeMessageObserver, false);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (customization != null) {
            customization.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    private void sendText() {
        String text = messageEditText.getText().toString();
        if (text.trim().isEmpty()) {
            return;
        }
        messageEditText.setText("");
        sendMessage(MessageBuilder.createTextMessage(sessionId, SessionTypeEnum.P2P, text));
    }

    /** Sends if the customization allows it; otherwise a local tip takes the message's place. */
    private void sendMessage(IMMessage message) {
        if (customization == null || customization.isAllowSendMessage(message)) {
            msgService().sendMessage(message, false).setCallback(new ToastOnFailure<>("发送失败"));
            appendMessage(message);
        } else {
            IMMessage tip = MessageBuilder.createTipMessage(sessionId, SessionTypeEnum.P2P);
            tip.setContent("该消息无法发送");
            msgService().saveMessageToLocal(tip, false);
            appendMessage(tip);
        }
    }

    /**
     * This stub's long-press menu offers at most 转发 and 撤回. UIKit's menu also carries other items,
     * such as copy and delete.
     */
    private boolean showMessageMenu(IMMessage message) {
        List<String> labels = new ArrayList<>();
        List<Runnable> actions = new ArrayList<>();
        MsgForwardFilter forwardFilter = NimUIKit.getMsgForwardFilter();
        if (forwardFilter == null || !forwardFilter.shouldIgnore(message)) {
            labels.add("转发");
            actions.add(() -> pickForwardTarget(message));
        }
        MsgRevokeFilter revokeFilter = NimUIKit.getMsgRevokeFilter();
        if (message.getDirect() == MsgDirectionEnum.Out && (revokeFilter == null || !revokeFilter.shouldIgnore(message))) {
            labels.add("撤回");
            actions.add(() -> revokeMessage(message));
        }
        if (labels.isEmpty()) {
            return false;
        }
        new AlertDialog.Builder(this)
                .setItems(labels.toArray(new String[0]), (dialog, which) -> actions.get(which).run())
                .show();
        return true;
    }

    private void pickForwardTarget(IMMessage message) {
        List<RecentContact> contacts = msgService().queryRecentContactsBlock();
        if (contacts.isEmpty()) {
            Toast.makeText(this, "没有可转发的会话", Toast.LENGTH_SHORT).show();
            return;
        }
        String[] names = new String[contacts.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = NimUserInfoCache.getInstance().getUserDisplayName(contacts.get(i).getContactId());
        }
        new AlertDialog.Builder(this)
                .setTitle("转发给")
                .setItems(names, (dialog, which) -> forwardMessage(message, contacts.get(which).getContactId()))
                .show();
    }

    private void forwardMessage(IMMessage message, String target) {
        IMMessage copy = MessageBuilder.createForwardMessage(message, target, SessionTypeEnum.P2P);
        msgService().sendMessage(copy, false).setCallback(new ToastOnFailure<>("转发失败"));
        if (target.equals(sessionId)) {
            appendMessage(copy);
        }
    }

    private void revokeMessage(IMMessage message) {
        msgService().revokeMessage(message).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                removeMessage(message);
                IMMessage tip = MessageBuilder.createTipMessage(sessionId, SessionTypeEnum.P2P);
                tip.setContent("你撤回了一条消息");
                msgService().saveMessageToLocal(tip, false);
                appendMessage(tip);
            }

            @Override
            public void onFailed(int code) {
                Toast.makeText(P2PMessageActivity.this,
                        code == 508 ? "发送时间超过2分钟的消息，不能被撤回" : "撤回失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onException(Throwable exception) {
                Toast.makeText(P2PMessageActivity.this, "撤回失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void appendMessage(IMMessage message) {
        adapter.getData().add(message);
        adapter.notifyItemInserted(adapter.getData().size() - 1);
        scrollToBottom();
    }

    private void removeMessage(IMMessage message) {
        int index = indexOf(message);
        if (index >= 0) {
            adapter.getData().remove(index);
            adapter.notifyItemRemoved(index);
        }
    }

    private int indexOf(IMMessage message) {
        List<IMMessage> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getUuid().equals(message.getUuid())) {
                return i;
            }
        }
        return -1;
    }

    private void scrollToBottom() {
        if (adapter.getItemCount() > 0) {
            messageListView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    private static MsgService msgService() {
        return NIMClient.getService(MsgService.class);
    }

    /** Toasts when a send fails. */
    private class ToastOnFailure<T> implements RequestCallback<T> {
        private final String text;

        ToastOnFailure(String text) {
            this.text = text;
        }

        @Override
        public void onSuccess(T param) {
        }

        @Override
        public void onFailed(int code) {
            Toast.makeText(P2PMessageActivity.this, text, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onException(Throwable exception) {
            Toast.makeText(P2PMessageActivity.this, text, Toast.LENGTH_SHORT).show();
        }
    }
}
