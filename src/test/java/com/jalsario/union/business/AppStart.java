package com.jalsario.union.business;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalsario.union.business.mvp.ui.activity.StartActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android would (the manifest's Application, then the launcher StartActivity),
 * against the stand-in server, follows the screens it opens and prints the one that shows.
 * Run it with: mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @ClassRule
    public static final AppRule APP = new AppRule();

    @Test
    public void start() throws Exception {
        // the user allows the storage permission that sign-in asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity screen = Robolectric.buildActivity(StartActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        Intent next;
        // Each round waits up to 3 s for a start. The loop ends after a quiet 3 s, and screen is
        // then the last activity built.
        while ((next = AppRule.nextStarted(3000)) != null) {
            // Implicit intents have no component to build, so they are passed over.
            if (next.getComponent() == null) {
                continue;
            }
            // asSubclass throws ClassCastException if the named class is not an Activity.
            Class<? extends Activity> target = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(target, next).setup().get();
        }
        // The extra second lets late server replies and posted work update the last screen before
        // it is read.
        AppRule.idleFor(1000);
        StringBuilder texts = new StringBuilder();
        collect(screen.getWindow().getDecorView(), texts);
        System.out.println("Stand-in server: " + APP.url());
        System.out.println("Screen shown: " + screen.getClass().getSimpleName() + " (" + screen.getTitle() + ")");
        System.out.println("It reads: " + texts);
    }

    /**
     * Walks the tree depth-first, skipping every view that is not VISIBLE along with its subtree.
     * Texts are joined with " | ".
     */
    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty TextView contributes its hint instead. For example, an empty field with the
            // hint "密码" adds "密码", while a view with neither text nor hint adds nothing.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                texts.append(texts.length() > 0 ? " | " : "").append(shown);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
