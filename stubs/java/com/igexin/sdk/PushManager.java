/**
 * Stand-in for the Getui push SDK's PushManager (no push server exists): initialize registers the client in the
 * SDK store (com.igexin.push.core.c.h) with a random client id, registerPushIntentService hands that id to an
 * instance of the app's intent service, bindAlias/unBindAlias keep the alias (getAlias), and
 * deliverMessage/deliverNotificationClick hand a push to the intent service as the SDK does when one arrives.
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.igexin.push.core.c.h;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.util.UUID;

public class PushManager {
    private static final String TAG = "PushManager";
    private static PushManager instance;
    private Context context;
    private GTIntentService intentService;

    private PushManager() {
    }

    public static synchronized PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    public void initialize(Context context, Class<?> serviceClass) {
        this.context = context.getApplicationContext();
        intentService = null;
        h.a().init(this.context);
        h.a().setServiceClass(serviceClass.getName());
        h.a().register();
        Log.i(TAG, "clientid " + h.a().getClientId());
    }

    public void registerPushIntentService(Context context, Class<?> intentServiceClass) {
        h.a().setIntentServiceClass(intentServiceClass.getName());
        intentService = null;
        if (h.a().isRegistered()) {
            intentService().onReceiveClientId(this.context, h.a().getClientId());
        }
    }

    public String getClientid(Context context) {
        return h.a().getClientId();
    }

    public boolean bindAlias(Context context, String alias, String sn) {
        if (!h.a().isRegistered()) {
            return false;
        }
        h.a().bindAlias(alias);
        return true;
    }

    public boolean unBindAlias(Context context, String alias, boolean isSeft, String sn) {
        if (!h.a().isRegistered()) {
            return false;
        }
        h.a().unbindAlias(alias);
        return true;
    }

    public String getAlias() {
        return h.a().getAlias();
    }

    /** A pass-through message arrives: the intent service gets onReceiveMessageData. */
    public GTTransmitMessage deliverMessage(Context context, byte[] payload) {
        GTTransmitMessage msg = new GTTransmitMessage(newId(), newId(), h.a().getClientId(), payload);
        h.a().recordMessage(msg.getMessageId());
        GTIntentService service = intentService();
        if (service != null) {
            service.onReceiveMessageData(context, msg);
        }
        return msg;
    }

    /** A notification arrives and the user clicks it: the intent service is told both, then the app is launched. */
    public GTNotificationMessage deliverNotificationClick(Context context, String title, String content) {
        GTNotificationMessage msg = new GTNotificationMessage(newId(), newId(), h.a().getClientId(), title, content);
        GTIntentService service = intentService();
        if (service != null) {
            service.onNotificationMessageArrived(context, msg);
        }
        h.a().recordNotificationClick(msg.getMessageId());
        if (service != null) {
            service.onNotificationMessageClicked(context, msg);
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launch);
        }
        return msg;
    }

    private GTIntentService intentService() {
        String name = h.a().getIntentServiceClass();
        if (intentService == null && name != null) {
            try {
                intentService = GTIntentService.create(Class.forName(name, true, context.getClassLoader()), context);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return intentService;
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
