/* Stand-in for JDSelector (com.fdz.library.selector, a modified copy of fglfgl/JDSelector that no registry serves): only the members this app calls. */
package com.fdz.library.selector.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fdz.library.selector.SelectorDataProvider;
import com.fdz.library.selector.SelectorItem;
import com.fdz.library.selector.listener.SelectorSubmitListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A level-by-level picker. The top level is asked for as soon as the data provider is set;
 * choosing an item asks for its children, until deep levels are chosen or a level comes back
 * empty, and then the submit listener gets the chosen items. Tabs above the list show the chosen
 * path (and 请选择 for the level being chosen); a tap on a tab shows that level again.
 */
public class JDSelector {
    private static final int SELECTED_COLOR = 0xFFE4393C;
    private static final int NORMAL_COLOR = 0xFF333333;

    private final Context context;
    private final int deep;
    private final float density;
    private final LinearLayout view;
    private final LinearLayout tabsLayout;
    private final ListView listView;
    private final TextView statusText;
    private final ItemAdapter adapter = new ItemAdapter();

    /** The loaded items of each level, from the top. */
    private final List<List<SelectorItem>> levels = new ArrayList<>();
    /** The chosen item of each level, from the top. */
    private final List<SelectorItem> chosen = new ArrayList<>();
    private int currentLevel;
    /** Counts the loads, so that only the answer to the latest one is used. */
    private int loadCount;

    private SelectorDataProvider dataProvider;
    private SelectorSubmitListener submitListener;

    public JDSelector(Context context, int deep) {
        this.context = context;
        this.deep = deep;
        density = context.getResources().getDisplayMetrics().density;

        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(Color.WHITE);

        HorizontalScrollView tabsScroll = new HorizontalScrollView(context);
        tabsScroll.setHorizontalScrollBarEnabled(false);
        tabsLayout = new LinearLayout(context);
        tabsLayout.setOrientation(LinearLayout.HORIZONTAL);
        tabsScroll.addView(tabsLayout);
        view.addView(tabsScroll, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View divider = new View(context);
        divider.setBackgroundColor(0xFFE5E5E5);
        view.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        FrameLayout content = new FrameLayout(context);
        listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, itemView, position, id) -> onItemClick(position));
        content.addView(listView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        statusText = new TextView(context);
        statusText.setGravity(Gravity.CENTER);
        statusText.setTextColor(0xFF999999);
        content.addView(statusText, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public View getView() {
        return view;
    }

    public void setDataProvider(SelectorDataProvider dataProvider) {
        this.dataProvider = dataProvider;
        load(0);
    }

    public void setSelectorSubmitListener(SelectorSubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    /** Asks the provider for a level's items; the levels below it are dropped. */
    private void load(final int level) {
        final int load = ++loadCount;
        while (levels.size() > level) {
            levels.remove(levels.size() - 1);
        }
        currentLevel = level;
        showStatus("加载中…", null);
        refreshTabs();
        SelectorItem parent = level == 0 ? null : chosen.get(level - 1);
        dataProvider.loadItems(level, parent, (items, isFail) -> {
            if (load != loadCount) {
                return;
            }
            if (isFail) {
                showStatus("加载失败，点击重试", v -> load(level));
            } else if (items != null && !items.isEmpty()) {
                levels.add(items);
                showLevel(level);
            } else if (level == 0) {
                showStatus("暂无数据", null);
            } else {
                // The chosen item has no children: the choice is complete.
                showLevel(level - 1);
                submit();
            }
        });
    }

    private void onItemClick(int position) {
        int level = currentLevel;
        while (chosen.size() > level) {
            chosen.remove(chosen.size() - 1);
        }
        chosen.add(levels.get(level).get(position));
        if (level + 1 >= deep) {
            showLevel(level);
            submit();
        } else {
            load(level + 1);
        }
    }

    private void onTabClick(int level) {
        // A load still running for another level no longer counts.
        loadCount++;
        showLevel(level);
    }

    private void submit() {
        if (submitListener != null) {
            submitListener.onSubmit(new ArrayList<>(chosen));
        }
    }

    private void showLevel(int level) {
        currentLevel = level;
        adapter.notifyDataSetChanged();
        statusText.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        refreshTabs();
    }

    private void showStatus(String text, View.OnClickListener onClick) {
        statusText.setText(text);
        statusText.setOnClickListener(onClick);
        statusText.setClickable(onClick != null);
        statusText.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
    }

    /** One tab per chosen level, and 请选择 for the next level once it is loading or loaded. */
    private void refreshTabs() {
        tabsLayout.removeAllViews();
        int count = Math.max(Math.max(chosen.size(), levels.size()), currentLevel + 1);
        for (int i = 0; i < count; i++) {
            final int level = i;
            TextView tab = new TextView(context);
            tab.setText(i < chosen.size() ? chosen.get(i).getTitle() : "请选择");
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setTextColor(i == currentLevel ? SELECTED_COLOR : NORMAL_COLOR);
            tab.setPadding(dp(12), dp(12), dp(12), dp(12));
            if (i < levels.size()) {
                tab.setOnClickListener(v -> onTabClick(level));
            }
            tabsLayout.addView(tab);
        }
    }

    private int dp(float value) {
        return (int) (value * density + 0.5f);
    }

    /** The items of the current level, the chosen one in the accent colour. */
    private class ItemAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return currentLevel < levels.size() ? levels.get(currentLevel).size() : 0;
        }

        @Override
        public SelectorItem getItem(int position) {
            return levels.get(currentLevel).get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = convertView != null ? (TextView) convertView : new TextView(context);
            SelectorItem item = getItem(position);
            boolean isChosen = currentLevel < chosen.size() && chosen.get(currentLevel) == item;
            row.setText(item.getTitle());
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            row.setTextColor(isChosen ? SELECTED_COLOR : NORMAL_COLOR);
            row.setPadding(dp(16), dp(12), dp(16), dp(12));
            return row;
        }
    }
}
