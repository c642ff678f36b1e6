/*
 * Checks the store settings screen and the screens it opens against the test server, with merchant
 * 10001 of store 1001 signed in. Each test opens screens through open(), which records their
 * controllers so that closeScreens can end them afterwards. Every edit is checked twice: on the
 * server, read back through serverStore(), and in the settings screen's summary text, which must
 * update while a child screen is still open. waitFor advances the main looper in 50 ms steps
 * between checks, because the saves and the switches' animations only complete while the clock
 * runs.
 */
package com.jalsario.union.business.mvp.ui.activity;

import static com.jalsario.union.business.Screens.laidOut;
import static com.jalsario.union.business.Screens.service;
import static com.jalsario.union.business.Screens.session;
import static com.jalsario.union.business.Screens.text;
import static com.jalsario.union.business.Screens.until;
import static com.jalsario.union.business.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jalsario.base.widget.CommonTitleBar;
import com.jalsario.union.business.AppRule;
import com.jalsario.union.business.R;
import com.jalsario.union.business.mvp.model.api.service.NearbyStoreService;
import com.jalsario.union.business.mvp.model.entity.NearbyStore;
import com.suke.widget.SwitchButton;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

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

/** The store settings and the screens it opens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NearbyStoreSettingActivityTest {
    /**
     * One AppRule shared by every test in the class, so they all use the same server and app
     * setup.
     */
    @ClassRule
    public static final AppRule APP = new AppRule();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Each controller that open() builds, in opening order, kept so that closeScreens can destroy
     * it.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void seededServerAndSignedIn() throws Exception {
        AppRule.newProcess();
        // The server is restarted on its old port, so the address the app was set up with still
        // reaches it.
        int port = APP.server().port();
        APP.server().stop();
        APP.server().start(port);
        // Account 10001 with store 1001; serverStore() reads the store for the same account 10001.
        session(10001L, 1001L);
    }

    /** Ends the screens a test opened, as the user leaving them would. */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void theWorkbenchOpensTheSettingsWhichShowTheStoreAndCloseIt() throws Exception {
        // The workbench must be up before its store settings entry is tapped; the 200 ms idle
        // gives it time to load.
        MainActivity main = open(new Intent(app, MainActivity.class));
        AppRule.idleFor(200);
        main.findViewById(R.id.txt_store_setting).performClick();
        // nextStarted returns the Intent the click started, and open() then builds that activity
        // for real.
        NearbyStoreSettingActivity settings = open(AppRule.nextStarted(3000));
        // The store is loaded asynchronously, so the name is polled rather than read once.
        waitFor(() -> "张记小馆".equals(text(settings, R.id.txt_store_name)));
        assertEquals("已认证", text(settings, R.id.txt_store_auth));
        // The summary joins the 9.5 discount and the 10 percent platform share seeded on the
        // server.
        assertEquals("9.5折, 平台让利比例10%", text(settings, R.id.txt_discount_setting));
        assertEquals("每天 09:00-14:00,17:00-22:00", text(settings, R.id.txt_business_hours));
        assertEquals("68元", text(settings, R.id.txt_per_capita_consumption));
        SwitchButton open = settings.findViewById(R.id.sb_opening_status);
        assertTrue(open.isChecked());

        // Toggling the switch sends the closed status; the server's status field turns 0 before
        // the check below.
        open.toggle();
        waitFor(() -> serverStore().getStatus() == 0);
        // A further second of clock lets the switch's animation end before its checked state is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(open.isChecked());

        // Tapping the header leads to the edit screen, which is checked by the class name of the
        // started Intent.
        settings.findViewById(R.id.l_header).performClick();
        assertEquals(NearbyStoreEditActivity.class.getName(), AppRule.nextStarted(3000).getComponent().getClassName());
    }

    @Test
    public void theAverageSpendIsSavedInFenAndShown() throws Exception {
        NearbyStoreSettingActivity settings = openSettings();
        // The average spend row opens a text dialog; the amount is typed in yuan.
        settings.findViewById(R.id.l_per_capita_consumption).performClick();
        confirmDialog("75.5");
        // The server holds the amount in fen: 75.5 × 100 = 7550.
        waitFor(() -> serverStore().getAvgConsumptionMoney() == 7550);
        // The screen turns 7550 fen back into yuan, giving 75.5元.
        waitFor(() -> "75.5元".equals(text(settings, R.id.txt_per_capita_consumption)));
    }

    @Test
    public void discountsAndThePlatformShareAreSavedAndShown() throws Exception {
        NearbyStoreSettingActivity settings = openSettings();
        settings.findViewById(R.id.l_discount_setting).performClick();
        NearbyStoreDiscountSettingActivity discount = open(AppRule.nextStarted(3000));
        RecyclerView profit = discount.findViewById(R.id.recycler_platform_profit);
        // The first platform share row shows the seeded 10.
        assertEquals("10", text(row(profit, 0), R.id.txt_value));

        row(profit, 0).findViewById(R.id.img_delete).performClick();
        // Deleting the share sets it to 0 on the server; the row then loses its txt_value view, so
        // the value view's presence tells whether a share is set.
        waitFor(() -> serverStore().getPlatformProportion() == 0);
        waitFor(() -> row(profit, 0).findViewById(R.id.txt_value) == null);

        // Tapping the empty row opens the same text dialog, and 15 is entered as the new share.
        row(profit, 0).performClick();
        confirmDialog("15");
        waitFor(() -> serverStore().getPlatformProportion() == 15);
        waitFor(() -> row(profit, 0).findViewById(R.id.txt_value) != null);
        assertEquals("15", text(row(profit, 0), R.id.txt_value));

        RecyclerView whole = discount.findViewById(R.id.recycler_discount);
        row(whole, 0).findViewById(R.id.img_delete).performClick();
        // Deleting the first discount row clears the discount on the server, so the summary keeps
        // only the share.
        waitFor(() -> serverStore().getDiscount() == 0);
        waitFor(() -> "平台让利比例15%".equals(text(settings, R.id.txt_discount_setting)));

        ((SwitchButton) discount.findViewById(R.id.sb_discount)).toggle();
        // Turning the discount switch off sets hasOpenDiscounts to 0, and the summary then shows 无
        // even though a share of 15 remains.
        waitFor(() -> serverStore().getHasOpenDiscounts() == 0);
        waitFor(() -> "无".equals(text(settings, R.id.txt_discount_setting)));
    }

    @Test
    public void businessHoursAreSavedAndShown() throws Exception {
        NearbyStoreSettingActivity settings = openSettings();
        settings.findViewById(R.id.l_business_hours).performClick();
        NearbyStoreBusinessHoursSettingActivity hours = open(AppRule.nextStarted(3000));
        RecyclerView ranges = hours.findViewById(R.id.recycler_hours);
        // The second seeded range is 17:00-22:00; the first is 09:00-14:00.
        assertEquals("17:00-22:00", text(row(ranges, 1), R.id.txt_hours));

        ((ViewGroup) hours.findViewById(R.id.labels_day)).getChildAt(6).performClick();
        // Child 6 is the seventh day label, and the saved week below holds only 1 to 6, so the tap
        // unselected that day. The second range is then deleted.
        row(ranges, 1).findViewById(R.id.img_delete).performClick();
        // Tapping the first range opens its picker; only the begin hour changes, so 09:00-14:00
        // becomes 10:00-14:00.
        row(ranges, 0).performClick();
        pick(R.id.picker_begin_hour, 10);
        // Adding a range opens the picker for a new row; begin hour 18, end hour 23 and end minute
        // 30 give 18:00-23:30.
        hours.findViewById(R.id.txt_add_hours).performClick();
        pick(R.id.picker_begin_hour, 18, R.id.picker_end_hour, 23, R.id.picker_end_minute, 30);
        assertEquals("10:00-14:00", text(row(ranges, 0), R.id.txt_hours));
        assertEquals("18:00-23:30", text(row(ranges, 1), R.id.txt_hours));

        ((CommonTitleBar) hours.findViewById(R.id.titlebar)).getRightTextView().performClick();
        // The title bar's right text saves, and the screen finishes once the save is done.
        waitFor(hours::isFinishing);
        NearbyStore store = serverStore();
        assertEquals(Arrays.asList("1", "2", "3", "4", "5", "6"), store.getWeekIntervals());
        assertEquals(Arrays.asList("10:00-14:00", "18:00-23:30"), store.getHourIntervals());
        // The max hour is the latest end among the ranges: 23:30 of 18:00-23:30.
        assertEquals("23:30", store.getMaxHour());
        // Days 1 to 6 show as the 周一至周六 span ahead of the ranges.
        waitFor(() -> "周一至周六 10:00-14:00,18:00-23:30".equals(text(settings, R.id.txt_business_hours)));

        settings.findViewById(R.id.l_business_hours).performClick();
        NearbyStoreBusinessHoursSettingActivity allDay = open(AppRule.nextStarted(3000));
        ((ViewGroup) allDay.findViewById(R.id.labels_day)).getChildAt(6).performClick();
        // Checking all hours replaces the ranges with a single 24小时 row.
        allDay.findViewById(R.id.check_all_hours).performClick();
        assertEquals("24小时", text(row(allDay.findViewById(R.id.recycler_hours), 0), R.id.txt_hours));
        ((CommonTitleBar) allDay.findViewById(R.id.titlebar)).getRightTextView().performClick();
        // the screen's own message dialog, as the settings screen's loading soon shows over it
        TextView shown = ShadowDialog.getLatestDialog().findViewById(com.maning.mndialoglibrary.R.id.tv_show);
        // The message is polled for because it appears only after the save completes.
        waitFor(() -> "保存成功".equals(shown.getText().toString()));
        waitFor(allDay::isFinishing);
        // The all-day flag is stored as 1, and the summary shows every day with 全天.
        assertEquals(1, serverStore().getHasAllDay());
        waitFor(() -> "每天 全天".equals(text(settings, R.id.txt_business_hours)));
    }

    @Test
    public void promotionTitlesAreAddedAndDeleted() throws Exception {
        NearbyStoreSettingActivity settings = openSettings();
        settings.findViewById(R.id.l_activity_setting).performClick();
        NearbyStoreActivitySettingActivity titles = open(AppRule.nextStarted(3000));
        RecyclerView list = titles.findViewById(R.id.recycler);
        // The seeded promotion titles begin with 满100减10.
        assertEquals("满100减10", text(row(list, 0), R.id.txt_title));

        ((ViewGroup) row(list, 2)).getChildAt(0).performClick();
        confirmDialog("周末八折");
        // The server stores the titles as one JSON array string, with the new title appended at
        // the end.
        waitFor(() -> "[\"满100减10\",\"新客立减5元\",\"周末八折\"]".equals(serverStore().getActivityTitles()));

        // Deleting the first title removes it from the array, and the list moves up by one.
        row(list, 0).findViewById(R.id.img_del).performClick();
        waitFor(() -> "[\"新客立减5元\",\"周末八折\"]".equals(serverStore().getActivityTitles()));
        waitFor(() -> "新客立减5元".equals(text(row(list, 0), R.id.txt_title)));
        assertEquals("周末八折", text(row(list, 1), R.id.txt_title));
    }

    /**
     * Opens the settings screen directly with store ID 1001 and waits until the store has loaded.
     */
    private NearbyStoreSettingActivity openSettings() throws Exception {
        NearbyStoreSettingActivity settings = open(new Intent(app, NearbyStoreSettingActivity.class).putExtra("ID", 1001L));
        waitFor(() -> "张记小馆".equals(text(settings, R.id.txt_store_name)));
        return settings;
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        // The class comes from the Intent's component; the unchecked cast relies on the caller's
        // variable type matching that class, and a mismatch fails with ClassCastException where
        // the result is assigned.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its views and first
        // requests exist on return.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** Types into the open CircleDialog's field and taps 确定. */
    private static void confirmDialog(String input) throws InterruptedException {
        // Idling first lets the dialog the click asked for be shown, so getLatestDialog finds it.
        AppRule.idleFor(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit)).setText(input);
        // The 确定 button is found by its text anywhere in the dialog's window.
        withText(dialog.getWindow().getDecorView(), "确定").performClick();
    }

    /** Sets the open hours picker's wheels (id, value, …) and taps 确定. */
    private static void pick(int... wheelsAndValues) throws InterruptedException {
        // Idling first lets the picker appear before it is looked up.
        AppRule.idleFor(100);
        Dialog picker = ShadowDialog.getLatestDialog();
        // The arguments come in pairs of wheel id and value; an odd count makes the last i + 1
        // index out of bounds.
        for (int i = 0; i < wheelsAndValues.length; i += 2) {
            ((NumberPickerView) picker.findViewById(wheelsAndValues[i])).setValue(wheelsAndValues[i + 1]);
        }
        picker.findViewById(R.id.txt_confirm).performClick();
        // The second idle lets the list take the picked range before the test reads it.
        AppRule.idleFor(100);
    }

    /** The row's view, laid out as on screen. */
    private static View row(RecyclerView list, int position) {
        // laidOut makes sure view holders are bound; a position without a holder returns null and
        // the itemView read throws.
        return laidOut(list).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The store as the server now holds it (getShopInfo). */
    private NearbyStore serverStore() {
        // Reads the store straight from the server for account 10001, blocking until the first
        // response, independently of what any screen shows.
        return service(NearbyStoreService.class).getShopInfo(10001L).blockingFirst().getData();
    }

    /** Waits with the clock running, so that the switches finish their animation and report the change. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        until(() -> {
            // Each poll advances the main looper's clock by 50 ms before checking, so posted work
            // and animations progress between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }
}
