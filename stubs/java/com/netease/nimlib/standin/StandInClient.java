/* Part of the stand-in for NetEase IM SDK 5.x (com.netease.nimlib, not served), in-process; package com.netease.nimlib.standin is the stand-in's own, not the SDK's. */
package com.netease.nimlib.standin;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The client side of the stand-in: connection status, observers, and the local store (messages
 * per session and recent contacts of the logged-in account, fetched profiles). Serves every SDK
 * service; {@link NimServer} plays the server. Observers and callbacks run on the main thread.
 */
public final class StandInClient implements AuthService, AuthServiceObserver, MsgService, MsgServiceObserve, UserService {

    /** Extra of the intent a message notification opens: an ArrayList of the IMMessages it tells of. */
    static final String EXTRA_NOTIFY_CONTENT = "com.netease.nim.EXTRA.NOTIFY_CONTENT";
    /** Failure code of calls made while not logged in (the request times out). */
    static final int CODE_TIMEOUT = 408;
    /** Failure code of revoking a message older than two minutes. */
    static final int CODE_REVOKE_TOO_LATE = 508;
    /** Failure code of revoking someone else's message. */
    static final int CODE_FORBIDDEN = 403;
    private static final long REVOKE_LIMIT_MS = 2 * 60 * 1000L;
    private static final String CHANNEL_ID = "nim_message";
    private static final String NOTIFICATION_TAG = "nim_message";

    private static final StandInClient INSTANCE = new StandInClient();

    private final List<Observer<StatusCode>> statusObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<RecentContact>>> recentObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<CustomNotification>> customNotificationObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<BroadcastMessage>> broadcastObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<RevokeMsgNotification>> revokeObservers = new CopyOnWriteArrayList<>();

    private final Map<String, List<IMMessage>> sessions = new HashMap<>();
    private final Map<String, StandInRecentContact> recents = new HashMap<>();
    private final Map<String, NimUserInfo> users = new HashMap<>();

    private Context context;
    private String storageDir;
    private StatusCode status = StatusCode.UNLOGIN;
    private String account;
    private String dataOwner;
    private boolean notificationOn;
    private StatusBarNotificationConfig notificationConfig;
    private String chattingAccount;
    private MsgAttachmentParser attachmentParser;
    private IMMessageFilter messageFilter;

    private StandInClient() {
    }

    public static StandInClient get() {
        return INSTANCE;
    }

    /** Runs at once on the main thread, else posts there. */
    static void runOnMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }

    /** Always later, as a network round trip would be. */
    private static void postToMain(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    private static <T> void notifyAll(List<Observer<T>> observers, T event) {
        for (Observer<T> observer : observers) {
            observer.onEvent(event);
        }
    }

    private static <T> void register(List<Observer<T>> observers, Observer<T> observer, boolean register) {
        if (register) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
    }

    // ---- NIMClient ----

    /** Starts afresh (the process starts once; a new Application under test starts it again). */
    public void init(Context context, LoginInfo info, SDKOptions options) {
        SDKOptions opts = options != null ? options : new SDKOptions();
        statusObservers.clear();
        receiveObservers.clear();
        recentObservers.clear();
        customNotificationObservers.clear();
        broadcastObservers.clear();
        revokeObservers.clear();
        synchronized (this) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            sessions.clear();
            recents.clear();
            users.clear();
            status = StatusCode.UNLOGIN;
            account = null;
            dataOwner = null;
            chattingAccount = null;
            attachmentParser = null;
            messageFilter = null;
            notificationConfig = opts.statusBarNotificationConfig;
            notificationOn = notificationConfig != null;
            File dir = TextUtils.isEmpty(opts.sdkStorageRootPath)
                    ? new File(this.context.getFilesDir(), "nim") : new File(opts.sdkStorageRootPath);
            dir.mkdirs();
            storageDir = dir.getAbsolutePath();
        }
        if (info != null) {
            autoLogin(info);
        }
    }

    /** Logs in with the stored account: a wrong token shows up later as PWD_ERROR. */
    private void autoLogin(LoginInfo info) {
        int code = NimServer.checkLogin(info.getAccount(), info.getToken());
        if (code == 200) {
            becomeLogined(info.getAccount());
        } else {
            synchronized (this) {
                account = info.getAccount();
                status = StatusCode.LOGINING;
            }
            postToMain(() -> changeStatus(StatusCode.PWD_ERROR));
        }
    }

    public synchronized void toggleNotification(boolean on) {
        notificationOn = on;
    }

    public synchronized void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        notificationConfig = config;
    }

    public synchronized String getSdkStorageDirPath() {
        return storageDir;
    }

    /** The account of the current login (kept after a kick-out until logout). */
    public synchronized String getAccount() {
        return account;
    }

    synchronized StatusCode getStatus() {
        return status;
    }

    synchronized boolean isLogined() {
        return status == StatusCode.LOGINED;
    }

    /** Sets the status and tells the observers. */
    void changeStatus(StatusCode code) {
        synchronized (this) {
            status = code;
        }
        runOnMain(() -> notifyAll(statusObservers, code));
    }

    private void becomeLogined(String loginAccount) {
        synchronized (this) {
            if (!loginAccount.equals(dataOwner)) {
                sessions.clear();
                recents.clear();
                dataOwner = loginAccount;
            }
            account = loginAccount;
        }
        changeStatus(StatusCode.LOGINED);
    }

    // ---- AuthService, AuthServiceObserver ----

    @Override
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        StandInFuture<LoginInfo> future = new StandInFuture<>();
        postToMain(() -> {
            changeStatus(StatusCode.LOGINING);
            // Credentials are checked in-process by NimServer.checkLogin in this stub, unlike the
            // SDK, which checks them with NetEase's server.
            int code = NimServer.checkLogin(info.getAccount(), info.getToken());
            if (code == 200) {
                becomeLogined(info.getAccount());
                future.succeed(info);
            } else {
                changeStatus(StatusCode.UNLOGIN);
                future.fail(code);
            }
        });
        return future;
    }

    @Override
    public void logout() {
        synchronized (this) {
            account = null;
            chattingAccount = null;
        }
        changeStatus(StatusCode.UNLOGIN);
    }

    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        register(statusObservers, observer, register);
    }

    // ---- MsgService ----

    @Override
    public synchronized void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        attachmentParser = parser;
    }

    @Override
    public synchronized void registerIMMessageFilter(IMMessageFilter filter) {
        messageFilter = filter;
    }

    /**
     * The word list here is whatever NimServer.putAntiSpamWord was given, unlike the SDK, which
     * checks against the lexicon set up for the app.
     */
    @Override
    public LocalAntiSpamResult checkLocalAntiSpam(String content, String replacement) {
        return NimServer.checkAntiSpam(content, replacement);
    }

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        StandInFuture<Void> future = new StandInFuture<>();
        boolean online;
        StandInRecentContact recent;
        synchronized (this) {
            online = status == StatusCode.LOGINED;
            if (!resend) {
                store(message);
            }
            recent = updateRecent(message, 0);
        }
        if (online) {
            NimServer.recordSent(message);
        }
        runOnMain(() -> notifyAll(recentObservers, Collections.<RecentContact>singletonList(recent)));
        postToMain(() -> {
            if (online) {
                future.succeed(null);
            } else {
                future.fail(CODE_TIMEOUT);
            }
        });
        return future;
    }

    @Override
    public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        StandInFuture<Void> future = new StandInFuture<>();
        StandInRecentContact recent;
        synchronized (this) {
            store(message);
            recent = updateRecent(message, 0);
        }
        runOnMain(() -> {
            if (notify) {
                notifyAll(receiveObservers, Collections.singletonList(message));
            }
            notifyAll(recentObservers, Collections.<RecentContact>singletonList(recent));
        });
        postToMain(() -> future.succeed(null));
        return future;
    }

    @Override
    public InvocationFuture<Void> revokeMessage(IMMessage message) {
        StandInFuture<Void> future = new StandInFuture<>();
        int code;
        StandInRecentContact recent = null;
        synchronized (this) {
            if (status != StatusCode.LOGINED) {
                code = CODE_TIMEOUT;
            } else if (message.getDirect() != MsgDirectionEnum.Out) {
                code = CODE_FORBIDDEN;
            } else if (System.currentTimeMillis() - message.getTime() > REVOKE_LIMIT_MS) {
                code = CODE_REVOKE_TOO_LATE;
            } else {
                recent = remove(message);
                code = 200;
            }
        }
        if (code == 200) {
            NimServer.recordRevoked(message);
            if (recent != null) {
                StandInRecentContact changed = recent;
                runOnMain(() -> notifyAll(recentObservers, Collections.<RecentContact>singletonList(changed)));
            }
        }
        postToMain(() -> {
            if (code == 200) {
                future.succeed(null);
            } else {
                future.fail(code);
            }
        });
        return future;
    }

    /**
     * The direction argument is ignored in this stub: it returns the last limit messages older
     * than the anchor, or the last limit of the whole session when the anchor's time is 0. The SDK
     * can also query messages newer than the anchor with QUERY_NEW.
     */
    @Override
    public synchronized List<IMMessage> queryMessageListExBlock(IMMessage anchor, QueryDirectionEnum direction,
                                                                int limit, boolean asc) {
        List<IMMessage> older = new ArrayList<>();
        List<IMMessage> all = sessions.get(anchor.getSessionId());
        if (all != null) {
            for (IMMessage message : all) {
                if (anchor.getTime() == 0 || message.getTime() < anchor.getTime()) {
                    older.add(message);
                }
            }
        }
        List<IMMessage> result = new ArrayList<>(older.subList(Math.max(0, older.size() - limit), older.size()));
        if (!asc) {
            Collections.reverse(result);
        }
        return result;
    }

    @Override
    public synchronized List<RecentContact> queryRecentContactsBlock() {
        List<RecentContact> result = new ArrayList<RecentContact>(recents.values());
        Collections.sort(result, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return result;
    }

    @Override
    public void clearUnreadCount(String contactId, SessionTypeEnum sessionType) {
        StandInRecentContact recent;
        synchronized (this) {
            // Recents are keyed by contact ID alone, so sessionType is ignored in this stub,
            // unlike the SDK, which keeps P2P and team sessions with the same ID apart.
            recent = recents.get(contactId);
            if (recent == null || recent.getUnreadCount() == 0) {
                return;
            }
            recent.setUnreadCount(0);
        }
        runOnMain(() -> notifyAll(recentObservers, Collections.<RecentContact>singletonList(recent)));
    }

    @Override
    public void setChattingAccount(String contactId, SessionTypeEnum sessionType) {
        synchronized (this) {
            chattingAccount = contactId;
        }
        if (contactId != null && !MSG_CHATTING_ACCOUNT_ALL.equals(contactId)) {
            clearUnreadCount(contactId, sessionType);
        }
    }

    private void store(IMMessage message) {
        List<IMMessage> list = sessions.get(message.getSessionId());
        if (list == null) {
            list = new ArrayList<>();
            sessions.put(message.getSessionId(), list);
        }
        list.add(message);
    }

    private StandInRecentContact updateRecent(IMMessage message, int unreadDelta) {
        StandInRecentContact recent = recents.get(message.getSessionId());
        if (recent == null) {
            recent = new StandInRecentContact(message.getSessionId(), message.getSessionType());
            recents.put(message.getSessionId(), recent);
        }
        recent.setLatest(message);
        recent.setUnreadCount(recent.getUnreadCount() + unreadDelta);
        return recent;
    }

    /** Drops the message from its session; the recent contact then shows the message before it. */
    private StandInRecentContact remove(IMMessage message) {
        List<IMMessage> list = sessions.get(message.getSessionId());
        if (list == null) {
            return null;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getUuid().equals(message.getUuid())) {
                list.remove(i);
                break;
            }
        }
        StandInRecentContact recent = recents.get(message.getSessionId());
        if (recent != null && !list.isEmpty()) {
            recent.setLatest(list.get(list.size() - 1));
        }
        return recent;
    }

    // ---- MsgServiceObserve ----

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        register(receiveObservers, observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        register(recentObservers, observer, register);
    }

    @Override
    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        register(customNotificationObservers, observer, register);
    }

    @Override
    public void observeBroadcastMessage(Observer<BroadcastMessage> observer, boolean register) {
        register(broadcastObservers, observer, register);
    }

    @Override
    public void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register) {
        register(revokeObservers, observer, register);
    }

    // ---- UserService ----

    @Override
    public synchronized NimUserInfo getUserInfo(String userAccount) {
        return users.get(userAccount);
    }

    @Override
    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        StandInFuture<List<NimUserInfo>> future = new StandInFuture<>();
        List<String> wanted = new ArrayList<>(accounts);
        postToMain(() -> {
            if (!isLogined()) {
                future.fail(CODE_TIMEOUT);
                return;
            }
            List<NimUserInfo> found = new ArrayList<>();
            for (String userAccount : wanted) {
                NimUserInfo user = NimServer.findUser(userAccount);
                if (user != null) {
                    found.add(user);
                    synchronized (this) {
                        users.put(userAccount, user);
                    }
                }
            }
            future.succeed(found);
        });
        return future;
    }

    /** A profile changed on the server: a locally kept copy is replaced. */
    synchronized void onUserUpdated(NimUserInfo user) {
        if (users.containsKey(user.getAccount())) {
            users.put(user.getAccount(), user);
        }
    }

    // ---- what the server sends ----

    synchronized MsgAttachment parseAttachment(String attachJson) {
        if (attachmentParser == null) {
            throw new IllegalStateException("no MsgAttachmentParser registered");
        }
        return attachmentParser.parse(attachJson);
    }

    /** A message from another account arrives: filtered, stored, counted unread, observed, notified. */
    void deliverMessage(IMMessage message) {
        runOnMain(() -> {
            IMMessageFilter filter;
            synchronized (this) {
                filter = messageFilter;
            }
            if (filter != null && filter.shouldIgnore(message)) {
                return;
            }
            StandInRecentContact recent;
            boolean notify;
            synchronized (this) {
                boolean onScreen = message.getSessionId().equals(chattingAccount)
                        || MSG_CHATTING_ACCOUNT_ALL.equals(chattingAccount);
                store(message);
                recent = updateRecent(message, onScreen ? 0 : 1);
                notify = notificationOn && !onScreen;
            }
            notifyAll(receiveObservers, Collections.singletonList(message));
            notifyAll(recentObservers, Collections.<RecentContact>singletonList(recent));
            if (notify) {
                showNotification(message);
            }
        });
    }

    /** The sender revoked a message: it leaves the store and the revoke observers hear of it. */
    void deliverRevoke(IMMessage message) {
        runOnMain(() -> {
            StandInRecentContact recent;
            synchronized (this) {
                recent = remove(message);
            }
            notifyAll(revokeObservers, new RevokeMsgNotification(message, message.getFromAccount()));
            if (recent != null) {
                notifyAll(recentObservers, Collections.<RecentContact>singletonList(recent));
            }
        });
    }

    void deliverCustomNotification(CustomNotification notification) {
        runOnMain(() -> notifyAll(customNotificationObservers, notification));
    }

    void deliverBroadcast(BroadcastMessage message) {
        runOnMain(() -> notifyAll(broadcastObservers, message));
    }

    /** Status-bar reminder of a received message, opening the configured entrance activity. */
    private void showNotification(IMMessage message) {
        Context ctx;
        StatusBarNotificationConfig config;
        int unread = 0;
        // The server sends the sender's name along with the message.
        NimUserInfo sender = NimServer.findUser(message.getFromAccount());
        String title = sender != null && !TextUtils.isEmpty(sender.getName()) ? sender.getName() : message.getFromAccount();
        synchronized (this) {
            ctx = context;
            config = notificationConfig;
            for (StandInRecentContact recent : recents.values()) {
                unread += recent.getUnreadCount();
            }
        }
        if (ctx == null || config == null) {
            return;
        }
        Intent intent;
        if (config.notificationEntrance != null) {
            intent = new Intent(ctx, config.notificationEntrance);
        } else {
            intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
            if (intent == null) {
                return;
            }
        }
        ArrayList<IMMessage> messages = new ArrayList<>();
        messages.add(message);
        intent.putExtra(EXTRA_NOTIFY_CONTENT, messages);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int id = config.notificationFolded ? 0 : message.getSessionId().hashCode();
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= 23) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(ctx, id, intent, flags);

        NotificationManager manager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(CHANNEL_ID) == null) {
            // From Android O the channel, made once, carries the sound.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "消息提醒", NotificationManager.IMPORTANCE_DEFAULT);
            if (!TextUtils.isEmpty(config.notificationSound)) {
                channel.setSound(Uri.parse(config.notificationSound), Notification.AUDIO_ATTRIBUTES_DEFAULT);
            }
            manager.createNotificationChannel(channel);
        }
        String text = message.getContent() != null ? message.getContent() : "[自定义消息]";
        NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx, CHANNEL_ID)
                .setSmallIcon(config.notificationSmallIconId != 0 ? config.notificationSmallIconId : ctx.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(text)
                .setTicker(text)
                .setWhen(message.getTime())
                .setColor(config.notificationColor)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        if (!TextUtils.isEmpty(config.notificationSound)) {
            builder.setSound(Uri.parse(config.notificationSound));
        }
        if (config.ledARGB != -1 && config.ledOnMs != -1 && config.ledOffMs != -1) {
            builder.setLights(config.ledARGB, config.ledOnMs, config.ledOffMs);
        }
        if (config.showBadge) {
            builder.setNumber(unread);
        }
        manager.notify(NOTIFICATION_TAG, id, builder.build());
    }
}
