/* Part of the stand-in for NetEase IM SDK 5.x (com.netease.nimlib, not served), in-process; package com.netease.nimlib.standin is the stand-in's own, not the SDK's. */
package com.netease.nimlib.standin;

import android.text.TextUtils;

import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * NetEase's IM server, played in-process, and the hook through which a run or a test plays the
 * other side (customers, the app's back end, the operator).
 * <ul>
 * <li>Accounts: any non-empty account logs in with any non-empty token, unless
 * {@link #registerAccount} gave it one token; then another token fails with 302. An empty account
 * fails with 404, an empty token with 302.</li>
 * <li>Profiles: every account has one; names, avatars, signatures and extensions come from
 * users.json beside this class (a classpath resource) and from {@link #putUser}.</li>
 * <li>Deliveries go to the logged-in app and reach its observers on the main thread (at once when
 * called there).</li>
 * </ul>
 * Server state lasts for the process; {@link #reset} clears it. The client side starts afresh at
 * each NIMClient.init.
 */
public final class NimServer {

    private static final Map<String, String> tokens = new HashMap<>();
    private static final Map<String, NimUserInfo> users = new HashMap<>();
    private static final List<IMMessage> sent = new ArrayList<>();
    private static final Map<String, Integer> antiSpamWords = new LinkedHashMap<>();
    private static boolean usersFileRead;

    private NimServer() {
    }

    // ---- accounts ----

    /** The account logs in with this token only. */
    public static synchronized void registerAccount(String account, String token) {
        tokens.put(account, token);
    }

    /** 200, 302 (wrong token) or 404 (no account). */
    static synchronized int checkLogin(String account, String token) {
        if (TextUtils.isEmpty(account)) {
            return 404;
        }
        if (TextUtils.isEmpty(token)) {
            return 302;
        }
        String registered = tokens.get(account);
        return registered == null || registered.equals(token) ? 200 : 302;
    }

    // ---- profiles ----

    /** Defines or replaces a profile; extension is a JSON string (may be null). */
    public static void putUser(String account, String name, String avatar, String signature, String extension) {
        NimUserInfo user = new StandInUserInfo(account, name, avatar, signature, extension);
        synchronized (NimServer.class) {
            readUsersFile();
            users.put(account, user);
        }
        StandInClient.get().onUserUpdated(user);
    }

    /** The account's profile; an account nobody defined has an empty one. */
    static synchronized NimUserInfo findUser(String account) {
        if (TextUtils.isEmpty(account)) {
            return null;
        }
        readUsersFile();
        NimUserInfo user = users.get(account);
        return user != null ? user : new StandInUserInfo(account, null, null, null, null);
    }

    /**
     * users.json: [{"account": "..", "name": "..", "avatar": "..", "signature": "..",
     * "extension": {..} or "json text"}, ..]; every key but account may be left out.
     */
    private static void readUsersFile() {
        if (usersFileRead) {
            return;
        }
        usersFileRead = true;
        try (InputStream in = NimServer.class.getResourceAsStream("users.json")) {
            if (in == null) {
                return;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            JSONArray array = new JSONArray(out.toString("UTF-8"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject user = array.getJSONObject(i);
                String account = user.getString("account");
                Object extension = user.isNull("extension") ? null : user.get("extension");
                users.put(account, new StandInUserInfo(account, text(user, "name"), text(user, "avatar"),
                        text(user, "signature"), extension == null ? null : extension.toString()));
            }
        } catch (Exception e) {
            throw new IllegalStateException("users.json of the NIM stand-in cannot be read", e);
        }
    }

    private static String text(JSONObject object, String key) throws Exception {
        return object.isNull(key) ? null : object.getString(key);
    }

    // ---- what the other side sends to the logged-in app ----

    /** A customer's text message to the logged-in account. */
    public static IMMessage receiveText(String fromAccount, String text) {
        return receive(fromAccount, MsgTypeEnum.text, text, null);
    }

    /** A customer's custom message; attachJson is read by the app's registered MsgAttachmentParser. */
    public static IMMessage receiveCustom(String fromAccount, String attachJson) {
        MsgAttachment attachment = StandInClient.get().parseAttachment(attachJson);
        if (attachment == null) {
            throw new IllegalArgumentException("the app's parser gives no attachment for " + attachJson);
        }
        return receive(fromAccount, MsgTypeEnum.custom, null, attachment);
    }

    private static IMMessage receive(String fromAccount, MsgTypeEnum type, String content, MsgAttachment attachment) {
        requireLogined();
        IMMessage message = new StandInMessage(fromAccount, SessionTypeEnum.P2P, fromAccount, MsgDirectionEnum.In,
                type, content, attachment, System.currentTimeMillis());
        StandInClient.get().deliverMessage(message);
        return message;
    }

    /** The sender of a message received earlier revokes it. */
    public static void revoke(IMMessage message) {
        requireLogined();
        StandInClient.get().deliverRevoke(message);
    }

    /** A custom (system) notification, e.g. {"code":17,"extras":{..}}. */
    public static void deliverCustomNotification(String content) {
        requireLogined();
        CustomNotification notification = new CustomNotification();
        notification.setContent(content);
        StandInClient.get().deliverCustomNotification(notification);
    }

    /** A broadcast message, e.g. {"code":19}. */
    public static void deliverBroadcast(String content) {
        requireLogined();
        StandInClient.get().deliverBroadcast(new BroadcastMessage(content));
    }

    /** Changes the app's online status (e.g. KICKOUT, FORBIDDEN, PWD_ERROR, NET_BROKEN) and tells its observers. */
    public static void setOnlineStatus(StatusCode code) {
        StandInClient.get().changeStatus(code);
    }

    public static StatusCode getOnlineStatus() {
        return StandInClient.get().getStatus();
    }

    /** The account the app logged in with, or null. */
    public static String getLoggedInAccount() {
        return StandInClient.get().isLogined() ? StandInClient.get().getAccount() : null;
    }

    private static void requireLogined() {
        if (!StandInClient.get().isLogined()) {
            throw new IllegalStateException("the app is not logged in to IM");
        }
    }

    // ---- what the app sent ----

    static synchronized void recordSent(IMMessage message) {
        sent.add(message);
    }

    static synchronized void recordRevoked(IMMessage message) {
        for (Iterator<IMMessage> it = sent.iterator(); it.hasNext(); ) {
            if (it.next().getUuid().equals(message.getUuid())) {
                it.remove();
            }
        }
    }

    /** Messages the app sent to the account and did not revoke, oldest first. */
    public static synchronized List<IMMessage> getSentMessages(String toAccount) {
        List<IMMessage> result = new ArrayList<>();
        for (IMMessage message : sent) {
            if (message.getSessionId().equals(toAccount)) {
                result.add(message);
            }
        }
        return result;
    }

    // ---- anti-spam words ----

    /** A local anti-spam word with its operator: 1 replace, 2 forbid sending, 3 send with a mark. */
    public static synchronized void putAntiSpamWord(String word, int operator) {
        antiSpamWords.put(word, operator);
    }

    /** The first word found decides the operator; with operator 1 every replace-word found is replaced. */
    static synchronized LocalAntiSpamResult checkAntiSpam(String content, String replacement) {
        if (content == null) {
            return new LocalAntiSpamResult(0, null);
        }
        int operator = 0;
        String replaced = content;
        for (Map.Entry<String, Integer> word : antiSpamWords.entrySet()) {
            if (content.contains(word.getKey())) {
                if (operator == 0) {
                    operator = word.getValue();
                }
                if (word.getValue() == 1) {
                    replaced = replaced.replace(word.getKey(), replacement);
                }
            }
        }
        return new LocalAntiSpamResult(operator, operator == 1 ? replaced : content);
    }

    /** Forgets accounts, profiles (users.json is read again), sent messages and anti-spam words. */
    public static synchronized void reset() {
        tokens.clear();
        users.clear();
        usersFileRead = false;
        sent.clear();
        antiSpamWords.clear();
    }
}
