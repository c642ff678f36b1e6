/* Stand-in for NetEase IM SDK 5.x (com.netease.nimlib, not served): in-process, only the members this app calls (plus what the UIKit stand-in needs). */
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/** Notification that the sender left a team. The stand-in serves no teams, so none is ever received. */
public class LeaveTeamAttachment implements MsgAttachment {
    private static final long serialVersionUID = 1L;

    @Override
    public String toJson(boolean send) {
        return "{}";
    }
}
