/* Stand-in for NetEase IM SDK 5.x (com.netease.nimlib, not served): in-process, only the members this app calls (plus what the UIKit stand-in needs). */
package com.netease.nimlib.sdk;

/** Pending result of a long SDK call (login). The app only keeps it; the stand-in's logins end on their own. */
public interface AbortableFuture<T> extends InvocationFuture<T> {
}
