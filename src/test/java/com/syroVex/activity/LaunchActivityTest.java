/*
 * Tests the launcher: the agreement dialog on a first launch, and where the launcher goes once it
 * finishes. launchAndWait marks the agreement accepted, grants the four permissions and starts the
 * launcher. It then moves the clock past the one-second delay and returns the next started intent.
 * Each routing test therefore only sets the login, token or network state beforehand.
 */
package com.syroVex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.syroVex.AppTestCase;
import com.syroVex.Config;
import com.syroVex.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class LaunchActivityTest extends AppTestCase {
    /**
     * These are the four permissions the launcher asks for after the agreement is accepted;
     * granting them all lets launchAndWait skip the request.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    @Test
    public void firstLaunchShowsTheAgreementUntilAccepted() {
        LaunchActivity activity = start(LaunchActivity.class, null);
        assertNotNull(activity.findViewById(android.R.id.content));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.agreement_agree).performClick();
        // Accepting stores "0", the value launchAndWait and other tests set directly to skip the
        // dialog.
        assertEquals("0", Config.getAgreement());
        assertEquals(4, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);
    }

    @Test
    public void refusingTheAgreementClosesTheApp() {
        LaunchActivity activity = start(LaunchActivity.class, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.agreement_refuse).performClick();
        assertTrue(activity.isFinishing());
        // Refusing closes the launcher and leaves the agreement empty.
        assertEquals("", Config.getAgreement());
    }

    @Test
    public void savedLoginOpensTheMainScreenAfterOneSecond() throws Exception {
        login("13911110001");
        assertEquals(MainActivity.class.getName(), launchAndWait().getComponent().getClassName());
    }

    @Test
    public void rejectedTokenOpensTheLoginScreen() throws Exception {
        login("13911110002");
        // With a token the server does not accept, the launcher routes to login instead of the
        // main screen.
        Config.setToken("not-the-token");
        assertEquals(LoginActivity.class.getName(), launchAndWait().getComponent().getClassName());
    }

    @Test
    public void withoutNetworkOrSavedLoginItOnlyWarnsAndOpensTheLoginScreen() {
        // A null active network makes the launcher see no connection, so it only shows a toast and
        // falls back to login.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        assertEquals(LoginActivity.class.getName(), launchAndWait().getComponent().getClassName());
        assertEquals("请检查网络是否连接正常", lastToast());
    }

    private Intent launchAndWait() {
        Config.setAgreement("0");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        LaunchActivity activity = start(LaunchActivity.class, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // The wait covers work that finishes after the timer fires, such as the token check with
        // the server.
        waitUntil("the launcher to finish", activity::isFinishing);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
