/*
 * Checks sharing from the settings screen to WeChat. shareFromSettings drives the path main
 * screen, mine tab, settings, share dialog, WeChat option, after binding a Robolectric-built
 * SocketService that MainActivity connects to. One test puts a dynamic proxy into the static
 * MyApplication.wxapi field; the proxy reports success and records every sendReq request. The
 * other test uses the app's own API, which reports WeChat as absent. The service created along the
 * way is destroyed after each test.
 */
package com.syroVex.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.syroVex.AppTestCase;
import com.syroVex.MyApplication;
import com.syroVex.R;
import com.syroVex.activity.MainActivity;
import com.syroVex.activity.SettingActivity;
import com.syroVex.service.SocketService;
import com.syroVex.util.DESUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

public class ShareDialogTest extends AppTestCase {
    private ServiceController<SocketService> socket;

    @Test
    public void shareFromSettingsSendsThePageMessageToWeChat() throws Exception {
        login("13913000031");
        // WeChat installed: an IWXAPI that answers as the SDK does with WeChat present and keeps what it is sent
        List<BaseReq> sent = new CopyOnWriteArrayList<>();
        // Every boolean method returns true, so both isWXAppInstalled and sendReq succeed; int
        // methods return 0 and all others return null. Requests passed to sendReq go into a
        // thread-safe list.
        IWXAPI wechat = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (p, m, args) -> {
            if (m.getName().equals("sendReq")) sent.add((BaseReq) args[0]);
            return m.getReturnType() == boolean.class ? Boolean.TRUE : m.getReturnType() == int.class ? 0 : null;
        });
        // The field is static, which is why set takes null as the instance.
        Field field = MyApplication.class.getDeclaredField("wxapi");
        field.setAccessible(true);
        field.set(null, wechat);

        shareFromSettings();
        // Sharing first fetches the app texts, so the request arrives later.
        waitUntil("the message to WeChat", () -> !sent.isEmpty());
        // The expected texts are fetched straight from the server's AppTreaty answer and
        // DES-decrypted.
        JSONObject treaty = JSON.parseObject(DESUtils.decryp(JSON.parseObject(post("http://sapi.driver-app.example/Home/AppTreaty")).getString("Obj")));
        SendMessageToWX.Req req = (SendMessageToWX.Req) sent.get(0);
        // checkArgs is the SDK's own validation of the request.
        assertTrue(req.checkArgs());
        // Sent to a chat session, not to the timeline.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals(treaty.getString("ShareWeb"), ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertEquals(treaty.getString("AppTitle"), req.message.title);
        assertEquals(treaty.getString("AppContent"), req.message.description);
        // A thumbnail must be attached.
        assertTrue(req.message.thumbData.length > 0);
    }

    @Test
    public void shareWithoutWeChatSaysItIsNotInstalled() throws Exception {
        login("13913000032");
        // Precondition: with no proxy in place, the app's API reports that WeChat is absent.
        assertFalse(MyApplication.getWxapi().isWXAppInstalled());
        Dialog dialog = shareFromSettings();
        // The dialog closes even though the share could not go out.
        assertFalse(dialog.isShowing());
        assertEquals("您还未安装微信客户端", lastToast());
    }

    @After
    public void stop() {
        // Destroying the service ends what create started.
        if (socket != null) socket.destroy();
    }

    /** Main screen, mine tab, settings; once the settings' texts are in, share and pick WeChat. */
    private Dialog shareFromSettings() {
        Application app = RuntimeEnvironment.getApplication();
        socket = Robolectric.buildService(SocketService.class).create();
        // Registers the service's binder with Robolectric, so the app's bindService receives a
        // connection to this service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SocketService.class), socket.get().onBind(null));
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.mine);
        // Fragment index 2 is the mine tab.
        main.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.setting).performClick();
        SettingActivity settings = (SettingActivity) next(SettingActivity.class);
        click(settings, R.id.share);
        // The share dialog is the last dialog shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.share).performClick();
        // Runs the posted work so the toast and the dismissal happen before returning.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }
}
