/* Stand-in for the app's own HTTP server (not part of the app; test support only): its data, loaded from seed.json. */
package com.jalsario.standin.server;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Everything the server knows. Loaded from the seed (seed.json beside this class), then changed by
 * the requests. Money is in fen, times are epoch milliseconds. Endpoints synchronise on this object.
 */
final class ServerState {
    static final String SEED = "seed.json";

    /** Public address of this server, e.g. http://127.0.0.1:8080 (used in image and page URLs). */
    final String baseUrl;

    final List<Region> regions;
    final List<Category> categories;
    final List<Version> versions;
    final List<User> users;
    final List<Store> stores;
    final List<Goods> goods;
    final List<Bill> bills;
    final List<CoinRecord> coinRecords;
    final List<Message> messages;
    final List<BankCard> bankCards;

    /** Stored files by key (seed files and uploads). */
    final Map<String, StoredFile> files = new ConcurrentHashMap<>();
    /** Open coin conversions by their one-time id. */
    final Map<String, Conversion> conversions = new HashMap<>();
    /** Open bank-card binding pages: id → userId. */
    final Map<String, Long> bankBindings = new HashMap<>();

    private long nextId;

    private ServerState(String baseUrl, Seed seed) {
        this.baseUrl = baseUrl;
        this.regions = list(seed.regions);
        this.categories = list(seed.categories);
        this.versions = list(seed.versions);
        this.users = list(seed.users);
        this.stores = list(seed.stores);
        this.goods = list(seed.goods);
        this.bills = list(seed.bills);
        this.coinRecords = list(seed.coinRecords);
        this.messages = list(seed.messages);
        this.bankCards = list(seed.bankCards);
    }

    static ServerState load(String baseUrl) throws IOException {
        Seed seed;
        try (InputStream in = resource(SEED); Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(reader, Seed.class);
        }
        ServerState state = new ServerState(baseUrl, seed);
        long now = System.currentTimeMillis();
        long max = 0;
        for (Bill b : state.bills) {
            b.tradeTime = b.at.resolve(now);
        }
        for (CoinRecord r : state.coinRecords) {
            r.tradeTime = r.at.resolve(now);
            r.createTime = r.createdAt == null ? r.tradeTime : r.createdAt.resolve(now);
        }
        for (Message m : state.messages) {
            m.insertDate = m.at == null ? 0 : m.at.resolve(now);
        }
        for (Store s : state.stores) {
            s.businessHour = BusinessHoursText.of(s.weekIntervals, s.hourIntervals, s.hasAllDay);
            for (StoreImage image : s.images) {
                max = Math.max(max, image.imageId);
            }
            max = Math.max(max, s.nearbyShopId);
        }
        for (Goods g : state.goods) {
            max = Math.max(max, Math.max(g.goodsId, g.goodsExampleId));
            for (PayScheme p : g.paySchemes) {
                max = Math.max(max, p.goodsPaySchemeId);
            }
        }
        for (User u : state.users) {
            max = Math.max(max, u.userId);
        }
        state.nextId = max + 1;
        if (seed.files != null) {
            for (SeedFile f : seed.files) {
                try (InputStream in = resource(f.resource)) {
                    byte[] data = in.readAllBytes();
                    state.files.put(f.key, new StoredFile(data, f.mimeType, Qiniu.etag(data)));
                }
            }
        }
        return state;
    }

    private static InputStream resource(String name) throws IOException {
        InputStream in = ServerState.class.getResourceAsStream(name);
        if (in == null) {
            throw new IOException("resource not found beside " + ServerState.class.getName() + ": " + name
                    + " (is stubs/server/resources on the class path?)");
        }
        return in;
    }

    private static <T> List<T> list(List<T> seeded) {
        return seeded == null ? new ArrayList<>() : new ArrayList<>(seeded);
    }

    synchronized long newId() {
        return nextId++;
    }

    // ------------------------------------------------------------------ lookups (refuse when unknown)

    User user(long userId) {
        for (User u : users) {
            if (u.userId == userId) {
                return u;
            }
        }
        throw Refusal.notFound("用户不存在: " + userId);
    }

    User userOrNull(Long userId) {
        if (userId == null) {
            return null;
        }
        for (User u : users) {
            if (u.userId == userId) {
                return u;
            }
        }
        return null;
    }

    Store store(long nearbyShopId) {
        for (Store s : stores) {
            if (s.nearbyShopId == nearbyShopId) {
                return s;
            }
        }
        throw Refusal.notFound("门店不存在: " + nearbyShopId);
    }

    Store storeOfUser(long userId) {
        for (Store s : stores) {
            if (s.userId == userId) {
                return s;
            }
        }
        return null;
    }

    /** The store, which must belong to the user. */
    Store ownStore(long userId, long nearbyShopId) {
        user(userId);
        Store store = store(nearbyShopId);
        if (store.userId != userId) {
            throw Refusal.forbidden("门店 " + nearbyShopId + " 不属于用户 " + userId);
        }
        return store;
    }

    Goods goods(Store store, long goodsId) {
        for (Goods g : goods) {
            if (g.goodsId == goodsId && g.nearbyShopId == store.nearbyShopId) {
                return g;
            }
        }
        throw Refusal.notFound("商品不存在: " + goodsId);
    }

    Category category(int id) {
        for (Category c : categories) {
            if (c.id == id) {
                return c;
            }
        }
        throw Refusal.badRequest("主营类目不存在: " + id);
    }

    Region region(int id) {
        for (Region r : regions) {
            if (r.id == id) {
                return r;
            }
        }
        return null;
    }

    /** Checks that county lies in city and city in province. */
    void checkRegions(int provinceId, int cityId, int countyId) {
        Region province = region(provinceId);
        Region city = region(cityId);
        Region county = region(countyId);
        if (province == null || province.parentId != 0) {
            throw Refusal.badRequest("省份不存在: " + provinceId);
        }
        if (city == null || city.parentId != provinceId) {
            throw Refusal.badRequest("城市 " + cityId + " 不属于省份 " + provinceId);
        }
        if (county == null || county.parentId != cityId) {
            throw Refusal.badRequest("区县 " + countyId + " 不属于城市 " + cityId);
        }
    }

    Bill bill(String orderNo) {
        for (Bill b : bills) {
            if (b.orderNo.equals(orderNo)) {
                return b;
            }
        }
        return null;
    }

    CoinRecord coinRecord(String orderNo) {
        for (CoinRecord r : coinRecords) {
            if (r.orderNo.equals(orderNo)) {
                return r;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ money

    /** Paid bills of the store. */
    List<Bill> paidBills(long nearbyShopId) {
        List<Bill> list = new ArrayList<>();
        for (Bill b : bills) {
            if (b.nearbyShopId == nearbyShopId && b.status == 1) {
                list.add(b);
            }
        }
        list.sort(Comparator.comparingLong((Bill b) -> b.tradeTime).reversed());
        return list;
    }

    /** Total income: every paid bill. */
    long income(long nearbyShopId) {
        long sum = 0;
        for (Bill b : paidBills(nearbyShopId)) {
            sum += b.money;
        }
        return sum;
    }

    /**
     * Settled balance: paid bills from before today (settled the next day) plus the signed coin
     * records (a conversion is negative, a refunded failed conversion positive).
     */
    long settled(long nearbyShopId) {
        long today = startOfToday();
        long sum = 0;
        for (Bill b : paidBills(nearbyShopId)) {
            if (b.tradeTime < today) {
                sum += b.money;
            }
        }
        for (CoinRecord r : coinRecords) {
            if (r.nearbyShopId == nearbyShopId) {
                sum += r.money;
            }
        }
        return sum;
    }

    Conversion openConversion(long nearbyShopId) {
        long now = System.currentTimeMillis();
        conversions.values().removeIf(c -> c.expiresAt <= now);
        for (Conversion c : conversions.values()) {
            if (c.nearbyShopId == nearbyShopId) {
                return c;
            }
        }
        return null;
    }

    static long startOfToday() {
        ZoneId zone = ZoneId.systemDefault();
        return LocalDate.now(zone).atStartOfDay(zone).toInstant().toEpochMilli();
    }

    // ------------------------------------------------------------------ files and URLs

    /** The download URL of a stored key; its last path segment is the key. */
    String fileUrl(String key) {
        if (key == null || key.isEmpty()) {
            return null;
        }
        return baseUrl + "/file/" + URLEncoder.encode(key, StandardCharsets.UTF_8).replace("+", "%20");
    }

    List<String> fileUrls(List<String> keys) {
        List<String> list = new ArrayList<>();
        if (keys != null) {
            for (String key : keys) {
                list.add(fileUrl(key));
            }
        }
        return list;
    }

    /** A key given as the key itself or as a URL whose last path segment is the key (as the app does). */
    static String keyOf(String keyOrUrl) {
        if (keyOrUrl == null || keyOrUrl.isEmpty() || !keyOrUrl.contains("://")) {
            return keyOrUrl;
        }
        String path;
        try {
            path = URI.create(keyOrUrl).getPath();
        } catch (IllegalArgumentException e) {
            throw Refusal.badRequest("图片地址不正确: " + keyOrUrl);
        }
        if (path == null) {
            return keyOrUrl;
        }
        String[] segments = path.split("/");
        for (int i = segments.length - 1; i >= 0; i--) {
            if (!segments[i].isEmpty()) {
                return segments[i];
            }
        }
        return keyOrUrl;
    }

    /** Keys (or URLs of keys) that must all name stored files. */
    List<String> storedKeys(List<String> keysOrUrls) {
        List<String> keys = new ArrayList<>();
        if (keysOrUrls != null) {
            for (String value : keysOrUrls) {
                keys.add(storedKey(value));
            }
        }
        return keys;
    }

    String storedKey(String keyOrUrl) {
        String key = keyOf(keyOrUrl);
        if (key == null || !files.containsKey(key)) {
            throw Refusal.badRequest("图片不存在（请先上传）: " + keyOrUrl);
        }
        return key;
    }

    // ------------------------------------------------------------------ JSON views shared by endpoints

    /** NearbyStoreDetail. */
    Map<String, Object> detailJson(Store s) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", s.nearbyShopId);
        m.put("userId", s.userId);
        m.put("logoImage", fileUrl(s.logoImage));
        m.put("name", s.name);
        m.put("phone", s.phone);
        m.put("intro", s.intro);
        m.put("mainType", s.mainType);
        m.put("provinceId", s.provinceId);
        m.put("cityId", s.cityId);
        m.put("countryId", s.countryId);
        m.put("address", s.address);
        m.put("addressDetail", s.addressDetail);
        m.put("businessLicense", s.businessLicense);
        m.put("licenseImages", fileUrls(s.licenseImages));
        m.put("lat", s.lat);
        m.put("lon", s.lon);
        return m;
    }

    /** NearbyStore, with its detail as repNearbyShopInfo. */
    Map<String, Object> storeJson(Store s) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("nearbyShopId", s.nearbyShopId);
        m.put("userId", s.userId);
        m.put("nearbyShopName", s.name);
        m.put("logoImage", fileUrl(s.logoImage));
        m.put("hasAuth", s.hasAuth);
        m.put("status", s.status);
        m.put("avgConsumptionMoney", s.avgConsumptionMoney);
        m.put("hasOpenDiscounts", s.hasOpenDiscounts);
        m.put("discount", s.discount);
        m.put("platformProportion", s.platformProportion);
        m.put("businessHour", s.businessHour);
        m.put("hasAllDay", s.hasAllDay);
        m.put("weekIntervals", s.weekIntervals);
        m.put("hourIntervals", s.hourIntervals);
        m.put("maxHour", s.maxHour);
        m.put("activityTitles", s.activityTitles);
        m.put("repNearbyShopInfo", detailJson(s));
        return m;
    }

    static <T> List<T> page(List<T> all, long[] page) {
        long offset = page[0];
        if (offset >= all.size()) {
            return new ArrayList<>();
        }
        long end = Math.min(all.size(), offset + page[1]);
        return new ArrayList<>(all.subList((int) offset, (int) end));
    }

    // ------------------------------------------------------------------ model (field names = seed.json keys)

    static final class Seed {
        List<Region> regions;
        List<Category> categories;
        List<Version> versions;
        List<User> users;
        List<Store> stores;
        List<Goods> goods;
        List<Bill> bills;
        List<CoinRecord> coinRecords;
        List<Message> messages;
        List<BankCard> bankCards;
        List<SeedFile> files;
    }

    /** A time in the seed, relative to the day the server starts: daysAgo days back, at "HH:mm". */
    static final class At {
        int daysAgo;
        String time;

        /**
         * Today's times never lie in the future: they are scaled into the part of today that has
         * passed, in their order, so that the lists read the same at any hour.
         */
        long resolve(long now) {
            if (daysAgo <= 0) {
                long start = startOfToday();
                return start + (now - start) * LocalTime.parse(time).toSecondOfDay() / 86400;
            }
            ZoneId zone = ZoneId.systemDefault();
            LocalDate day = LocalDate.now(zone).minusDays(daysAgo);
            return day.atTime(LocalTime.parse(time)).atZone(zone).toInstant().toEpochMilli();
        }
    }

    static final class Region {
        int id;
        String name;
        int parentId;
    }

    static final class Category {
        int id;
        String typeName;
    }

    static final class Version {
        int appType;
        /** Latest version code. */
        int code;
        /** Versions below this one must update. */
        int minCode;
        String memo;
        String downloadUrl;
    }

    static final class User {
        long userId;
        String telephone;
        /** md5 hex of the password. */
        String password;
        String nickName;
        String login;
        /** File key of the avatar. */
        String avatar;
        String netEasyToken;
    }

    static final class StoreImage {
        long imageId;
        /** 1 environment, 2 goods. */
        int type;
        String key;
    }

    static final class Store {
        long nearbyShopId;
        long userId;
        String name;
        String logoImage;
        String phone;
        String intro;
        int mainType;
        int provinceId;
        int cityId;
        int countryId;
        String address;
        String addressDetail;
        String businessLicense;
        List<String> licenseImages = new ArrayList<>();
        double lat;
        double lon;
        /** 0 none, 1 pending, 2 failed, 3 passed. */
        int hasAuth;
        /** 1 open, 0 closed. */
        int status;
        long avgConsumptionMoney;
        int hasOpenDiscounts;
        /** ×10: 95 = 9.5折. */
        long discount;
        /** Percent. */
        long platformProportion;
        String businessHour;
        int hasAllDay;
        List<String> weekIntervals = new ArrayList<>();
        List<String> hourIntervals = new ArrayList<>();
        String maxHour;
        /** JSON array of strings. */
        String activityTitles = "[]";
        List<StoreImage> images = new ArrayList<>();
    }

    static final class PayScheme {
        long goodsPaySchemeId;
        long price;
    }

    static final class Goods {
        long goodsId;
        long nearbyShopId;
        String name;
        String details;
        List<String> goodsImages = new ArrayList<>();
        List<String> detailsImages = new ArrayList<>();
        /** 0 waiting, 1 reviewing, 2 refused, 3 passed. */
        int checkStatus;
        int platformProportion;
        int platformProportionStatus;
        /** 1 on sale, 0 in the warehouse. */
        int status;
        long goodsExampleId;
        long inventory;
        long underlinePrice;
        List<PayScheme> paySchemes = new ArrayList<>();

        long price() {
            return paySchemes.isEmpty() ? 0 : paySchemes.get(0).price;
        }

        /** The list the goods shows in: 2 selling, 1 sold out, 0 warehouse. */
        int listStatus() {
            if (status == 0) {
                return 0;
            }
            return inventory > 0 ? 2 : 1;
        }
    }

    static final class Bill {
        String orderNo;
        long nearbyShopId;
        /** Null for a guest. */
        Long payUserId;
        long money;
        String typeName;
        String memo;
        /** 1 paid, 0 failed. */
        int status;
        At at;
        transient long tradeTime;
    }

    static final class CoinRecord {
        String orderNo;
        long nearbyShopId;
        /** 2 converted to coins (money negative), 3 conversion failed (refund, money positive). */
        int type;
        long money;
        At createdAt;
        At at;
        transient long createTime;
        transient long tradeTime;
    }

    static final class Message {
        long userId;
        /** 1 store audit, 2 payment, 3 conversion succeeded, 4 conversion failed. */
        int itemType;
        /** Type 1 only (types 2–4 are titled from what they point at). */
        String title;
        String memo;
        /** Type 1: audit status (2 failed, 3 passed). */
        int checkStatus;
        long nearbyShopId;
        /** Type 2: bill order number; types 3/4: coin record order number. */
        String orderNo;
        At at;
        transient long insertDate;
    }

    static final class BankCard {
        long userId;
        String name;
        String type;
        String cardNo;
    }

    static final class SeedFile {
        String key;
        String resource;
        String mimeType;
    }

    static final class StoredFile {
        final byte[] data;
        final String mimeType;
        final String hash;

        StoredFile(byte[] data, String mimeType, String hash) {
            this.data = data;
            this.mimeType = mimeType;
            this.hash = hash;
        }
    }

    static final class Conversion {
        String id;
        long userId;
        long nearbyShopId;
        long money;
        long createdAt;
        long expiresAt;
    }
}
