/*
 * Walks the real launch sequence screen by screen under Robolectric and prints the text each
 * screen shows. start() answers the launcher's agreement dialog and its permission request once.
 * It then loops: it advances the main looper, waits for the next started intent and starts that
 * activity itself, because Robolectric does not follow started intents on its own.
 */
package com.syroVex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.syroVex.activity.LaunchActivity;
import com.syroVex.activity.LoginActivity;
import com.syroVex.activity.MainActivity;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): launches the app from its launcher and prints each screen it reaches
 * until the login screen or the main screen shows. Where a screen asks the user (agreement,
 * permissions), it answers yes as a user would.
 */
public class StartApp extends AppTestCase {
    @Test
    public void start() throws Exception {
        Activity activity = start(LaunchActivity.class, null);
        print(activity);
        // The agreement dialog is answered only when one is showing; otherwise the launcher has
        // already gone on.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  dialog: " + texts(dialog.getWindow().getDecorView()));
            dialog.findViewById(R.id.agreement_agree).performClick();
        }
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request != null) {
            System.out.println("  permissions asked: " + Arrays.toString(request.requestedPermissions));
            // Granting permissions on the application shadow does not call the activity back, so
            // the result is also delivered by hand, with every entry set to PERMISSION_GRANTED.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
            int[] granted = new int[request.requestedPermissions.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        }
        while (!(activity instanceof LoginActivity) && !(activity instanceof MainActivity)) {
            // Each pass moves the clock one second, so delayed starts such as the launcher's timer
            // can fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            waitUntil("the next screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // An intent with no component is addressed to the system rather than to one of the
            // app's screens. It is printed and skipped, and the loop waits for the next one.
            if (intent.getComponent() == null) {
                System.out.println("  asks the system: " + intent);
                continue;
            }
            // The started intent is passed on, so the new activity sees the extras the app put in
            // it.
            activity = start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            print(activity);
        }
    }

    private static void print(Activity activity) {
        System.out.println("screen: " + activity.getClass().getSimpleName());
        System.out.println("  " + texts(activity.getWindow().getDecorView()));
    }
}
