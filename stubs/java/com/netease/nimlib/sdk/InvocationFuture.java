/* Stand-in for NetEase IM SDK 5.x (com.netease.nimlib, not served): in-process, only the members this app calls (plus what the UIKit stand-in needs). */
package com.netease.nimlib.sdk;

/** Pending result of an SDK call. */
public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
