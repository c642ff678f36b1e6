package com.jalsario.union.business.mvp.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.fdz.library.selector.SelectorItem;
import com.luck.picture.lib.PictureSelectorActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/** What a user does on the screens of the store's onboarding, and waiting for the answers. */
final class Screens {
    private Screens() {
    }

    /** Idles the main looper until the condition holds (network calls answer on other threads). */
    static void until(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** The user has allowed the app to locate the device. */
    static void allowLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** The device reports its GPS fix. */
    static void reportLocation(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    /** Taps the view, and lets the main thread run what the tap posted (ButterKnife takes one tap per frame). */
    static void tap(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the list's row at the position, once it is laid out. */
    static void tapRow(RecyclerView list, int position) throws InterruptedException {
        until(() -> list.findViewHolderForAdapterPosition(position) != null, 3000);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The text of the message dialog the screen shows last, or null. */
    static String message() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog == null ? null : dialog.findViewById(com.maning.mndialoglibrary.R.id.tv_show);
        return text == null || !dialog.isShowing() ? null : text.getText().toString();
    }

    /** A picture in the device's Pictures folder, where the picker finds it. */
    static File putPicture(String name) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        assertTrue(dir.isDirectory() || dir.mkdirs());
        File file = new File(dir, name);
        try (InputStream in = Screens.class.getResourceAsStream("/com/jalsario/standin/server/files/environment_1.png")) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return file;
    }

    /**
     * On the picker the caller started, taps the pictures in order and confirms; the caller then
     * gets the picker's result. The user has allowed the app to read the device's pictures.
     */
    static void pickPictures(Activity caller, Intent picker, File... pictures) {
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
    static void pick(Dialog dialog, String title) throws InterruptedException {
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
        }, 3000);
        list.performItemClick(list.getAdapter().getView(position[0], null, list), position[0], position[0]);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
