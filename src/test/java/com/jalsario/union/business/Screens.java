package com.jalsario.union.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.fdz.library.selector.SelectorItem;
import com.jalsario.union.business.mvp.ui.activity.MainActivity;
import com.jalsario.union.business.mvp.ui.activity.SignInActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.luck.picture.lib.PictureSelectorActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the tests do on the app's screens as a user, as the seed merchant (13800000001, store 1001), and what they read off them. */
public final class Screens {
    private Screens() {
    }

    /** Types the telephone and password on a new sign-in screen and taps 登录. */
    public static SignInActivity signIn(String telephone, String password) {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_account)).setText(telephone);
        ((EditText) activity.findViewById(R.id.edit_password)).setText(password);
        activity.findViewById(R.id.btn_sign_in).performClick();
        return activity;
    }

    /** Signs in as the seed merchant as the user does (server login, then IM login); returns the Main intent it opens. */
    public static Intent signIn() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        signIn("13800000001", "123456");
        Intent main = AppRule.nextStarted(5000);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return main;
    }

    /** Signs in as the seed merchant and opens the Main screen sign-in leads to. */
    public static MainActivity openMain() throws InterruptedException {
        return Robolectric.buildActivity(MainActivity.class, signIn()).setup().get();
    }

    /** The session the app keeps after a sign-in, as its preferences hold it. */
    public static void session(long userId, long storeId) {
        Application app = RuntimeEnvironment.getApplication();
        DataHelper.setStringSF(app, "SP_USER_ACCOUNT", String.valueOf(userId));
        DataHelper.setStringSF(app, "SP_USER_TOKEN", "token");
        DataHelper.setLongSF(app, "SP_STORE_ID", storeId);
    }

    /** The app's own client of the server's endpoints, as another device of the store would use it. */
    public static <S> S service(Class<S> type) {
        return ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(type);
    }

    /** Idles the main looper until the condition holds (network calls answer on other threads); fails after 10 s. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** Builds the screen the intent starts, which must be of that type. */
    public static <A extends Activity> A open(Class<A> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Builds the screen the last action started, which must be of that type. */
    public static <A extends Activity> A started(Class<A> type) throws InterruptedException {
        return open(type, AppRule.nextStarted(3000));
    }

    /** Taps the view; the next tap comes in a later frame, as a user's does (ButterKnife takes one tap per frame). */
    public static void tap(View view) throws InterruptedException {
        assertTrue(view.performClick());
        AppRule.idleFor(20);
    }

    /** Taps the shown view with exactly this text, e.g. a menu option or a dialog's button. */
    public static void tap(View root, String text) throws InterruptedException {
        tap(viewsWithText(root, text).get(0));
    }

    /** Taps the list's row at the position, once it is laid out. */
    public static void tapRow(RecyclerView list, int position) throws InterruptedException {
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The user has allowed the app to locate the device. */
    public static void allowLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** The device reports its GPS fix. */
    public static void reportLocation(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    /** The text the app's message dialog (MCustomDialog) shown last shows, or null when none shows. */
    public static String message() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog == null ? null : dialog.findViewById(com.maning.mndialoglibrary.R.id.tv_show);
        return text == null || !text.isShown() ? null : text.getText().toString();
    }

    /** The message the screen shows, once it shows one other than loading (请稍候). */
    public static String shownMessage() throws InterruptedException {
        until(() -> message() != null && !"请稍候".equals(message()));
        return message();
    }

    /** A picture in the device's Pictures folder, where the picker finds it. */
    public static File putPicture(String name) throws IOException {
        try (InputStream in = Screens.class.getResourceAsStream("/com/jalsario/standin/server/files/environment_1.png")) {
            return putPicture(name, in.readAllBytes());
        }
    }

    /** A file of these bytes in the device's Pictures folder. */
    public static File putPicture(String name, byte[] bytes) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        assertTrue(dir.isDirectory() || dir.mkdirs());
        return Files.write(new File(dir, name).toPath(), bytes).toFile();
    }

    /**
     * On the picker the caller started, taps the pictures in order and confirms; the caller then
     * gets the picker's result. The user has allowed the app to read the device's pictures.
     */
    public static void pickPictures(Activity caller, Intent picker, File... pictures) throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity screen = Robolectric.buildActivity(PictureSelectorActivity.class, picker).setup().get();
        View decor = screen.getWindow().getDecorView();
        GridView grid = find(decor, GridView.class);
        for (File picture : pictures) {
            int position = 0;
            while (!picture.getAbsolutePath().equals(grid.getAdapter().getItem(position))) {
                position++;
            }
            grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        }
        tap(find(decor, Button.class));
        shadowOf(caller).receiveResult(picker, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the item of that title in the open selector dialog, once its level has loaded. */
    public static void pick(Dialog dialog, String title) throws InterruptedException {
        ListView list = find(dialog.getWindow().getDecorView(), ListView.class);
        int[] position = {-1};
        until(() -> {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (title.equals(((SelectorItem) list.getAdapter().getItem(i)).getTitle())) {
                    position[0] = i;
                    return true;
                }
            }
            return false;
        });
        list.performItemClick(list.getAdapter().getView(position[0], null, list), position[0], position[0]);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view of the type in the tree, or null. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown views in the tree whose text is exactly this, in layout order. */
    public static List<View> viewsWithText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !((TextView) v).getText().toString().equals(text));
        return found;
    }

    /** The first shown view in the tree whose text is exactly this, or null. */
    public static View withText(View root, String text) {
        List<View> found = viewsWithText(root, text);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The texts of the shown TextViews in the tree (no fields), in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && !(view instanceof EditText)) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** The text the TextView with the id shows. */
    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The list, measured and laid out as on a tall screen, so that all its rows are there. */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** The shown row of the list that shows the text. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text + " in " + texts(list));
    }
}
