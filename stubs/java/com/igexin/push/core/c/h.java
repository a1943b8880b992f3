/**
 * Stand-in for the Getui push SDK's config store (com.igexin.push.core.c.h): keeps the client's records in the
 * SharedPreferences file "getui_config", each value encrypted with EncryptUtils, and runs the record tasks of
 * this package (aa, q, r, s, u, z) on it. Keys: 1 session, 2 registration time, 20 client id,
 * 22 push service class, 23 intent service class, 30 last message id, 31 last clicked notification id,
 * 50 bound alias, 49 unbound alias.
 */
package com.igexin.push.core.c;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.igexin.push.util.EncryptUtils;

import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.UUID;

public class h {
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static h instance;
    private SharedPreferences store;
    private boolean registered;

    public static synchronized h a() {
        if (instance == null) {
            instance = new h();
        }
        return instance;
    }

    private void run(com.igexin.push.b.d task) {
        task.d = store;
        task.a();
    }

    /** Marks the client as registered (called by aa once its records are written). */
    public void f() {
        registered = true;
    }

    public void init(Context context) {
        store = context.getSharedPreferences("getui_config", Context.MODE_PRIVATE);
        registered = false;
    }

    /** Registers the client: keeps the stored client id or makes one, with a new session. */
    public void register() {
        String cid = read(20);
        com.igexin.push.core.f.r = cid != null ? cid : UUID.randomUUID().toString().replace("-", "");
        com.igexin.push.core.f.q_2 = new SecureRandom().nextLong() & Long.MAX_VALUE;
        com.igexin.push.core.f.y = System.currentTimeMillis();
        run(new aa(this));
    }

    public boolean isRegistered() {
        return registered;
    }

    public String getClientId() {
        return registered ? com.igexin.push.core.f.r : null;
    }

    public void setServiceClass(String name) {
        run(new u(this, name));
    }

    public void setIntentServiceClass(String name) {
        run(new s(this, name));
    }

    public String getIntentServiceClass() {
        return read(23);
    }

    public void bindAlias(String alias) {
        run(new z(this, true, alias));
        access$3900(this, store, 49, null);
    }

    public void unbindAlias(String alias) {
        run(new z(this, false, alias));
        if (alias != null && alias.equals(read(50))) {
            access$3900(this, store, 50, null);
        }
    }

    public String getAlias() {
        return read(50);
    }

    public void recordMessage(String messageId) {
        run(new r(this, messageId));
    }

    public void recordNotificationClick(String messageId) {
        run(new q(this, messageId));
    }

    private String read(int key) {
        String value = store.getString(String.valueOf(key), null);
        return value == null ? null
                : new String(EncryptUtils.getBytesDecrypted(Base64.decode(value, Base64.NO_WRAP)), UTF_8);
    }

    static void access$3900(h manager, SharedPreferences sp, int key, byte[] value) {
        sp.edit().putString(String.valueOf(key), value == null ? null : Base64.encodeToString(value, Base64.NO_WRAP)).commit();
    }

    static void access$3800(h manager, SharedPreferences sp, int key, long value) {
        sp.edit().putLong(String.valueOf(key), value).commit();
    }

    static byte[] access$4500(h manager, String value) {
        return value == null ? null : EncryptUtils.getBytesEncrypted(value.getBytes(UTF_8));
    }
}
