/* Stand-in for NetEase IM UIKit 5.x (com.netease.nim.uikit; NetEase ships it as source, absent here): in-process, only the members this app calls (plus what they need). */
package com.netease.nim.uikit.api.model.recent;

import com.netease.nimlib.sdk.msg.model.RecentContact;

/** Customizes the recent contacts list: the digest shown for a session's latest message. */
public abstract class RecentCustomization {
    public abstract String getDefaultDigest(RecentContact recent);
}
