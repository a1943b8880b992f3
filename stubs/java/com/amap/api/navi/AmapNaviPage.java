/**
 * Stand-in for the AMap navigation SDK's AmapNaviPage (no route planning or navigation engine): it opens
 * no page, it keeps and logs the route it was asked to show (getLastParams) and the callback it was given.
 */
package com.amap.api.navi;

import android.content.Context;
import android.util.Log;

public class AmapNaviPage {
    private static final String TAG = "AmapNaviPage";
    private static AmapNaviPage instance;
    private AmapNaviParams lastParams;
    private INaviInfoCallback lastCallback;

    private AmapNaviPage() {
    }

    public static synchronized AmapNaviPage getInstance() {
        if (instance == null) {
            instance = new AmapNaviPage();
        }
        return instance;
    }

    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
        this.lastParams = params;
        this.lastCallback = callback;
        Log.i(TAG, "showRouteActivity " + params);
    }

    public AmapNaviParams getLastParams() {
        return lastParams;
    }

    public INaviInfoCallback getLastCallback() {
        return lastCallback;
    }
}
