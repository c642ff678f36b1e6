/* Stand-in for NetEase IM SDK 5.x (com.netease.nimlib, not served): in-process, only the members this app calls (plus what the UIKit stand-in needs). */
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/** Attachment of a custom message; toJson gives the text a MsgAttachmentParser reads back. */
public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
