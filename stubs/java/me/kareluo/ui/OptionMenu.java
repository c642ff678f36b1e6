/* Stand-in for kareluo PopupMenuView 1.1.0 (me.kareluo.ui:popmenu, not served): only the members this app calls. */
package me.kareluo.ui;

import android.graphics.drawable.Drawable;

/**
 * One option of a popup menu: a title, an id the click handler can switch on, and an optional
 * icon left of the title.
 */
public class OptionMenu {
    private final CharSequence title;
    private int id;
    private Drawable drawableLeft;

    public OptionMenu(CharSequence title) {
        this.title = title;
    }

    public CharSequence getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Drawable getDrawableLeft() {
        return drawableLeft;
    }

    public void setDrawableLeft(Drawable drawableLeft) {
        this.drawableLeft = drawableLeft;
    }
}
