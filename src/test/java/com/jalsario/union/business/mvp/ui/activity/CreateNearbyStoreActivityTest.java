/*
 * Drives the store-creation screen from an empty form to a store that the service then holds. The
 * test signs in account 10002 through shared preferences, checks the protocol link and the
 * empty-name message, then fills in name, category and a three-level region through the latest
 * dialogs. The address comes from a location selector that is built separately, and its result is
 * handed back by hand through the same intent. After creation, the test checks which screens were
 * started and reads the store back through NearbyStoreService to compare each field the form set.
 */
package com.jalsario.union.business.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.jalsario.base.widget.CommonTitleBar;
import com.jalsario.union.business.AppRule;
import com.jalsario.union.business.R;
import com.jalsario.union.business.Screens;
import com.jalsario.union.business.mvp.model.api.service.NearbyStoreService;
import com.jalsario.union.business.mvp.model.entity.NearbyStore;
import com.jalsario.union.business.mvp.model.entity.NearbyStoreDetail;
import com.jess.arms.utils.DataHelper;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A merchant without a store creates it, then goes on to its profile. */
@RunWith(RobolectricTestRunner.class)
public class CreateNearbyStoreActivityTest {
    @ClassRule
    public static final AppRule APP = new AppRule();

    @Before
    public void newProcess() throws Exception {
        // Runs before every test, so each test starts from the state AppRule.newProcess sets up
        // and not from what an earlier test left behind.
        AppRule.newProcess();
    }

    @Test
    public void createsTheStoreWithTheChosenCategoryRegionAndPlace() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The account written here is the same id read back at the end with getShopInfo(10002L),
        // so the two must stay in step.
        DataHelper.setStringSF(app, "SP_USER_ACCOUNT", "10002");
        DataHelper.setStringSF(app, "SP_USER_TOKEN", "token");
        Activity create = Robolectric.buildActivity(CreateNearbyStoreActivity.class,
                new Intent(app, CreateNearbyStoreActivity.class)).setup().get();

        // the protocol line: agreeing enables 创建门店, its first title opens the deal in the browser
        TextView protocol = create.findViewById(R.id.txt_protocol);
        Screens.tap(protocol);
        ((Spanned) protocol.getText()).getSpans(0, protocol.length(), ClickableSpan.class)[0].onClick(protocol);
        Intent deal = AppRule.nextStarted(0);
        assertEquals(AppWebActivity.class.getName(), deal.getComponent().getClassName());
        assertEquals("http://docs.store.example:8021/html/deal.html", deal.getStringExtra("URL"));
        // The name field is still empty at this point, so tapping create gives the name prompt and
        // no request is made.
        Screens.tap(create.findViewById(R.id.btn_create_store));
        assertEquals("请输入门店名称", Screens.message());

        ((EditText) create.findViewById(R.id.edit_store_name)).setText("李记粥铺");
        Screens.tap(create.findViewById(R.id.txt_store_category));
        Dialog categories = ShadowDialog.getLatestDialog();
        Screens.pick(categories, "美食");
        Screens.tap(create.findViewById(R.id.txt_store_region));
        Dialog regions = ShadowDialog.getLatestDialog();
        Screens.pick(regions, "广东省");
        Screens.pick(regions, "广州市");
        Screens.pick(regions, "天河区");
        // The region field joins the three picked levels with "/", while the stored address
        // further down joins them with nothing between.
        assertEquals("广东省/广州市/天河区", ((TextView) create.findViewById(R.id.txt_store_region)).getText().toString());

        Screens.tap(create.findViewById(R.id.img_store_address));
        Intent pickAddress = AppRule.nextStarted(1000);
        Screens.allowLocation();
        // Location permission is granted before setup builds the selector from the very intent the
        // create screen started.
        Activity selector = Robolectric.buildActivity(LocationSelectorActivity.class, pickAddress).setup().get();
        Screens.reportLocation(23.1330, 113.3245);
        RecyclerView places = selector.findViewById(R.id.recycler);
        Screens.tapRow(places, 1);
        Screens.tap(((CommonTitleBar) selector.findViewById(R.id.titlebar)).getRightTextView());
        // Activities built one by one through Robolectric are not linked, so the selector's result
        // code and intent are passed to the create screen by hand to reach its result handling.
        shadowOf(create).receiveResult(pickAddress, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        assertEquals("广东省广州市天河区天河路228号", ((EditText) create.findViewById(R.id.edit_store_address)).getText().toString());

        Screens.tap(create.findViewById(R.id.btn_create_store));

        // the latest first: the profile, opened once Main has
        Intent edit = AppRule.nextStarted(5000);
        assertEquals(NearbyStoreEditActivity.class.getName(), edit.getComponent().getClassName());
        // Main is checked second, so the two starts must happen in this relative order.
        assertEquals(MainActivity.class.getName(), AppRule.nextStarted(0).getComponent().getClassName());
        NearbyStore created = (NearbyStore) edit.getSerializableExtra("DATA");
        // The default of -1 makes this fail if the created store id was never written under
        // SP_STORE_ID.
        assertEquals(created.getNearbyShopId(), DataHelper.getLongSF(app, "SP_STORE_ID", -1L));

        // blockingFirst waits for the first emission of the RxJava call, so the fields below are
        // read only after the service has answered.
        NearbyStoreDetail held = Screens.service(NearbyStoreService.class).getShopInfo(10002L).blockingFirst()
                .getData().getRepNearbyShopInfo();
        assertEquals("李记粥铺", held.getName());
        assertEquals(1, held.getMainType());
        assertEquals(440106, held.getCountryId());
        assertEquals("广东省广州市天河区", held.getAddress());
        assertEquals("广东省广州市天河区天河路228号", held.getAddressDetail());
        // The stored point differs from the reported device point (23.1330, 113.3245), so the
        // latitude and longitude come from the place picked in row 1; the 1e-9 tolerance asks for
        // an exact match.
        assertEquals(23.1318, held.getLat(), 1e-9);
        assertEquals(113.3270, held.getLon(), 1e-9);
    }
}
