/* Stand-in for NetEase IM SDK 5.x (com.netease.nimlib, not served): in-process, only the members this app calls (plus what the UIKit stand-in needs). */
package com.netease.nimlib.sdk;

/** Pending result of a long SDK call (login), which can be given up. */
public interface AbortableFuture<T> extends InvocationFuture<T> {
    /** Gives up the call: its callback hears nothing more. False when it had already ended. */
    boolean abort();
}
