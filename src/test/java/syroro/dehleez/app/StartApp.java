/*
 * Walks the app screen by screen with no user input. It grants the runtime permissions, then
 * builds whatever activity the package manager's launch intent names. The loop runs at most six
 * times. Each pass advances the main looper two seconds, waits for either a newly started activity
 * or a showing dialog, and prints the visible text of the current screen. A showing dialog with an
 * agree button gets clicked. Otherwise the next started intent is built into the new current
 * activity. The walk stops early when nothing new appears, so the last screen printed is the one
 * where the app settled.
 */
package syroro.dehleez.app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The start command (see README): launches the manifest's launcher activity with the backend
 * stand-in running, plays the host's part (permissions granted, time passing) and prints what
 * each screen shows. Not part of the test suite (its name does not end in Test).
 */
public class StartApp extends JobTestBase {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the first activity is built, so permission checks made during its
        // creation already pass and no prompt interrupts the walk.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Loading the launcher's class by name from the launch intent means the walk follows
        // whatever the manifest declares rather than a fixed activity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Backend stand-in: " + server.baseUrl());
        for (int step = 0; step < 6 && activity != null; step++) {
            // Two seconds of main-looper time let delayed posts, such as a timed hand-off from the
            // first screen, run before looking for a new screen.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // The lambda below needs an effectively final copy, because activity is reassigned at
            // the end of each pass.
            Activity current = activity;
            boolean waiting = false;
            try {
                waitUntil(() -> shadowOf(current).peekNextStartedActivity() != null
                        || (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
            } catch (AssertionError nothingNew) {
                // waitUntil giving up with an AssertionError means neither a new activity nor a
                // dialog appeared; that is the normal end of the walk, not a failure.
                waiting = true;
            }
            // Printed before acting on it, so each screen appears in the output once, as it looked
            // when it settled.
            print(activity);
            if (waiting) break;
            if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
                // Only a dialog holding tvAgree is accepted; continue skips the intent check so
                // the next pass waits for whatever the agreement starts.
                View agree = ShadowDialog.getLatestDialog().findViewById(R.id.tvAgree);
                if (agree != null) {
                    System.out.println("(the user agrees to the disclosure)");
                    agree.performClick();
                    continue;
                }
            }
            // getNextStartedActivity removes the intent from the queue, so one start is not
            // followed twice; null means only a dialog changed and the loop waits again.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) continue;
            @SuppressWarnings("unchecked")
            Class<? extends Activity> nextClass =
                    (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            activity = Robolectric.buildActivity(nextClass, next).setup().get();
        }
    }

    /**
     * A dialog lives in its own window outside the activity's decor view, so a showing dialog's
     * views are printed separately after the activity's own.
     */
    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        print(activity.getWindow().getDecorView(), "");
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            System.out.println("-- dialog --");
            print(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "");
        }
    }

    /**
     * Depth-first over the view tree, adding two spaces of indent per level; a view that is not
     * VISIBLE cuts off its whole subtree.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // Text wins over hint; an empty field with a hint prints the hint in brackets instead.
            if (text != null && text.length() > 0) System.out.println(indent + text);
            else if (hint != null && hint.length() > 0) System.out.println(indent + "[" + hint + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
