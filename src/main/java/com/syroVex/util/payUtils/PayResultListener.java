/*
 * Receives a payment's success, failure or cancellation, tagged with its payType.
 */
package com.syroVex.util.payUtils;

/**
 * 支付结果回调，payType：1 微信，2 支付宝
 */
public interface PayResultListener {
    void onPaySuccess(int payType);

    void onPayError(int payType);

    void onPayCancel(int payType);
}
