/*
 * Tests the refuelling flow: scanning a station code from the main screen, creating an order,
 * paying with the in-app balance, WeChat and Alipay, and rating the paid order. Screens are driven
 * through their views. Server state is set up and checked with driverApi and post, and
 * fundedDriver earns a balance by carrying a waybill to the end. The pay dialog is found among the
 * shown dialogs by its balance view, and digits are typed through its keypad rows. PAY_PASSWORD is
 * both the password setPayPassword stores and the one the tests type or send encrypted.
 */
package com.syroVex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.syroVex.AppTestCase;
import com.syroVex.Config;
import com.syroVex.R;
import com.syroVex.util.DESUtils;
import com.syroVex.util.payUtils.PayListenerUtils;
import com.syroVex.util.payUtils.PayResultListener;
import com.syroVex.util.payUtils.PayUtils;
import com.syroVex.zxing.android.CaptureActivity;
import com.syroVex.zxing.android.CaptureActivityTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Refuelling: E1 scan and order, E2 pay, E3 pay result and rating. */
public class RefuelOrderTest extends AppTestCase {
    /**
     * Base URL for requests sent with post instead of driverApi.
     */
    private static final String API = "http://api.freight.example/";
    /**
     * Set by setPayPassword and reused wherever a correct password must be entered or sent.
     */
    private static final String PAY_PASSWORD = "135790";

    @Test
    public void scanningAStationQrCodeCreatesAnOrder() throws Exception {
        login("13911900001");
        MainActivity main = startMain();
        // With the camera granted, the scanner reads a JSON code naming station 201, which opens
        // the order screen.
        answerCameraRequest(main, true);
        decode(main, "{\"id\":\"201\"}");

        CreateOrderActivity order = (CreateOrderActivity) next(CreateOrderActivity.class);
        waitUntil("the station", () -> text(order, R.id.gas_station_name).equals("经十路加油站(中国石化)"));
        RecyclerView fuels = order.findViewById(R.id.recyclerView);
        assertEquals(3, fuels.getAdapter().getItemCount());
        ((EditText) order.findViewById(R.id.get_money)).setText("200");
        // Enters 200 and selects fuel row 1; the details must then show 92# and a payable amount
        // of 189.84 computed by the server.
        row(fuels, 1).performClick();
        click(order, R.id.go_pay);

        // Creating the order finishes this screen and opens its details.
        waitUntil("the order to be created", order::isFinishing);
        MineOrderDetailsActivity details = (MineOrderDetailsActivity) next(MineOrderDetailsActivity.class);
        waitUntil("the order", () -> text(details, R.id.order_stare).equals("未支付"));
        assertEquals("92#", text(details, R.id.oil_name));
        assertEquals("189.84", text(details, R.id.total_money));
    }

    @Test
    public void aRefusedCameraOrAForeignCodeOnlyToasts() throws Exception {
        login("13911900002");
        MainActivity main = startMain();
        // Refusing the camera only toasts and starts no screen.
        answerCameraRequest(main, false);
        assertEquals("你拒绝了权限申请，可能无法打开相机扫码哟！", lastToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // Once the permission is held, the scan button opens the scanner directly; a code not in
        // the app's JSON form is rejected with a toast.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(main, R.id.scan);
        decode(main, "https://www.example.com/");
        assertEquals("非本平台二维码", lastToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void anOrderNeedsAKnownStationAnAmountUpTo10000AndAFuel() throws Exception {
        login("13911900003");
        // Station 999 is unknown, so the screen only toasts a failure.
        CreateOrderActivity.startActivity(caller(), "999");
        next(CreateOrderActivity.class);
        waitUntil("the refusal", () -> "获取信息失败请稍后重试".equals(lastToast()));

        CreateOrderActivity.startActivity(caller(), "201");
        CreateOrderActivity order = (CreateOrderActivity) next(CreateOrderActivity.class);
        waitUntil("the fuels", () -> ((RecyclerView) order.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 3);
        // Paying with no amount only toasts.
        click(order, R.id.go_pay);
        assertEquals("请输入金额", lastToast());
        EditText money = order.findViewById(R.id.get_money);
        // Typing 12000 is replaced with 10000 at once, with a toast.
        money.setText("12000");
        assertEquals("10000", money.getText().toString());
        assertEquals("请勿输入大于10000，已为您替换为10000的金额", lastToast());
        click(order, R.id.go_pay);
        // A valid amount with no fuel selected is still refused, and the screen stays open.
        assertEquals("请选择油品", lastToast());
        assertFalse(order.isFinishing());
    }

    @Test
    public void theSixthDigitPaysWithBalance() throws Exception {
        fundedDriver("13911900010");
        String id = createOrder("202", "8", "100");
        // Mark from AppTestCase's clearTextCalls counter; the payment must add no such calls after
        // it.
        long clear = clearTextCalls();
        MineOrderDetailsActivity details = openOrder(id);
        click(details, R.id.sure_pay);
        Dialog keypad = waitForKeypad();
        // Balance shown in the pay dialog before paying, used to check the server's new balance.
        double before = Double.parseDouble(((TextView) keypad.findViewById(R.id.balance)).getText().toString());
        // Per the test name, the sixth digit submits the payment; no confirm button is pressed.
        type(keypad, PAY_PASSWORD);

        waitUntil("the payment", details::isFinishing);
        assertNoClearTextCallsSince(clear);
        next(PaySuccessActivity.class);
        JSONObject paid = driverApi("KmjyApi/YouhuijiayouOrderShow", "orderid", id).getJSONObject("Obj");
        // Paid orders have iszt "1", and carmoney has dropped by money_shifu: 600 before and 94.92
        // paid leave 505.08, within 0.001.
        assertEquals("1", paid.getString("iszt"));
        assertEquals(before - paid.getDoubleValue("money_shifu"), paid.getDoubleValue("carmoney"), 0.001);
    }

    @Test
    public void withoutAPayPasswordItIsSetFirstAndAWrongOneIsRefused() throws Exception {
        login("13911900011");
        String id = createOrder("202", "8", "100");
        MineOrderDetailsActivity details = openOrder(id);
        click(details, R.id.sure_pay);
        // Without a pay password, paying opens the password setup screen instead of the keypad.
        waitUntil("the pay password screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        next(SettingPayPasswordActivity.class);

        setPayPassword();
        click(details, R.id.sure_pay);
        // A wrong password is refused with a toast; the screen stays open and iszt stays "0".
        type(waitForKeypad(), "000000");
        waitUntil("the refusal", () -> "支付密码错误".equals(lastToast()));
        assertFalse(details.isFinishing());
        assertEquals("0", driverApi("KmjyApi/YouhuijiayouOrderShow", "orderid", id).getJSONObject("Obj").getString("iszt"));
    }

    @Test
    public void weChatAndAlipayLeaveTheOrderUnpaid() throws Exception {
        login("13911900012");
        String id = createOrder("201", "8", "100");
        MineOrderDetailsActivity details = openOrder(id);
        List<Integer> failed = new ArrayList<>();
        // Any success fails the test at once; errors are collected by pay type so each method can
        // be waited on.
        PayResultListener results = new PayResultListener() {
            public void onPaySuccess(int payType) { fail("paid by " + payType); }
            public void onPayCancel(int payType) { }
            public void onPayError(int payType) { failed.add(payType); }
        };
        PayListenerUtils.getInstance(details).addListener(results);
        click(details, R.id.select_weixin);
        click(details, R.id.sure_pay);
        // Each method must report an error; afterwards no screen may have started and the order
        // must still be unpaid.
        waitUntil("WeChat Pay to fail", () -> failed.contains(PayUtils.WEIXIN_PAY));
        click(details, R.id.select_zfb);
        click(details, R.id.sure_pay);
        waitUntil("Alipay to fail", () -> failed.contains(PayUtils.ALI_PAY));

        assertFalse(details.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("0", driverApi("KmjyApi/YouhuijiayouOrderShow", "orderid", id).getJSONObject("Obj").getString("iszt"));
        // Removed so the listener does not outlive this test.
        PayListenerUtils.getInstance(details).removeListener(results);
    }

    @Test
    public void payResultShowsTheOrderAndTakesOneRating() throws Exception {
        fundedDriver("13911900010");
        String id = createOrder("202", "8", "100");
        String shifu = driverApi("KmjyApi/YouhuijiayouOrderShow", "orderid", id).getJSONObject("Obj").getString("money_shifu");
        // Pays through the server with zhifutype "0", the amount and the password DES-encrypted,
        // so the result screen opens on a paid order.
        driverApi("KmjyApi/YouhuijiayouZhifui", "orderid", id, "zhifutype", "0", "money_shifu", DESUtils.encrypt(shifu),
                "zhifupwd", DESUtils.encrypt(PAY_PASSWORD));

        PaySuccessActivity result = openResult(id);
        assertEquals(shifu, text(result, R.id.money));
        assertEquals("鲁A11900", text(result, R.id.license_plate_number));
        RatingBar stars = result.findViewById(R.id.ratingBar);
        // Setting four stars submits the rating; the bar then turns read-only and the server shows
        // iszt "4".
        stars.setRating(4);
        waitUntil("the rating", () -> "评价成功".equals(lastToast()));
        assertTrue(stars.isIndicator());
        assertEquals("4", driverApi("KmjyApi/YouhuijiayouOrderShow", "orderid", id).getJSONObject("Obj").getString("iszt"));

        ((RatingBar) openResult(id).findViewById(R.id.ratingBar)).setRating(2);
        waitUntil("the second rating to be refused", () -> "订单已评价".equals(lastToast()));
    }

    // ---- the app's screens

    private static MainActivity startMain() {
        // The SocketService binding has to exist before MainActivity starts.
        bindSocketService();
        return start(MainActivity.class, null);
    }

    /** The scan button asks for the camera; the user answers the system's prompt. */
    private static void answerCameraRequest(MainActivity main, boolean grant) {
        click(main, R.id.scan);
        // The click must ask for the camera. Whatever it started is then discarded, so only what
        // the answer starts stays queued.
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        // Delivers the answer straight to the callback with request code 1; the permission is
        // granted on the shadow first so a later check agrees.
        main.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA},
                new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
    }

    /** The screen the start methods are called from. */
    private static Activity caller() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The scanner MainActivity opened sees the QR code of qr and hands its result back. */
    private static void decode(MainActivity main, String qr) throws Exception {
        // Peeking keeps the scanner request for receiveResult, while next takes it from the queue
        // and builds the scanner.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        CaptureActivity capture = (CaptureActivity) next(CaptureActivity.class);
        CaptureActivityTest.showFrame(capture, qr);
        // Hands the scanner's result code and intent back to the main screen as a finished
        // activity result.
        shadowOf(main).receiveResult(request, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }

    private static MineOrderDetailsActivity openOrder(String id) {
        MineOrderDetailsActivity.startActivity(caller(), id);
        MineOrderDetailsActivity details = (MineOrderDetailsActivity) next(MineOrderDetailsActivity.class);
        waitUntil("the order", () -> text(details, R.id.order_stare).equals("未支付"));
        return details;
    }

    private static PaySuccessActivity openResult(String id) {
        PaySuccessActivity.startActivity(caller(), id);
        PaySuccessActivity result = (PaySuccessActivity) next(PaySuccessActivity.class);
        // The screen is ready once the merchant name has loaded from the server.
        waitUntil("the paid order", () -> text(result, R.id.merchants).equals("中国石油二环西路加油站"));
        return result;
    }

    private static Dialog waitForKeypad() {
        waitUntil("the keypad", () -> keypad() != null);
        return keypad();
    }

    /** The pay dialog (the main screen's safety notice and the loading dialog may show beside it). */
    private static Dialog keypad() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Only a dialog still showing that contains a balance view counts as the keypad.
            if (d.isShowing() && d.findViewById(R.id.balance) != null) return d;
        }
        return null;
    }

    /** Keys 1-9 are rows 0-8, key 0 is row 10. */
    private static void type(Dialog keypad, String digits) {
        RecyclerView keys = keypad.findViewById(R.id.recyclerView);
        for (char c : digits.toCharArray()) {
            // Maps each digit to its row: "135790" presses rows 0, 2, 4, 6, 8 and 10.
            row(keys, c == '0' ? 10 : c - '1').findViewById(R.id.button).performClick();
        }
    }

    /**
     * Same forced 1000x2000 px layout as elsewhere, so the requested view holder exists.
     */
    private static android.view.View row(RecyclerView rv, int position) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Activity a, int id) {
        return AppTestCase.text(a.getWindow().getDecorView(), id);
    }

    // ---- the server, as other parts of the app and the shipper's side use it

    private static String createOrder(String station, String fuel, String money) throws Exception {
        // Returns the new order's id from Obj.
        return driverApi("KmjyApi/YouhuijiayouCreatOrder", "jyz_id", station, "youpin_id", fuel, "money_yingfu", money).getString("Obj");
    }

    private static void setPayPassword() throws Exception {
        // Requests a verification code of type "2", then sets the encrypted password using the
        // code smsCode returns for that phone.
        post(API + "Login/GetVerifyCode", "phone", Config.getDrivMobile(), "type", "2");
        driverApi("UserLogin/UpdateZhifuPwd", "mobile", Config.getDrivMobile(), "code", smsCode(Config.getDrivMobile(), "2"),
                "newpwd", DESUtils.encrypt(PAY_PASSWORD));
    }

    /** A certified driver with a pay password and balance earned by delivering a waybill (freight is credited on delivery). */
    private static void fundedDriver(String phone) throws Exception {
        login(phone);
        setPayPassword();
        String center = driverApi("Home/MyDataCenter").getString("Obj");
        // A balance of at least 500 is enough, so later runs skip delivering another waybill.
        if (JSONObject.parseObject(DESUtils.decryp(center)).getDoubleValue("ResidueMoney") >= 500) {
            return;
        }
        driverUpload("Home/UpdateDriverMoreInfo", "dName", "李四", "dnum", "370102199001011234", "carnum", "鲁A11900", "clId", "1", "cmId", "1",
                "headImg", null, "dnumImg", null, "dlicImg", null, "dxlicImg", null, "doperImg", null, "dcerImg", null);
        JSONObject cargo = JSONObject.parseArray(DESUtils.decryp(driverApi("Home/TWayBillList", "pageIndex", "1", "pageSize", "10", "clId", "13", "cmId", "9")
                .getString("Obj"))).getJSONObject(0);
        String id = cargo.getString("Id");
        // Cargo with a weight above 0 is loaded by weight with wvType "1"; any other cargo uses
        // its volume with wvType "2".
        boolean tons = cargo.getDoubleValue("CargoWeight") > 0;
        driverApi("Home/ApplyForCargo", "subOrderId", id, "subNum", cargo.getString("SubNum"));
        driverUpload("Home/SureLoadingCargo", "subOrderId", id, "wvType", tons ? "1" : "2",
                "wv", cargo.getString(tons ? "CargoWeight" : "CargoVols"), "upimg", null);
        // Finishing the transport is what credits the freight to the balance.
        driverUpload("Home/TransportFinish", "subOrderId", id, "recImg", null);
    }
}
