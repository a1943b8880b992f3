/*
 * Three separate push SDK callbacks, each only writing somewhere another part of the app reads:
 * the preference keys "clientid" and "launchModel", and the UPDATE_MESSAGE_KEY bus channel.
 */
package com.syroVex.service;

import android.content.Context;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.syroVex.Config;
import com.syroVex.util.SPUtils;
import com.wrq.library.livedatebus.LiveDateBus;

import java.nio.charset.StandardCharsets;

/**
 * 个推消息接收：保存 clientid；透传消息通知刷新；点击通知后打开消息页（MainActivity 读取 "launchModel"）
 */
public class MyIntentService extends GTIntentService {

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.i("MyIntentService", "clientid " + clientid);
        // Each new client id overwrites the stored one.
        SPUtils.put(context, "clientid", clientid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        byte[] payload = msg.getPayload();
        // Messages without a payload are dropped; the bytes are read as UTF-8.
        if (payload != null) {
            LiveDateBus.get().post(Config.UPDATE_MESSAGE_KEY, new String(payload, StandardCharsets.UTF_8));
        }
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        // Sets a flag only; nothing is opened here.
        SPUtils.put(context, "launchModel", "1");
    }
}
