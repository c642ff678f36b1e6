/* Stand-in for the app's own HTTP server (not part of the app; test support only): one decoded request. */
package com.jalsario.standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A request as the endpoints see it: the normalised path, the query parameters, the form fields of
 * a url-encoded body, and the raw body (for the multipart upload).
 */
final class Request {
    private static final Gson GSON = new Gson();

    final String method;
    /** Path without leading/trailing slashes and with repeated slashes collapsed. */
    final String path;
    final Map<String, String> query;
    final Map<String, String> form;
    /** Query and form merged; form fields win. */
    final Map<String, String> params;
    final String contentType;
    final byte[] body;

    Request(String method, String path, Map<String, String> query, Map<String, String> form,
            Map<String, String> params, String contentType, byte[] body) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.form = form;
        this.params = params;
        this.contentType = contentType;
        this.body = body;
    }

    /** The parameter's value, or null when it is absent or empty. */
    String opt(String name) {
        String value = params.get(name);
        return value == null || value.isEmpty() ? null : value;
    }

    String string(String name) {
        String value = opt(name);
        if (value == null || value.trim().isEmpty()) {
            throw Refusal.badRequest("缺少参数 " + name);
        }
        return value;
    }

    long longValue(String name) {
        String value = string(name);
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw Refusal.badRequest("参数 " + name + " 不是整数: " + value);
        }
    }

    int intValue(String name) {
        long value = longValue(name);
        if (value < Integer.MIN_VALUE || value > Integer.MAX_VALUE) {
            throw Refusal.badRequest("参数 " + name + " 超出范围: " + value);
        }
        return (int) value;
    }

    /** An int parameter that must be one of the given values. */
    int oneOf(String name, int... allowed) {
        int value = intValue(name);
        for (int a : allowed) {
            if (a == value) {
                return value;
            }
        }
        throw Refusal.badRequest("参数 " + name + " 的值不正确: " + value);
    }

    double doubleValue(String name) {
        String value = string(name);
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw Refusal.badRequest("参数 " + name + " 不是数字: " + value);
        }
    }

    /** pageNo (from 0) and pageSize (from 1) as {offset, size}. */
    long[] page() {
        long pageNo = longValue("pageNo");
        long pageSize = longValue("pageSize");
        if (pageNo < 0 || pageSize < 1) {
            throw Refusal.badRequest("分页参数不正确: pageNo=" + pageNo + ", pageSize=" + pageSize);
        }
        long offset = pageNo > Long.MAX_VALUE / pageSize ? Long.MAX_VALUE : pageNo * pageSize;
        return new long[]{offset, pageSize};
    }

    /** A JSON array of strings, or null when the parameter is absent. */
    List<String> stringArray(String name) {
        JsonArray array = jsonArray(name);
        if (array == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        for (JsonElement e : array) {
            if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) {
                throw Refusal.badRequest("参数 " + name + " 只能包含字符串");
            }
            list.add(e.getAsString());
        }
        return list;
    }

    /** A JSON array of integers, or null when the parameter is absent. */
    List<Long> longArray(String name) {
        JsonArray array = jsonArray(name);
        if (array == null) {
            return null;
        }
        List<Long> list = new ArrayList<>();
        for (JsonElement e : array) {
            try {
                list.add(e.getAsLong());
            } catch (RuntimeException ex) {
                throw Refusal.badRequest("参数 " + name + " 只能包含整数: " + e);
            }
        }
        return list;
    }

    private JsonArray jsonArray(String name) {
        String value = opt(name);
        if (value == null) {
            return null;
        }
        try {
            JsonElement element = GSON.fromJson(value, JsonElement.class);
            if (element == null || element.isJsonNull()) {
                return null;
            }
            if (element.isJsonArray()) {
                return element.getAsJsonArray();
            }
        } catch (JsonSyntaxException ignored) {
        }
        throw Refusal.badRequest("参数 " + name + " 不是 JSON 数组: " + value);
    }
}
