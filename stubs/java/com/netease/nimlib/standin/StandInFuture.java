/* Part of the stand-in for NetEase IM SDK 5.x (com.netease.nimlib, not served), in-process; package com.netease.nimlib.standin is the stand-in's own, not the SDK's. */
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;

/** Holds the outcome of a call until a callback is set, then hands it over on the main thread. */
class StandInFuture<T> implements AbortableFuture<T> {
    private RequestCallback<T> callback;
    private boolean done;
    private T result;
    private int failCode;

    @Override
    public void setCallback(RequestCallback<T> callback) {
        synchronized (this) {
            this.callback = callback;
            if (!done) {
                return;
            }
        }
        StandInClient.runOnMain(this::deliver);
    }

    @Override
    public boolean abort() {
        synchronized (this) {
            callback = null;
            return !done;
        }
    }

    void succeed(T result) {
        finish(result, 0);
    }

    void fail(int code) {
        finish(null, code);
    }

    private void finish(T result, int code) {
        synchronized (this) {
            this.result = result;
            this.failCode = code;
            this.done = true;
            if (callback == null) {
                return;
            }
        }
        StandInClient.runOnMain(this::deliver);
    }

    private void deliver() {
        RequestCallback<T> cb;
        synchronized (this) {
            cb = callback;
        }
        if (cb == null) {
            return;
        }
        if (failCode == 0) {
            cb.onSuccess(result);
        } else {
            cb.onFailed(failCode);
        }
    }
}
