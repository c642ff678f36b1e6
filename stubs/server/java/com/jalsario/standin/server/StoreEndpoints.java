/* Stand-in for the app's own HTTP server (not part of the app; test support only): the nearby store (NearbyStoreService). */
package com.jalsario.standin.server;

import com.jalsario.standin.server.ServerState.Bill;
import com.jalsario.standin.server.ServerState.Store;
import com.jalsario.standin.server.ServerState.StoreImage;
import com.jalsario.standin.server.ServerState.User;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** NearbyStoreService: all under businessAllianceServer/nearbyShop/. */
final class StoreEndpoints {
    private static final String P = "businessAllianceServer/nearbyShop/";
    private static final int ENVIRONMENT = 1;

    private StoreEndpoints() {
    }

    static void register(StandInServer server, ServerState state) {
        server.post(P + "initShop", r -> initShop(state, r));
        server.post(P + "todayPerformance", r -> todayPerformance(state, r));
        server.post(P + "getShopInfo", r -> getShopInfo(state, r));
        server.post(P + "saveShopBusinessHourById", r -> saveBusinessHours(state, r));
        server.post(P + "saveShopInfo", r -> saveShopInfo(state, r));
        server.post(P + "saveShopCommonInfo", r -> saveCommonInfo(state, r));
        server.post(P + "isOpenShop", r -> isOpenShop(state, r));
        server.post(P + "saveShopBusinessStatus", r -> saveBusinessStatus(state, r));
        server.post(P + "saveShopImages", r -> saveImages(state, r));
        server.get(P + "getShopImages", r -> getImages(state, r));
        server.get(P + "getShopReceiptQrCode", r -> receiptQrCode(state, r));
    }

    /** Creates the user's store (closed, not yet audited) and answers it as NearbyStore. */
    private static Object initShop(ServerState state, Request r) {
        long userId = r.longValue("userId");
        String name = r.string("name").trim();
        int mainType = r.intValue("mainType");
        int provinceId = r.intValue("provinceId");
        int cityId = r.intValue("cityId");
        int countyId = r.intValue("countryId");
        double lat = r.doubleValue("lat");
        double lon = r.doubleValue("lon");
        synchronized (state) {
            state.user(userId);
            if (state.storeOfUser(userId) != null) {
                throw Refusal.conflict("该账号已开通门店");
            }
            state.category(mainType);
            state.checkRegions(provinceId, cityId, countyId);
            Store s = new Store();
            s.nearbyShopId = state.newId();
            s.userId = userId;
            s.name = name;
            s.mainType = mainType;
            s.provinceId = provinceId;
            s.cityId = cityId;
            s.countryId = countyId;
            s.lat = lat;
            s.lon = lon;
            s.address = r.opt("address");
            s.addressDetail = r.opt("addressDetail");
            state.stores.add(s);
            return state.storeJson(s);
        }
    }

    /** Today's paid bills of the store: money (fen), orders, distinct payers, money per payer. */
    private static Object todayPerformance(ServerState state, Request r) {
        long storeId = r.longValue("nearbyShopId");
        synchronized (state) {
            Store s = state.store(storeId);
            long today = ServerState.startOfToday();
            long money = 0;
            long orders = 0;
            Set<String> payers = new HashSet<>();
            for (Bill b : state.paidBills(storeId)) {
                if (b.tradeTime >= today) {
                    money += b.money;
                    orders++;
                    payers.add(b.payUserId != null ? "u" + b.payUserId : "o" + b.orderNo);
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("avgPrice", payers.isEmpty() ? 0f : (float) money / payers.size());
            m.put("nearbyShopName", s.name);
            m.put("payClienNum", (long) payers.size());
            m.put("payMoney", money);
            m.put("payOrderNum", orders);
            return m;
        }
    }

    private static Object getShopInfo(ServerState state, Request r) {
        long userId = r.longValue("userId");
        synchronized (state) {
            state.user(userId);
            Store s = state.storeOfUser(userId);
            if (s == null) {
                throw Refusal.notFound("该账号未开通门店");
            }
            return state.storeJson(s);
        }
    }

    /** NearbyStoreDetail of the user's store; id 0 when the user has none. */
    private static Object isOpenShop(ServerState state, Request r) {
        long userId = r.longValue("userId");
        synchronized (state) {
            User u = state.user(userId);
            Store s = state.storeOfUser(userId);
            if (s != null) {
                return state.detailJson(s);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", 0L);
            m.put("userId", u.userId);
            return m;
        }
    }

    /** Saves days, hours and the latest closing time; answers the display text. */
    private static Object saveBusinessHours(ServerState state, Request r) {
        long storeId = r.longValue("nearbyShopId");
        int hasAllDay = r.oneOf("hasAllDay", 0, 1);
        List<String> days = r.stringArray("weekIntervals");
        if (days == null || days.isEmpty()) {
            throw Refusal.badRequest("请选择营业日");
        }
        for (String d : days) {
            if (!d.matches("[1-7]")) {
                throw Refusal.badRequest("营业日须为 1 到 7: " + d);
            }
        }
        List<String> hours = r.stringArray("hourIntervals");
        if (hours == null || hasAllDay == 1) {
            hours = new ArrayList<>();
        }
        if (hasAllDay == 0 && hours.isEmpty()) {
            throw Refusal.badRequest("请添加营业时段");
        }
        if (hours.size() > 5) {
            throw Refusal.badRequest("最多只能添加5个时段");
        }
        for (String h : hours) {
            if (!h.matches("([01]\\d|2[0-4]):[0-5]\\d-([01]\\d|2[0-4]):[0-5]\\d")) {
                throw Refusal.badRequest("营业时段格式应为 HH:mm-HH:mm: " + h);
            }
        }
        String maxHour = r.opt("maxHour");
        if (maxHour != null && !maxHour.matches("([01]\\d|2[0-4]):[0-5]\\d")) {
            throw Refusal.badRequest("maxHour 格式应为 HH:mm: " + maxHour);
        }
        synchronized (state) {
            Store s = state.store(storeId);
            s.weekIntervals = new ArrayList<>(days);
            s.hourIntervals = new ArrayList<>(hours);
            s.maxHour = maxHour;
            s.hasAllDay = hasAllDay;
            s.businessHour = BusinessHoursText.of(s.weekIntervals, s.hourIntervals, s.hasAllDay);
            return s.businessHour;
        }
    }

    /**
     * Saves the profile. Without environment photos it answers notEnvironmentImage = 1 and the store
     * is not submitted; with them the store goes to audit (hasAuth 1).
     */
    private static Object saveShopInfo(ServerState state, Request r) {
        long storeId = r.longValue("id");
        long userId = r.longValue("userId");
        String name = r.string("name").trim();
        int mainType = r.intValue("mainType");
        int provinceId = r.intValue("provinceId");
        int cityId = r.intValue("cityId");
        int countyId = r.intValue("countryId");
        double lat = r.doubleValue("lat");
        double lon = r.doubleValue("lon");
        List<String> licenseImages = r.stringArray("licenseImages");
        synchronized (state) {
            Store s = state.ownStore(userId, storeId);
            state.category(mainType);
            state.checkRegions(provinceId, cityId, countyId);
            String logo = r.opt("logoImage") == null ? null : state.storedKey(r.opt("logoImage"));
            List<String> licenseKeys = state.storedKeys(licenseImages);
            s.name = name;
            s.logoImage = logo;
            s.phone = r.opt("phone");
            s.intro = r.opt("intro");
            s.mainType = mainType;
            s.provinceId = provinceId;
            s.cityId = cityId;
            s.countryId = countyId;
            s.address = r.opt("address");
            s.addressDetail = r.opt("addressDetail");
            s.businessLicense = r.opt("businessLicense");
            s.licenseImages = licenseKeys;
            s.lat = lat;
            s.lon = lon;
            boolean noEnvironment = images(s, ENVIRONMENT).isEmpty();
            if (!noEnvironment) {
                s.hasAuth = 1;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("nearbyShopId", s.nearbyShopId);
            m.put("notEnvironmentImage", noEnvironment ? 1 : 0);
            return m;
        }
    }

    /** Average spend, discounts, platform share, status and promotion titles; answers the store. */
    private static Object saveCommonInfo(ServerState state, Request r) {
        long storeId = r.longValue("nearbyShopId");
        long userId = r.longValue("userId");
        long avg = r.longValue("avgConsumptionMoney");
        int hasOpenDiscounts = r.oneOf("hasOpenDiscounts", 0, 1);
        long discount = r.longValue("discount");
        long proportion = r.longValue("platformProportion");
        int status = r.oneOf("status", 0, 1);
        List<String> titles = r.stringArray("activityTitles");
        if (avg < 0) {
            throw Refusal.badRequest("人均消费不能为负: " + avg);
        }
        if (discount < 0 || discount > 99) {
            throw Refusal.badRequest("折扣须在 0 到 99 之间（×10）: " + discount);
        }
        if (proportion < 0 || proportion > 99) {
            throw Refusal.badRequest("平台让利比例须在 0 到 99 之间: " + proportion);
        }
        synchronized (state) {
            Store s = state.ownStore(userId, storeId);
            s.avgConsumptionMoney = avg;
            s.hasOpenDiscounts = hasOpenDiscounts;
            s.discount = discount;
            s.platformProportion = proportion;
            s.status = status;
            if (r.opt("businessHour") != null) {
                s.businessHour = r.opt("businessHour");
            }
            if (titles != null) {
                s.activityTitles = StandInServer.GSON.toJson(titles);
            }
            return state.storeJson(s);
        }
    }

    private static Object saveBusinessStatus(ServerState state, Request r) {
        long storeId = r.longValue("nearbyShopId");
        int status = r.oneOf("status", 0, 1);
        synchronized (state) {
            Store s = state.store(storeId);
            s.status = status;
            return state.storeJson(s);
        }
    }

    /** Replaces the store's photos of one type with the given keys (kept photos keep their ids). */
    private static Object saveImages(ServerState state, Request r) {
        long storeId = r.longValue("nearbyShopId");
        int type = r.oneOf("type", 1, 2);
        List<String> given = r.stringArray("imageKeys");
        if (given == null) {
            throw Refusal.badRequest("缺少参数 imageKeys");
        }
        synchronized (state) {
            Store s = state.store(storeId);
            List<String> keys = state.storedKeys(given);
            List<StoreImage> old = images(s, type);
            List<StoreImage> updated = new ArrayList<>();
            for (String key : keys) {
                StoreImage kept = null;
                for (StoreImage image : old) {
                    if (image.key.equals(key)) {
                        kept = image;
                        break;
                    }
                }
                if (kept != null) {
                    old.remove(kept);
                } else {
                    kept = new StoreImage();
                    kept.imageId = state.newId();
                    kept.type = type;
                    kept.key = key;
                }
                updated.add(kept);
            }
            s.images.removeIf(image -> image.type == type);
            s.images.addAll(updated);
            return imagesJson(state, updated);
        }
    }

    private static Object getImages(ServerState state, Request r) {
        long[] page = r.page();
        long storeId = r.longValue("nearbyShopId");
        int type = r.oneOf("type", 1, 2);
        synchronized (state) {
            Store s = state.store(storeId);
            return imagesJson(state, ServerState.page(images(s, type), page));
        }
    }

    /** The QR content: the store's payment address. */
    private static Object receiptQrCode(ServerState state, Request r) {
        long storeId = r.longValue("nearbyShopId");
        synchronized (state) {
            Store s = state.store(storeId);
            return state.baseUrl + "/pay?nearbyShopId=" + s.nearbyShopId;
        }
    }

    private static List<StoreImage> images(Store s, int type) {
        List<StoreImage> list = new ArrayList<>();
        for (StoreImage image : s.images) {
            if (image.type == type) {
                list.add(image);
            }
        }
        return list;
    }

    private static List<Map<String, Object>> imagesJson(ServerState state, List<StoreImage> images) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (StoreImage image : images) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("imageId", image.imageId);
            m.put("originalImageUrl", state.fileUrl(image.key));
            m.put("thumbImageUrl", state.fileUrl(image.key));
            list.add(m);
        }
        return list;
    }
}
