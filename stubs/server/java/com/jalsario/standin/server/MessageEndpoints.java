/* Stand-in for the app's own HTTP server (not part of the app; test support only): push message lists (UserService message calls). */
package com.jalsario.standin.server;

import com.jalsario.standin.server.ServerState.Bill;
import com.jalsario.standin.server.ServerState.CoinRecord;
import com.jalsario.standin.server.ServerState.Message;
import com.jalsario.standin.server.ServerState.Store;
import com.jalsario.standin.server.ServerState.User;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * RepPushMessage lists. Store messages are type 1 (audit); funds messages are type 2 (payment, built
 * from its bill), 3 and 4 (conversion succeeded / failed, built from the coin record).
 */
final class MessageEndpoints {
    private static final String P = "businessAllianceServer/message/";

    private MessageEndpoints() {
    }

    static void register(StandInServer server, ServerState state) {
        server.get(P + "getShopMessageLast", r -> last(state, r));
        server.get(P + "getProceedsMessage", r -> list(state, r, false));
        server.get(P + "getNearbyShopMessage", r -> list(state, r, true));
    }

    /** The newest funds message and the newest store message, as text and date. */
    private static Object last(ServerState state, Request r) {
        long userId = r.longValue("userId");
        synchronized (state) {
            state.user(userId);
            Map<String, Object> m = new LinkedHashMap<>();
            List<Message> funds = messages(state, userId, false);
            List<Message> store = messages(state, userId, true);
            if (!funds.isEmpty()) {
                m.put("proceeds", text(state, funds.get(0)));
                m.put("proceedsDate", date(state, funds.get(0)));
            }
            if (!store.isEmpty()) {
                m.put("shopMessage", text(state, store.get(0)));
                m.put("shopMessageDate", date(state, store.get(0)));
            }
            return m;
        }
    }

    private static Object list(ServerState state, Request r, boolean storeMessages) {
        long userId = r.longValue("userId");
        long[] page = r.page();
        synchronized (state) {
            state.user(userId);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Message m : ServerState.page(messages(state, userId, storeMessages), page)) {
                list.add(json(state, m));
            }
            return list;
        }
    }

    private static List<Message> messages(ServerState state, long userId, boolean storeMessages) {
        List<Message> list = new ArrayList<>();
        for (Message m : state.messages) {
            if (m.userId == userId && (m.itemType == 1) == storeMessages) {
                list.add(m);
            }
        }
        list.sort(Comparator.comparingLong((Message m) -> date(state, m)).reversed());
        return list;
    }

    private static long date(ServerState state, Message m) {
        if (m.itemType == 2) {
            return bill(state, m).tradeTime;
        }
        if (m.itemType == 3 || m.itemType == 4) {
            return coinRecord(state, m).tradeTime;
        }
        return m.insertDate;
    }

    private static String title(ServerState state, Message m) {
        switch (m.itemType) {
            case 2:
                return bill(state, m).status == 1 ? "收款成功" : "收款失败";
            case 3:
                return "金币转换成功";
            case 4:
                return "金币转换失败";
            default:
                return m.title;
        }
    }

    /** One-line summary for the messages tab. */
    private static String text(ServerState state, Message m) {
        switch (m.itemType) {
            case 2:
                return title(state, m) + " ¥" + StandInServer.yuan(bill(state, m).money);
            case 3:
            case 4:
                return title(state, m) + " ¥" + StandInServer.yuan(Math.abs(coinRecord(state, m).money));
            default:
                return m.title + (m.memo == null ? "" : "：" + m.memo);
        }
    }

    private static Map<String, Object> json(ServerState state, Message m) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("itemType", m.itemType);
        json.put("title", title(state, m));
        json.put("insertDate", date(state, m));
        if (m.itemType == 1) {
            Map<String, Object> inform = new LinkedHashMap<>();
            inform.put("nearbyShopId", m.nearbyShopId);
            inform.put("status", m.checkStatus);
            inform.put("memo", m.memo);
            json.put("repNearbyShopCheckInform", inform);
        } else if (m.itemType == 2) {
            Bill b = bill(state, m);
            Store s = state.store(b.nearbyShopId);
            User payer = state.userOrNull(b.payUserId);
            Map<String, Object> proceeds = new LinkedHashMap<>();
            proceeds.put("money", b.money);
            proceeds.put("nearbyShopId", b.nearbyShopId);
            proceeds.put("nearbyShopName", s.name);
            proceeds.put("orderNo", b.orderNo);
            proceeds.put("payAccount", payer == null ? null : payer.telephone);
            proceeds.put("payUserId", payer == null ? null : String.valueOf(payer.userId));
            proceeds.put("proceedsDate", b.tradeTime);
            proceeds.put("status", b.status);
            json.put("repNearbyShopProceedsMessage", proceeds);
        } else {
            CoinRecord c = coinRecord(state, m);
            Map<String, Object> conversion = new LinkedHashMap<>();
            conversion.put("money", Math.abs(c.money));
            conversion.put("memo", m.memo);
            conversion.put("insertDate", c.createTime);
            conversion.put("updateDate", c.tradeTime);
            json.put("repGoldConver", conversion);
        }
        return json;
    }

    private static Bill bill(ServerState state, Message m) {
        Bill b = state.bill(m.orderNo);
        if (b == null) {
            throw new IllegalStateException("message points at unknown bill " + m.orderNo);
        }
        return b;
    }

    private static CoinRecord coinRecord(ServerState state, Message m) {
        CoinRecord c = state.coinRecord(m.orderNo);
        if (c == null) {
            throw new IllegalStateException("message points at unknown coin record " + m.orderNo);
        }
        return c;
    }
}
