/*
 * Checks the mine tab and the screens it opens (jobs D1 to D14) against a running server. Each
 * test logs a driver in, sometimes prepares data with direct multipart calls (api), and compares
 * what the UI shows with values read back from the server, whose Obj fields are DES-decrypted.
 * mine() opens MainActivity on the tab and waits for the nine-entry grid, which fills only after
 * the profile has loaded; open() taps an entry by its title. veteran() creates one prepared driver
 * per server run, which several tests reuse, and some tests read the app's log tags to learn when
 * asynchronous work has finished.
 */
package com.syroVex.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.*;
import android.content.*;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.widget.*;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syroVex.AppTestCase;
import com.syroVex.Config;
import com.syroVex.R;
import com.syroVex.activity.*;
import com.syroVex.bean.LoginBean;
import com.syroVex.util.DESUtils;
import com.syroVex.util.payUtils.PayListenerUtils;
import com.syroVex.util.payUtils.PayResultListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The mine tab (MainActivity tab 2) and the screens it opens (jobs D1-D14), against the stand-in server. */
public class MineFragmentTest extends AppTestCase {
    /**
     * Phone number of the prepared driver that veteran() sets up and several tests share.
     */
    private static final String VETERAN = "13910000001";
    /**
     * Small byte body sent for every image part during veteran's setup.
     */
    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10};

    @Test
    public void d1ProfileDashboardFromTheServerAndPullToRefresh() throws Exception {
        LoginBean me = veteran();
        JSONObject user = des(api(me, "Home/MyDataCenter"));
        MineFragment mine = mine();
        View v = mine.getView();
        assertEquals("张三", text(v, R.id.user_name));
        // The phone is shown with its middle four digits masked.
        assertEquals("139****0001", text(v, R.id.user_phone));
        assertEquals("待审核", text(v, R.id.is_certification));
        // The balance is split between two views; joined, they must equal the currency sign plus
        // the server double's string form.
        assertEquals("￥" + user.getDouble("ResidueMoney"), text(v, R.id.integer) + text(v, R.id.decimal));
        assertEquals("0.00", text(v, R.id.margin_integer) + text(v, R.id.margin_decimal));
        int unread = user.getIntValue("UnIsRead");
        // Grid entry 8 carries the unread-messages badge.
        assertEquals(unread + "", text(row(grid(mine), 8), R.id.message_num));

        // a notice read elsewhere: pulling to refresh shows the server's new count
        JSONObject notice = JSONArray.parseArray(DESUtils.decryp(api(me, "Home/NoticeList", "type", "1").getString("Obj"))).getJSONObject(0);
        // Reads the first type-1 notice directly at the server, outside the app, so the app's
        // cached count becomes stale.
        api(me, "Home/NoticeDetail", "nId", notice.getString("Id"), "isRead", "0");
        ((SmartRefreshLayout) v.findViewById(R.id.refreshLayout)).autoRefresh();
        // A pull-to-refresh must bring the count down by exactly one.
        waitUntil("the new unread count", () -> text(row(grid(mine), 8), R.id.message_num).equals(unread - 1 + ""));
    }

    @Test
    public void d2RechargeHandsTheServersPayParametersToWeChatAndStaysUnpaid() throws Exception {
        LoginBean me = login("13910000002");
        MineFragment mine = mine();
        mine.getView().findViewById(R.id.apply_for).performClick();
        // Item 0 of the recharge choice opens the balance recharge, as the title checked next
        // shows.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Activity r = next(RechargeActivity.class);
        assertEquals("余额充值", r.getTitle());
        RecyclerView amounts = (RecyclerView) r.findViewById(R.id.recyclerView);
        // The preset amounts load from the server; four are expected.
        waitUntil("the amounts", () -> amounts.getAdapter().getItemCount() == 4);
        click(r, R.id.immediately_recharge);
        assertEquals("请选择支付金额", lastToast());
        click(r, R.id.select_zfb);
        // The toast count proves that a new toast was shown and that the check below is not
        // reading a leftover.
        int toasts = ShadowToast.shownToastCount();
        click(r, R.id.immediately_recharge);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("请选择支付金额", lastToast());
        assertEquals("300", text(row(amounts, 1), R.id.recharge_money));
        // Picks the second preset, which shows 300.
        row(amounts, 1).performClick();
        click(r, R.id.immediately_recharge);
        // Alipay is refused locally before any order is made.
        assertEquals("支付宝暂未开通,请选择微信支付", lastToast());

        List<Integer> failed = new ArrayList<>();
        // Registered before the WeChat attempt so it can catch the error, which is reported with
        // pay type 1.
        PayListenerUtils.getInstance(r).addListener(payErrors(failed));
        click(r, R.id.select_weixin);
        click(r, R.id.immediately_recharge);
        waitUntil("WeChat to turn the payment down", () -> failed.contains(1));
        String params = null;
        // The app logs the pay parameters under this tag; the loop keeps the last entry, which
        // belongs to this attempt.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("cdsjkbvihjf")) {
            params = item.msg;
        }
        JSONObject pay = JSONObject.parseObject(params);
        // These parameters come from the server's prepay answer, so their format is checked here.
        assertEquals("Sign=WXPay", pay.getString("package"));
        assertTrue(pay.getString("prepayid").startsWith("wx"));
        assertFalse(r.isFinishing());
        // The failed payment leaves the balance at the server unchanged.
        assertEquals(0.0, des(api(me, "Home/MyDataCenter")).getDoubleValue("ResidueMoney"), 0);
    }

    @Test
    public void d2WithdrawalAndTheCertificationRowOpenNothingWhileTheProfileIsNotLoaded() throws Exception {
        login("13910000015");
        // An expired token makes the profile load fail, so the grid never fills.
        Config.setToken("expired");
        MineFragment mine = mineTab();
        settle();
        assertEquals("no profile, so no grid", 0, grid(mine).getAdapter().getItemCount());
        // Drains every queued start, including the login screen that the expired session opens, so
        // the final null check only sees starts made later.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the expired session's login screen
        }
        mine.getView().findViewById(R.id.apply_for).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        mine.getView().findViewById(R.id.improve_company_information).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Neither tap started any screen while the profile was missing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void d3WalletShowsBalanceAndDepositAndOnlyToastsWithdrawalAndCards() throws Exception {
        LoginBean me = veteran();
        double balance = des(api(me, "Home/MyDataCenter")).getDoubleValue("ResidueMoney");
        open(mine(), "我的钱包");
        Activity w = next(MineWalletActivity.class);
        // Wallet balance, shown as the same double string form as the server's value.
        assertEquals(balance + "", t(w, R.id.integer) + t(w, R.id.decimal));
        assertEquals("0.00", t(w, R.id.integer_margin) + t(w, R.id.decimal_margin));
        click(w, R.id.withdrawal);
        assertEquals("加急开发中……", lastToast());
        int toasts = ShadowToast.shownToastCount();
        // Counting the toasts proves that the bank tap showed its own toast.
        click(w, R.id.bank);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("加急开发中……", lastToast());
        click(w, R.id.recharge);
        // Item 1 of the recharge choice opens the deposit recharge, as its title shows.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Activity r = next(RechargeActivity.class);
        assertEquals("保证金充值", r.getTitle());
    }

    @Test
    public void d4MonthAndFlowTypeChooseTheServersBillLinesAndTotal() throws Exception {
        LoginBean me = veteran();
        open(mine(), "我的账单");
        Activity b = next(MineBillActivity.class);
        Calendar now = Calendar.getInstance();
        // Same format as the screen's date label: the month is not zero-padded.
        String month = now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1);
        assertEquals(month, t(b, R.id.select_date));
        // The month's total comes from DriverAccountTop and is shown after the currency sign.
        String total = DESUtils.decryp(check(api(me, "Home/DriverAccountTop", "dtime", month)).getString("Obj"));
        waitUntil("the month's total", () -> t(b, R.id.qisnhu).equals("￥" + total));
        RecyclerView rv = (RecyclerView) b.findViewById(R.id.recyclerView);
        // The default flow type lists recharges, and the prepared driver has none, so the
        // adapter's empty view is set.
        waitUntil("no recharge lines", () -> empty(rv));
        assertEquals(0, size(rv));

        click(b, R.id.payment_water);
        // The payment flow shows only the prepared 40.5 withdrawal, as "title amount".
        waitUntil("the payment line", () -> lines(rv).equals("余额提现 -40.5"));
        click(b, R.id.collection_water);
        // The income line starts with the freight label; its amount depends on the cargo that was
        // taken.
        waitUntil("the income line", () -> lines(rv).startsWith("运费收入 "));

        // A new date picked while collection is checked goes back to recharge; every request it sends asks for the new month.
        settle();
        // Wraps the app's shared OkHttpUtils client with an interceptor that records the dtime
        // field of every DriverAccount request; the finally block puts the original client back so
        // later code is unaffected.
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        List<String> asked = new ArrayList<>();
        OkHttpUtils.initClient(client.newBuilder().addInterceptor(chain -> {
            if (chain.request().url().encodedPath().startsWith("/Home/DriverAccount")) {
                FormBody form = (FormBody) chain.request().body();
                for (int i = 0; i < form.size(); i++) if (form.name(i).equals("dtime")) asked.add(form.value(i));
            }
            return chain.proceed(chain.request());
        }).build());
        try {
            click(b, R.id.select_date);
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // One month earlier; Calendar.add rolls the year as well, so January becomes December
            // of the year before.
            now.add(Calendar.MONTH, -1);
            // DatePicker takes a 0-based month, as Calendar.MONTH does, so the value is passed
            // unchanged; day 1 is picked.
            picker.updateDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH), 1);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            settle();
        } finally {
            OkHttpUtils.initClient(client);
        }
        String last = now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1);
        assertTrue(((RadioButton) b.findViewById(R.id.recharge_water)).isChecked());
        // At least two requests (the total and the list) went out, and every one asked for the new
        // month, none for the old one.
        assertTrue(asked.toString(), asked.size() >= 2 && asked.stream().allMatch(last::equals));
        // The earlier month is expected to have a zero total and no lines.
        waitUntil("last month, empty", () -> t(b, R.id.qisnhu).equals("￥0.00") && lines(rv).isEmpty());
        assertEquals(last, t(b, R.id.select_date));
    }

    @Test
    public void d5CertificationWithSixPhotosReachesTheServerAndShowsTheSuccessDialog() throws Exception {
        LoginBean me = login("13910000005");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        open(mine(), "认证信息");
        Activity a = next(DriverIdentificationActivity.class);
        ((EditText) a.findViewById(R.id.name_tv)).setText("李四");
        ((EditText) a.findViewById(R.id.id_card_num)).setText("370102199202023456");
        ((EditText) a.findViewById(R.id.road_operation_certificate_num)).setText("370100020002");
        ((EditText) a.findViewById(R.id.license_plate_number)).setText("鲁A20002");
        // Index 1 of the colour list, index 3 of the lengths and index 2 of the models must read
        // back as the values asserted below.
        pick(a, R.id.car_license_plate_color, 1);
        pick(a, R.id.car_length, 3);
        pick(a, R.id.car_model, 2);
        int[] slots = {R.id.hart_image, R.id.id_card, R.id.driving_license, R.id.driving_licenses,
                R.id.road_operation_certificate, R.id.qualification_certificate};
        for (int i = 0; i < slots.length; i++) {
            // Each slot gets a file whose bytes are "photo" plus its index, so the uploads can be
            // matched by their content below.
            photo(a, slots[i], "photo" + i);
        }
        click(a, R.id.next);
        waitUntil("the success dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && texts(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView()).contains("信息提交成功，我们会尽快审核，祝您生活愉快！"));

        JSONObject info = des(api(me, "Home/GetDriverMoreInfo"));
        assertEquals("李四 鲁A20002 蓝牌 4.2 箱式 370100020002", info.getString("RealName") + " " + info.getString("CardNum") + " "
                + info.getString("CardLicColor") + " " + info.getString("CLName") + " " + info.getString("CMName") + " " + info.getString("DrivOperNum"));
        String[] parts = {"HeadImg", "DrivNumImg", "DrivLiceImg", "DrivXLiceImg", "DrivOperImg", "DrivCertImg"};
        for (int i = 0; i < parts.length; i++) {
            // Each stored image URL is downloaded and must hold exactly its own slot's bytes,
            // which proves that every slot was sent as the right part.
            assertArrayEquals(parts[i], ("photo" + i).getBytes(StandardCharsets.UTF_8), get(info.getString(parts[i])));
        }
        // StateType becomes 2 after a submission; the next test shows that it stays 1 when nothing
        // was sent.
        assertEquals(2, des(api(me, "Home/MyDataCenter")).getIntValue("StateType"));
        // Accepting the success dialog closes the screen.
        confirm();
        assertTrue(a.isFinishing());
    }

    @Test
    public void d5SubmitChecksEveryFieldInItsOrderAndSendsNothingUntilAllAreThere() throws Exception {
        LoginBean me = login("13910000031");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity a = start(DriverIdentificationActivity.class, null);
        int[] fields = {R.id.name_tv, R.id.id_card_num, R.id.road_operation_certificate_num, R.id.license_plate_number,
                R.id.car_license_plate_color, R.id.car_length, R.id.car_model, R.id.hart_image, R.id.id_card, R.id.driving_license,
                R.id.driving_licenses, R.id.road_operation_certificate, R.id.qualification_certificate};
        String[] checks = {"请填写姓名", "请填写身份证号", "请输入道路运营证编号", "请输入车牌号", "请选择车牌颜色", "请选择车长", "请选择车型",
                "请上传本人头像", "请上传手持身份证照片", "请上传驾驶证照片", "请上传行驶证", "请上传道路运营证", "请上传从业资格证"};
        ((EditText) a.findViewById(R.id.name_tv)).setText("   ");
        for (int i = 0; i < checks.length; i++) {
            // Moving the clock a second before each tap lets the tap guard accept it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            click(a, R.id.next);
            assertEquals(checks[i], lastToast());
            // The first four fields are text, the next three are pick lists and indices 7 to 11
            // are photos; index 12 is never filled, so the last tap still shows the final check
            // and nothing is sent. For example, i=0 expects the name toast and then fills in "x0".
            if (i < 4) {
                ((EditText) a.findViewById(fields[i])).setText("x" + i);
            } else if (i < 7) {
                pick(a, fields[i], 0);
            } else if (i < 12) {
                photo(a, fields[i], "p" + i);
            }
        }
        // StateType stays 1, so no submission reached the server.
        assertEquals(1, des(api(me, "Home/MyDataCenter")).getIntValue("StateType"));
    }

    @Test
    public void d6PendingCertificationOpensTheServersDataReadOnly() throws Exception {
        veteran();
        MineFragment mine = mine();
        // While certification is pending, this row opens the read-only view.
        mine.getView().findViewById(R.id.improve_company_information).performClick();
        Activity v = next(ViewDriverIdentificationActivity.class);
        // The certification data loads asynchronously.
        waitUntil("the certification data", () -> t(v, R.id.name_tv).equals("张三"));
        assertEquals("370102199001011234 鲁A10001 黄牌 13米 高栏车 370100010001", t(v, R.id.id_card_num) + " " + t(v, R.id.license_plate_number)
                + " " + t(v, R.id.car_license_plate_color) + " " + t(v, R.id.car_length) + " " + t(v, R.id.car_model) + " "
                + t(v, R.id.road_operation_certificate_num));
    }

    @Test
    public void d7ComplaintsListWithTheServersHandlingState() throws Exception {
        veteran();
        open(mine(), "投诉管理");
        Activity c = next(ComplaintManagementActivity.class);
        RecyclerView rv = (RecyclerView) c.findViewById(R.id.recyclerView);
        waitUntil("my complaint", () -> size(rv) == 1);
        String row = texts(row(rv, 0));
        // The prepared complaint shows its handling state, its type and its text.
        assertTrue(row, row.contains("未处理") && row.contains("装货慢") && row.contains("装货等了六个小时"));
    }

    @Test
    public void d8FeedbackSubmittedShowsInTheList() throws Exception {
        login("13910000008");
        open(mine(), "信息咨询");
        Activity list = next(OpinionSuggestionActivity.class);
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.recyclerView);
        waitUntil("the empty list", () -> empty(rv));
        clickText(list, "编辑");
        Activity editor = next(OpinionSuggestionEditorActivity.class);
        click(editor, R.id.submit);
        assertEquals("请输入内容", lastToast());
        ((EditText) editor.findViewById(R.id.content)).setText("  希望增加夜间装货提醒  ");
        click(editor, R.id.submit);
        waitUntil("the editor to close", editor::isFinishing);
        assertEquals("提交成功，我们会尽快给您反馈", lastToast());
        waitUntil("the new item", () -> size(rv) == 1);
        String row = texts(row(rv, 0));
        assertTrue(row, row.contains("希望增加夜间装货提醒 | ") && row.contains("13910000008"));
    }

    @Test
    public void d9RatingsGivenAndReceivedWithSharesAndThePendingList() throws Exception {
        LoginBean me = veteran();
        open(mine(), "评价管理");
        EvaluationManagementActivity e = (EvaluationManagementActivity) next(EvaluationManagementActivity.class);
        List<Fragment> tabs = e.getSupportFragmentManager().getFragments();
        // Fragment index 2 is the pending-evaluation tab.
        RecyclerView pending = (RecyclerView) tabs.get(2).getView().findViewById(R.id.recyclerView);
        click(e, R.id.stay_evaluation);
        waitUntil("the waybill to evaluate", () -> size(pending) == 1);
        row(pending, 0).findViewById(R.id.evaluation).performClick();
        // The evaluate button starts EvaluationShipperActivity with the waybill id and a type
        // extra of 2.
        Intent c13 = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EvaluationShipperActivity.class.getName(), c13.getComponent().getClassName());
        String id = c13.getStringExtra("id");
        assertEquals(2, c13.getIntExtra("type", 0));

        // evaluated (C13) at the server: the rating shows under mine with its share, nothing is left pending
        JSONObject top = des(api(me, "Home/EvaluateTop", "subOrderId", id));
        // Three stars count as a good rating, so the rate shown becomes 100%.
        check(api(me, "Home/EvaluateAdd", "subOrderId", id, "star", "3", "cgrId", top.getString("Cgr_ID"), "descr", "装卸及时"));
        // Opened again so that every tab loads fresh from the server.
        open(mine(), "评价管理");
        EvaluationManagementActivity again = (EvaluationManagementActivity) next(EvaluationManagementActivity.class);
        tabs = again.getSupportFragmentManager().getFragments();
        View mineTab = tabs.get(0).getView(), shipperTab = tabs.get(1).getView();
        RecyclerView given = (RecyclerView) mineTab.findViewById(R.id.recyclerView);
        waitUntil("my rating", () -> size(given) == 1
                && text(mineTab, R.id.goods_num).equals("好评(100%)"));
        assertTrue(texts(row(given, 0)).contains("好评 | 内容：装卸及时"));
        waitUntil("none received", () -> text(shipperTab, R.id.goods_num).equals("好评(0%)")
                && empty((RecyclerView) shipperTab.findViewById(R.id.recyclerView)));
        // Nothing is left pending at the server.
        assertEquals("[]", DESUtils.decryp(api(me, "Home/TobeEvaluatedList", "pageIndex", "1").getString("Obj")));
    }

    @Test
    public void d10MaintenancePageGetsThePhoneAndLocation() throws Exception {
        login("13910000010");
        Config.setLatitude("36.6512");
        Config.setLongitude("117.1201");
        open(mine(), "维修保养");
        Activity t = next(TyreActivity.class);
        // The URL is built from the driver's phone and the coordinates in Config.
        assertEquals("https://ss.fuelstation.example//jiayouzhan_list.aspx?kmjy_shouji=13910000010&lng=" + Config.getLongitude()
                + "&lat=" + Config.getLatitude(), shadowOf((WebView) t.findViewById(R.id.mtypeWebView)).getLastLoadedUrl());

        // The page's own site gets the location; a site that a link leads to does not.
        WebView web = t.findViewById(R.id.mtypeWebView);
        List<String> asked = new ArrayList<>();
        GeolocationPermissions.Callback answer = (origin, allow, retain) -> asked.add(origin + " " + allow);
        // Location is granted only to the page's own origin; any other origin is refused.
        shadowOf(web).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://ss.fuelstation.example/", answer);
        shadowOf(web).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://news.other.example/", answer);
        assertEquals("[https://ss.fuelstation.example/ true, https://news.other.example/ false]", asked.toString());
        // A WeChat payment link on a phone without WeChat only says so.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "weixin://wap/pay?prepayid=wx201"));
        assertEquals("请先安装微信", lastToast());
        assertFalse(t.isFinishing());
    }

    @Test
    public void d11AgreementsFromTheServerOpenInTheAgreementScreen() throws Exception {
        login("13910000011");
        // The expected addresses are fetched straight from the server.
        JSONObject urls = JSONObject.parseObject(DESUtils.decryp(JSONObject.parseObject(post("http://api.logistics.example/Home/AppTreaty")).getString("Obj")));
        open(mine(), "协议规则");
        Activity list = next(AgreementListActivity.class);
        // The loading dialog closes once the addresses have arrived.
        waitUntil("the agreement addresses", () -> !ShadowDialog.getLatestDialog().isShowing());
        // Three parallel arrays, one entry per agreement: the row to tap, the server key and the
        // expected title.
        int[] rows = {R.id.yhzcxy, R.id.ysxy, R.id.ptgz, R.id.jfbcjybz};
        String[] keys = {"RegisterTreaty", "PrivacyPolicy", "AboutPlat", "DisposeMethod"};
        String[] titles = {"注册协议", "隐私权协议", "平台规则", "纠纷补偿建议标准"};
        for (int i = 0; i < rows.length; i++) {
            click(list, rows[i]);
            Activity page = next(AgreementActivity.class);
            assertEquals(titles[i], page.getTitle());
            assertEquals(urls.getString(keys[i]), shadowOf((WebView) page.findViewById(R.id.mWebView)).getLastLoadedUrl());
        }
    }

    @Test
    public void d12MessagesOfTwoTypesAndDetailsMarkedReadAtTheServer() throws Exception {
        LoginBean me = login("13910000012");
        MineFragment mine = mine();
        // A fresh driver starts with four unread notices.
        assertEquals("4", text(row(grid(mine), 8), R.id.message_num));
        open(mine, "安全教育");
        Activity m = next(MineMessageActivity.class);
        RecyclerView rv = (RecyclerView) m.findViewById(R.id.recyclerView);
        // The first tab lists two notices, and the first one is still unread.
        waitUntil("the notices", () -> lines(rv).startsWith("运费结算时间调整通知 "));
        assertTrue(texts(row(rv, 0)).contains("未读"));
        assertEquals(2, size(rv));
        click(m, R.id.xitongjiaoyue);
        waitUntil("the system notices", () -> lines(rv).startsWith("司机认证资料审核说明 "));

        row(rv, 0).performClick();
        Activity d = next(MessageDetailsActivity.class);
        waitUntil("the details", () -> t(d, R.id.title).equals("司机认证资料审核说明"));
        assertTrue(t(d, R.id.content).startsWith("        请上传清晰完整"));
        // Opening the details marks the notice read at the server; the list refreshes and the
        // server's count drops from 4 to 3.
        waitUntil("the list to show it read", () -> texts(row(rv, 0)).contains("已读"));
        assertEquals(3, des(api(me, "Home/MyDataCenter")).getIntValue("UnIsRead"));
    }

    @Test
    public void d13SettingsAboutPrivacyCacheLocationAndShare() throws Exception {
        login("13910000013");
        Config.setLatitude("36.6512");
        Config.setLongitude("117.1201");
        Context app = RuntimeEnvironment.getApplication();
        // A 2048-byte file in the cache, which the screen shows as 2048/1024 = "2.00KB".
        Files.write(new File(app.getCacheDir(), "old.bin").toPath(), new byte[2048]);
        mine().getView().findViewById(R.id.setting).performClick();
        Activity s = next(SettingActivity.class);
        assertEquals("2.00KB", t(s, R.id.cache));
        // The settings screen logs the app texts under this tag once they have loaded.
        waitUntil("the app texts", () -> ShadowLog.getLogsForTag("vcusdvcuhsdg").size() > 0);

        click(s, R.id.about_us);
        Activity about = next(AgreementActivity.class);
        assertEquals("关于我们", about.getTitle());
        assertTrue(shadowOf((WebView) about.findViewById(R.id.mWebView)).getLastLoadedUrl().endsWith("/doc/about.html"));
        click(s, R.id.agreement);
        Activity privacy = next(AgreementActivity.class);
        assertEquals("隐私权协议", privacy.getTitle());
        assertEquals("http:///www.driver-app.example/doc/yinsiquanxieyi.html", shadowOf((WebView) privacy.findViewById(R.id.mWebView)).getLastLoadedUrl());

        click(s, R.id.clear_cache);
        confirm();
        // After the cache is cleared the size shows "0K".
        assertEquals("0K", t(s, R.id.cache));

        click(s, R.id.get_latitude_and_longitude);
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The coordinates from Config are copied as two labelled lines.
        assertEquals("纬度：36.6512\n经度：117.1201", clip.getPrimaryClip().getItemAt(0).getText().toString());

        click(s, R.id.share);
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.share).performClick();
        // No WeChat proxy is set in this test, so sharing only toasts that WeChat is missing and
        // closes the dialog.
        assertEquals("您还未安装微信客户端", lastToast());
        assertFalse(share.isShowing());
    }

    @Test
    public void d14PayPasswordSetWithSmsCodeAndKeypadIsCheckedByTheServer() throws Exception {
        LoginBean me = login("13910000014");
        mine().getView().findViewById(R.id.setting).performClick();
        Activity s = next(SettingActivity.class);
        click(s, R.id.setting_password);
        Activity step1 = next(SettingPayPasswordActivity.class);
        assertEquals("139****0014", t(step1, R.id.phone));
        click(step1, R.id.verification_code);
        waitUntil("the SMS code", () -> "验证码已发送".equals(lastToast()));
        ((EditText) step1.findViewById(R.id.get_verification_code)).setText(smsCode("13910000014", "2"));
        click(step1, R.id.next);
        Activity step2 = next(SettingPayPasswordNextActivity.class);
        RecyclerView keys = (RecyclerView) step2.findViewById(R.id.recyclerView);
        for (char digit : "520131".toCharArray()) {
            // Keypad positions: digits 1 to 9 sit at 0 to 8 and 0 sits at 10, so '5' taps position
            // 4 and '0' taps position 10.
            row(keys, digit == '0' ? 10 : digit - '1').findViewById(R.id.button).performClick();
        }
        // Six digits make the confirm button clickable.
        assertTrue(step2.findViewById(R.id.sure).isClickable());
        click(step2, R.id.sure);
        waitUntil("the password to be stored", step2::isFinishing);
        assertEquals("支付密码设置成功", lastToast());

        // a later balance payment (E2) is checked against it: the right password gets as far as the balance
        assertEquals(200, api(me, "KmjyApi/IsokZhifuPass").getIntValue("Code"));
        String order = check(api(me, "KmjyApi/YouhuijiayouCreatOrder", "jyz_id", "201", "youpin_id", "8", "money_yingfu", "100")).getString("Obj");
        // A wrong password is refused before the balance is checked; the right one gets past that
        // check and fails only on the balance, which is zero for this driver.
        assertEquals("支付密码错误", pay(me, order, "131025").getString("Msg"));
        assertEquals("余额不足", pay(me, order, "520131").getString("Msg"));
    }

    // ---- helpers

    /** The main screen on the mine tab, once the profile and the grid have loaded. */
    private static MineFragment mine() {
        MineFragment found = mineTab();
        // The grid fills only after the profile has loaded, and then it has nine entries.
        waitUntil("the mine grid", () -> grid(found).getAdapter().getItemCount() == 9);
        return found;
    }

    /** The main screen on the mine tab, as soon as it shows. */
    private static MineFragment mineTab() {
        // MainActivity binds to the socket service, so the service must be bound first.
        bindSocketService();
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.mine).performClick();
        MineFragment mine = null;
        // Scans every fragment and keeps the last MineFragment found; null when there is none.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                mine = (MineFragment) f;
            }
        }
        return mine;
    }

    private static RecyclerView grid(MineFragment mine) {
        return (RecyclerView) mine.getView().findViewById(R.id.recyclerView);
    }

    private static View row(RecyclerView rv, int position) {
        // A fixed-size measure and layout make the RecyclerView create view holders; a position
        // that is not laid out gives null and throws.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int size(RecyclerView rv) {
        // Counts the adapter's data, not the views that are shown.
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    private static boolean empty(RecyclerView rv) {
        // An empty view is set exactly when the list counts as empty.
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getEmptyView() != null;
    }

    /** Title and amount (or first text) of each row of a list. */
    private static String lines(RecyclerView rv) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < size(rv); i++) {
            // Row texts are split on the " | " separator; the first two pieces form the line, so
            // "余额提现 | -40.5 | …" becomes "余额提现 -40.5". A row with one text would fail here.
            String[] texts = texts(row(rv, i)).split(" \\| ");
            sb.append(sb.length() == 0 ? "" : "; ").append(texts[0]).append(' ').append(texts[1]);
        }
        return sb.toString();
    }

    /** Taps a grid entry by its title (a second later, so the tap guard lets it through). */
    private static void open(MineFragment mine, String title) {
        // Moves the clock a second so the tap guard lets the tap through; if no entry among the
        // nine has the title, the test fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int i = 0; i < 9; i++) {
            if (text(row(grid(mine), i), R.id.model_name).equals(title)) {
                row(grid(mine), i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no entry " + title);
    }

    private static String t(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void clickText(Activity a, String label) {
        ArrayList<View> found = new ArrayList<>();
        // Taps the first view in the window whose text matches.
        a.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void confirm() {
        // Taps the positive button of the latest alert dialog, then runs what that posted.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pick(Activity a, int field, int item) {
        click(a, field);
        // Opens the field's choice list and taps the item at that index.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    /** Taps a photo slot, chooses the album, and returns a picked image as the album would. */
    private static void photo(Activity a, int slot, String content) throws Exception {
        // The file holds the given text as its bytes, so an upload can later be recognised by its
        // content.
        File file = new File(a.getCacheDir(), content + ".png");
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        click(a, slot);
        // Item 1 of the chooser is the album, which must start a GET_CONTENT intent; its result is
        // then delivered with the file's URI.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent album = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        shadowOf(a).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private static PayResultListener payErrors(List<Integer> failed) {
        // Records only errors, by pay type; success and cancel are ignored.
        return new PayResultListener() {
            @Override
            public void onPaySuccess(int payType) {
            }

            @Override
            public void onPayError(int payType) {
                failed.add(payType);
            }

            @Override
            public void onPayCancel(int payType) {
            }
        };
    }

    private static JSONObject pay(LoginBean me, String order, String password) throws Exception {
        // The amount the order expects is read from the order, then sent encrypted together with
        // the encrypted password, using zhifutype 0.
        JSONObject o = check(api(me, "KmjyApi/YouhuijiayouOrderShow", "orderid", order)).getJSONObject("Obj");
        return api(me, "KmjyApi/YouhuijiayouZhifui", "orderid", order, "zhifutype", "0",
                "zhifupwd", DESUtils.encrypt(password), "money_shifu", DESUtils.encrypt(o.getString("money_shifu")));
    }

    /** A driver with certification pending, one delivered cargo, a 40.5 withdrawal and a complaint (made once a run). */
    private static LoginBean veteran() throws Exception {
        LoginBean me = login(VETERAN);
        // The complaint is the final setup step, so its presence means this run already prepared
        // the driver.
        if (!JSONArray.parseArray(DESUtils.decryp(api(me, "Home/ComplaintList", "pageIndex", "1").getString("Obj"))).isEmpty()) {
            return me;
        }
        check(api(me, "Home/UpdateDriverMoreInfo", "dName", "张三", "dnum", "370102199001011234", "carnum", "鲁A10001", "carcolor", "黄牌",
                "clId", "11", "cmId", "2", "dopernum", "370100010001", "type", "0", "headImg", PNG, "dnumImg", PNG, "dlicImg", PNG,
                "dxlicImg", PNG, "doperImg", PNG, "dcerImg", PNG));
        JSONArray open = JSONArray.parseArray(DESUtils.decryp(api(me, "Home/TWayBillList", "pageIndex", "1", "pageSize", "10", "clId", "13", "cmId", "9").getString("Obj")));
        // Unlike the wallet test, this takes the first offer.
        assertFalse("an open cargo offer is left at the server", open.isEmpty());
        JSONObject c = open.getJSONObject(0);
        String id = c.getString("Id");
        check(api(me, "Home/ApplyForCargo", "subOrderId", id, "subNum", c.getString("SubNum")));
        // A quantity of 10 is always reported, with the unit type chosen by CargoWeight as in the
        // wallet test.
        check(api(me, "Home/SureLoadingCargo", "subOrderId", id, "wv", "10", "wvType", c.getDoubleValue("CargoWeight") > 0 ? "1" : "2", "upimg", PNG));
        check(api(me, "Home/TransportFinish", "subOrderId", id, "recImg", PNG));
        // This 40.5 withdrawal is the payment line that the bill test expects.
        check(api(me, "KmzyApi/YueRefund", "money", "40.5", "type", "0"));
        // EvaluateTop supplies the shipper id that the complaint needs.
        check(api(me, "Home/ComplaintAdd", "subOrderId", id, "descr", "装货等了六个小时", "cpType", "1", "cgrId",
                des(api(me, "Home/EvaluateTop", "subOrderId", id)).getString("Cgr_ID"), "cgrMobile", c.getString("AccPhone"), "cpImg", PNG));
        return me;
    }

    /** Calls the server as the driver (multipart; byte[] values are files). */
    private static JSONObject api(LoginBean me, String path, Object... kv) throws Exception {
        // Every call carries the driver's id as a field as well as in the header.
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("id", me.getId() + "");
        for (int i = 0; i < kv.length; i += 2) {
            // Values are read as key/value pairs: a byte[] becomes a PNG file part named after its
            // key, and anything else is cast to String, so other types throw.
            if (kv[i + 1] instanceof byte[]) {
                form.addFormDataPart((String) kv[i], kv[i] + ".png", RequestBody.create(MediaType.parse("image/png"), (byte[]) kv[i + 1]));
            } else {
                form.addFormDataPart((String) kv[i], (String) kv[i + 1]);
            }
        }
        Request request = new Request.Builder().url("http://api.freight.example/" + path).header("DriverID", me.getId() + "")
                .header("TOKEN", me.getToken()).post(form.build()).build();
        // A new client for each call, separate from the app's own client.
        try (Response r = new OkHttpClient().newCall(request).execute()) {
            return JSONObject.parseObject(r.body().string());
        }
    }

    private static byte[] get(String url) throws Exception {
        // Raw bytes of a stored file, compared with what was uploaded.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return r.body().bytes();
        }
    }

    private static JSONObject check(JSONObject answer) {
        // The server's Msg becomes the failure message unless Code is 200.
        assertEquals(answer.getString("Msg"), 200, answer.getIntValue("Code"));
        return answer;
    }

    private static JSONObject des(JSONObject answer) {
        // Checks the answer, then decrypts Obj and parses it as a JSON object.
        return JSONObject.parseObject(DESUtils.decryp(check(answer).getString("Obj")));
    }
}
