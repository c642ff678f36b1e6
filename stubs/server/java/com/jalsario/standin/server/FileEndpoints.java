/* Stand-in for the app's own HTTP server (not part of the app; test support only): upload token, Qiniu form upload, download URLs and the stored files. */
package com.jalsario.standin.server;

import com.google.gson.JsonObject;
import com.jalsario.standin.server.ServerState.StoredFile;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.CRC32;

/**
 * Files, kept in memory by key:
 * <ul>
 *   <li>GET appserver/file/token → Response&lt;String&gt; upload token;</li>
 *   <li>POST / (multipart: token, key, file, optional crc32 and x:* fields) → Qiniu's {"hash","key"}
 *       or {"error"} with Qiniu's status (401 bad/expired token, 400 no file, 403 key outside the
 *       token's scope, 406 crc32 mismatch, 614 key taken by other content), always with X-Reqid;</li>
 *   <li>GET appserver/file/getDownloadUrl?key&amp;width&amp;height&amp;sign (sign over key/width/height
 *       with the fetcher's own secret) → {"code":"200",...,"data":"&lt;url&gt;"};</li>
 *   <li>GET file/&lt;key&gt; → the file.</li>
 * </ul>
 */
final class FileEndpoints {
    private static final SecureRandom RANDOM = new SecureRandom();

    private FileEndpoints() {
    }

    static void register(StandInServer server, ServerState state) {
        server.get("appserver/file/token", r -> Qiniu.uploadToken(System.currentTimeMillis()));
        server.route("POST", "", false, r -> upload(state, r));
        server.route("GET", "appserver/file/getDownloadUrl", false, r -> downloadUrl(state, r));
        server.route("GET", "file", false, r -> serve(state, r));
    }

    private static Object upload(ServerState state, Request r) {
        try {
            if (r.contentType == null || !r.contentType.toLowerCase().startsWith("multipart/form-data")) {
                throw new Refusal("400", "multipart/form-data required");
            }
            Map<String, Qiniu.Part> parts = Qiniu.multipart(r.contentType, r.body);
            Qiniu.Part tokenPart = parts.get("token");
            JsonObject policy = Qiniu.verify(tokenPart == null ? null : text(tokenPart), System.currentTimeMillis());
            Qiniu.Part file = parts.get("file");
            if (file == null || file.filename == null) {
                throw new Refusal("400", "file is not specified in multipart");
            }
            String hash = Qiniu.etag(file.data);
            Qiniu.Part keyPart = parts.get("key");
            String key = keyPart == null ? hash : text(keyPart);
            String scope = policy.has("scope") ? policy.get("scope").getAsString() : "";
            if (scope.contains(":") && !scope.equals(Qiniu.BUCKET + ":" + key)) {
                throw new Refusal("403", "key doesn't match with scope");
            }
            Qiniu.Part crcPart = parts.get("crc32");
            if (crcPart != null) {
                CRC32 crc = new CRC32();
                crc.update(file.data);
                if (!text(crcPart).trim().equals(String.valueOf(crc.getValue()))) {
                    throw new Refusal("406", "crc32 not match");
                }
            }
            synchronized (state) {
                StoredFile old = state.files.get(key);
                // Different content under a key that is already taken is refused with 614 even
                // when the token's scope names that exact key. Qiniu instead lets a bucket:key
                // scope overwrite that key, unless the policy sets insertOnly.
                if (old != null && !old.hash.equals(hash)) {
                    throw new Refusal("614", "file exists");
                }
                state.files.put(key, new StoredFile(file.data, file.contentType, hash));
            }
            // The answer here is always just hash and key, and the x:* fields are never read.
            // Qiniu instead builds the success body from the policy's returnBody when one is set,
            // and fills the x: variables into it.
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("hash", hash);
            body.put("key", key);
            return qiniuAnswer(200, body);
        } catch (Refusal refusal) {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("error", refusal.getMessage());
            return qiniuAnswer(Integer.parseInt(refusal.code), body);
        }
    }

    private static StandInServer.Raw qiniuAnswer(int status, Object body) {
        StandInServer.Raw raw = StandInServer.Raw.json(status, body);
        byte[] id = new byte[8];
        RANDOM.nextBytes(id);
        StringBuilder reqId = new StringBuilder();
        for (byte b : id) {
            reqId.append(String.format("%02x", b & 0xff));
        }
        raw.headers.put("X-Reqid", reqId.toString());
        return raw;
    }

    private static Object downloadUrl(ServerState state, Request r) {
        String key = r.string("key");
        Map<String, String> signed = new TreeMap<>();
        signed.put("key", key);
        signed.put("width", r.string("width"));
        signed.put("height", r.string("height"));
        String given = r.string("sign");
        if (!StandInServer.sign(signed, StandInServer.DOWNLOAD_SIGN_KEY).equalsIgnoreCase(given)) {
            throw new Refusal("401", "签名错误");
        }
        if (!state.files.containsKey(key)) {
            throw Refusal.notFound("文件不存在: " + key);
        }
        return state.fileUrl(key);
    }

    private static Object serve(ServerState state, Request r) {
        String key = r.path.startsWith("file/") ? r.path.substring("file/".length()) : "";
        StoredFile file = state.files.get(key);
        if (file == null) {
            return new StandInServer.Raw(404, "text/plain; charset=UTF-8", ("no such file: " + key).getBytes(StandardCharsets.UTF_8));
        }
        String type = file.mimeType;
        if (type == null || type.isEmpty() || type.equals("application/octet-stream")) {
            type = sniff(file.data);
        }
        return new StandInServer.Raw(200, type, file.data);
    }

    private static String sniff(byte[] d) {
        if (d.length > 8 && (d[0] & 0xff) == 0x89 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G') {
            return "image/png";
        }
        if (d.length > 3 && (d[0] & 0xff) == 0xff && (d[1] & 0xff) == 0xd8) {
            return "image/jpeg";
        }
        if (d.length > 6 && d[0] == 'G' && d[1] == 'I' && d[2] == 'F') {
            return "image/gif";
        }
        if (d.length > 12 && d[0] == 'R' && d[1] == 'I' && d[2] == 'F' && d[3] == 'F' && d[8] == 'W' && d[9] == 'E') {
            return "image/webp";
        }
        return "application/octet-stream";
    }

    private static String text(Qiniu.Part part) {
        return new String(part.data, StandardCharsets.UTF_8);
    }
}
