/*
 * Checks the withdrawal screen and the bill details screen against a running server. Before a
 * withdrawal test opens a screen, it logs a driver in and earns a balance through direct server
 * calls: certification, then taking, loading and delivering one cargo. Each screen is started
 * through its own static start method from a bare Robolectric host activity, and the test waits
 * for the result toast before reading the server's state back. The direct calls are multipart
 * posts that carry the DriverID and TOKEN headers from Config, so login must run before any of
 * them. Every answer must have Code 200, and its Obj field is DES-decrypted before use.
 */
package com.syroVex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.syroVex.AppTestCase;
import com.syroVex.Config;
import com.syroVex.R;
import com.syroVex.bean.MienMessageBean;
import com.syroVex.bean.UserBean;
import com.syroVex.util.DESUtils;

import java.util.Calendar;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.Robolectric;

/** F1 withdrawal (WithdrawalActivity) and F18 MineBillDetailsActivity, each started by its own start method. */
public class WalletScreensTest extends AppTestCase {
    /**
     * Path names are appended directly, so the base must end with a slash.
     */
    private static final String API = "http://api.freight.example/Home/";
    /**
     * One client shared by every direct call in this class.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();

    @Test
    public void withdrawingTheWholeBalanceDebitsItAndRecordsABillLine() throws Exception {
        login("13912000101");
        // Must follow login, because every call it makes takes its headers from the session that
        // login sets in Config.
        double freight = deliverOneWaybill();
        UserBean user = dataCenter();
        // A fresh driver's balance must equal the freight of its one delivered waybill, within
        // 0.001.
        assertEquals(freight, user.getResidueMoney(), 0.001);

        // Marks a starting point, so only traffic from the screen from here on is checked for
        // clear-text calls.
        long clear = clearTextCalls();
        Activity a = open(0, user);
        assertTrue(texts(a).contains("余额提现"));
        click(a, R.id.all_withdrawal);
        // The whole-balance button fills the amount with the double's string form: a balance of
        // 3795.75 shows "3795.75" and 31.0 shows "31.0".
        assertEquals(user.getResidueMoney() + "", text(a, R.id.withdrawal_money));
        ((RadioButton) a.findViewById(R.id.bank_rb)).setChecked(true);
        click(a, R.id.sure_withdrawal);
        // The withdrawal goes over the network, so the test waits for the success toast instead of
        // asserting at once.
        waitUntil("the withdrawal", () -> "提现成功".equals(lastToast()));
        assertNoClearTextCallsSince(clear);

        // Read back from the server: the whole balance is gone.
        assertEquals(0, dataCenter().getResidueMoney(), 0.001);
        Calendar now = Calendar.getInstance();
        // The month filter is the year, a dash and the month with no zero padding; Calendar.MONTH
        // is 0-based, so a value of 2 gives "-3".
        String bills = obj(call("DriverAccountList", "pageIndex", "1", "pageSize", "10", "acType", "1",
                "dtime", now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1)));
        // The bill list's JSON is also the failure message; it must hold the withdrawal label and
        // the freight as a negative amount.
        assertTrue(bills, bills.contains("余额提现") && bills.contains("-" + freight));
    }

    @Test
    public void withdrawalNeedsAMethodAndTheServerRefusesMoreThanTheDeposit() throws Exception {
        login("13912000102");
        // Type 1 opens the deposit variant, which the title text checked next identifies; the
        // first test passes 0 and sees the balance title.
        Activity a = open(1, dataCenter());
        assertTrue(texts(a).contains("保证金提现"));
        ((android.widget.EditText) a.findViewById(R.id.withdrawal_money)).setText("50");
        click(a, R.id.sure_withdrawal);
        // With no method checked, the screen refuses locally and sends nothing, so the toast is
        // already there without waiting.
        assertEquals("请选择提现方式", lastToast());

        ((RadioButton) a.findViewById(R.id.weixin_rb)).setChecked(true);
        click(a, R.id.sure_withdrawal);
        // Once a method is chosen the request goes out, and the refusal comes from the server, so
        // the test has to wait for it.
        waitUntil("the refusal", () -> "保证金余额不足".equals(lastToast()));
    }

    @Test
    public void billDetailsScreenOpens() {
        // An empty bean is enough for the screen to open and show its title.
        MineBillDetailsActivity.startActivity(host(), new MienMessageBean());
        Activity a = next(MineBillDetailsActivity.class);
        assertTrue(texts(a).contains("详情"));
    }

    /**
     * Starts the screen from a throwaway host and returns the activity that was actually started,
     * as captured by next.
     */
    private Activity open(int type, UserBean user) {
        WithdrawalActivity.startActivity(host(), type, user);
        return next(WithdrawalActivity.class);
    }

    /**
     * Only a Context to start from; it is built and set up fully so startActivity works.
     */
    private static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static String texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * The profile as the server reports it now, not as the app cached it.
     */
    private static UserBean dataCenter() throws Exception {
        return JSONObject.parseObject(obj(call("MyDataCenter")), UserBean.class);
    }

    /** Earns a balance as a driver does: certification, then the oldest open cargo kept for these tests (13米, model 9) taken, loaded and delivered. */
    private static double deliverOneWaybill() throws Exception {
        // Part names of the six certification images; call sends the same tiny JPEG body for each
        // of them.
        String[] files = {"headImg", "dnumImg", "dlicImg", "dxlicImg", "doperImg", "dcerImg"};
        ok(call("UpdateDriverMoreInfo", files, "dName", "王师傅", "dnum", "370102198001011234", "carnum", "鲁A12345",
                "carcolor", "黄牌", "clId", "9", "cmId", "2", "dopernum", "370100001", "type", "0"));
        // Open offers filtered by clId 13 and cmId 9. The last entry is taken, which is the oldest
        // one kept for these tests; an empty list would fail at index -1.
        JSONArray open = JSONArray.parseArray(obj(call("TWayBillList", "pageIndex", "1", "pageSize", "10", "dtime", "", "clId", "13", "cmId", "9")));
        JSONObject cargo = open.getJSONObject(open.size() - 1);
        String id = cargo.getString("Id");
        ok(call("ApplyForCargo", "subOrderId", id, "subNum", cargo.getString("SubNum")));
        // A positive CargoWeight means weight-based cargo, so the weight is sent with wvType 1;
        // otherwise the volume is sent with wvType 2. The full listed quantity is always reported.
        boolean tons = cargo.getDoubleValue("CargoWeight") > 0;
        String wv = cargo.getString(tons ? "CargoWeight" : "CargoVols");
        ok(call("SureLoadingCargo", new String[]{"upimg"}, "subOrderId", id, "wv", wv, "wvType", tons ? "1" : "2"));
        ok(call("TransportFinish", new String[]{"recImg"}, "subOrderId", id));
        // Freight = UnitPrice × quantity, rounded to cents: 120.5 × 31.5 = 3795.75 → 379575 →
        // 3795.75, and 10.333 × 3 = 30.999 → 3100 → 31.0.
        return Math.round(cargo.getDoubleValue("UnitPrice") * Double.parseDouble(wv) * 100) / 100.0;
    }

    private static void ok(JSONObject answer) {
        // The whole answer serves as the failure message when Code is not 200.
        assertEquals(answer.toJSONString(), 200, answer.getIntValue("Code"));
    }

    private static String obj(JSONObject answer) {
        ok(answer);
        // Checks the answer first, then decrypts Obj with the app's own DESUtils, which gives
        // plain JSON text.
        return DESUtils.decryp(answer.getString("Obj"));
    }

    private static JSONObject call(String path, String... params) throws Exception {
        // The same call, with no file parts.
        return call(path, new String[0], params);
    }

    /** A Home/* call with the driver's DriverID/TOKEN headers; the named file parts carry a small JPEG. */
    private static JSONObject call(String path, String[] fileParts, String... params) throws Exception {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Params are read as name/value pairs; an odd count would index past the end.
        for (int i = 0; i < params.length; i += 2) {
            body.addFormDataPart(params[i], params[i + 1]);
        }
        for (String part : fileParts) {
            body.addFormDataPart(part, part + ".jpg", RequestBody.create(MediaType.get("image/jpeg"),
                    new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9}));
        }
        // OkHttp's MultipartBody.build throws when a body has no parts, so this empty field keeps
        // parameterless calls such as MyDataCenter working.
        body.addFormDataPart("_", "");
        Request request = new Request.Builder().url(API + path).post(body.build())
                .header("DriverID", Config.getUserId()).header("TOKEN", Config.getToken()).build();
        // try-with-resources closes the response after its body has been read completely as a
        // string.
        try (Response r = HTTP.newCall(request).execute()) {
            return JSONObject.parseObject(r.body().string());
        }
    }
}
