/* Stand-in for NetEase IM SDK 5.x (com.netease.nimlib, not served): in-process, only the members this app calls (plus what the UIKit stand-in needs). */
package com.netease.nimlib.sdk.robot.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/** Attachment of a robot message. The stand-in serves no robot accounts, so none is ever received. */
public class RobotAttachment implements MsgAttachment {
    private static final long serialVersionUID = 1L;

    private final boolean robotSend;

    public RobotAttachment(boolean robotSend) {
        this.robotSend = robotSend;
    }

    /** true when the robot sent the message, false when a user sent it to the robot. */
    public boolean isRobotSend() {
        return robotSend;
    }

    @Override
    public String toJson(boolean send) {
        return "{\"robotSend\":" + robotSend + "}";
    }
}
