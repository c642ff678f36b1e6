/*
 * Loads an image as an InputStream for Glide through OkHttp, first turning a storage key into a
 * download URL when the model's string is not an http or https URL. The key lookup is a blocking
 * GET to the app server, signed with an MD5 hash. The image request itself is enqueued, and this
 * object's Callback methods pass the outcome to the stored Glide callback. cleanup closes what
 * onResponse opened, and cancel aborts either call. The requested size comes from the mode of a
 * QNCacheGlideUrl model.
 */
package com.jess.arms.http.imageloader.glide;

import android.support.annotation.NonNull;
import android.util.Log;
import android.webkit.URLUtil;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.ContentLengthInputStream;
import com.bumptech.glide.util.Preconditions;
import com.jess.arms.utils.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LaixinOkHttpStreamFetcher implements DataFetcher<InputStream>, Callback {
    private final Call.Factory callFactory;
    private final GlideUrl serviceUrl;
    /**
     * Set by onResponse and closed by cleanup; they stay null when no response arrived.
     */
    private InputStream stream;
    private ResponseBody responseBody;
    /**
     * Stored just before the call is enqueued and cleared in cleanup.
     */
    private DataCallback<? super InputStream> callback;

    /**
     * volatile so that cancel, called from another thread, sees the call assigned last.
     */
    private volatile Call call;
    private volatile Call urlCall;
    /**
     * Appended as the final key= pair of the text that sign hashes.
     */
    String signSecret = "SIGN_SECRET_PLACEHOLDER";
    /**
     * Base of the key lookup URL; the jalsario.server system property overrides the built-in
     * default.
     */
    String serverUrl = System.getProperty("jalsario.server", "http://server.example:8080");


    public LaixinOkHttpStreamFetcher(Call.Factory client, GlideUrl url) {
        callFactory = client;
        this.serviceUrl = url;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull final DataCallback<? super InputStream> callback) {
        String loadUrl = serviceUrl.toStringUrl();
        if (!URLUtil.isNetworkUrl(loadUrl)) { // 非网络url时按key重新获取url
            // Blocks this thread until the server answers or the lookup fails.
            loadUrl = fetchDownloadUrl(serviceUrl.toStringUrl());
            LogUtils.debugInfo("根据key重新获取url loadUrl:" + loadUrl);
            // fetchDownloadUrl returns the key itself on failure, so this second check is what
            // turns a failed lookup into onLoadFailed.
            if (!URLUtil.isNetworkUrl(loadUrl)) {
                callback.onLoadFailed(new IOException("Failed to obtain url for key: " + loadUrl));
                return;
            }
        }

        Request.Builder requestBuilder = new Request.Builder().url(loadUrl);
        // Every header of the Glide model is copied, whether the URL was given directly or
        // resolved from a key.
        for (Map.Entry<String, String> headerEntry : serviceUrl.getHeaders().entrySet()) {
            requestBuilder.addHeader(headerEntry.getKey(), headerEntry.getValue());
        }
        Request request = requestBuilder.build();
        // Must be set before enqueue, because onResponse or onFailure may run on an OkHttp thread
        // as soon as the call starts.
        this.callback = callback;
        call = callFactory.newCall(request);
        call.enqueue(this);
    }

    /**
     * Mode 1 asks for 200 by 200 and mode 2 for 500 by 500. Any other mode, including a plain
     * GlideUrl's 0, asks for 0 by 0. The data string of the JSON reply is taken as the URL. An
     * IOException, a reply that is not JSON, or a reply without data is logged, and the key comes
     * back unchanged.
     */
    private String fetchDownloadUrl(String key) {
        int mode = serviceUrl instanceof QNCacheGlideUrl ? ((QNCacheGlideUrl) serviceUrl).getMode() : 0;
        int width, height;
        if (mode == 1) {
            width = height = 200;
        } else if (mode == 2) {
            width = 500;
            height = 500;
        } else {
            width = 0;
            height = 0;
        }
        String sign = sign(key, width, height);
        String urlString = serverUrl + "/appserver/file/getDownloadUrl?key=" + key + "&width=" + width + "&height=" + height + "&sign=" + sign;
        // Kept in a field so cancel can abort this blocking call; OkHttp then throws an
        // IOException from execute and the key is returned.
        urlCall = createCall(urlString);
        try {
            Response urlResponse = urlCall.execute();
            String data = urlResponse.body().string();
            LogUtils.debugInfo("根据key重新获取url    服务器返回数据:" + data);
            JSONObject object = new JSONObject(data);
            return object.getString("data");
        } catch (IOException e) {
            LogUtils.debugInfo("根据key重新获取url    访问错误:" + e.getMessage());
        } catch (JSONException e) {
            LogUtils.debugInfo("根据key重新获取url    JSON解析错误:" + e.getMessage());
        }
        return key;
    }

    /**
     * The TreeMap joins the parameters in key order, then the secret pair is added and the text is
     * hashed. For key abc and mode 1, the hashed text is height=200&key=abc&width=200&key=
     * followed by signSecret.
     */
    private String sign(String key, int width, int height) {
        StringBuffer signBuffer = new StringBuffer();
        TreeMap<String, String> params = new TreeMap<>();
        params.put("key", key);
        params.put("width", width + "");
        params.put("height", height + "");
        for (Map.Entry<String, String> param : params.entrySet()) {
            // A null key is left out rather than written as null; width and height are never null.
            if (param.getValue() == null)
                continue;
            signBuffer.append(param.getKey())
                    .append("=")
                    .append(param.getValue())
                    .append("&");
        }
        signBuffer.append("key=").append(signSecret);
        return md5(signBuffer.toString());
    }

    private Call createCall(String url) {
        Request request = new Request.Builder().url(url)
                .get()
                .build();
        // Uses the shared OkHttpManager client, not the callFactory passed to the constructor.
        return OkHttpManager.getClient().newCall(request);
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        if (Log.isLoggable("OkHttpFetcher", Log.DEBUG)) {
            Log.d("OkHttpFetcher", "OkHttp failed to obtain result", e);
        }
        callback.onLoadFailed(e);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        // Kept even for an error status so that cleanup can close it.
        responseBody = response.body();
        if (response.isSuccessful()) {
            // checkNotNull throws if the response has no body. The stream is wrapped with the
            // declared length, which the wrapper checks against the bytes read.
            long contentLength =  Preconditions.checkNotNull(responseBody).contentLength();
            stream = ContentLengthInputStream.obtain(responseBody.byteStream(), contentLength);
            callback.onDataReady(stream);
        } else {
            // Any non-2xx status, such as 404, fails with its status message and code.
            callback.onLoadFailed(new HttpException(response.message(), response.code()));
        }
    }

    @Override
    public void cleanup() {
        // The stream is closed before its body, and an IOException from it is ignored so the body
        // is still closed.
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException e) {
            // Ignored
        }
        if (responseBody != null) {
            responseBody.close();
        }
        callback = null;
        urlCall = null;
    }

    @Override
    public void cancel() {
        // The volatile field is read once, so the null check and the cancel act on the same call.
        Call local = call;
        if (local != null) {
            local.cancel();
        }
        // Also aborts a key lookup that loadData may be blocked on.
        if (urlCall != null) {
            urlCall.cancel();
        }
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    /**
     * Returns the input unchanged, instead of a hash, if UTF-8 encoding throws.
     */
    public static String md5(String string) {
        try {
            return md5(Collections.singletonList(string));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return string;
    }

    /**
     * Every non-null string goes into one digest in order, so the result is the MD5 of their
     * concatenation, as lowercase hex.
     */
    public static String md5(Collection<String> strings) throws IOException {
        MessageDigest messageDigest = newMd5Digest();
        for (String str : strings) {
            if (str != null) {
                messageDigest.update(str.getBytes("UTF-8"));
            }
        }
        return toHex(messageDigest.digest());
    }

    private static MessageDigest newMd5Digest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("MD5 provider not exist!");
        }
    }

    private static String toHex(byte bytes[]) {
        final StringBuilder stringBuilder = new StringBuilder(bytes.length * 2);
        for (byte element : bytes) {
            // The mask maps a negative byte into 0 to 255, and values under 16 get a leading zero
            // so each byte gives two digits: -1 becomes ff and 5 becomes 05.
            final int integer = element & 0xFF;
            if (integer < 0x10) {
                stringBuilder.append('0');
            }
            stringBuilder.append(Integer.toHexString(integer));
        }
        return stringBuilder.toString();
    }
}
