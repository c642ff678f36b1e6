/* Stand-in for the app's own HTTP server (not part of the app; test support only): goods (NearbyStoreCommodityService). */
package com.jalsario.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.jalsario.standin.server.ServerState.Goods;
import com.jalsario.standin.server.ServerState.PayScheme;
import com.jalsario.standin.server.ServerState.Store;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * NearbyStoreCommodityService: all POST under businessAllianceServer/goods/. List status: 2 selling
 * (on sale with stock), 1 sold out (on sale, no stock), 0 warehouse (off sale). Goods status: 1 on, 0 off.
 */
final class GoodsEndpoints {
    private static final String P = "businessAllianceServer/goods/";

    private GoodsEndpoints() {
    }

    static void register(StandInServer server, ServerState state) {
        server.post(P + "listByStatus", r -> listByStatus(state, r));
        server.post(P + "searchGoods", r -> search(state, r));
        server.post(P + "goodsPreview", r -> preview(state, r));
        server.post(P + "getGoodsById", r -> getById(state, r));
        server.post(P + "saveGoods", r -> save(state, r));
        server.post(P + "delGoodsById", r -> delete(state, r));
        server.post(P + "onlineGoods", r -> online(state, r));
        server.post(P + "batchDelGoodsById", r -> batchDelete(state, r));
        server.post(P + "batchOnlineGoods", r -> batchOnline(state, r));
    }

    private static Object listByStatus(ServerState state, Request r) {
        long[] page = r.page();
        long storeId = r.longValue("nearbyShopId");
        int status = r.oneOf("status", 0, 1, 2);
        synchronized (state) {
            Store s = state.store(storeId);
            return commoditiesJson(state, ServerState.page(inList(state, s, status), page));
        }
    }

    /** Goods of every state whose name contains the words (case-insensitive). */
    private static Object search(ServerState state, Request r) {
        long[] page = r.page();
        long storeId = r.longValue("nearbyShopId");
        String words = r.string("goodsName").trim().toLowerCase();
        synchronized (state) {
            Store s = state.store(storeId);
            List<Goods> found = new ArrayList<>();
            for (Goods g : newestFirst(state, s)) {
                if (g.name != null && g.name.toLowerCase().contains(words)) {
                    found.add(g);
                }
            }
            return commoditiesJson(state, ServerState.page(found, page));
        }
    }

    /** The goods as buyers see it, with the store's name, address and offers as tags. */
    private static Object preview(ServerState state, Request r) {
        long storeId = r.longValue("nearbyShopId");
        long goodsId = r.longValue("goodsId");
        synchronized (state) {
            Store s = state.store(storeId);
            Goods g = state.goods(s, goodsId);
            List<String> tags = new ArrayList<>();
            if (s.hasOpenDiscounts == 1 && s.discount > 0) {
                tags.add(s.discount / 10 + (s.discount % 10 == 0 ? "" : "." + s.discount % 10) + "折");
            }
            if (g.platformProportionStatus == 1 && g.platformProportion > 0) {
                tags.add("让利" + g.platformProportion + "%");
            }
            if (s.activityTitles != null) {
                String[] titles = StandInServer.GSON.fromJson(s.activityTitles, String[].class);
                if (titles != null) {
                    for (String t : titles) {
                        tags.add(t);
                    }
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", g.name);
            m.put("price", g.price());
            m.put("underlinePrice", g.underlinePrice);
            m.put("goodsImages", state.fileUrls(g.goodsImages));
            m.put("goodsImageNum", g.goodsImages.size());
            m.put("tags", tags);
            m.put("nearbyShopName", s.name);
            m.put("fullAddress", (s.address == null ? "" : s.address) + (s.addressDetail == null ? "" : s.addressDetail));
            m.put("details", g.details);
            m.put("detailsImages", state.fileUrls(g.detailsImages));
            m.put("status", g.status);
            return m;
        }
    }

    private static Object getById(ServerState state, Request r) {
        long storeId = r.longValue("nearbyShopId");
        long goodsId = r.longValue("goodsId");
        long exampleId = r.longValue("goodsExampleId");
        synchronized (state) {
            Goods g = state.goods(state.store(storeId), goodsId);
            if (g.goodsExampleId != exampleId) {
                throw Refusal.notFound("商品 " + goodsId + " 没有规格 " + exampleId);
            }
            return commodityJson(state, g);
        }
    }

    /** content = ReqCommodity JSON; operType 0 creates (answers the new goodsId), 1 edits. */
    private static Object save(ServerState state, Request r) {
        int operType = r.oneOf("operType", 0, 1);
        JsonObject req;
        try {
            JsonElement element = StandInServer.GSON.fromJson(r.string("content"), JsonElement.class);
            if (element == null || !element.isJsonObject()) {
                throw Refusal.badRequest("content 不是商品 JSON 对象");
            }
            req = element.getAsJsonObject();
        } catch (JsonSyntaxException e) {
            throw Refusal.badRequest("content 不是合法的 JSON: " + e.getMessage());
        }
        long storeId = longField(req, "nearbyShopId", 0);
        String name = stringField(req, "name");
        if (name == null || name.trim().isEmpty()) {
            throw Refusal.badRequest("请输入商品名称");
        }
        List<String> goodsImages = stringList(req, "goodsImages");
        if (goodsImages.isEmpty()) {
            throw Refusal.badRequest("商品图片最少要上传一张");
        }
        if (goodsImages.size() > 15 || stringList(req, "detailsImages").size() > 15) {
            throw Refusal.badRequest("图片最多15张");
        }
        JsonArray schemes = req.has("reqGoodsPaySchemes") && req.get("reqGoodsPaySchemes").isJsonArray()
                ? req.getAsJsonArray("reqGoodsPaySchemes") : new JsonArray();
        for (JsonElement e : schemes) {
            if (!e.isJsonObject()) {
                throw Refusal.badRequest("reqGoodsPaySchemes 只能包含对象: " + e);
            }
        }
        if (schemes.size() == 0 || longField(schemes.get(0).getAsJsonObject(), "price", 0) <= 0) {
            throw Refusal.badRequest("请输入商品价格");
        }
        JsonObject example = req.has("reqGoodsExample") && req.get("reqGoodsExample").isJsonObject()
                ? req.getAsJsonObject("reqGoodsExample") : new JsonObject();
        long underlinePrice = longField(example, "underlinePrice", 0);
        long inventory = longField(example, "inventory", 0);
        if (underlinePrice <= 0) {
            throw Refusal.badRequest("请输入划线价格");
        }
        if (inventory < 0) {
            throw Refusal.badRequest("请输入合法的库存数量");
        }
        int status = (int) longField(req, "status", 0);
        if (status != 0 && status != 1) {
            throw Refusal.badRequest("商品状态须为 0 或 1: " + status);
        }
        synchronized (state) {
            Store s = state.store(storeId);
            Goods g;
            if (operType == 0) {
                if (req.has("goodsId") && !req.get("goodsId").isJsonNull()) {
                    throw Refusal.badRequest("新增商品不能带 goodsId");
                }
                g = new Goods();
                g.goodsId = state.newId();
                g.goodsExampleId = state.newId();
                g.nearbyShopId = s.nearbyShopId;
            } else {
                if (!req.has("goodsId") || req.get("goodsId").isJsonNull()) {
                    throw Refusal.badRequest("编辑商品须带 goodsId");
                }
                g = state.goods(s, longField(req, "goodsId", 0));
            }
            List<String> goodsKeys = state.storedKeys(goodsImages);
            List<String> detailKeys = state.storedKeys(stringList(req, "detailsImages"));
            List<PayScheme> paySchemes = new ArrayList<>();
            for (JsonElement e : schemes) {
                JsonObject o = e.getAsJsonObject();
                long schemeId = longField(o, "goodsPaySchemeId", 0);
                PayScheme p = new PayScheme();
                p.goodsPaySchemeId = 0;
                for (PayScheme old : g.paySchemes) {
                    if (old.goodsPaySchemeId == schemeId) {
                        p.goodsPaySchemeId = schemeId;
                    }
                }
                if (p.goodsPaySchemeId == 0) {
                    p.goodsPaySchemeId = state.newId();
                }
                p.price = longField(o, "price", 0);
                paySchemes.add(p);
            }
            g.name = name.trim();
            g.details = stringField(req, "details");
            g.goodsImages = goodsKeys;
            g.detailsImages = detailKeys;
            g.platformProportion = (int) longField(req, "platformProportion", 0);
            g.platformProportionStatus = (int) longField(req, "platformProportionStatus", 0);
            g.status = status;
            g.checkStatus = 0;
            g.inventory = inventory;
            g.underlinePrice = underlinePrice;
            g.paySchemes = paySchemes;
            if (operType == 0) {
                state.goods.add(g);
            }
            return String.valueOf(g.goodsId);
        }
    }

    private static Object delete(ServerState state, Request r) {
        long storeId = r.longValue("nearbyShopId");
        long goodsId = r.longValue("goodsId");
        synchronized (state) {
            Goods g = state.goods(state.store(storeId), goodsId);
            state.goods.remove(g);
            return String.valueOf(goodsId);
        }
    }

    private static Object online(ServerState state, Request r) {
        long storeId = r.longValue("nearbyShopId");
        long goodsId = r.longValue("goodsId");
        int status = r.oneOf("status", 0, 1);
        synchronized (state) {
            Goods g = state.goods(state.store(storeId), goodsId);
            g.status = status;
            return String.valueOf(goodsId);
        }
    }

    /** Deletes the listed goods, or with isAll = 1 every goods of list status type; answers the count. */
    private static Object batchDelete(ServerState state, Request r) {
        long storeId = r.longValue("nearbyShopId");
        synchronized (state) {
            List<Goods> targets = targets(state, state.store(storeId), r);
            state.goods.removeAll(targets);
            return String.valueOf(targets.size());
        }
    }

    private static Object batchOnline(ServerState state, Request r) {
        long storeId = r.longValue("nearbyShopId");
        int status = r.oneOf("status", 0, 1);
        synchronized (state) {
            List<Goods> targets = targets(state, state.store(storeId), r);
            for (Goods g : targets) {
                g.status = status;
            }
            return String.valueOf(targets.size());
        }
    }

    private static List<Goods> targets(ServerState state, Store s, Request r) {
        int isAll = r.oneOf("isAll", 0, 1);
        int type = r.oneOf("type", 0, 1, 2);
        if (isAll == 1) {
            return inList(state, s, type);
        }
        List<Long> ids = r.longArray("goodsIds");
        if (ids == null || ids.isEmpty()) {
            throw Refusal.badRequest("请选择商品");
        }
        List<Goods> list = new ArrayList<>();
        for (Long id : ids) {
            Goods g = state.goods(s, id);
            if (!list.contains(g)) {
                list.add(g);
            }
        }
        return list;
    }

    private static List<Goods> newestFirst(ServerState state, Store s) {
        List<Goods> list = new ArrayList<>();
        for (Goods g : state.goods) {
            if (g.nearbyShopId == s.nearbyShopId) {
                list.add(g);
            }
        }
        list.sort(Comparator.comparingLong((Goods g) -> g.goodsId).reversed());
        return list;
    }

    private static List<Goods> inList(ServerState state, Store s, int listStatus) {
        List<Goods> list = new ArrayList<>();
        for (Goods g : newestFirst(state, s)) {
            if (g.listStatus() == listStatus) {
                list.add(g);
            }
        }
        return list;
    }

    private static List<Map<String, Object>> commoditiesJson(ServerState state, List<Goods> goods) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Goods g : goods) {
            list.add(commodityJson(state, g));
        }
        return list;
    }

    /** Commodity (images as download URLs: the edit screen re-uploads anything that is not a network URL). */
    private static Map<String, Object> commodityJson(ServerState state, Goods g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("goodsId", g.goodsId);
        m.put("name", g.name);
        m.put("details", g.details);
        m.put("goodsImages", state.fileUrls(g.goodsImages));
        m.put("detailsImages", state.fileUrls(g.detailsImages));
        m.put("checkStatus", g.checkStatus);
        m.put("platformProportion", g.platformProportion);
        m.put("platformProportionStatus", g.platformProportionStatus);
        m.put("status", g.status);
        Map<String, Object> example = new LinkedHashMap<>();
        example.put("goodsExampleId", g.goodsExampleId);
        example.put("inventory", g.inventory);
        example.put("underlinePrice", g.underlinePrice);
        m.put("repGoodsExample", example);
        List<Map<String, Object>> schemes = new ArrayList<>();
        for (PayScheme p : g.paySchemes) {
            Map<String, Object> scheme = new LinkedHashMap<>();
            scheme.put("goodsExampleId", g.goodsExampleId);
            scheme.put("goodsPaySchemeId", p.goodsPaySchemeId);
            scheme.put("price", p.price);
            schemes.add(scheme);
        }
        m.put("repGoodsPaySchemes", schemes);
        return m;
    }

    private static String stringField(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static long longField(JsonObject o, String name, long fallback) {
        JsonElement e = o.get(name);
        if (e == null || e.isJsonNull()) {
            return fallback;
        }
        try {
            return e.getAsLong();
        } catch (RuntimeException ex) {
            throw Refusal.badRequest("字段 " + name + " 不是整数: " + e);
        }
    }

    private static List<String> stringList(JsonObject o, String name) {
        List<String> list = new ArrayList<>();
        JsonElement e = o.get(name);
        if (e == null || e.isJsonNull()) {
            return list;
        }
        if (!e.isJsonArray()) {
            throw Refusal.badRequest("字段 " + name + " 不是数组");
        }
        for (JsonElement item : e.getAsJsonArray()) {
            list.add(item.getAsString());
        }
        return list;
    }
}
