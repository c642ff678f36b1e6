/* Stand-in for the app's own HTTP server (not part of the app; test support only): Qiniu's upload token, etag and form-upload body, as Qiniu documents them. */
package com.jalsario.standin.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Upload token = AccessKey:urlsafe_base64(hmac_sha1(SecretKey, encodedPolicy)):encodedPolicy, where
 * encodedPolicy = urlsafe_base64({"scope":bucket[:key],"deadline":unix seconds}). The SDK only
 * needs the policy to hold a scope and a deadline; this server checks the signature too.
 */
final class Qiniu {
    /**
     * The key pair and the bucket are fixed strings here, so every token this stub issues or
     * accepts is signed with the same secret and names the same bucket; real Qiniu keys belong to
     * an account, and real buckets are created by that account.
     */
    static final String ACCESS_KEY = "standin-access-key";
    static final String SECRET_KEY = "standin-secret-key";
    static final String BUCKET = "standin-bucket";
    static final long TOKEN_SECONDS = 3600;
    private static final int BLOCK = 4 * 1024 * 1024;

    private Qiniu() {
    }

    static String uploadToken(long nowMillis) {
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", BUCKET);
        policy.addProperty("deadline", nowMillis / 1000 + TOKEN_SECONDS);
        String encodedPolicy = base64(policy.toString().getBytes(StandardCharsets.UTF_8));
        return ACCESS_KEY + ":" + base64(hmacSha1(encodedPolicy)) + ":" + encodedPolicy;
    }

    /** The token's policy, or a Refusal with Qiniu's status code (401) as code. */
    static JsonObject verify(String token, long nowMillis) {
        String[] parts = token == null ? new String[0] : token.split(":");
        if (parts.length != 3 || !parts[0].equals(ACCESS_KEY)) {
            throw new Refusal("401", "bad token");
        }
        if (!MessageDigest.isEqual(parts[1].getBytes(StandardCharsets.UTF_8),
                base64(hmacSha1(parts[2])).getBytes(StandardCharsets.UTF_8))) {
            throw new Refusal("401", "bad token");
        }
        JsonObject policy;
        try {
            policy = StandInServer.GSON.fromJson(new String(Base64.getUrlDecoder().decode(parts[2]), StandardCharsets.UTF_8),
                    JsonObject.class);
        } catch (RuntimeException e) {
            throw new Refusal("401", "bad token");
        }
        if (policy == null || !policy.has("deadline") || policy.get("deadline").getAsLong() * 1000 < nowMillis) {
            throw new Refusal("401", "expired token");
        }
        return policy;
    }

    /** Qiniu's etag: 0x16 + sha1 for up to 4 MB; 0x96 + sha1 of the blocks' sha1s above; url-safe base64. */
    static String etag(byte[] data) {
        try {
            byte[] out;
            if (data.length <= BLOCK) {
                byte[] sha1 = MessageDigest.getInstance("SHA-1").digest(data);
                out = new byte[21];
                out[0] = 0x16;
                System.arraycopy(sha1, 0, out, 1, 20);
            } else {
                MessageDigest all = MessageDigest.getInstance("SHA-1");
                for (int off = 0; off < data.length; off += BLOCK) {
                    MessageDigest block = MessageDigest.getInstance("SHA-1");
                    block.update(data, off, Math.min(BLOCK, data.length - off));
                    all.update(block.digest());
                }
                byte[] sha1 = all.digest();
                out = new byte[21];
                out[0] = (byte) 0x96;
                System.arraycopy(sha1, 0, out, 1, 20);
            }
            return base64(out);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hmacSha1(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SECRET_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64(byte[] bytes) {
        return Base64.getUrlEncoder().encodeToString(bytes);
    }

    /** One part of a multipart/form-data body. */
    static final class Part {
        String name;
        String filename;
        String contentType;
        byte[] data;
    }

    /** Parses a multipart/form-data body into its parts by name. */
    static Map<String, Part> multipart(String contentType, byte[] body) {
        String boundary = null;
        for (String param : contentType.split(";")) {
            String p = param.trim();
            if (p.toLowerCase().startsWith("boundary=")) {
                boundary = p.substring("boundary=".length());
                if (boundary.startsWith("\"") && boundary.endsWith("\"") && boundary.length() > 1) {
                    boundary = boundary.substring(1, boundary.length() - 1);
                }
            }
        }
        if (boundary == null) {
            throw new Refusal("400", "multipart boundary missing");
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new LinkedHashMap<>();
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start = skipLineBreak(body, start);
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                throw new Refusal("400", "multipart body not terminated");
            }
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') {
                end -= 2;
            } else if (end >= 1 && body[end - 1] == '\n') {
                end -= 1;
            }
            Part part = part(body, start, end);
            if (part.name != null) {
                parts.putIfAbsent(part.name, part);
            }
            pos = next;
        }
        return parts;
    }

    private static Part part(byte[] body, int start, int end) {
        int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
        int dataStart;
        if (headerEnd >= 0 && headerEnd <= end) {
            dataStart = headerEnd + 4;
        } else {
            headerEnd = indexOf(body, "\n\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > end) {
                throw new Refusal("400", "multipart part without headers");
            }
            dataStart = headerEnd + 2;
        }
        Part part = new Part();
        String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
        for (String line : headers.split("\r?\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) {
                continue;
            }
            String name = line.substring(0, colon).trim().toLowerCase();
            String value = line.substring(colon + 1).trim();
            if (name.equals("content-disposition")) {
                part.name = attribute(value, "name");
                part.filename = attribute(value, "filename");
            } else if (name.equals("content-type")) {
                part.contentType = value;
            }
        }
        part.data = Arrays.copyOfRange(body, dataStart, Math.max(dataStart, end));
        return part;
    }

    private static String attribute(String header, String attribute) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            if (p.startsWith(attribute + "=")) {
                String v = p.substring(attribute.length() + 1);
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() > 1) {
                    v = v.substring(1, v.length() - 1);
                }
                return v;
            }
        }
        return null;
    }

    private static int skipLineBreak(byte[] body, int pos) {
        if (pos + 1 < body.length && body[pos] == '\r' && body[pos + 1] == '\n') {
            return pos + 2;
        }
        if (pos < body.length && body[pos] == '\n') {
            return pos + 1;
        }
        return pos;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
