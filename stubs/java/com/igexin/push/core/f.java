/** Stand-in for the Getui push SDK's core state (com.igexin.push.core.f): session id (q_2), client id (r), registration time (y). */
package com.igexin.push.core;

public class f {
    public static long q_2;
    public static String r;
    public static long y;
}
