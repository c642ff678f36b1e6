/* Stand-in for NetEase IM SDK 5.x (com.netease.nimlib, not served): in-process, only the members this app calls (plus what the UIKit stand-in needs). */
package com.netease.nimlib.sdk.msg.model;

/** Direction of a history query from its anchor. */
public enum QueryDirectionEnum {
    QUERY_OLD
}
