/* Stand-in for kareluo PopupMenuView 1.1.0 (me.kareluo.ui:popmenu, not served): only the members this app calls. */
package me.kareluo.ui;

import android.content.Context;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A popup of option menus beside an anchor. A tap on an option goes to the menu click listener,
 * and the popup closes when the listener returns true.
 */
public class PopupMenuView extends PopupView {
    private final PopLayout popLayout;
    private final OptionMenuView optionMenuView;
    private OptionMenuView.OnOptionMenuClickListener listener;

    /**
     * The options are read from menuRes when it is a menu resource; with any other resource the
     * menu starts empty and gets its options from setMenuItems.
     */
    public PopupMenuView(Context context, int menuRes) {
        super(context);
        optionMenuView = new OptionMenuView(context);
        optionMenuView.setOnOptionMenuClickListener((position, menu) -> {
            boolean handled = listener != null && listener.onOptionMenuClick(position, menu);
            if (handled) {
                dismiss();
            }
            return handled;
        });
        popLayout = new PopLayout(context);
        popLayout.addView(optionMenuView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(popLayout);

        if ("menu".equals(context.getResources().getResourceTypeName(menuRes))) {
            MenuBuilder menu = new MenuBuilder(context);
            new MenuInflater(context).inflate(menuRes, menu);
            List<OptionMenu> items = new ArrayList<>();
            for (int i = 0; i < menu.size(); i++) {
                MenuItem menuItem = menu.getItem(i);
                OptionMenu item = new OptionMenu(menuItem.getTitle());
                item.setId(menuItem.getItemId());
                item.setDrawableLeft(menuItem.getIcon());
                items.add(item);
            }
            setMenuItems(items);
        }
    }

    public void setMenuItems(List<OptionMenu> menus) {
        optionMenuView.setOptionMenus(menus);
    }

    public void setOnMenuClickListener(OptionMenuView.OnOptionMenuClickListener listener) {
        this.listener = listener;
    }

    public PopLayout getPopLayout() {
        return popLayout;
    }
}
