/*
 * Keeps one TCP connection on a background thread started by ClientBinder.startConnect and posts
 * each line read, on the main thread, to the SOCKET_SERVICE_KEY bus channel. onDestroy and the
 * reader share stopped and socket under the service's lock, so closing the socket ends the blocked
 * read. There is no reconnect: thread is never cleared, so once the stream ends further
 * startConnect calls do nothing.
 */
package com.syroVex.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.syroVex.Config;
import com.wrq.library.livedatebus.LiveDateBus;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * socket 长连接：收到的每一行消息通过 LiveDateBus "socket_service" 发出
 */
public class SocketService extends Service {
    private final ClientBinder binder = new ClientBinder();
    /**
     * Bound to the main looper, so bus posts leave the reader thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Thread thread;
    private Socket socket;
    /**
     * Volatile so the reader thread sees the write made in onDestroy.
     */
    private volatile boolean stopped;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class ClientBinder extends Binder {
        public void startConnect() {
            if (thread != null) {
                return;
            }
            thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    connect();
                }
            }, "SocketService");
            thread.start();
        }
    }

    private void connect() {
        // The system property socket.host overrides Config.SOCKET_IP when set.
        String host = System.getProperty("socket.host", Config.SOCKET_IP);
        try {
            Socket s = new Socket(host, Config.SOCKET_PORT);
            // Checking stopped and storing socket under the same lock onDestroy takes means one
            // side or the other always closes the socket, never neither.
            synchronized (this) {
                if (stopped) {
                    s.close();
                    return;
                }
                socket = s;
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            String line;
            while (!stopped && (line = reader.readLine()) != null) {
                final String message = line;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        LiveDateBus.get().post(Config.SOCKET_SERVICE_KEY, message);
                    }
                });
            }
        } catch (IOException e) {
            // After a stop, the close makes readLine throw; that expected error is not logged.
            if (!stopped) {
                Log.e("SocketService", e.toString());
            }
        }
    }

    @Override
    public void onDestroy() {
        synchronized (this) {
            stopped = true;
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException e) {
                    Log.e("SocketService", e.toString());
                }
            }
        }
        super.onDestroy();
    }
}
