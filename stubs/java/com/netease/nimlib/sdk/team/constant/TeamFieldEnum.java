/* Stand-in for NetEase IM SDK 5.x (com.netease.nimlib, not served): in-process, only the members this app calls (plus what the UIKit stand-in needs). */
package com.netease.nimlib.sdk.team.constant;

/** Team fields a team-update notification can carry. */
public enum TeamFieldEnum {
    ICON,
    Extension,
    VerifyType
}
