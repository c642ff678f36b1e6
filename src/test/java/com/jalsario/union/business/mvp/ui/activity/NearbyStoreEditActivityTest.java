/*
 * Covers the store profile screen, which has two pager tabs and submits the store for review. Each
 * test signs in, opens the profile with a NearbyStore under "DATA", and waits for the basic tab's
 * name field. The fields hold the shared service, the controller and the open activity, from setup
 * through openTheProfile to the @After teardown. The tests then check what the service holds after
 * a submit, a refused submit, and a change made on the intro screen.
 */
package com.jalsario.union.business.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.jalsario.base.widget.CommonTitleBar;
import com.jalsario.union.business.AppRule;
import com.jalsario.union.business.R;
import com.jalsario.union.business.Screens;
import com.jalsario.union.business.mvp.model.api.service.NearbyStoreService;
import com.jalsario.union.business.mvp.model.entity.NearbyStore;
import com.jalsario.union.business.mvp.model.entity.NearbyStoreDetail;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The store's profile, edited on its two tabs and submitted for review. */
@RunWith(RobolectricTestRunner.class)
public class NearbyStoreEditActivityTest {
    @ClassRule
    public static final AppRule APP = new AppRule();

    /**
     * Set anew before each test; the service is shared between creating or fetching the store and
     * reading it back.
     */
    private Application app;
    private NearbyStoreService service;
    private ActivityController<NearbyStoreEditActivity> controller;
    private Activity edit;

    @Before
    public void newProcess() throws Exception {
        AppRule.newProcess();
        app = RuntimeEnvironment.getApplication();
        service = Screens.service(NearbyStoreService.class);
    }

    /** The pages stop listening for the submit event, as they do when the screen closes. */
    @After
    public void closeTheProfile() {
        // Destroying here stops the pages from receiving the submit event of a later test.
        controller.destroy();
    }

    /** Signed in as the merchant, the profile of the store opens on its basic tab. */
    private void openTheProfile(long userId, NearbyStore store) throws Exception {
        // The session must name both the user and the store id before the screen is built.
        Screens.session(userId, store.getNearbyShopId());
        controller = Robolectric.buildActivity(NearbyStoreEditActivity.class,
                new Intent(app, NearbyStoreEditActivity.class).putExtra("DATA", store)).setup();
        edit = controller.get();
        // The name field appears only once the basic tab is built, so the test waits for it
        // instead of reading it right after setup.
        Screens.until(() -> edit.findViewById(R.id.edit_store_name) != null);
        // Confirms that the screen shows the very store passed under "DATA".
        assertEquals(store.getRepNearbyShopInfo().getName(), ((EditText) edit.findViewById(R.id.edit_store_name)).getText().toString());
    }

    @Test
    public void submitsTheEditedProfileWithANewLogoAndAddress() throws Exception {
        openTheProfile(10001L, service.getShopInfo(10001L).blockingFirst().getData());
        File logo = Screens.putPicture("new_logo.png");
        ((EditText) edit.findViewById(R.id.edit_store_name)).setText("张记小馆（天河店）");

        // the old logo is deleted, and a picture of the album takes its place
        RecyclerView logos = edit.findViewById(R.id.recycler_logo);
        Screens.until(() -> logos.findViewHolderForAdapterPosition(0) != null);
        // After the old logo is deleted, row 0 becomes the slot that adds a picture, which the
        // next tap uses.
        Screens.tap(logos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.l_delete));
        Screens.tapRow(logos, 0);
        RecyclerView actions = Screens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class);
        // Row 1 of the action sheet is the album choice that the picture picker then answers.
        Screens.tapRow(actions, 1);
        Screens.pickPictures(edit, AppRule.nextStarted(0), logo);

        // the address: the place nearest to the store's point
        Screens.tap(edit.findViewById(R.id.img_store_address));
        Intent pickAddress = AppRule.nextStarted(0);
        Activity selector = Robolectric.buildActivity(LocationSelectorActivity.class, pickAddress).setup().get();
        // Row 0 is the nearest place; no device location is reported here, so the list is built
        // around the store's point.
        Screens.tapRow(selector.findViewById(R.id.recycler), 0);
        Screens.tap(((CommonTitleBar) selector.findViewById(R.id.titlebar)).getRightTextView());
        shadowOf(edit).receiveResult(pickAddress, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());

        Screens.tap(edit.findViewById(R.id.btn_next_step));
        // Next step moves the pager to its second page, index 1, where submit sits.
        assertEquals(1, ((ViewPager) edit.findViewById(R.id.pager)).getCurrentItem());
        Screens.tap(edit.findViewById(R.id.btn_submit));

        Intent succeed = AppRule.nextStarted(10000);
        assertEquals(StoreSubmitSucceedActivity.class.getName(), succeed.getComponent().getClassName());
        NearbyStore held = service.getShopInfo(10001L).blockingFirst().getData();
        NearbyStoreDetail detail = held.getRepNearbyShopInfo();
        assertEquals("张记小馆（天河店）", detail.getName());
        assertEquals("广东省广州市天河区天河路208号", detail.getAddressDetail());
        assertEquals(23.1325, detail.getLat(), 1e-9);
        assertTrue(detail.getLogoImage().contains("store_logo_"));
        // The logo path keeps the store_logo_ prefix, but its file name must differ from the old
        // logo's, so a new upload replaced it.
        assertNotEquals("store_logo_50a57beabb17a47ae31413f9e256c21b", detail.getLogoImage().replaceAll(".*/", ""));
        // submitted for review
        assertEquals(1, held.getHasAuth());
    }

    @Test
    public void aStoreWithoutEnvironmentPhotosIsSentToThePhotoTab() throws Exception {
        // A store created fresh here has no environment photos, which is the case under test.
        NearbyStore created = service.initShop(10002L, "李记粥铺", 1, 330000, 330100, 330106, 30.259, 120.151,
                "浙江省杭州市西湖区", "北山街").blockingFirst().getData();
        openTheProfile(10002L, created);

        Screens.tap(edit.findViewById(R.id.btn_next_step));
        Screens.tap(edit.findViewById(R.id.btn_submit));

        Screens.until(() -> "请先上传门店照片".equals(Screens.message()));
        // The pager stays on index 1, the photo tab, and the store is left unsubmitted, since
        // getHasAuth stays 0 against the 1 set after a successful submit.
        assertEquals(1, ((ViewPager) edit.findViewById(R.id.pager)).getCurrentItem());
        assertEquals(0, service.getShopInfo(10002L).blockingFirst().getData().getHasAuth());
    }

    @Test
    public void theIntroIsEditedOnItsOwnScreen() throws Exception {
        openTheProfile(10001L, service.getShopInfo(10001L).blockingFirst().getData());
        Screens.tap(edit.findViewById(R.id.l_store_introduction));
        Intent editIntro = AppRule.nextStarted(0);
        // The intro screen is built from the intent the profile started, so it opens with the
        // current intro text.
        Activity intro = Robolectric.buildActivity(NearbyStoreEditIntroActivity.class, editIntro).setup().get();
        EditText text = intro.findViewById(R.id.edit);
        assertEquals("家常粤菜，现炒现卖。", text.getText().toString());
        text.setText("家常粤菜，现炒现卖，包间可订。");
        Screens.tap(intro.findViewById(R.id.btn_confirm));

        assertTrue(intro.isFinishing());
        // The intro result is handed back by hand, and the profile then shows the new text without
        // another fetch.
        shadowOf(edit).receiveResult(editIntro, shadowOf(intro).getResultCode(), shadowOf(intro).getResultIntent());
        assertEquals("家常粤菜，现炒现卖，包间可订。", ((TextView) edit.findViewById(R.id.txt_store_introduction)).getText().toString());
    }
}
