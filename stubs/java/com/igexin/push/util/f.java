/** Stand-in for the Getui push SDK's log helper (com.igexin.push.util.f): a() logs the client's core state. */
package com.igexin.push.util;

import android.util.Log;

public class f {
    public static void a() {
        Log.i("GTSDK", "clientid " + com.igexin.push.core.f.r + ", session " + com.igexin.push.core.f.q_2);
    }
}
