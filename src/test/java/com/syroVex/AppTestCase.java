package com.syroVex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.syroVex.bean.LoginBean;
import com.syroVex.service.SocketService;
import com.syroVex.util.DESUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Runs the app under Robolectric against the stand-in server that the build starts. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final String API = "http://api.freight.example/";
    /** Tasks on Rx's io scheduler, from the subscribe until the answer is posted to the main thread. */
    private static final AtomicInteger IO_TASKS = new AtomicInteger();

    static {
        Executor threads = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "test-io");
            t.setDaemon(true);
            return t;
        });
        Scheduler io = Schedulers.from(task -> {
            IO_TASKS.incrementAndGet();
            threads.execute(() -> {
                try {
                    task.run();
                } finally {
                    IO_TASKS.decrementAndGet();
                }
            });
        });
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
    }

    /** Idles the main looper until the condition holds: answers arrive from OkHttp's threads. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.nanoTime() > end) {
                fail("timed out waiting for " + what);
            }
            LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(5));
        }
    }

    /** Waits until every call the app has sent is answered and the answer shown, so that no late answer overwrites a later one. */
    public static void settle() {
        BooleanSupplier quiet = () -> IO_TASKS.get() == 0 && OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0;
        waitUntil("the app's calls", () -> {
            boolean before = quiet.getAsBoolean();
            shadowOf(Looper.getMainLooper()).idle();
            return before && quiet.getAsBoolean();
        });
    }

    /** The code the server sent "by SMS" to this phone for this purpose (its log stands in for the gateway). */
    public static String smsCode(String phone, String type) throws Exception {
        String code = null;
        List<String> lines = Files.readAllLines(Paths.get(System.getProperty("server.log")), StandardCharsets.UTF_8);
        for (String line : lines) {
            String[] p = line.trim().split(" ");
            if (p.length == 4 && p[0].equals("SMS") && p[1].equals(phone) && p[2].equals(type)) {
                code = p[3];
            }
        }
        return code;
    }

    /** How many calls have carried a token over plain HTTP so far (the server notes each in its log). */
    public static long clearTextCalls() throws Exception {
        return Files.readAllLines(Paths.get(System.getProperty("server.log")), StandardCharsets.UTF_8).stream().filter(l -> l.startsWith("PLAIN ")).count();
    }

    /** Fails if a call has carried a token over plain HTTP since clearTextCalls() gave this count. */
    public static void assertNoClearTextCallsSince(long before) throws Exception {
        assertEquals("calls that carried the token over plain HTTP", before, clearTextCalls());
    }

    public static String post(String url, String... params) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < params.length; i += 2) {
            form.add(params[i], params[i + 1]);
        }
        try (Response r = HTTP.newCall(new Request.Builder().url(url).post(form.build()).build()).execute()) {
            return r.body().string();
        }
    }

    /** Calls the server as the logged-in driver (id and token in the form); fails unless it answers Code 200. */
    public static JSONObject driverApi(String path, String... params) throws Exception {
        String[] all = Arrays.copyOf(params, params.length + 4);
        System.arraycopy(new String[]{"id", Config.getUserId(), "token", Config.getToken()}, 0, all, params.length, 4);
        return code200(path, post(API + path, all));
    }

    /** The same as a multipart form; a null value sends a picture under that name. */
    public static void driverUpload(String path, String... params) throws Exception {
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("id", Config.getUserId()).addFormDataPart("token", Config.getToken());
        for (int i = 0; i < params.length; i += 2) {
            if (params[i + 1] == null) {
                form.addFormDataPart(params[i], params[i] + ".png", RequestBody.create(MediaType.parse("image/png"), new byte[]{(byte) 0x89, 'P', 'N', 'G'}));
            } else {
                form.addFormDataPart(params[i], params[i + 1]);
            }
        }
        try (Response r = HTTP.newCall(new Request.Builder().url(API + path).post(form.build()).build()).execute()) {
            code200(path, r.body().string());
        }
    }

    private static JSONObject code200(String path, String body) {
        JSONObject answer = JSONObject.parseObject(body);
        assertEquals(path + ": " + answer.getString("Msg"), 200, answer.getIntValue("Code"));
        return answer;
    }

    /** Logs the driver in at the server and stores the session as LoginActivity does. */
    public static LoginBean login(String phone) throws Exception {
        post(Config.HouQuYanZhengMa, "phone", phone, "type", "1");
        String body = post("http://api.logistics.example/Login/DriverCodeLogin",
                "Dri_Mobile", phone, "SMSCode", smsCode(phone, "1"), "clientid", "");
        LoginBean bean = JSONObject.parseObject(DESUtils.decryp(JSONObject.parseObject(body).getString("Obj")), LoginBean.class);
        Config.setToken(bean.getToken());
        Config.setUserId(bean.getId() + "");
        Config.setDrivMobile(bean.getDrivMobile());
        return bean;
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** The activity the app started last (and Robolectric has not yet handed out), brought up. */
    public static Activity next(Class<? extends Activity> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(expected.getName())) {
            fail("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return start(expected, intent);
    }

    /** MainActivity binds SocketService: the system hands it the service's binder, as Android does. */
    public static void bindSocketService() {
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), SocketService.class),
                Robolectric.buildService(SocketService.class).create().get().onBind(null));
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** All texts shown in a view tree, in order. */
    public static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString().trim();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }
}
