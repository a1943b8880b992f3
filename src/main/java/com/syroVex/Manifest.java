package com.syroVex;

/**
 * Holder for the app's own permission name, read as Manifest.permission.syroVex.
 */
public final class Manifest {
    public static final class permission {
        public static final String syroVex = "getui.permission.GetuiService.com.syroVex";
    }
}
