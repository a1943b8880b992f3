/*
 * Keys are matched by equals in a static map of last accepted uptimes; a blocked tap does not
 * update the stored time.
 */
package com.syroVex.util;

import android.os.SystemClock;

import com.syroVex.MyApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * 防止重复点击：同一个 key 在 1 秒内再次检查返回 true
 */
public class AntiShake {
    private static final long INTERVAL = 1000;
    private static final Map<Object, Long> LAST = new HashMap<>();
    private static Object app;

    public static boolean check(Object key) {
        if (app != MyApplication.getContext()) { // taps of an earlier app instance do not count
            app = MyApplication.getContext();
            LAST.clear();
        }
        long now = SystemClock.uptimeMillis();
        Long last = LAST.get(key);
        // With INTERVAL 1000, taps at 5000, 5600 and 6000 give false, true, false, since 6000 −
        // 5000 is not under 1000.
        if (last != null && now >= last && now - last < INTERVAL) {
            return true;
        }
        LAST.put(key, now);
        return false;
    }
}
