/*
 * Checks the state the application object leaves after start-up, and where a tapped push
 * notification takes the app. The first test reads that state back: the crash reporter's app id
 * and its default uncaught-exception handler, the object from getWxapi, the push client id copied
 * into SPUtils and the push SDK's own preferences, and the one OkHttp client shared with
 * OkHttpUtils. The second test logs in, marks the agreement accepted and grants the four launch
 * permissions, so the launcher asks nothing. It then follows the screens the notification opens.
 */
package com.syroVex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.igexin.sdk.PushManager;
import com.syroVex.activity.LaunchActivity;
import com.syroVex.activity.MainActivity;
import com.syroVex.activity.MineMessageActivity;
import com.syroVex.util.SPUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.zhy.http.okhttp.OkHttpUtils;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MyApplicationTest extends AppTestCase {
    /**
     * Robolectric creates this application and runs its onCreate before the test method starts, so
     * every check below reads state that start-up already produced.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startingTheAppSetsUpCrashReportingWeChatPushAndTheSharedClient() {
        assertTrue(app instanceof MyApplication);
        assertEquals("BUGLY_APP_ID", CrashReport.getAppID());
        // Only the package prefix is compared, so any handler class the crash reporter installs
        // passes.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler().getClass().getName().startsWith("com.tencent.bugly."));
        assertNotNull(MyApplication.getWxapi());

        String cid = PushManager.getInstance().getClientid(app);
        assertNotNull(cid);
        // The saved "clientid" must equal the SDK's own id; the empty default makes the check fail
        // when nothing was saved.
        assertEquals(cid, SPUtils.get(app, "clientid", ""));
        // the SDK store's records, written by the first commit's com.igexin.push.core.c tasks: client id, both services
        SharedPreferences getui = app.getSharedPreferences("getui_config", Context.MODE_PRIVATE);
        assertTrue(getui.contains("20") && getui.contains("22") && getui.contains("23"));

        // assertSame proves OkHttpUtils holds the very client MyApplication builds, so the
        // timeouts checked below apply to requests sent through OkHttpUtils.
        assertSame(MyApplication.OkHttpClients(), OkHttpUtils.getInstance().getOkHttpClient());
        // Both timeouts are 60000 ms, that is 60 seconds.
        assertEquals(60000, MyApplication.OkHttpClients().connectTimeoutMillis());
        assertEquals(60000, MyApplication.OkHttpClients().readTimeoutMillis());
    }

    @Test
    public void anOpenedPushNotificationLaunchesTheAppIntoTheMessagesScreen() throws Exception {
        login("13970000021");
        // "0" is the value the launcher stores when the agreement is accepted, so the agreement
        // dialog is skipped here.
        Config.setAgreement("0");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The simulated tap must set launchModel to "1" before any screen opens; the checks at the
        // end show it is consumed later.
        PushManager.getInstance().deliverNotificationClick(app, "系统消息", "您有一条新消息");
        assertEquals("1", SPUtils.get(app, "launchModel", ""));

        LaunchActivity launch = (LaunchActivity) next(LaunchActivity.class);
        // 1100 ms moves the main looper just past the launcher's one-second delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        waitUntil("the launcher to finish", launch::isFinishing);
        // The socket service is bound before MainActivity is taken, in the same order
        // LoginActivityTest uses.
        bindSocketService();
        next(MainActivity.class);
        next(MineMessageActivity.class);
        // launchModel is removed once the messages screen has opened.
        assertFalse(SPUtils.contains(app, "launchModel"));
    }
}
