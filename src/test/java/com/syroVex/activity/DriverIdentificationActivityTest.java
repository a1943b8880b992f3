package com.syroVex.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.syroVex.AppTestCase;
import com.syroVex.R;
import com.syroVex.bean.LoginBean;
import com.syroVex.util.AntiShake;
import com.syroVex.util.DESUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class DriverIdentificationActivityTest extends AppTestCase {
    @Test
    public void submitChecksEveryFieldInItsOrderAndSendsNothingUntilAllAreThere() throws Exception {
        Field last = AntiShake.class.getDeclaredField("LAST");
        last.setAccessible(true);
        ((Map<?, ?>) last.get(null)).clear();
        LoginBean me = login("13910000031");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity a = start(DriverIdentificationActivity.class, null);

        ((EditText) a.findViewById(R.id.name_tv)).setText("   ");
        submit(a, "请填写姓名");
        ((EditText) a.findViewById(R.id.name_tv)).setText("王五");
        submit(a, "请填写身份证号");
        ((EditText) a.findViewById(R.id.id_card_num)).setText("370102199303034567");
        submit(a, "请输入道路运营证编号");
        ((EditText) a.findViewById(R.id.road_operation_certificate_num)).setText("370100030003");
        submit(a, "请输入车牌号");
        ((EditText) a.findViewById(R.id.license_plate_number)).setText("鲁A30003");
        submit(a, "请选择车牌颜色");
        pick(a, R.id.car_license_plate_color);
        submit(a, "请选择车长");
        pick(a, R.id.car_length);
        submit(a, "请选择车型");
        pick(a, R.id.car_model);
        submit(a, "请上传本人头像");
        photo(a, R.id.hart_image);
        submit(a, "请上传手持身份证照片");
        photo(a, R.id.id_card);
        submit(a, "请上传驾驶证照片");
        photo(a, R.id.driving_license);
        submit(a, "请上传行驶证");
        photo(a, R.id.driving_licenses);
        submit(a, "请上传道路运营证");
        photo(a, R.id.road_operation_certificate);
        submit(a, "请上传从业资格证");
        String user = post("http://api.freight.example/Home/MyDataCenter", "id", me.getId() + "", "token", me.getToken());
        assertEquals(1, JSONObject.parseObject(DESUtils.decryp(JSONObject.parseObject(user).getString("Obj"))).getIntValue("StateType"));
    }

    /** Taps "next" (a second after the last tap, so the tap guard lets it through). */
    private static void submit(Activity a, String toast) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(a, R.id.next);
        assertEquals(toast, lastToast());
    }

    private static void pick(Activity a, int field) {
        click(a, field);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
    }

    private static void photo(Activity a, int slot) throws Exception {
        File file = new File(a.getCacheDir(), slot + ".png");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        click(a, slot);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent album = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(a).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }
}
