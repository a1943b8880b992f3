/** Stand-in for the author's base library com.wrq.library (not served by any registry): debug log. */
package com.wrq.library.utils;

import android.util.Log;

public class DD {
    public static void dd(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
