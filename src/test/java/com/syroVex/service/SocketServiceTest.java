/*
 * Checks that MainActivity starts and binds SocketService during setup, and that the service opens
 * one connection thread. That thread relays the server's first line on the LiveDateBus socket key.
 * Destroying the activity stops the service, and destroying the service lets the connection thread
 * end.
 */
package com.syroVex.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.syroVex.AppTestCase;
import com.syroVex.Config;
import com.syroVex.activity.MainActivity;
import com.wrq.library.livedatebus.LiveDateBus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

public class SocketServiceTest extends AppTestCase {

    @Test
    public void mainScreenConnectsTheServiceToItsSettingAndStopsItOnExit() throws Exception {
        login("13913000021");
        // login must have set socket.host to the loopback address, so the service connects to a
        // local server.
        assertEquals("127.0.0.1", System.getProperty("socket.host"));
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<SocketService> service = Robolectric.buildService(SocketService.class).create();
        // The service is created by hand, and its binder is registered so that the activity's
        // bindService receives this instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SocketService.class), service.get().onBind(null));
        // Taking a snapshot first means the later difference counts only threads opened by this
        // test.
        Set<Thread> before = socketThreads();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class);
        List<String> received = new ArrayList<>();
        // The observer is tied to the activity's lifecycle and is registered before setup, so it
        // hears the first line once the screen starts.
        LiveDateBus.get().with(Config.SOCKET_SERVICE_KEY, String.class).observe(main.get(), received::add);

        main.setup();
        Intent bound = shadowOf(app).getNextStartedService();
        assertEquals(SocketService.class.getName(), bound.getComponent().getClassName());
        // the stand-in server greets every connection on Config.SOCKET_PORT
        waitUntil("the server's first line", () -> !received.isEmpty());
        assertTrue(received.get(0), received.get(0).startsWith("welcome "));
        Set<Thread> connection = socketThreads();
        connection.removeAll(before);
        // The activity must add exactly one live thread named SocketService.
        assertEquals(1, connection.size());

        main.pause().stop().destroy();
        assertEquals(SocketService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        // The thread ends on its own after the service is destroyed, so the test waits for it
        // rather than asserting at once.
        waitUntil("the connection to close", () -> !connection.iterator().next().isAlive());
    }

    private static Set<Thread> socketThreads() {
        Set<Thread> threads = new HashSet<>();
        // Threads are found by name among every live thread of the JVM.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().equals("SocketService") && t.isAlive()) threads.add(t);
        }
        return threads;
    }
}
