/*
 * Tests the login screen against the test server: the SMS code button and its countdown, a full
 * login, the order of the form's checks, and the agreement links. capture replaces OkHttpUtils'
 * client with a copy of the app's client that has a recording interceptor. param can then read a
 * form field the app actually sent. A successful login is checked through Config, the push SDK's
 * alias and client id, and the main screen opening.
 */
package com.syroVex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.igexin.sdk.PushManager;
import com.syroVex.AppTestCase;
import com.syroVex.Config;
import com.syroVex.MyApplication;
import com.syroVex.R;
import com.zhy.http.okhttp.OkHttpUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LoginActivityTest extends AppTestCase {

    @Test
    public void smsCodeNeedsAPhoneThenTheServerSendsOneAndTheCountdownRuns() throws Exception {
        LoginActivity a = open();
        // With no phone number the button only shows a toast and keeps its label.
        click(a, R.id.verification_code);
        assertEquals("请输入手机号", lastToast());
        assertEquals("获取验证码", text(a.findViewById(android.R.id.content), R.id.verification_code));

        type(a, R.id.get_phone, "13970000001");
        click(a, R.id.verification_code);
        waitUntil("the code to be sent", () -> "验证码已发送".equals(lastToast()));
        // smsCode reads the code the server issued for type "1", which proves the request reached
        // the server.
        assertNotNull(smsCode("13970000001", "1"));
        // The label counts down from 60s with the button disabled. After 30 seconds it reads 30s,
        // and after 31 more (61 in all) it is back to the start label and enabled again.
        assertEquals("60s", text(a.findViewById(android.R.id.content), R.id.verification_code));
        assertFalse(a.findViewById(R.id.verification_code).isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("30s", text(a.findViewById(android.R.id.content), R.id.verification_code));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("获取验证码", text(a.findViewById(android.R.id.content), R.id.verification_code));
        assertTrue(a.findViewById(R.id.verification_code).isEnabled());
    }

    /** Issue 6's "done when": a code the server issued logs in through the real screen and MainActivity comes up. */
    @Test
    public void rightCodeStoresTheSessionBindsTheAliasAndOpensTheMainScreen() throws Exception {
        // Capture starts before the screen opens so the login request is recorded.
        List<Request> sent = capture();
        LoginActivity a = open();
        type(a, R.id.get_phone, "13970000002");
        click(a, R.id.verification_code);
        waitUntil("the code to be sent", () -> "验证码已发送".equals(lastToast()));
        type(a, R.id.get_verification_code, smsCode("13970000002", "1"));
        ((CheckBox) a.findViewById(R.id.agree_agreement)).setChecked(true);
        click(a, R.id.logins);
        waitUntil("the main screen", a::isFinishing);

        assertEquals("13970000002", Config.getDrivMobile());
        assertFalse(Config.getToken().isEmpty());
        // After login the push alias is the user id.
        assertEquals(Config.getUserId(), PushManager.getInstance().getAlias());
        String cid = PushManager.getInstance().getClientid(a);
        assertNotNull(cid);
        // The clientid field of the DriverCodeLogin form must carry the push SDK's client id.
        assertEquals(cid, param(sent, "DriverCodeLogin", "clientid"));
        bindSocketService();
        Activity main = next(MainActivity.class);
        assertFalse(main.isFinishing());
    }

    @Test
    public void loginChecksPhoneCodeAndAgreementInOrderThenShowsTheServersRefusal() {
        LoginActivity a = open();
        click(a, R.id.logins);
        assertEquals("请输入手机号", lastToast());
        type(a, R.id.get_phone, "13970000003");
        click(a, R.id.logins);
        assertEquals("请输入验证码", lastToast());
        type(a, R.id.get_verification_code, "000000");
        click(a, R.id.logins);
        // Both login buttons refuse while the agreement box is unchecked, each with different
        // wording; for logins this check comes only after the phone and code checks.
        assertEquals("请先同意智慧运输注册协议和用户隐私协议", lastToast());
        click(a, R.id.dllogin);
        assertEquals("请先同意智慧运输用户注册协议和用户隐私协议", lastToast());

        ((CheckBox) a.findViewById(R.id.agree_agreement)).setChecked(true);
        click(a, R.id.logins);
        // 000000 passes the local checks and is refused by the server: no screen starts and no
        // token is stored.
        waitUntil("the refusal", () -> "验证码错误".equals(lastToast()));
        assertFalse(a.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("", Config.getToken());
    }

    @Test
    public void agreementLinksOpenTheAgreementScreenWithTheirTitlesAndServedPages() throws Exception {
        LoginActivity a = open();
        click(a, R.id.agreement);
        assertPage(next(AgreementActivity.class), "注册协议", "<title>用户注册协议</title>");
        click(a, R.id.agreement_privacy);
        assertPage(next(AgreementActivity.class), "隐私权协议", "<title>隐私政策</title>");
    }

    private static void assertPage(Activity agreement, String title, String pageTitle) throws Exception {
        assertEquals(title, agreement.getTitle().toString());
        String url = shadowOf((WebView) agreement.findViewById(R.id.mWebView)).getLastLoadedUrl();
        // The page is fetched with the app's client to prove that the URL given to the WebView
        // returns a page with the expected title.
        try (Response page = OkHttpUtils.getInstance().getOkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, page.code());
            assertTrue(page.body().string().contains(pageTitle));
        }
    }

    private static LoginActivity open() {
        return start(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    }


    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** Records every request the app's shared client sends from now on. */
    private static List<Request> capture() {
        List<Request> sent = new ArrayList<>();
        // newBuilder keeps the shared client's settings, such as its 60-second timeouts, and only
        // adds the recorder; initClient then makes this copy the client the app's requests go
        // through.
        OkHttpUtils.initClient(MyApplication.OkHttpClients().newBuilder().addInterceptor(chain -> {
            // Requests are recorded on OkHttp's threads while the test thread reads the list, so
            // both sides lock it.
            synchronized (sent) {
                sent.add(chain.request());
            }
            return chain.proceed(chain.request());
        }).build());
        return sent;
    }

    private static String param(List<Request> sent, String path, String name) {
        synchronized (sent) {
            for (Request r : sent) {
                // Matching by path suffix ignores the host. The first recorded request with that
                // path decides, and null comes back when no request or field matches.
                if (r.url().encodedPath().endsWith(path)) {
                    FormBody form = (FormBody) r.body();
                    for (int i = 0; i < form.size(); i++) {
                        if (form.name(i).equals(name)) {
                            return form.value(i);
                        }
                    }
                }
            }
        }
        return null;
    }
}
