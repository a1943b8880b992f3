/** Stand-in for the author's base library com.wrq.library (not served by any registry): the Application base that keeps the login. */
package com.wrq.library.base;

import android.app.Application;

public class BaseApplication extends Application {
    private static String token;
    private static String id;

    public static void setToken(String value) {
        token = value;
    }

    public static void setId(String value) {
        id = value;
    }

    public static String getToken() {
        return token;
    }

    public static String getId() {
        return id;
    }
}
