/*
 * Checks that the main screen shows the driver's pending safety notice and that the notice cannot
 * be cancelled. It also checks what happens on "我已阅读": when the server accepts the acknowledgement
 * the dialog closes and the server moves on to its next notice, and when the server refuses it the
 * dialog stays up. Both tests reach the dialog through openMainAndWaitForTheNotice, which starts
 * MainActivity and polls the shown dialogs through notice().
 */
package com.syroVex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.syroVex.AppTestCase;
import com.syroVex.Config;
import com.syroVex.R;
import com.syroVex.dialog.SafetyEducationDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** F14: the main screen shows the safety notice the server holds for the driver (SafetyEducationDialog). */
public class SafetyNoticeTest extends AppTestCase {

    @Test
    public void mainScreenShowsThePendingNoticeAndAcknowledgingItIsRecorded() throws Exception {
        login("13912000601");
        Dialog notice = openMainAndWaitForTheNotice();
        // The expected string is the dialog's texts in screen order, joined with " | ": title,
        // time, body and the button label.
        assertEquals("疲劳驾驶安全教育 | 2024-03-01 08:00:00 | 连续驾驶4小时必须停车休息不少于20分钟，夜间22点至次日6点尽量避免长途行驶。 | 我已阅读 |",
                texts(notice.getWindow().getDecorView()));
        // The driver cannot close the notice with back or by touching outside it; only the button
        // dismisses it.
        assertTrue(!shadowOf(notice).isCancelable());

        notice.findViewById(R.id.agreed).performClick();
        waitUntil("the notice acknowledged", () -> !notice.isShowing());
        // After the acknowledgement, the server's Safety answer for this driver names a different
        // notice, which shows the first one was recorded.
        assertTrue(post(Config.Safety, "sijiid", Config.getUserId()).contains("\"Title\":\"货物装载安全须知\""));
    }

    @Test
    public void aRefusedAcknowledgementKeepsTheNoticeUp() throws Exception {
        login("13912000602");
        Dialog notice = openMainAndWaitForTheNotice();
        // Replacing the token makes the acknowledgement request fail, so the app shows its generic
        // error toast and the dialog must stay up.
        Config.setToken("expired");
        notice.findViewById(R.id.agreed).performClick();
        waitUntil("the refusal", () -> "哎呀，出错了".equals(lastToast()));
        assertTrue(notice.isShowing());
    }

    private static Dialog openMainAndWaitForTheNotice() {
        bindSocketService();
        MainActivity.startActivity(Robolectric.buildActivity(Activity.class).setup().get());
        next(MainActivity.class);
        // The notice comes from a server call after the screen opens, so the helper polls instead
        // of reading the dialog at once.
        waitUntil("the safety notice", () -> notice() != null);
        return notice();
    }

    /** The safety notice showing, whichever other dialog (update, GPS) the main screen showed after it. */
    private static Dialog notice() {
        // Every dialog shown is scanned, not only the latest, because other dialogs may be opened
        // on top of the notice.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof SafetyEducationDialog && d.isShowing()) {
                return d;
            }
        }
        return null;
    }
}
