/* Stand-in for NetEase IM SDK 5.x (com.netease.nimlib, not served): in-process, only the members this app calls (plus what the UIKit stand-in needs). */
package com.netease.nimlib.sdk.msg.attachment;

/** Turns the JSON of a received custom message into its attachment. */
public interface MsgAttachmentParser {
    MsgAttachment parse(String attach);
}
