/* Stand-in for kareluo PopupMenuView 1.1.0 (me.kareluo.ui:popmenu, not served): only the members this app calls. */
package me.kareluo.ui;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The box a popup menu's options sit in: a dark panel unless given another background.
 */
public class PopLayout extends FrameLayout {

    public PopLayout(Context context) {
        super(context);
        setBackgroundColor(0xCC000000);
    }
}
