/* Stand-in for NetEase IM UIKit 5.x (com.netease.nim.uikit; NetEase ships it as source, absent here): in-process, only the members this app calls (plus what they need). */
package com.netease.nim.uikit.api;

/** Options of {@link NimUIKit#init}. */
public class UIKitOptions {
    /** Folder for the kit's cached images, audio and logs; made by init. */
    public String appCacheDir;
}
