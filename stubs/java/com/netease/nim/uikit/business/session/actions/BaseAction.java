/* Stand-in for NetEase IM UIKit 5.x (com.netease.nim.uikit; NetEase ships it as source, absent here): in-process, only the members this app calls (plus what they need). */
package com.netease.nim.uikit.business.session.actions;

import java.io.Serializable;

/** An action of the chat input panel's "+" board. The app adds none, so the stand-in's board has none. */
public abstract class BaseAction implements Serializable {
    private static final long serialVersionUID = 1L;
}
