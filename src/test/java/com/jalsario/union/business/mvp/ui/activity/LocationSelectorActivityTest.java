/*
 * Checks the address picker in both of its modes. The selector is fed a device location and must
 * list nearby places, with the nearest in row 0. A keyword search then runs on its own screen;
 * tapping a hit finishes that screen, and when its result is handed back the selector finishes
 * too, returning that place as a PoiItem under "POI". Both activities are built separately, so the
 * result is passed between them by hand.
 */
package com.jalsario.union.business.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.jalsario.union.business.AppRule;
import com.jalsario.union.business.R;
import com.jalsario.union.business.Screens;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The address picker around the device's location, and a place found by keyword. */
@RunWith(RobolectricTestRunner.class)
public class LocationSelectorActivityTest {
    @ClassRule
    public static final AppRule APP = new AppRule();

    @Before
    public void newProcess() throws Exception {
        AppRule.newProcess();
    }

    @Test
    public void listsThePlacesAroundTheDeviceAndReturnsOneFoundByKeyword() throws Exception {
        // Granted before setup, so the permission is already in place when the selector is
        // created.
        Screens.allowLocation();
        Activity selector = Robolectric.buildActivity(LocationSelectorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LocationSelectorActivity.class)).setup().get();
        // on Tianhe Road, Guangzhou
        Screens.reportLocation(23.1330, 113.3245);

        RecyclerView places = selector.findViewById(R.id.recycler);
        // The list fills in asynchronously, so the test waits until row 0 is bound before it reads
        // its name view.
        Screens.until(() -> places.findViewHolderForAdapterPosition(0) != null);
        TextView nearest = places.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_name);
        assertEquals("天河城", nearest.getText().toString());

        Screens.tap(selector.findViewById(R.id.txt_search));
        Intent searchIntent = AppRule.nextStarted(1000);
        Activity search = Robolectric.buildActivity(LocationSearchActivity.class, searchIntent).setup().get();
        EditText keyword = search.findViewById(R.id.edit_keyword);
        keyword.setText("东站");
        // The search runs on the IME search action, not on each text change.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.recycler);
        // Two hits for the keyword are expected before a row is tapped, and row 0 must be the
        // nearer of the two.
        Screens.until(() -> found.getAdapter().getItemCount() == 2);
        Screens.tapRow(found, 0);

        assertTrue(search.isFinishing());
        // Handing the search result back makes the selector finish with RESULT_OK, so a picked
        // search hit passes straight through without a second confirmation.
        shadowOf(selector).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertTrue(selector.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(selector).getResultCode());
        PoiItem poi = shadowOf(selector).getResultIntent().getParcelableExtra("POI");
        // the nearer of 广州东站 and 杭州东站
        assertEquals("广州东站", poi.getTitle());
        // The snippet holds the full street address, separate from the title.
        assertEquals("广东省广州市天河区林和西路1号", poi.getSnippet());
        assertEquals(23.1505, poi.getLatLonPoint().getLatitude(), 1e-9);
    }
}
