/*
 * Starts a payment: for WeChat it copies the server-issued parameters into a PayReq and hands it
 * to the app's WeChat API, and any other type is reported as an ALI_PAY error right away. Errors
 * raised here reach listeners through PayListenerUtils synchronously, before pay returns.
 */
package com.syroVex.util.payUtils;

import android.content.Context;

import com.syroVex.MyApplication;
import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * 支付：1 微信（微信 SDK 发起），2 支付宝（未接入 SDK，直接回调失败）
 */
public class PayUtils {
    public static final int WEIXIN_PAY = 1;
    public static final int ALI_PAY = 2;
    private static PayUtils instance;
    private Context context;

    private PayUtils(Context context) {
        // Only the application context is kept, and the first caller's context is the one used for
        // the life of the process.
        this.context = context.getApplicationContext();
    }

    public static synchronized PayUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PayUtils(context);
        }
        return instance;
    }

    public void pay(int payType, String aliPayOrderInfo, WeiXinPayBean weiXinPayBean) {
        if (payType == WEIXIN_PAY) {
            PayReq req = new PayReq();
            // weiXinPayBean must be non-null when payType is WEIXIN_PAY.
            req.appId = weiXinPayBean.getAppid();
            req.partnerId = weiXinPayBean.getPartnerid();
            req.prepayId = weiXinPayBean.getPrepayid();
            req.packageValue = weiXinPayBean.getPackageValue();
            req.nonceStr = weiXinPayBean.getNoncestr();
            req.timeStamp = weiXinPayBean.getTimestamp();
            req.sign = weiXinPayBean.getSign();
            // sendReq returns false when the request could not be sent; listeners then get
            // onPayError(1).
            if (!MyApplication.getWxapi().sendReq(req)) {
                PayListenerUtils.getInstance(context).addError(WEIXIN_PAY);
            }
        } else {
            PayListenerUtils.getInstance(context).addError(ALI_PAY);
        }
    }
}
