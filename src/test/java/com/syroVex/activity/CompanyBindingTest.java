/*
 * Runs the company binding screens and the fund-application screens against the test server, each
 * opened through its static start method from a bare host activity. State carries between steps
 * through the server. A user binds and then unbinds in one test, a user with no company is
 * refused, and an application first needs a SelBangdingYSGS call with isgl "2". Helpers confirm a
 * dialog after checking its message, fill the application form one field per submit, and read view
 * text.
 */
package com.syroVex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.syroVex.AppTestCase;
import com.syroVex.Config;
import com.syroVex.R;
import com.syroVex.bean.MienMessageBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** F5 binding screens and F3 fund applications (which need a bound company), each started by its own start method. */
public class CompanyBindingTest extends AppTestCase {
    /**
     * The company the test server invites every user to bind to; its name appears in titles,
     * messages and the details screen.
     */
    private static final String COMPANY = "山东鲁通物流有限公司";

    @Test
    public void bindingShowsTheRuleThenBindsAndUnbindsAtTheServer() throws Exception {
        login("13912000301");
        // The second argument picks the mode: 0 shows the invitation with bind and refuse buttons,
        // and 1 shows the bound company with an unbind button, as the titles and labels checked
        // below show.
        UnbundlingActivity.startActivity(host(), 0);
        Activity bind = next(UnbundlingActivity.class);
        waitUntil("the invitation", () -> (COMPANY + "邀请您绑定").equals(value(bind, R.id.title)));
        assertTrue(value(bind, R.id.content).startsWith(COMPANY + "邀请您成为签约司机"));
        // The WebView shadow records the last URL loaded, which is awaited because the screen
        // loads the rule only after its data arrives.
        waitUntil("the binding rule", () -> "http://api.freight.example/doc/bind.html"
                .equals(shadowOf((WebView) bind.findViewById(R.id.mWebView)).getLastLoadedUrl()));
        assertEquals(View.VISIBLE, bind.findViewById(R.id.refused).getVisibility());
        assertEquals("绑定", value(bind, R.id.unbundling));
        confirm(bind, R.id.unbundling, "是否同意绑定，确定默认同意该协议");
        // The screen closes only after the server confirms, so finishing and the toast are awaited
        // together.
        waitUntil("the binding", () -> bind.isFinishing() && "绑定成功".equals(lastToast()));

        UnbundlingActivity.startActivity(host(), 1);
        Activity unbind = next(UnbundlingActivity.class);
        waitUntil("the bound company", () -> ("已绑定：" + COMPANY).equals(value(unbind, R.id.title)));
        assertEquals("解绑", value(unbind, R.id.unbundling));
        confirm(unbind, R.id.unbundling, "余额不为零时解除绑定您手机上的余额将全部清零");
        waitUntil("the unbinding", () -> unbind.isFinishing() && "解绑成功".equals(lastToast()));
        // After unbinding, the link endpoint offers the invitation again, which shows the server
        // dropped the binding.
        assertTrue(post("http://api.freight.example/KmzyApi/GetGuanlianWLGS", "id", Config.getUserId(), "token", Config.getToken())
                .contains(COMPANY + "邀请您绑定"));
    }

    @Test
    public void unbindingWithoutACompanyIsRefusedAndTheNoticeScreenRefuses() throws Exception {
        login("13912000302");
        UnbundlingActivity.startActivity(host(), 1);
        Activity unbind = next(UnbundlingActivity.class);
        // Unbinding a user who never bound goes through the dialog, is refused with a toast, and
        // leaves the screen open.
        confirm(unbind, R.id.unbundling, "余额不为零时解除绑定您手机上的余额将全部清零");
        waitUntil("the refusal", () -> "尚未绑定物流公司".equals(lastToast()));
        assertFalse(unbind.isFinishing());

        // An empty MienMessageBean is enough for the notice screen to load the binding rule and
        // offer refusal.
        SystemMessageActivity.startActivity(host(), new MienMessageBean());
        Activity notice = next(SystemMessageActivity.class);
        waitUntil("the binding rule", () -> "http://api.freight.example/doc/bind.html"
                .equals(shadowOf((WebView) notice.findViewById(R.id.mWebView)).getLastLoadedUrl()));
        confirm(notice, R.id.refused, "是否拒绝绑定");
        waitUntil("the refusal recorded", () -> notice.isFinishing() && "已拒绝绑定".equals(lastToast()));
        // The refusal is stored at the server, whose link text now says the invitation was
        // declined.
        assertTrue(post("http://api.freight.example/KmzyApi/GetGuanlianWLGS", "id", Config.getUserId(), "token", Config.getToken())
                .contains("已拒绝" + COMPANY + "的绑定邀请"));
    }

    @Test
    public void companyInformationOnlyToasts() {
        CompanyInformationActivity.startActivity(host());
        Activity a = next(CompanyInformationActivity.class);
        confirm(a, R.id.unbundling, "余额不为零时解除绑定您手机上的余额将全部清零");
        assertEquals("解除", lastToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void applyingForMoneyChecksTheFormThenListsAndOpensTheApplication() throws Exception {
        login("13912000303");
        // The user is bound to a company through the API first, since the next test shows an
        // application is refused without one.
        post("http://api.freight.example/KmzyApi/SelBangdingYSGS", "id", Config.getUserId(), "token", Config.getToken(), "isgl", "2");
        ApplyActivity.startActivity(host());
        Activity apply = next(ApplyActivity.class);
        fill(apply, "预支油费", "1200", "去新疆长途，需预支油费");
        waitUntil("the application", () -> apply.isFinishing() && "申请已提交，请等待公司审核".equals(lastToast()));

        ApplyRecordActivity.startActivity(host());
        Activity records = next(ApplyRecordActivity.class);
        RecyclerView rv = records.findViewById(R.id.recyclerView);
        waitUntil("the record", () -> rv.getAdapter().getItemCount() == 1);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        // The list shows the amount with two decimals, so 1200 reads 1200.00. The date is matched
        // only by its four-digit year prefix because the server sets it at submission.
        assertTrue(texts(row), texts(row).matches("预支油费 \\| 1200\\.00 \\| \\d{4}-.* \\| 待审核 \\|"));
        row.performClick();
        Activity details = next(ApplyRecordDetailsActivity.class);
        waitUntil("the details", () -> "预支油费".equals(value(details, R.id.title)));
        // The details screen shows the amount as 1200.0, unlike the list's 1200.00.
        assertEquals("1200.0", value(details, R.id.money));
        assertEquals(COMPANY, value(details, R.id.company));
        assertEquals("待审核", value(details, R.id.state));
        assertEquals("去新疆长途，需预支油费", value(details, R.id.content));
    }

    @Test
    public void applyingWithoutACompanyIsRefusedAndTheEmptyRecordListSaysSo() throws Exception {
        login("13912000304");
        ApplyActivity.startActivity(host());
        Activity apply = next(ApplyActivity.class);
        fill(apply, "预支路费", "300", "过路费");
        waitUntil("the refusal", () -> "请先绑定物流公司".equals(lastToast()));
        assertFalse(apply.isFinishing());

        click(apply, R.id.apply_record);
        Activity records = next(ApplyRecordActivity.class);
        waitUntil("the empty list", () -> records.findViewById(R.id.no_date).getVisibility() == View.VISIBLE);
    }

    /** Submits the form field by field: each empty field is refused in order (title, amount, reason). */
    private static void fill(Activity a, String title, String money, String reason) {
        // Each pair is the toast expected while that field is empty and the value then typed into
        // it; ids lines up with the pairs by index.
        String[][] steps = {{"请输入标题", title}, {"请输入金额", money}, {"请输入理由", reason}};
        int[] ids = {R.id.title, R.id.money, R.id.content};
        for (int i = 0; i < ids.length; i++) {
            click(a, R.id.submit);
            assertEquals(steps[i][0], lastToast());
            ((EditText) a.findViewById(ids[i])).setText(steps[i][1]);
        }
        // This is the last submit, with all three fields filled; the caller awaits its result.
        click(a, R.id.submit);
    }

    private static void confirm(Activity a, int button, String message) {
        click(a, button);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(d).getMessage().toString());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work the button posted to the main thread before the caller's checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static String value(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
