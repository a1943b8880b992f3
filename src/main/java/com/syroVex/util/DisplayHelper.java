/*
 * Converts dp to px with the system density, rounded: 10dp at density 2.75 gives 28.
 */
package com.syroVex.util;

import android.content.res.Resources;

public class DisplayHelper {

    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
