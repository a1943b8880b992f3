/**
 * Stand-in for SoulPermission (com.qw.soul.permission, not served by any registry): checks runtime permissions with
 * ContextCompat; missing ones are requested from the top activity and reported once it resumes, or reported at
 * once when no activity is known.
 */
package com.qw.soul.permission;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

import java.util.ArrayList;
import java.util.List;

public class SoulPermission {
    private static final int REQUEST_CODE = 0x5001;
    private static SoulPermission instance;

    private final Application application;
    private Activity topActivity;
    private Activity requester;
    private Permissions pending;
    private CheckRequestPermissionsListener pendingListener;

    private SoulPermission(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                topActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            // Here the result comes from checking the permissions again when the requesting
            // activity resumes after the system dialog. The library instead gets a
            // permission-result callback through a fragment it adds.
            @Override
            public void onActivityResumed(Activity activity) {
                topActivity = activity;
                if (pending != null && activity == requester) {
                    Permissions permissions = pending;
                    CheckRequestPermissionsListener listener = pendingListener;
                    pending = null;
                    pendingListener = null;
                    requester = null;
                    report(permissions, listener);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (activity == topActivity) {
                    topActivity = null;
                }
            }
        });
    }

    public static synchronized SoulPermission getInstance() {
        Application application = currentApplication();
        if (instance == null || instance.application != application) {
            instance = new SoulPermission(application);
        }
        return instance;
    }

    /**
     * The application is read from ActivityThread by reflection. The library instead gets it from
     * its own init or from its startup provider.
     */
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no application", e);
        }
    }

    public void checkAndRequestPermissions(Permissions permissions, CheckRequestPermissionsListener listener) {
        List<String> refused = new ArrayList<>();
        for (String name : permissions.getPermissionNames()) {
            if (ContextCompat.checkSelfPermission(application, name) != PackageManager.PERMISSION_GRANTED) {
                refused.add(name);
            }
        }
        if (refused.isEmpty() || topActivity == null) {
            report(permissions, listener);
            return;
        }
        requester = topActivity;
        pending = permissions;
        pendingListener = listener;
        ActivityCompat.requestPermissions(requester, refused.toArray(new String[0]), REQUEST_CODE);
    }

    private void report(Permissions permissions, CheckRequestPermissionsListener listener) {
        String[] names = permissions.getPermissionNames();
        Permission[] all = new Permission[names.length];
        List<Permission> refused = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            boolean granted = ContextCompat.checkSelfPermission(application, names[i]) == PackageManager.PERMISSION_GRANTED;
            all[i] = new Permission(names[i], granted);
            if (!granted) {
                refused.add(all[i]);
            }
        }
        if (refused.isEmpty()) {
            listener.onAllPermissionOk(all);
        } else {
            listener.onPermissionDenied(refused.toArray(new Permission[0]));
        }
    }
}
