/*
 * Keeps one process-wide list of payment-result listeners and fans each outcome out to every
 * listener registered at that moment.
 */
package com.syroVex.util.payUtils;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付结果分发
 */
public class PayListenerUtils {
    private static PayListenerUtils instance;
    private final List<PayResultListener> listeners = new ArrayList<>();

    public static synchronized PayListenerUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PayListenerUtils();
        }
        return instance;
    }

    /**
     * Duplicates are kept out by equals, so registering the same listener twice still gives one
     * callback per result.
     */
    public void addListener(PayResultListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PayResultListener listener) {
        listeners.remove(listener);
    }

    public void addSuccess(int payType) {
        // Iterating over a copy lets a listener add or remove itself inside its callback without a
        // ConcurrentModificationException.
        for (PayResultListener listener : new ArrayList<>(listeners)) {
            listener.onPaySuccess(payType);
        }
    }

    public void addError(int payType) {
        for (PayResultListener listener : new ArrayList<>(listeners)) {
            listener.onPayError(payType);
        }
    }

    public void addCancel(int payType) {
        for (PayResultListener listener : new ArrayList<>(listeners)) {
            listener.onPayCancel(payType);
        }
    }
}
