/* Stand-in for kareluo PopupMenuView 1.1.0 (me.kareluo.ui:popmenu, not served): only the members this app calls. */
package me.kareluo.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The options of a popup menu in a row (or a column), each a text with its icon; a tap reports the
 * option and its position.
 */
public class OptionMenuView extends LinearLayout {

    public interface OnOptionMenuClickListener {
        /** Returns true when the click is handled and the menu may close. */
        boolean onOptionMenuClick(int position, OptionMenu menu);
    }

    private final List<OptionMenu> optionMenus = new ArrayList<>();
    private OnOptionMenuClickListener listener;

    public OptionMenuView(Context context) {
        super(context);
    }

    public void setOptionMenus(List<OptionMenu> optionMenus) {
        this.optionMenus.clear();
        this.optionMenus.addAll(optionMenus);
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < this.optionMenus.size(); i++) {
            final int position = i;
            final OptionMenu menu = this.optionMenus.get(i);
            TextView item = new TextView(getContext());
            item.setText(menu.getTitle());
            item.setTextColor(Color.WHITE);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setCompoundDrawablesWithIntrinsicBounds(menu.getDrawableLeft(), null, null, null);
            item.setCompoundDrawablePadding((int) (6 * density));
            item.setPadding((int) (14 * density), (int) (10 * density), (int) (14 * density), (int) (10 * density));
            item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onOptionMenuClick(position, menu);
                }
            });
            addView(item);
        }
    }

    public void setOnOptionMenuClickListener(OnOptionMenuClickListener listener) {
        this.listener = listener;
    }
}
