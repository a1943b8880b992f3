package com.syroVex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.azhon.appupdate.manager.DownloadManager;
import com.syroVex.AppTestCase;
import com.syroVex.R;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class SettingActivityTest extends AppTestCase {
    @Test
    public void updateCheckSaysLatestOrOffersTheNewerVersionAndDownloadsIt() throws Exception {
        login("13910000041");
        Application app = RuntimeEnvironment.getApplication();
        SettingActivity s = start(SettingActivity.class, null);
        click(s, R.id.update);
        waitUntil("the answer", () -> "您已是最新版本".equals(lastToast()));

        // an older build installed: the server's version is offered, and accepting downloads it
        PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        installed.versionCode = 0;
        installed.setLongVersionCode(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(s, R.id.update);
        waitUntil("the update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("1.修复已知问题；2.优化货源大厅加载速度。", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        File apk = DownloadManager.getInstance().getApkFile();
        assertEquals("driverapp.apk", apk.getName());
        waitUntil("the download", apk::isFile);
        assertTrue(apk.length() > 0);
    }
}
