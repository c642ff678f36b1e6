/* Stand-in for BottomNavigationViewEx 2.0.2 (com.github.ittianyu:BottomNavigationViewEx, not served): only the members this app calls. */
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The design library's BottomNavigationView (so app:menu works in layouts) with the item tweaks
 * and the ViewPager link this app uses. Each item of the design library shows a small label when
 * unselected and a large one when selected, and moves its icon by their size difference.
 */
public class BottomNavigationViewEx extends BottomNavigationView {
    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * With false, the selected item's label keeps the unselected label's size and its icon stays
     * put, so selecting an item no longer scales text or moves the icon.
     */
    public BottomNavigationViewEx enableAnimation(boolean enable) {
        if (!enable) {
            for (BottomNavigationItemView item : getItemViews()) {
                TextView small = item.findViewById(android.support.design.R.id.smallLabel);
                TextView large = item.findViewById(android.support.design.R.id.largeLabel);
                large.setTextSize(TypedValue.COMPLEX_UNIT_PX, small.getTextSize());
                updateScaleFactors(item);
            }
        }
        return this;
    }

    /** Sets every item's icon size, in dp. */
    public BottomNavigationViewEx setIconSize(float width, float height) {
        float density = getResources().getDisplayMetrics().density;
        for (BottomNavigationItemView item : getItemViews()) {
            View icon = item.findViewById(android.support.design.R.id.icon);
            ViewGroup.LayoutParams params = icon.getLayoutParams();
            params.width = (int) (width * density + 0.5f);
            params.height = (int) (height * density + 0.5f);
            icon.setLayoutParams(params);
        }
        return this;
    }

    /** Sets both labels of every item to the given size, in sp. */
    public BottomNavigationViewEx setTextSize(float sp) {
        for (BottomNavigationItemView item : getItemViews()) {
            TextView small = item.findViewById(android.support.design.R.id.smallLabel);
            TextView large = item.findViewById(android.support.design.R.id.largeLabel);
            small.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            large.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            updateScaleFactors(item);
        }
        return this;
    }

    /**
     * Links the menu to the pager: the item at the pager's position is selected, swiping selects
     * the matching item and selecting an item shows the matching page.
     */
    public void setupWithViewPager(final ViewPager viewPager) {
        final Menu menu = getMenu();
        setOnNavigationItemSelectedListener(item -> {
            for (int i = 0; i < menu.size(); i++) {
                if (menu.getItem(i) == item && viewPager.getCurrentItem() != i) {
                    viewPager.setCurrentItem(i);
                }
            }
            return true;
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (getSelectedItemId() != menu.getItem(position).getItemId()) {
                    setSelectedItemId(menu.getItem(position).getItemId());
                }
            }
        });
        setSelectedItemId(menu.getItem(viewPager.getCurrentItem()).getItemId());
    }

    private BottomNavigationItemView[] getItemViews() {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) getChildAt(0);
        BottomNavigationItemView[] items = new BottomNavigationItemView[menuView.getChildCount()];
        for (int i = 0; i < items.length; i++) {
            items[i] = (BottomNavigationItemView) menuView.getChildAt(i);
        }
        return items;
    }

    /**
     * The design library item computes its label scale and icon shift from the two label sizes
     * only when its text appearance is set, so it is asked to compute them again from the sizes
     * the labels have now, and to lay out its current state with them.
     */
    private void updateScaleFactors(BottomNavigationItemView item) {
        TextView small = item.findViewById(android.support.design.R.id.smallLabel);
        TextView large = item.findViewById(android.support.design.R.id.largeLabel);
        try {
            Method calculate = BottomNavigationItemView.class.getDeclaredMethod("calculateTextScaleFactors", float.class, float.class);
            calculate.setAccessible(true);
            calculate.invoke(item, small.getTextSize(), large.getTextSize());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException(e);
        }
        item.setChecked(item.getItemData().isChecked());
    }
}
