/* Stand-in for NetEase IM UIKit 5.x (com.netease.nim.uikit; NetEase ships it as source, absent here): in-process, only the members this app calls (plus what they need). */
package com.netease.nim.uikit.impl.customization;

import com.netease.nim.uikit.api.model.recent.RecentCustomization;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/** Digest by message type: text and tips show their text, others a bracketed label. */
public class DefaultRecentCustomization extends RecentCustomization {

    @Override
    public String getDefaultDigest(RecentContact recent) {
        switch (recent.getMsgType()) {
            case text:
            case tip:
                return recent.getContent();
            case robot:
                return "[机器人消息]";
            default:
                return "[自定义消息]";
        }
    }
}
