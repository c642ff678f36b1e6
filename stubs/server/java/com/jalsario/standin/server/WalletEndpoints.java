/* Stand-in for the app's own HTTP server (not part of the app; test support only): wallet, bills, coins, bank cards (WalletService, payCallbackAuthPwd) and their H5 pages. */
package com.jalsario.standin.server;

import com.jalsario.standin.server.ServerState.BankCard;
import com.jalsario.standin.server.ServerState.Bill;
import com.jalsario.standin.server.ServerState.CoinRecord;
import com.jalsario.standin.server.ServerState.Conversion;
import com.jalsario.standin.server.ServerState.Message;
import com.jalsario.standin.server.ServerState.Store;
import com.jalsario.standin.server.ServerState.User;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Wallet: total income = all paid bills; settled = paid bills from before today plus the signed coin
 * records. A conversion: convertGold opens it (checked against the settled amount) and answers the
 * address of this server's conversion page; the page calls the app's JS bridge, which posts
 * payCallbackAuthPwd(type=1, ext=userId, signEx="success"|"cancel", token=conversion id).
 */
final class WalletEndpoints {
    private static final String B = "businessAllianceServer/";
    /** An open conversion blocks new ones (hasWithDraw = 1) until done, cancelled or this old. */
    private static final long CONVERSION_TTL = 15 * 60 * 1000L;
    private static final SecureRandom RANDOM = new SecureRandom();

    private WalletEndpoints() {
    }

    static void register(StandInServer server, ServerState state) {
        server.get(B + "bill/getGoldBillRecord", r -> coinHistory(state, r));
        server.post(B + "wallet/bankBind", r -> bankBind(state, r));
        server.post(B + "wallet/bankBindList", r -> bankCards(state, r));
        server.get(B + "wallet/getWallet", r -> wallet(state, r));
        server.post(B + "wallet/convertGold", r -> convertGold(state, r));
        server.get(B + "bill/getBillList", r -> billList(state, r));
        server.get(B + "bill/getBillDetail", r -> billDetail(state, r));
        server.get(B + "wallet/getWalletSettle", r -> settle(state, r));
        server.post("appserver/yeePay/payCallbackAuthPwd", r -> payCallback(state, r));
        server.route("GET", "h5/convertGold", false, r -> conversionPage(state, r));
        server.route("GET", "h5/bankBind", false, r -> bankBindPage(state, r, null));
        server.route("POST", "h5/bankBind", false, r -> bankBindSubmit(state, r));
    }

    private static Object wallet(ServerState state, Request r) {
        long userId = r.longValue("userId");
        long storeId = r.longValue("nearbyShopId");
        synchronized (state) {
            Store s = state.ownStore(userId, storeId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("amount", state.income(s.nearbyShopId));
            m.put("nearbyShopId", s.nearbyShopId);
            m.put("settle", state.settled(s.nearbyShopId));
            return m;
        }
    }

    private static Object settle(ServerState state, Request r) {
        long userId = r.longValue("userId");
        long storeId = r.longValue("nearbyShopId");
        synchronized (state) {
            Store s = state.ownStore(userId, storeId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("settle", state.settled(s.nearbyShopId));
            m.put("hasWithDraw", state.openConversion(s.nearbyShopId) != null ? 1 : 0);
            return m;
        }
    }

    /** Paid bills, newest first: {headImage, payAccount, tradeTime, money, orderNo}. */
    private static Object billList(ServerState state, Request r) {
        long[] page = r.page();
        long userId = r.longValue("userId");
        long storeId = r.longValue("nearbyShopId");
        synchronized (state) {
            Store s = state.ownStore(userId, storeId);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Bill b : ServerState.page(state.paidBills(s.nearbyShopId), page)) {
                User payer = state.userOrNull(b.payUserId);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("headImage", payer == null ? null : state.fileUrl(payer.avatar));
                m.put("payAccount", payer == null ? null : payer.telephone);
                m.put("tradeTime", b.tradeTime);
                m.put("money", b.money);
                m.put("orderNo", b.orderNo);
                list.add(m);
            }
            return list;
        }
    }

    private static Object billDetail(ServerState state, Request r) {
        String orderNo = r.string("orderNo");
        synchronized (state) {
            Bill b = state.bill(orderNo);
            if (b == null) {
                throw Refusal.notFound("订单不存在: " + orderNo);
            }
            User payer = state.userOrNull(b.payUserId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("nickName", payer == null ? null : payer.nickName);
            m.put("headImage", payer == null ? null : state.fileUrl(payer.avatar));
            m.put("money", b.money);
            m.put("typeName", b.typeName);
            m.put("tradeDate", b.tradeTime);
            m.put("orderNo", b.orderNo);
            m.put("memo", b.memo);
            return m;
        }
    }

    /** Paid bills (type 1, +money) and coin records (type 2 converted, −; type 3 failed, refund +), newest first. */
    private static Object coinHistory(ServerState state, Request r) {
        long[] page = r.page();
        long userId = r.longValue("userId");
        long storeId = r.longValue("nearbyShopId");
        synchronized (state) {
            Store s = state.ownStore(userId, storeId);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Bill b : state.paidBills(s.nearbyShopId)) {
                User payer = state.userOrNull(b.payUserId);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("type", 1);
                m.put("payAccount", payer == null ? null : payer.telephone);
                m.put("tradeTime", b.tradeTime);
                m.put("money", b.money);
                m.put("orderNo", b.orderNo);
                rows.add(m);
            }
            for (CoinRecord c : state.coinRecords) {
                if (c.nearbyShopId == s.nearbyShopId) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("type", c.type);
                    m.put("tradeTime", c.tradeTime);
                    m.put("money", c.money);
                    m.put("orderNo", c.orderNo);
                    rows.add(m);
                }
            }
            rows.sort(Comparator.comparingLong((Map<String, Object> m) -> (Long) m.get("tradeTime")).reversed());
            return ServerState.page(rows, page);
        }
    }

    private static Object bankCards(ServerState state, Request r) {
        long userId = r.longValue("userId");
        synchronized (state) {
            state.user(userId);
            List<Map<String, Object>> list = new ArrayList<>();
            for (BankCard c : state.bankCards) {
                if (c.userId == userId) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("name", c.name);
                    m.put("type", c.type);
                    m.put("cardNo", c.cardNo);
                    list.add(m);
                }
            }
            return list;
        }
    }

    /** Answers the address of this server's card-binding page for the user. */
    private static Object bankBind(ServerState state, Request r) {
        long userId = r.longValue("userId");
        synchronized (state) {
            state.user(userId);
            String id = randomId();
            state.bankBindings.put(id, userId);
            return state.baseUrl + "/h5/bankBind?id=" + id;
        }
    }

    /** Opens a conversion of money (fen) from the settled amount; answers the conversion page's address. */
    private static Object convertGold(ServerState state, Request r) {
        long userId = r.longValue("userId");
        long storeId = r.longValue("nearbyShopId");
        long money = r.longValue("money");
        if (money <= 0) {
            throw Refusal.badRequest("转换金额须大于0");
        }
        synchronized (state) {
            Store s = state.ownStore(userId, storeId);
            if (state.openConversion(s.nearbyShopId) != null) {
                throw Refusal.conflict("您当前还有转换未完成~");
            }
            long settled = state.settled(s.nearbyShopId);
            if (money > settled) {
                throw Refusal.conflict("转换金额超过可结算余额（可结算 " + StandInServer.yuan(settled) + " 元）");
            }
            Conversion c = new Conversion();
            c.id = randomId();
            c.userId = userId;
            c.nearbyShopId = s.nearbyShopId;
            c.money = money;
            c.createdAt = System.currentTimeMillis();
            c.expiresAt = c.createdAt + CONVERSION_TTL;
            state.conversions.put(c.id, c);
            return state.baseUrl + "/h5/convertGold?id=" + c.id;
        }
    }

    /**
     * Completes (signEx "success") or cancels (signEx "cancel") the open conversion named by token.
     * Completing moves the money from the settled amount to a type-2 coin record and adds a
     * "conversion succeeded" message; answers the record's order number ("cancelled" on cancel).
     */
    private static Object payCallback(ServerState state, Request r) {
        int type = r.intValue("type");
        String ext = r.string("ext");
        String signEx = r.string("signEx");
        String token = r.string("token");
        if (type != 1) {
            throw Refusal.badRequest("不支持的回调类型: " + type);
        }
        synchronized (state) {
            Conversion c = state.conversions.get(token);
            if (c == null || c.expiresAt <= System.currentTimeMillis()) {
                state.conversions.remove(token);
                throw Refusal.notFound("转换单不存在或已失效");
            }
            if (!ext.equals(String.valueOf(c.userId))) {
                throw Refusal.forbidden("转换单不属于用户 " + ext);
            }
            if ("cancel".equals(signEx)) {
                state.conversions.remove(token);
                return "cancelled";
            }
            if (!"success".equals(signEx)) {
                throw Refusal.badRequest("未知的支付结果: " + signEx);
            }
            long settled = state.settled(c.nearbyShopId);
            if (c.money > settled) {
                state.conversions.remove(token);
                throw Refusal.conflict("转换金额超过可结算余额（可结算 " + StandInServer.yuan(settled) + " 元）");
            }
            state.conversions.remove(token);
            long now = System.currentTimeMillis();
            CoinRecord record = new CoinRecord();
            record.orderNo = "G" + now + state.newId();
            record.nearbyShopId = c.nearbyShopId;
            record.type = 2;
            record.money = -c.money;
            record.createTime = c.createdAt;
            record.tradeTime = now;
            state.coinRecords.add(record);
            Message message = new Message();
            message.userId = c.userId;
            message.itemType = 3;
            message.memo = "转换成功，金币已到账";
            message.nearbyShopId = c.nearbyShopId;
            message.orderNo = record.orderNo;
            message.insertDate = now;
            state.messages.add(message);
            return record.orderNo;
        }
    }

    // ------------------------------------------------------------------ H5 pages

    /** The conversion page: confirm or cancel through the app's JS bridge ("native"). */
    private static Object conversionPage(ServerState state, Request r) {
        String id = r.opt("id");
        synchronized (state) {
            Conversion c = id == null ? null : state.conversions.get(id);
            if (c == null || c.expiresAt <= System.currentTimeMillis()) {
                return StandInServer.Raw.html(page("金币转换", "<p id=\"msg\">转换已失效，请返回重新发起。</p>"
                        + "<button onclick=\"if(window.native)native.finishWeb()\">返回</button>"));
            }
            Store s = state.store(c.nearbyShopId);
            String body = "<p>门店：" + StandInServer.escapeHtml(s.name) + "</p>"
                    + "<p>转换金额：¥<span id=\"money\">" + StandInServer.yuan(c.money) + "</span></p>"
                    + "<p id=\"msg\"></p>"
                    + "<button id=\"confirm\" onclick=\"send('success')\">确认转换</button> "
                    + "<button id=\"cancel\" onclick=\"send('cancel')\">取消</button>"
                    + "<script>\n"
                    + "var action = null;\n"
                    + "function send(a) {\n"
                    + "  if (!window.native) { document.getElementById('msg').innerText = '请在APP中打开'; return; }\n"
                    + "  action = a;\n"
                    + "  native.appJsCallBack(1, '" + c.userId + "', a, '" + c.id + "');\n"
                    + "}\n"
                    + "function jsReceiveCallBack(result) {\n"
                    + "  if (result !== 'ok') { document.getElementById('msg').innerText = result; return; }\n"
                    + "  if (action === 'success') { native.goldConversionSuccess(" + c.money + "); }\n"
                    + "  else { native.finishWeb(); }\n"
                    + "}\n"
                    + "</script>";
            return StandInServer.Raw.html(page("金币转换", body));
        }
    }

    private static Object bankBindPage(ServerState state, Request r, String error) {
        String id = r.opt("id");
        synchronized (state) {
            if (id == null || !state.bankBindings.containsKey(id)) {
                return StandInServer.Raw.html(page("绑定银行卡", "<p>绑卡页面已失效，请返回重新发起。</p>"
                        + "<button onclick=\"if(window.native)native.finishWeb()\">返回</button>"));
            }
        }
        String body = (error == null ? "" : "<p id=\"msg\">" + StandInServer.escapeHtml(error) + "</p>")
                + "<form method=\"post\" action=\"/h5/bankBind\">"
                + "<input type=\"hidden\" name=\"id\" value=\"" + StandInServer.escapeHtml(id) + "\">"
                + "<p>开户银行 <input name=\"name\" value=\"" + StandInServer.escapeHtml(r.opt("name")) + "\"></p>"
                + "<p>卡类型 <select name=\"type\"><option>储蓄卡</option><option>信用卡</option></select></p>"
                + "<p>卡号 <input name=\"cardNo\" inputmode=\"numeric\" value=\"" + StandInServer.escapeHtml(r.opt("cardNo")) + "\"></p>"
                + "<button type=\"submit\">绑定</button></form>";
        return StandInServer.Raw.html(page("绑定银行卡", body));
    }

    private static Object bankBindSubmit(ServerState state, Request r) {
        String id = r.opt("id");
        String name = r.opt("name");
        String type = r.opt("type");
        String cardNo = r.opt("cardNo") == null ? null : r.opt("cardNo").replace(" ", "");
        synchronized (state) {
            Long userId = id == null ? null : state.bankBindings.get(id);
            if (userId == null) {
                return bankBindPage(state, r, null);
            }
            if (name == null || name.trim().isEmpty()) {
                return bankBindPage(state, r, "请填写开户银行");
            }
            if (type == null || !(type.equals("储蓄卡") || type.equals("信用卡"))) {
                return bankBindPage(state, r, "请选择卡类型");
            }
            if (cardNo == null || !cardNo.matches("\\d{12,19}")) {
                return bankBindPage(state, r, "卡号应为12到19位数字");
            }
            for (BankCard c : state.bankCards) {
                if (c.userId == userId && c.cardNo.equals(cardNo)) {
                    return bankBindPage(state, r, "该卡已绑定");
                }
            }
            BankCard card = new BankCard();
            card.userId = userId;
            card.name = name.trim();
            card.type = type;
            card.cardNo = cardNo;
            state.bankCards.add(card);
            state.bankBindings.remove(id);
            return StandInServer.Raw.html(page("绑定银行卡", "<p id=\"msg\">绑定成功：" + StandInServer.escapeHtml(card.name)
                    + "（尾号" + cardNo.substring(cardNo.length() - 4) + "）</p>"
                    + "<button onclick=\"if(window.native)native.finishWeb()\">完成</button>"));
        }
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"UTF-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + StandInServer.escapeHtml(title) + "</title></head><body>"
                + "<h3>" + StandInServer.escapeHtml(title) + "</h3>" + body + "</body></html>";
    }

    private static String randomId() {
        byte[] bytes = new byte[12];
        RANDOM.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
