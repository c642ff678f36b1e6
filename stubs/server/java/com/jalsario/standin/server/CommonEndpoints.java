/* Stand-in for the app's own HTTP server (not part of the app; test support only): regions, version check, login, categories, user list. */
package com.jalsario.standin.server;

import com.jalsario.standin.server.ServerState.Category;
import com.jalsario.standin.server.ServerState.Region;
import com.jalsario.standin.server.ServerState.User;
import com.jalsario.standin.server.ServerState.Version;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** CommonService and UserService.listUsers. */
final class CommonEndpoints {
    private static final String B = "businessAllianceServer/";

    private CommonEndpoints() {
    }

    static void register(StandInServer server, ServerState state) {
        server.get(B + "area/getAll", r -> regions(state));
        server.get(B + "version/checkAppVersion", r -> checkAppVersion(state, r));
        server.post(B + "user/login", r -> login(state, r));
        server.get(B + "getAllMainTypeInfo", r -> categories(state));
        server.get("users", r -> users(state, r));
    }

    private static Object regions(ServerState state) {
        synchronized (state) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Region region : state.regions) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", region.id);
                m.put("name", region.name);
                m.put("parentId", region.parentId);
                list.add(m);
            }
            return list;
        }
    }

    /** An update (code = latest version code, > 0) when the asked version is below the latest; else code 0. */
    private static Object checkAppVersion(ServerState state, Request r) {
        int appType = r.intValue("appType");
        int version = r.intValue("version");
        synchronized (state) {
            for (Version v : state.versions) {
                if (v.appType != appType) {
                    continue;
                }
                Map<String, Object> m = new LinkedHashMap<>();
                if (version < v.code) {
                    m.put("code", v.code);
                    m.put("memo", v.memo);
                    m.put("mustUpdate", version < v.minCode ? 1 : 0);
                    m.put("downloadUrl", v.downloadUrl);
                } else {
                    m.put("code", 0);
                    m.put("memo", "当前已是最新版本");
                    m.put("mustUpdate", 0);
                }
                return m;
            }
        }
        throw Refusal.notFound("未知的应用类型: " + appType);
    }

    /** password is the md5 hex of the password. */
    private static Object login(ServerState state, Request r) {
        String telephone = r.string("telephone").trim();
        String password = r.string("password").trim();
        synchronized (state) {
            for (User u : state.users) {
                if (u.telephone.equals(telephone)) {
                    if (!u.password.equalsIgnoreCase(password)) {
                        throw Refusal.forbidden("密码错误");
                    }
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("userId", String.valueOf(u.userId));
                    m.put("netEasyToken", u.netEasyToken);
                    return m;
                }
            }
        }
        throw Refusal.notFound("该手机号未注册: " + telephone);
    }

    private static Object categories(ServerState state) {
        synchronized (state) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Category c : state.categories) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", c.id);
                m.put("typeName", c.typeName);
                list.add(m);
            }
            return list;
        }
    }

    /** GitHub-style user list: a bare JSON array of {id, login, avatar_url} with id > since. */
    private static Object users(ServerState state, Request r) {
        long since = r.opt("since") == null ? 0 : r.longValue("since");
        int perPage = r.opt("per_page") == null ? 30 : r.intValue("per_page");
        if (perPage < 1 || perPage > 100) {
            throw Refusal.badRequest("per_page 须在 1 到 100 之间: " + perPage);
        }
        synchronized (state) {
            List<User> sorted = new ArrayList<>(state.users);
            sorted.sort(Comparator.comparingLong(u -> u.userId));
            List<Map<String, Object>> list = new ArrayList<>();
            for (User u : sorted) {
                if (u.userId > since && list.size() < perPage) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", u.userId);
                    m.put("login", u.login);
                    m.put("avatar_url", state.fileUrl(u.avatar));
                    list.add(m);
                }
            }
            return StandInServer.Raw.json(200, list);
        }
    }
}
