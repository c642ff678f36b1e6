package com.jalsario.union.business.mvp.ui.activity;

import static com.jalsario.union.business.Screens.find;
import static com.jalsario.union.business.Screens.laidOut;
import static com.jalsario.union.business.Screens.message;
import static com.jalsario.union.business.Screens.pickPictures;
import static com.jalsario.union.business.Screens.putPicture;
import static com.jalsario.union.business.Screens.row;
import static com.jalsario.union.business.Screens.service;
import static com.jalsario.union.business.Screens.session;
import static com.jalsario.union.business.Screens.started;
import static com.jalsario.union.business.Screens.tap;
import static com.jalsario.union.business.Screens.text;
import static com.jalsario.union.business.Screens.until;
import static com.jalsario.union.business.Screens.viewsWithText;
import static com.jalsario.union.business.Screens.withText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsario.union.business.AppRule;
import com.jalsario.union.business.R;
import com.jalsario.union.business.mvp.model.api.service.NearbyStoreCommodityService;
import com.jalsario.union.business.mvp.model.entity.Commodity;
import com.jalsario.union.business.mvp.model.entity.ReqCommodity;
import com.jalsario.union.business.mvp.ui.fragment.NearbyStoreCommodityFragment;

import me.kareluo.ui.OptionMenuView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The store's goods, from the workbench tab through the real screens to the stand-in
 * server. The tests share one server and run in name order; each reads the state it starts from.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CommodityScreensTest {
    @ClassRule
    public static final AppRule APP = new AppRule();

    @Before
    public void signedIn() throws Exception {
        AppRule.newProcess();
        // Every test starts signed in with the same session, so all of them read and change the
        // one store's goods.
        session(10001L, 1001L);
    }

    /** Main → workbench 商品管理 → 门店商品: the three tabs, each loaded. */
    private static NearbyStoreCommodityActivity openCommodities() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main screen is given a moment to settle before its workbench item is tapped.
        AppRule.idleFor(100);
        tap(main.findViewById(R.id.txt_commodity_management));
        tap(started(CommodityManagementActivity.class).findViewById(R.id.l_store_commodity));
        NearbyStoreCommodityActivity screen = started(NearbyStoreCommodityActivity.class);
        // Each tab must list exactly the server's names in the server's order, newest first,
        // before the screen is used.
        until(() -> rows(tab(screen, 0)).equals(held(2)) && rows(tab(screen, 1)).equals(held(1))
                && rows(tab(screen, 2)).equals(held(0)));
        return screen;
    }

    /** 更多 → 批量操作, waiting until the tab shows its batch toolbar. */
    private static void batchMode(NearbyStoreCommodityActivity screen, Fragment tab) throws InterruptedException {
        tap(screen.findViewById(R.id.img_more));
        // The popup is the latest one shown, so the tap must come right after 更多 opens it.
        tap(popup(), "批量操作");
        until(() -> tab.getView().findViewById(R.id.l_toolbar).isShown());
    }

    /** The fragment of tab 0 销售中, 1 已售罄 or 2 仓库中. */
    private static NearbyStoreCommodityFragment tab(FragmentActivity activity, int position) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Tabs are matched by their STATUS argument, not by fragment order: position 0 maps to
            // status 2, 1 to 1, and 2 to 0, so tab(screen, 2) is the warehouse.
            if (f.getArguments().getInt("STATUS") == new int[]{2, 1, 0}[position]) {
                return (NearbyStoreCommodityFragment) f;
            }
        }
        throw new AssertionError("no tab " + position);
    }

    private static RecyclerView list(Fragment fragment) {
        return laidOut(fragment.getView().findViewById(R.id.recycler));
    }

    /** The names a list shows, top to bottom. */
    private static List<String> rows(Fragment fragment) {
        return rows(list(fragment));
    }

    private static List<String> rows(RecyclerView recycler) {
        List<String> names = new ArrayList<>();
        // Only rows the RecyclerView has laid out as children are read, which is why callers pass
        // it through laidOut first.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            names.add(((TextView) recycler.getChildAt(i).findViewById(R.id.txt_title)).getText().toString());
        }
        return names;
    }

    /** Opens a row's 更多 menu and returns its options. */
    private static List<String> menu(View row) throws InterruptedException {
        tap(row.findViewById(R.id.img_more));
        // The row's options are the children of the OptionMenuView inside the newest popup.
        ViewGroup options = find(popup(), OptionMenuView.class);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < options.getChildCount(); i++) {
            titles.add(((TextView) options.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    private static View popup() {
        // Robolectric keeps the last PopupWindow the app showed, so this is whichever menu opened
        // most recently.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The dialog last shown (a DialogFragment shows in a later frame). */
    private static View dialog() throws InterruptedException {
        AppRule.idleFor(50);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Taps a picture list's add item and picks the file in the picker, as the user does. */
    private static void pickPicture(Activity screen, int recyclerId, File picture) throws Exception {
        RecyclerView pictures = laidOut(screen.findViewById(recyclerId));
        // The add item is the picture list's last child.
        tap(pictures.getChildAt(pictures.getChildCount() - 1));
        // The Intent started by that tap is the picker's, and pickPictures answers it with the
        // given file.
        pickPictures(screen, AppRule.nextStarted(1000), picture);
    }

    /** What the server holds in list status 2 selling, 1 sold out or 0 warehouse, newest first. */
    private static List<Commodity> heldGoods(int status) {
        // The server is asked directly, bypassing the screens; page and size are passed so that
        // all goods of one status come back in a single page.
        return service(NearbyStoreCommodityService.class).listGoodsByStatus(0, 100, 1001, status).blockingFirst().getData();
    }

    private static List<String> held(int status) {
        List<String> names = new ArrayList<>();
        for (Commodity c : heldGoods(status)) {
            names.add(c.getName());
        }
        return names;
    }

    private static Commodity held(int status, String name) {
        // The name must be held in that status; a missing name gives index -1 and get throws, and
        // with duplicates the first, newest match wins.
        return heldGoods(status).get(held(status).indexOf(name));
    }

    private static List<String> sorted(List<String> names) {
        // The copy is sorted, not the argument, so comparisons ignore order without changing a
        // list the caller still uses.
        List<String> copy = new ArrayList<>(names);
        Collections.sort(copy);
        return copy;
    }

    private static byte[] download(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // The goods picture is fetched by its stored URL so its bytes can be compared with the
            // picked file.
            return in.readAllBytes();
        }
    }

    @Test
    public void test1EachTabListsItsStateAndItsRowsOfferTheirActions() throws Exception {
        NearbyStoreCommodityActivity screen = openCommodities();
        // These are the goods the server starts with: two selling, one sold out, one in the
        // warehouse.
        assertEquals(List.of("豉汁蒸排骨", "招牌白切鸡"), rows(tab(screen, 0)));
        assertEquals(List.of("干炒牛河"), rows(tab(screen, 1)));
        assertEquals(List.of("老火例汤"), rows(tab(screen, 2)));
        View row = row(list(tab(screen, 0)), "豉汁蒸排骨");
        assertEquals("库存: 15", ((TextView) row.findViewById(R.id.txt_inventory)).getText().toString());
        assertEquals("价格:￥32.00", ((TextView) row.findViewById(R.id.txt_price)).getText().toString());

        // A selling row offers only 下架, while a warehouse row offers 编辑, 上架 and 删除.
        assertEquals(List.of("下架"), menu(row));
        assertEquals(List.of("编辑", "上架", "删除"), menu(row(list(tab(screen, 2)), "老火例汤")));
        tap(row(list(tab(screen, 1)), "干炒牛河"));
        NearbyStoreCommodityPreviewActivity preview = started(NearbyStoreCommodityPreviewActivity.class);
        until(() -> text(preview, R.id.txt_title).equals("干炒牛河"));
    }

    @Test
    public void test2AddedGoodsIsSavedWithThePickedPictureAndJoinsTheWarehouse() throws Exception {
        NearbyStoreCommodityActivity screen = openCommodities();
        tap(tab(screen, 2).getView().findViewById(R.id.btn_add));
        NearbyStoreCommodityEditActivity edit = started(NearbyStoreCommodityEditActivity.class);
        type(edit, R.id.edit_name, "腊味煲仔饭");
        tap(edit.findViewById(R.id.btn_submit));
        // Submitting with no picture is refused before anything reaches the server.
        assertEquals("商品图片最少要上传一张", message());
        File rice = putPicture("rice.png");
        byte[] bytes = Files.readAllBytes(rice.toPath());
        pickPicture(edit, R.id.recycler_picture, rice);
        // the picked picture is drawn from the file, cropped to fill its tile, not the small grey placeholder
        ImageView tile = laidOut(edit.findViewById(R.id.recycler_picture)).getChildAt(0).findViewById(R.id.img_picture);
        until(() -> ((BitmapDrawable) tile.getDrawable()).getBitmap().getWidth() == tile.getWidth());
        type(edit, R.id.edit_price, "32.5");
        type(edit, R.id.edit_delete_line_price, "40");
        type(edit, R.id.edit_inventory_count, "12");
        tap(edit.findViewById(R.id.btn_submit));

        NearbyStoreCommodityEditSucceedActivity succeed = started(NearbyStoreCommodityEditSucceedActivity.class);
        assertTrue(edit.isFinishing());
        until(() -> rows(tab(screen, 2)).contains("腊味煲仔饭"));
        assertEquals(sorted(held(0)), sorted(rows(tab(screen, 2))));
        // Lists are newest first, so the new goods heads the warehouse tab.
        assertEquals("腊味煲仔饭", rows(tab(screen, 2)).get(0));
        Commodity saved = held(0, "腊味煲仔饭");
        // Prices are kept in cents: "32.5" is saved as 3250 and "40" as 4000.
        assertEquals(3250, saved.getPrice());
        assertEquals(4000, saved.getUnderlinePrice());
        assertEquals(12, saved.getInventory());
        // The stored picture must be byte for byte the file that was picked.
        assertArrayEquals(bytes, download(saved.getGoodsImages().get(0)));

        tap(succeed.findViewById(R.id.txt_preview));
        NearbyStoreCommodityPreviewActivity preview = started(NearbyStoreCommodityPreviewActivity.class);
        until(() -> text(preview, R.id.txt_title).equals("腊味煲仔饭"));
        assertTrue(succeed.isFinishing());
    }

    @Test
    public void test3EditingShowsTheServersGoodsAndSavesTheChangeKeepingItsPicture() throws Exception {
        NearbyStoreCommodityActivity screen = openCommodities();
        Commodity before = held(0, "老火例汤");
        // The inventory is changed on the server only, so the edit screen showing 31 proves it
        // loads the goods from the server.
        before.setInventory(31);
        service(NearbyStoreCommodityService.class).saveGoods(ReqCommodity.toReqCommodityJson(1001, before), 1).blockingFirst();
        menu(row(list(tab(screen, 2)), "老火例汤"));
        tap(popup(), "编辑");
        NearbyStoreCommodityEditActivity edit = started(NearbyStoreCommodityEditActivity.class);
        until(() -> text(edit, R.id.edit_inventory_count).equals("31"));
        assertEquals("18", text(edit, R.id.edit_price));
        assertEquals("22", text(edit, R.id.edit_delete_line_price));
        type(edit, R.id.edit_name, "老火靓汤");
        // "19.9" is saved as 1990 cents.
        type(edit, R.id.edit_price, "19.9");
        tap(edit.findViewById(R.id.btn_submit));

        until(edit::isFinishing);
        until(() -> rows(tab(screen, 2)).contains("老火靓汤"));
        assertEquals(sorted(held(0)), sorted(rows(tab(screen, 2))));
        Commodity after = held(0, "老火靓汤");
        // The same goods id shows that the edit updated the goods rather than adding new ones.
        assertEquals(before.getGoodsId(), after.getGoodsId());
        assertEquals(1990, after.getPrice());
        // The picture list is sent back unchanged when no picture is picked.
        assertEquals(before.getGoodsImages(), after.getGoodsImages());
    }

    @Test
    public void test4TheNewestSearchShowsAndItsRowsOfferTheirOwnActions() throws Exception {
        NearbyStoreCommodityActivity screen = openCommodities();
        tap(screen.findViewById(R.id.img_search));
        NearbyStoreCommoditySearchActivity search = started(NearbyStoreCommoditySearchActivity.class);
        TextView keyword = search.findViewById(R.id.edit_keyword);
        // Two searches are sent back to back; only the answer to the second, "牛河", may stay on
        // screen.
        keyword.setText("鸡");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        keyword.setText("牛河");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.recycler);
        until(() -> !rows(laidOut(results)).isEmpty());
        // The extra wait gives a late answer to the first search time to arrive, so an overwrite
        // would be caught by the check below.
        AppRule.idleFor(300);
        assertEquals(List.of("干炒牛河"), rows(laidOut(results)));
        assertEquals(List.of("下架"), menu(row(results, "干炒牛河")));

        keyword.setText("汤");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until(() -> !rows(laidOut(results)).contains("干炒牛河"));
        // After test3 the only match for "汤" is the warehouse soup, so its row offers the
        // warehouse actions.
        assertEquals(List.of("编辑", "上架", "删除"), menu(row(results, rows(results).get(0))));

        // 刷新 on an empty result runs the search again and ends loading
        keyword.setText("无此商品");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View window = search.getWindow().getDecorView();
        until(() -> withText(window, "刷新") != null);
        tap(window, "刷新");
        // Loading must end with the empty-state text and no loading text left on screen.
        until(() -> withText(window, "暂无数据") != null && withText(window, "加载中…") == null);
    }

    @Test
    public void test5ThePreviewShowsTheGoodsAndItsButtonsMoveItBetweenTabs() throws Exception {
        NearbyStoreCommodityActivity screen = openCommodities();
        tap(row(list(tab(screen, 0)), "招牌白切鸡"));
        NearbyStoreCommodityPreviewActivity preview = started(NearbyStoreCommodityPreviewActivity.class);
        until(() -> text(preview, R.id.txt_title).equals("招牌白切鸡"));
        // Both the price and the crossed-out price are shown with two decimals.
        assertEquals("¥48.00 ¥58.00", text(preview, R.id.txt_price));
        assertEquals("1张", text(preview, R.id.txt_picture_count));
        assertEquals("张记小馆", text(preview, R.id.txt_store_name));
        assertEquals("广东省广州市天河区天河路385号", text(preview, R.id.txt_address));
        // A selling goods shows 下架 but not 上架.
        assertFalse(preview.findViewById(R.id.btn_put_up).isShown());

        tap(preview.findViewById(R.id.btn_put_down));
        tap(dialog(), "确定");
        // After 下架 the preview swaps its buttons in place, and the goods moves to the warehouse
        // tab and, on the server, to status 0.
        until(() -> preview.findViewById(R.id.btn_put_up).isShown());
        assertTrue(preview.findViewById(R.id.btn_delete).isShown());
        assertFalse(preview.findViewById(R.id.btn_put_down).isShown());
        until(() -> rows(tab(screen, 2)).contains("招牌白切鸡"));
        assertFalse(rows(tab(screen, 0)).contains("招牌白切鸡"));
        assertTrue(held(0).contains("招牌白切鸡"));

        tap(preview.findViewById(R.id.btn_delete));
        tap(dialog(), "确定");
        until(() -> !rows(tab(screen, 2)).contains("招牌白切鸡"));
        // Exactly one success dialog must be shown after the delete.
        assertEquals(1, viewsWithText(dialog(), "删除成功！").size());
        tap(dialog(), "确定");
        // Confirming the success dialog closes the preview.
        assertTrue(preview.isFinishing());
        assertFalse(held(0).contains("招牌白切鸡"));
    }

    @Test
    public void test6TheRowMenuPutsDownPutsUpAndDeletes() throws Exception {
        NearbyStoreCommodityActivity screen = openCommodities();
        menu(row(list(tab(screen, 0)), "豉汁蒸排骨"));
        tap(popup(), "下架");
        until(() -> rows(tab(screen, 2)).contains("豉汁蒸排骨"));
        assertEquals("操作成功", message());
        // Tab order may differ from the server's after a move, so both sides are compared sorted.
        assertEquals(sorted(held(2)), sorted(rows(tab(screen, 0))));
        assertEquals(sorted(held(0)), sorted(rows(tab(screen, 2))));

        menu(row(list(tab(screen, 2)), "豉汁蒸排骨"));
        tap(popup(), "上架");
        until(() -> rows(tab(screen, 0)).contains("豉汁蒸排骨"));
        assertEquals(sorted(held(2)), sorted(rows(tab(screen, 0))));
        assertEquals(sorted(held(0)), sorted(rows(tab(screen, 2))));

        // The warehouse tab's first row, its newest goods, is the one deleted.
        String last = rows(tab(screen, 2)).get(0);
        menu(row(list(tab(screen, 2)), last));
        tap(popup(), "删除");
        until(() -> !rows(tab(screen, 2)).contains(last));
        assertEquals(sorted(held(0)), sorted(rows(tab(screen, 2))));
    }

    @Test
    public void test7BatchModePutsDownTheSelectionAndDeletesTheWholeWarehouse() throws Exception {
        Commodity other = held(2, "豉汁蒸排骨");
        // Clearing the id and setting status 0 makes the server store a copy as new warehouse
        // goods named 蜜汁叉烧.
        other.setGoodsId(null);
        other.setName("蜜汁叉烧");
        other.setStatus(0);
        service(NearbyStoreCommodityService.class).saveGoods(ReqCommodity.toReqCommodityJson(1001, other), 0).blockingFirst();
        NearbyStoreCommodityActivity screen = openCommodities();
        NearbyStoreCommodityFragment soldOut = tab(screen, 1);
        batchMode(screen, soldOut);
        // In batch mode the screen's own toolbar is hidden; it shows again once a batch action
        // ends.
        assertFalse(screen.findViewById(R.id.l_toolbar).isShown());
        tap(soldOut.getView().findViewById(R.id.l_put_down));
        // A batch action with nothing ticked only shows a message.
        assertEquals("请选择商品~", message());

        tap(row(list(soldOut), "干炒牛河"));
        tap(soldOut.getView().findViewById(R.id.l_put_down));
        until(() -> rows(tab(screen, 2)).contains("干炒牛河") && screen.findViewById(R.id.l_toolbar).isShown());
        assertEquals("操作成功", message());
        // With its only row moved out, the sold-out tab is left empty.
        assertEquals(List.of(), rows(soldOut));
        assertEquals(sorted(held(0)), sorted(rows(tab(screen, 2))));

        // after a batch 上架 nothing stays ticked: a later 删除 sends only the row ticked then
        NearbyStoreCommodityFragment warehouse = tab(screen, 2);
        batchMode(screen, warehouse);
        tap(row(list(warehouse), "干炒牛河"));
        tap(warehouse.getView().findViewById(R.id.l_put_up));
        // Batch 上架 sends 干炒牛河 back to the sold-out tab.
        until(() -> rows(soldOut).contains("干炒牛河") && screen.findViewById(R.id.l_toolbar).isShown());
        batchMode(screen, warehouse);
        // Entering batch mode again starts with 全选 unticked.
        assertFalse(((CheckBox) warehouse.getView().findViewById(R.id.cb_check_all)).isChecked());
        tap(row(list(warehouse), "蜜汁叉烧"));
        tap(warehouse.getView().findViewById(R.id.l_delete));
        until(() -> !rows(warehouse).contains("蜜汁叉烧") && screen.findViewById(R.id.l_toolbar).isShown());
        // Only the ticked 蜜汁叉烧 is deleted; 干炒牛河 is still held as sold out.
        assertEquals(List.of("干炒牛河"), held(1));
        assertEquals(sorted(held(0)), sorted(rows(warehouse)));

        batchMode(screen, warehouse);
        tap(warehouse.getView().findViewById(R.id.l_check_all));
        tap(warehouse.getView().findViewById(R.id.l_delete));
        // Deleting every warehouse row at once asks for confirmation first.
        tap(dialog(), "确定");
        until(() -> rows(warehouse).isEmpty());
        assertEquals(List.of(), held(0));
        // Emptying the warehouse leaves the selling tab matching the server.
        assertEquals(sorted(held(2)), sorted(rows(tab(screen, 0))));
    }
}
