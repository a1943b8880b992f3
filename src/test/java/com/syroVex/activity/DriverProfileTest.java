/*
 * Runs the driver name change and the vehicle page of driver certification against the test
 * server, then reads the stored data back through the API. The vehicle test fills a
 * DriverIdentificationBean with first-page data and temporary photo files. It walks the submit
 * checks in order and answers pickers and photo choosers by hand. It then parses two
 * header-authenticated endpoints whose Obj passes through DESUtils.decryp. Last, it opens the
 * certification view and checks that the log never contains the ID number.
 */
package com.syroVex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.syroVex.AppTestCase;
import com.syroVex.Config;
import com.syroVex.R;
import com.syroVex.bean.DriverIdentificationBean;
import com.syroVex.util.DESUtils;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** F4 ChangeNameActivity, F16 DriverIdentificationSubmitActivity and the certification it shows, each started by its own start method. */
public class DriverProfileTest extends AppTestCase {

    @Test
    public void changingTheNameRefusesAnEmptyOneAndStoresItAtTheServer() throws Exception {
        login("13912000401");
        ChangeNameActivity.startActivity(host());
        Activity a = next(ChangeNameActivity.class);
        click(a, R.id.sure);
        assertEquals("请输入真实姓名", lastToast());
        ((EditText) a.findViewById(R.id.get_user_name)).setText("赵大海");
        click(a, R.id.sure);
        waitUntil("the new name", () -> a.isFinishing() && "修改成功".equals(lastToast()));
        // GetSijiSimpleZiliao returns the stored name under lx_xingming, matched here as raw JSON
        // text.
        assertTrue(post(Config.GetSijiSimpleZiliao, "siji_id", Config.getUserId(), "token", Config.getToken()).contains("\"lx_xingming\":\"赵大海\""));
    }

    @Test
    public void vehiclePageChecksEachItemInOrderAndSendsTheLengthAndModelIds() throws Exception {
        login("13912000402");
        // Camera permission is granted first, so choosing a photo source does not stop for a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        DriverIdentificationBean bean = new DriverIdentificationBean();
        bean.setName("孙建国");
        bean.setIdCard("370102198502023456");
        bean.setHartImagePath(photo("head"));
        bean.setIdCardPath(photo("idcard"));
        bean.setDrivingLicensePath(photo("licence"));
        bean.setQualificationCertificatePath(photo("cert"));
        DriverIdentificationSubmitActivity.startActivity(host(), bean);
        Activity a = next(DriverIdentificationSubmitActivity.class);

        // Each step holds the expected toast, the view to fill and its answer. A String is typed
        // in, an Integer is the picker item to choose, and null means a photo.
        Object[][] steps = {{"请上传行驶证", R.id.driving_license, null}, {"请输入车牌号", R.id.license_plate_number, "鲁B66666"},
                {"请选择车牌颜色", R.id.car_license_plate_color, 1}, {"请选择车长", R.id.car_length, 3},
                {"请选择车型", R.id.car_model, 2}, {"请上传道路运营证", R.id.road_operation_certificate, null},
                {"请输入道路运营证编号", R.id.road_operation_certificate_num, "370200123"}};
        for (Object[] step : steps) {
            tap(a, R.id.submit);
            assertEquals(step[0], lastToast());
            int id = (Integer) step[1];
            if (step[2] instanceof String) {
                ((EditText) a.findViewById(id)).setText((String) step[2]);
            } else {
                tap(a, id);
                // For a photo, item 1 of the source dialog is chosen. The screen then starts an
                // activity for result, which receiveResult answers with the temp file's Uri.
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(step[2] == null ? 1 : (Integer) step[2]);
                if (step[2] == null) {
                    Intent picked = new Intent().setData(Uri.fromFile(new File(photo("page" + id))));
                    shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
                }
            }
        }
        // Car length item 3 shows as 4.2米, and the server later stores it as CLName "4.2".
        assertEquals("4.2米", text(a.getWindow().getDecorView(), R.id.car_length));
        tap(a, R.id.submit);
        waitUntil("the confirmation", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "信息提交成功，我们会尽快审核，祝您生活愉快！".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());

        // The response's Obj field goes through DESUtils.decryp before it is parsed as JSON.
        JSONObject info = JSONObject.parseObject(DESUtils.decryp(JSONObject.parseObject(headerPost("Home/GetDriverMoreInfo")).getString("Obj")));
        assertEquals("4.2", info.getString("CLName"));
        assertEquals("箱式", info.getString("CMName"));
        assertEquals("蓝牌", info.getString("CardLicColor"));
        assertEquals("鲁B66666", info.getString("CardNum"));
        // The data center's StateType must read 2 once the submission is stored.
        assertEquals(2, JSONObject.parseObject(DESUtils.decryp(JSONObject.parseObject(headerPost("Home/MyDataCenter")).getString("Obj")))
                .getIntValue("StateType"));

        // The log is cleared, so only lines written while the certification view loads are scanned
        // for the ID number.
        ShadowLog.clear();
        ViewDriverIdentificationActivity.startActivity(host());
        Activity view = next(ViewDriverIdentificationActivity.class);
        waitUntil("the certification", () -> "370102198502023456".equals(text(view.getWindow().getDecorView(), R.id.id_card_num)));
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse("logged: " + item.msg, item.msg.contains("370102198502023456"));
        }
    }

    /** Taps a view past the screen's one-second repeat guard. */
    private static void tap(Activity a, int id) {
        // 1100 ms moves the clock past the one-second guard that the previous tap started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        click(a, id);
    }

    private static String photo(String name) throws Exception {
        File f = File.createTempFile(name, ".jpg");
        // A tiny fixed body is written, so each photo path names an existing, non-empty file.
        Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        return f.getAbsolutePath();
    }

    private static String headerPost(String path) throws Exception {
        // A new plain OkHttpClient sends the driver id and token as headers, not as form fields
        // the way post does.
        Request request = new Request.Builder().url("http://api.freight.example/" + path).post(RequestBody.create(null, new byte[0]))
                .header("DriverID", Config.getUserId()).header("TOKEN", Config.getToken()).build();
        // try-with-resources closes the response once its body has been read.
        try (Response r = new OkHttpClient().newCall(request).execute()) {
            return r.body().string();
        }
    }

    private static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }
}
