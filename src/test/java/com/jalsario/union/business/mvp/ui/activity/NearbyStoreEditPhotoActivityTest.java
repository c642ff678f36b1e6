/*
 * Covers the store's environment photo screen with its title count, large viewer, adding, deleting
 * and saving. The screen gets the store and a TYPE of 1; the title's count follows the photos held
 * in the list, starting at 2. After a picture is added and a photo is deleted, saving must leave
 * the service holding one kept photo and one new upload.
 */
package com.jalsario.union.business.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.jalsario.base.widget.CommonTitleBar;
import com.jalsario.union.business.AppRule;
import com.jalsario.union.business.R;
import com.jalsario.union.business.Screens;
import com.jalsario.union.business.mvp.model.api.service.NearbyStoreService;
import com.jalsario.union.business.mvp.model.entity.NearbyStore;
import com.jalsario.union.business.mvp.model.entity.StoreImage;
import com.maning.imagebrowserlibrary.MNImageBrowserActivity;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The store's environment photos: shown, viewed large, added, deleted and saved. */
@RunWith(RobolectricTestRunner.class)
public class NearbyStoreEditPhotoActivityTest {
    @ClassRule
    public static final AppRule APP = new AppRule();

    @Before
    public void newProcess() throws Exception {
        AppRule.newProcess();
    }

    @Test
    public void addsAPictureDeletesAPhotoAndSavesTheRest() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Signs in as user 10001 with store 1001, the store whose photos are read back at the end.
        Screens.session(10001L, 1001L);
        NearbyStoreService service = Screens.service(NearbyStoreService.class);
        NearbyStore store = service.getShopInfo(10001L).blockingFirst().getData();
        File picture = Screens.putPicture("shop_front.png");

        Activity photos = Robolectric.buildActivity(NearbyStoreEditPhotoActivity.class,
                new Intent(app, NearbyStoreEditPhotoActivity.class).putExtra("TYPE", 1).putExtra("DATA", store)).setup().get();
        CommonTitleBar titleBar = photos.findViewById(R.id.titlebar);
        // The title shows the photo count only once the photos have loaded.
        Screens.until(() -> "门店环境照(2)".equals(titleBar.getCenterTextView().getText().toString()));
        RecyclerView grid = photos.findViewById(R.id.recycler);

        // row 0 adds; the first photo opens large
        Screens.tapRow(grid, 1);
        assertEquals(MNImageBrowserActivity.class.getName(), AppRule.nextStarted(0).getComponent().getClassName());

        Screens.tapRow(grid, 0);
        Screens.pickPictures(photos, AppRule.nextStarted(0), picture);
        // The add slot is not counted, so adding one picture moves the count from 2 to 3.
        assertEquals("门店环境照(3)", titleBar.getCenterTextView().getText().toString());

        // After the title bar's right action, tapping a photo and its delete view removes it; row
        // 1 is again the first photo.
        Screens.tap(titleBar.getRightTextView());
        Screens.tapRow(grid, 1);
        Screens.tap(photos.findViewById(R.id.img_delete));
        assertEquals("门店环境照(2)", titleBar.getCenterTextView().getText().toString());

        Screens.tap(photos.findViewById(R.id.btn_submit));
        Screens.until(() -> "保存成功".equals(Screens.message()));

        // Reads the saved list back for store 1001 with type 1 to check what the save kept.
        List<StoreImage> saved = service.getShopImages(0, Integer.MAX_VALUE, 1001L, 1).blockingFirst().getData();
        assertEquals(2, saved.size());
        // Photo 1102 keeps its id, and the new picture comes after it with an uploaded name.
        assertEquals(Long.valueOf(1102L), saved.get(0).getImageId());
        assertTrue(saved.get(1).getOriginalImageUrl().contains("nearby_store_environment_"));
    }
}
