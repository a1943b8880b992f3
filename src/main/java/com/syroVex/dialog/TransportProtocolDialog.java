/*
 * Shows a full-screen transport agreement built from one Hyxqxieyi record and reports the user's
 * agreement through a callback. The constructor stores the context, callback and record, then
 * calls show, which runs onCreate. onCreate sizes the window, inflates the layout, binds the views
 * through ButterKnife, wires the agree and cancel buttons, sets up the WebView and copies the
 * record's fields into the text views. Agreeing passes the record's sub number to
 * ITransportProtocol and closes the dialog, while cancelling only closes it. When the context is a
 * SupplyDetailsActivity, page loads in the WebView drive that activity's loading indicator.
 */
package com.syroVex.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syroVex.R;
import com.syroVex.activity.SupplyDetailsActivity;
import com.syroVex.bean.Hyxqxieyi;

public class TransportProtocolDialog extends AlertDialog {
    /**
     * The record read by onCreate and transportProtocol; it is used without a null check, so it
     * must be non-null before show runs.
     */
    Hyxqxieyi hyxqxieyi;
    private Context context;
    /**
     * Stays null unless the context passed in is a SupplyDetailsActivity, in which case onCreate
     * fills it.
     */
    private SupplyDetailsActivity activity;
    private ITransportProtocol protocol;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.agreed)
    TextView agreed;
    @BindView(R.id.mWebView)
    WebView mWebView;
    @BindView(R.id.ll)
    RelativeLayout ll;
    /**
     * The field name thdhs differs from the id tydhs; the binding class maps the two explicitly.
     */
    @BindView(R.id.tydhs)//托运单号
            TextView thdhs;
    @BindView(R.id.tydhsjs)//托运单时间
            TextView tydhsjs;
    @BindView(R.id.zhdds)//装货地址
            TextView zhdds;
    @BindView(R.id.xhdds)//卸货地址
            TextView xhdds;
    @BindView(R.id.zhlxrs)//装货联系人
            TextView zhlxrs;
    @BindView(R.id.xhlxrs)//卸货联系人
            TextView xhlxrs;
    @BindView(R.id.hwmcs)//货物名称
            TextView hwmcs;
    @BindView(R.id.zltjs)//重量/体积
            TextView zltjs;
    @BindView(R.id.yfdjs)//运费单价
            TextView yfdjs;
    @BindView(R.id.yfjgs)//运费价格
            TextView yfjgs;
    @BindView(R.id.sjr)
    TextView sjr;
    @BindView(R.id.sjdh)
    TextView sjdh;
    @BindView(R.id.sjdz)
    TextView sjdz;
    @BindView(R.id.yfzjs)//运费总计
            TextView yfzjs;

    @BindView(R.id.beizhus)//备注
            TextView beizhus;

    @BindView(R.id.chehaos)//车牌号
            TextView chehaos;
    @BindView(R.id.sijixms)//司机姓名
            TextView sijixms;
    @BindView(R.id.cxcxs)
    TextView cxcxs;
    @BindView(R.id.sijidianhuas)//司机电话
            TextView sijidianhuas;

    @BindView(R.id.jfqdrq)//甲方签订日期
            TextView jfqdrq;
    @BindView(R.id.yfqdrq)//乙方签订日期
            TextView yfqdrq;
    @BindView(R.id.yfqz)//乙方签字
            TextView yfqz;
    @BindView(R.id.tyfgs)
    TextView tyfgs;
    @BindView(R.id.s)
    TextView s;


    /**
     * show is called here, so onCreate runs during construction, and every field assigned above
     * must be set before that call.
     */
    public TransportProtocolDialog(Context context, ITransportProtocol iTransportProtocol, Hyxqxieyi hyxqxieyi) {
        super(context);
        this.context = context;
        protocol = iTransportProtocol;
        this.hyxqxieyi = hyxqxieyi;
        show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Clearing FLAG_ALT_FOCUSABLE_IM allows the soft keyboard to appear for input inside the
        // dialog, including in the WebView page.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Match-parent width and height, together with a zero-padding transparent decor view, make
        // the layout fill the screen edge to edge with a light 0.1 dim behind it.
        attributes.gravity = Gravity.CENTER;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.dimAmount = 0.1f;
        window.setAttributes(attributes);
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        decorView.setBackgroundColor(Color.TRANSPARENT);
        setContentView(R.layout.dialog_transport_protocol);
        // Binding must follow setContentView because the views are looked up in the decor view,
        // and the listeners below need these fields to be non-null.
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        agreed.setOnClickListener(v -> transportProtocol());
        cancel.setOnClickListener(v -> closeDialog());

        // The null check keeps an existing activity reference if onCreate runs again.
        if (context instanceof SupplyDetailsActivity && activity == null) {
            activity = (SupplyDetailsActivity) context;
        }
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);                               // 支持JavaScript脚本
        webSettings.setPluginState(WebSettings.PluginState.ON);               // 支持插件
        webSettings.setAllowContentAccess(true);                               // 使用内容URL访问
        webSettings.setAllowFileAccess(true);                                 // 使用文件访问
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDisplayZoomControls(false);                    // 隐藏原生的缩放控件
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                activity.hideLoading();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (context instanceof SupplyDetailsActivity) {
                    activity.showLoading();
                }
            }
        });

        hyxqxieyi.getCargoWeight();
        Log.i("hdbvifyv", hyxqxieyi.getCargoWeight() + "----------" + hyxqxieyi.getCargoVols());

        thdhs.setText(hyxqxieyi.getSubNum());
        tydhsjs.setText(hyxqxieyi.getCreateTime());
        zhdds.setText(hyxqxieyi.getUpAddress());
        xhdds.setText(hyxqxieyi.getDownAdress());
        zhlxrs.setText(hyxqxieyi.getUp_Contacts() + "/" + hyxqxieyi.getUpContactMobile());
        xhlxrs.setText(hyxqxieyi.getDown_Contacts() + "/" + hyxqxieyi.getDownContactMobile());
        hwmcs.setText(hyxqxieyi.getCargoName());
        // Only the exact string "0.00" switches to volume. A weight of "0.00" with a volume of
        // "12.5" shows "12.5方", while a weight of "0" or "3.20" is shown as tons, for example
        // "3.20吨".
        if (!"0.00".equals(hyxqxieyi.getCargoWeight())) {
            zltjs.setText(hyxqxieyi.getCargoWeight() + "吨");
        } else {
            zltjs.setText(hyxqxieyi.getCargoVols() + "方");
        }
        yfdjs.setText(hyxqxieyi.getUnitPrice() + "元");
        yfjgs.setText(hyxqxieyi.getSPrice() + "元");
        // This sets the label beside the price, not the amount: pay way 1 shows the total freight
        // label, and any other value shows the charter price label.
        if (hyxqxieyi.getPayWay() == 1) {
            yfzjs.setText("运费总价");
        } else {
            yfzjs.setText("包车价格");
        }
        sjr.setText("收 件 人:" + hyxqxieyi.getRealName());
        sjdh.setText("收件电话:" + hyxqxieyi.getUserMobile());
        sjdz.setText("收件地址:" + hyxqxieyi.getAddressInfo());
        beizhus.setText(hyxqxieyi.getRemark());

        chehaos.setText(hyxqxieyi.getCardNum());
        sijixms.setText(hyxqxieyi.getDrivName());
        // Joins the CMName and CLName values with a slash and appends 米, so "X" and "9.6" give
        // "X/9.6米".
        cxcxs.setText(hyxqxieyi.getCMName() + "/" + hyxqxieyi.getCLName() + "米");
        sijidianhuas.setText(hyxqxieyi.getDrivMobile());

        // The party A signing date reuses the creation time that is also shown as the consignment
        // time, and the driver name doubles as party B's signature.
        jfqdrq.setText(hyxqxieyi.getCreateTime());
        yfqdrq.setText(hyxqxieyi.getFirstDate());
        yfqz.setText(hyxqxieyi.getDrivName());

        // Both tyfgs and s display the same first party value.
        tyfgs.setText(hyxqxieyi.getFirstParty());

        s.setText(hyxqxieyi.getFirstParty());
    }

    /**
     * The callback receives the sub number before the dialog closes; the dismissal follows
     * whatever the callback does, unless it throws.
     */
    private void transportProtocol() {
        protocol.getTransportProtocol(hyxqxieyi.getSubNum());
        dismiss();
    }

    private void closeDialog() {
        dismiss();
    }

    /**
     * Implemented by the host to act on agreement; subNum identifies the consignment being agreed
     * to.
     */
    public interface ITransportProtocol {
        void getTransportProtocol(String subNum);
    }
}
