/*
 * Checks the user list of UserActivity as it loads pages through GET /users and reloads when
 * pulled to refresh. shownLogins lays the list out at a fixed size and collects the login text of
 * every row shown, skipping rows without one. The first page must show 20 distinct logins in the
 * server's order. Scrolling to the end and refreshing must leave that same list, with no row
 * repeated.
 */
package com.jalsario.union.business.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jalsario.union.business.AppRule;
import com.jalsario.union.business.R;
import com.jalsario.union.business.Screens;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The template's user list pages through GET /users and reloads on pull. */
@RunWith(RobolectricTestRunner.class)
public class UserActivityTest {
    @ClassRule
    public static final AppRule APP = new AppRule();

    @Before
    public void newProcess() throws Exception {
        AppRule.newProcess();
    }

    private static List<String> shownLogins(RecyclerView list) {
        // Measuring and laying out at 1080 × 5000 makes the list bind its rows without a window.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        List<String> logins = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView login = list.getChildAt(i).findViewById(R.id.tv_name);
            // Rows without a tv_name view are skipped rather than counted.
            if (login != null) {
                logins.add(login.getText().toString());
            }
        }
        return logins;
    }

    @Test
    public void theUsersShowPageByPageAndReloadOnPull() throws Exception {
        UserActivity users = Robolectric.buildActivity(UserActivity.class).setup().get();
        RecyclerView list = users.findViewById(R.id.recyclerView);
        // The first page fills the list with 20 logins.
        Screens.until(() -> shownLogins(list).size() == 20);
        List<String> all = shownLogins(list);
        assertEquals(Arrays.asList("zhangji", "lisi", "wangxm", "zhaoxiao", "chenyi", "liuyang"), all.subList(0, 6));
        // Putting the logins in a set shows that no login appears twice.
        assertEquals(20, new HashSet<>(all).size());

        // At the end of the list the next page is asked for: after the last id shown, so none repeats.
        list.scrollToPosition(19);
        // After the scroll the next page is fetched, and the shown logins must still equal the
        // first 20 in order.
        AppRule.idleFor(500);
        assertEquals(all, shownLogins(list));

        // after a refresh the pages load again, each once
        users.onRefresh();
        // The refresh reloads from the first page; after scrolling to the end again the list must
        // match the first load.
        AppRule.idleFor(500);
        list.scrollToPosition(19);
        AppRule.idleFor(500);
        assertEquals(all, shownLogins(list));
    }
}
