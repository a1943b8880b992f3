/*
 * Drives SettingActivity through three flows: logout, account deletion and the update check, each
 * against the test server. The logout and deletion tests confirm or cancel the AlertDialog through
 * answer(), then check the session at the server with verify(). The update test lowers the
 * installed version code so the server's build is offered, then follows the download to a file.
 * Because LoginActivity keeps its once-only flag in a static field, clearStatics resets it before
 * each test so every test can reach the login screen again.
 */
package com.syroVex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.igexin.sdk.PushManager;
import com.syroVex.AppTestCase;
import com.syroVex.Config;
import com.syroVex.R;
import com.syroVex.bean.LoginBean;
import com.syroVex.fragment.MineFragment;

import java.lang.reflect.Field;
import java.time.Duration;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import static org.junit.Assert.assertTrue;
import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import com.azhon.appupdate.manager.DownloadManager;
import java.io.File;

public class SettingActivityTest extends AppTestCase {
    /**
     * The Robolectric application, used to build intents and to inspect which activities were
     * started.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The login screen's once-only guard and the click guard are static: clear what earlier tests left. */
    @Before
    public void clearStatics() throws Exception {
        // The field is private and static, so it is set through reflection, with null as the
        // target.
        Field shown = LoginActivity.class.getDeclaredField("isShow");
        shown.setAccessible(true);
        shown.set(null, false);
    }

    @Test
    public void logoutFromTheMineTabAfterConfirmingEndsTheSession() throws Exception {
        LoginBean bean = login("13970000011");
        // An alias is bound first so that the later check can show that logout removed it.
        PushManager.getInstance().bindAlias(app, bean.getId() + "", "绑定");
        bindSocketService();
        MainActivity main = start(MainActivity.class, new Intent(app, MainActivity.class));
        // The settings entry sits in the Mine tab's fragment, so the fragments are searched for
        // MineFragment and its setting view is clicked.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                f.getView().findViewById(R.id.setting).performClick();
            }
        }
        SettingActivity settings = (SettingActivity) next(SettingActivity.class);

        click(settings, R.id.login_out);
        assertEquals("是否退出登录", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Cancelling must leave everything as it was: no activity is started, and the server still
        // accepts the session with Code 200.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertNull(shadowOf(app).peekNextStartedActivity());
        assertEquals(200, verify(bean));

        // Moves the main looper's clock on by a second before the second tap on the same button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(settings, R.id.login_out);
        answer(DialogInterface.BUTTON_POSITIVE);
        waitUntil("the login screen", settings::isFinishing);
        next(LoginActivity.class);
        // A confirmed logout blanks the stored token, clears the push alias, and the server then
        // answers Code 401 for the old session.
        assertEquals("", Config.getToken());
        assertNull(PushManager.getInstance().getAlias());
        assertEquals(401, verify(bean));
    }

    @Test
    public void deletingTheAccountAfterConfirmingMakesTheServerForgetTheDriver() throws Exception {
        LoginBean bean = login("13970000012");
        SettingActivity settings = start(SettingActivity.class, new Intent(app, SettingActivity.class));
        click(settings, R.id.cancellation);
        assertEquals("注销账号将清空您的个人信息，包括订单信息，账户余额。",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        answer(DialogInterface.BUTTON_POSITIVE);
        waitUntil("the login screen", settings::isFinishing);
        next(LoginActivity.class);
        assertEquals(401, verify(bean));
        // Logging in again with the same phone gives a new driver id, so the server kept nothing
        // of the deleted account.
        assertNotEquals(bean.getId(), login("13970000012").getId());
    }

    /**
     * Clicks a button of the newest AlertDialog, then idles the main looper so the work the click
     * posts runs before the test checks anything.
     */
    private static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The server's Code for the saved-login check with this session. */
    private static int verify(LoginBean bean) throws Exception {
        // Sends an empty form POST with the driver id and token as headers. In these tests Code
        // 200 means the session is still valid and 401 means it has ended.
        Request request = new Request.Builder().url("http://api.example/Login/VerifyUserLogin")
                .addHeader("DriverID", bean.getId() + "").addHeader("TOKEN", bean.getToken())
                .post(new FormBody.Builder().build()).build();
        try (Response r = new OkHttpClient().newCall(request).execute()) {
            return JSONObject.parseObject(r.body().string()).getIntValue("Code");
        }
    }

    @Test
    public void updateCheckSaysLatestOrOffersTheNewerVersionAndDownloadsIt() throws Exception {
        login("13910000041");
        // Marks the point from which assertNoClearTextCallsSince checks the calls made by the
        // update check.
        long clear = clearTextCalls();
        Application app = RuntimeEnvironment.getApplication();
        SettingActivity s = start(SettingActivity.class, null);
        click(s, R.id.update);
        waitUntil("the answer", () -> "您已是最新版本".equals(lastToast()));
        assertNoClearTextCallsSince(clear);

        // an older build installed: the server's version is offered, and accepting downloads it
        PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // Both the int and the long version code are set to 0, so the server's build counts as
        // newer than the installed one.
        installed.versionCode = 0;
        installed.setLongVersionCode(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(s, R.id.update);
        // The newer version is fetched from the server, so the test waits for the dialog to
        // appear.
        waitUntil("the update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("1.修复已知问题；2.优化货源大厅加载速度。", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the positive button's handler start the download before the file is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        File apk = DownloadManager.getInstance().getApkFile();
        assertEquals("driverapp.apk", apk.getName());
        // The download runs in the background; the test polls until the file exists and then
        // requires it to be non-empty.
        waitUntil("the download", apk::isFile);
        assertTrue(apk.length() > 0);
    }
}
