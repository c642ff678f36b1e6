/* Stand-in for NetEase IM SDK 5.x (com.netease.nimlib, not served): in-process, only the members this app calls (plus what the UIKit stand-in needs). */
package com.netease.nimlib.sdk.msg.constant;

/** Transfer state of an attachment's file; stand-in messages carry no files and stay at def. */
public enum AttachStatusEnum {
    def,
    transferring,
    fail
}
