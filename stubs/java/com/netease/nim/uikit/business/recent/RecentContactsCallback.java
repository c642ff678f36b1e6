/* Stand-in for NetEase IM UIKit 5.x (com.netease.nim.uikit; NetEase ships it as source, absent here): in-process, only the members this app calls (plus what they need). */
package com.netease.nim.uikit.business.recent;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/** What the recent contacts list tells its host, and the digests the host supplies. */
public interface RecentContactsCallback {
    void onRecentContactsLoaded();

    void onUnreadCountChange(int unreadCount);

    void onItemClick(RecentContact recent);

    /** Digest of a session whose latest message has an attachment; null: the default digest. */
    String getDigestOfAttachment(RecentContact recent, MsgAttachment attachment);

    /** Digest of a session whose latest message is a tip; null: the default digest. */
    String getDigestOfTipMsg(RecentContact recent);
}
