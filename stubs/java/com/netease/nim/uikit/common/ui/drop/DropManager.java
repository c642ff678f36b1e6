/* Stand-in for NetEase IM UIKit 5.x (com.netease.nim.uikit; NetEase ships it as source, absent here): in-process, only the members this app calls (plus what they need). */
package com.netease.nim.uikit.common.ui.drop;

/**
 * Drag-to-clear of unread badges. The stand-in's recent list has plain badges and no drag, so the
 * manager holds no drag state and destroy has nothing to release.
 */
public class DropManager {
    private static final DropManager INSTANCE = new DropManager();

    public static DropManager getInstance() {
        return INSTANCE;
    }

    public void destroy() {
    }
}
