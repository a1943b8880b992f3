/*
 * Shows one order's details, loaded by id, and lets the user pay it by balance, WEIXIN_PAY or
 * ALI_PAY. Each onResume asks the presenter for the order, and orderDetails fills the screen and
 * picks the visible controls from the status code. The pay button routes by payType. Balance first
 * checks the pay password over HTTP, then a six-digit keypad dialog collects the password and
 * submits it. The other types submit at once. payOrder ends balance payments directly and hands
 * the others to PayUtils, whose outcome returns through the listener registered in initPay and
 * removed in onDestroy.
 */
package com.syroVex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syroVex.Config;
import com.syroVex.IView.IMineOrderDetailsView;
import com.syroVex.MyCallback;
import com.syroVex.R;
import com.syroVex.adapter.KeybordAdapter;
import com.syroVex.base.PresenterBaseActivity;
import com.syroVex.bean.HttpResultBean;
import com.syroVex.bean.MineOrderDetailsBean;
import com.syroVex.presenter.MineOrderDetailsPresenter;
import com.syroVex.util.DESUtils;
import com.syroVex.util.payUtils.PayListenerUtils;
import com.syroVex.util.payUtils.PayResultListener;
import com.syroVex.util.payUtils.PayUtils;
import com.syroVex.util.payUtils.WeiXinPayBean;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class MineOrderDetailsActivity extends PresenterBaseActivity<IMineOrderDetailsView, MineOrderDetailsPresenter> implements IMineOrderDetailsView {

    @BindView(R.id.sure_pay)
    TextView sure_pay;
    @BindView(R.id.pay_select)
    LinearLayout pay_select;
    @BindView(R.id.order_num)
    TextView order_num;
    @BindView(R.id.order_stare)
    TextView order_stare;
    @BindView(R.id.oil_name)
    TextView oil_name;
    @BindView(R.id.create_time)
    TextView create_time;
    @BindView(R.id.pay_type)
    TextView pay_type;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.total_money)
    TextView total_money;
    @BindView(R.id.license_plate_number)
    TextView license_plate_number;
    @BindView(R.id.balance_pay)
    CheckBox balance_pay;
    @BindView(R.id.weixin)
    CheckBox weixin;
    @BindView(R.id.zfb)
    CheckBox zfb;
    @BindView(R.id.current_balance)
    TextView current_balance;
    /**
     * Built on the first showPayDialog call and reused after that. The EditText and view fields
     * below come from its layout and stay null until then.
     */
    private AlertDialog dialogPay;
    EditText one;
    EditText two;
    EditText three;
    EditText four;
    EditText five;
    EditText six;
    RecyclerView recyclerView;
    TextView cancel;
    TextView balance;
    TextView money;
    TextView collection;
    private KeybordAdapter adapter;
    /**
     * The order last delivered to orderDetails. It is null until the first response, and the pay
     * button, the dialog and the keypad all read it.
     */
    private MineOrderDetailsBean bean;
    private String orderId;
    /**
     * The selected method: 0 is balance, 1 is WEIXIN_PAY, 2 is ALI_PAY. The same code is sent to
     * the presenter and chooses the branch in payOrder.
     */
    private int payType = 0;
    /**
     * Holds the digits typed on the keypad, at most six. initDialogView clears it each time the
     * dialog is shown.
     */
    private String password = "";

    /**
     * Starts this screen with the order id that initView reads back under the "orderId" key.
     */
    public static void startActivity(Context context, String orderId) {
        Intent intent = new Intent(context, MineOrderDetailsActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void isNeedCheck() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setLeftBack(true);
        setTitle("详情");
        // Registers the pay result listener once per instance; onDestroy removes the same object.
        initPay();
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_order_details;
    }

    @Override
    protected MineOrderDetailsPresenter createPresenter() {
        return new MineOrderDetailsPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The order is reloaded on every resume, so the screen shows the current status after
        // returning from payment or another screen.
        presenter.YouhuijiayouOrderShow(orderId);
    }

    @OnClick({R.id.sure_pay, R.id.select_balance, R.id.select_weixin, R.id.select_zfb})
    public void getOnClick(View view) {
        switch (view.getId()) {
            case R.id.sure_pay:
                // For status "1" the button reads as the evaluation action, so a click opens
                // PaySuccessActivity instead of paying.
                if (bean.getIszt().equals("1")) {
                    PaySuccessActivity.startActivity(this, orderId);
                } else {
                    if (payType == 0) {
                        // Balance payment needs a pay password, so the server is asked whether one
                        // exists before the keypad is shown.
                        IsokZhifuPass();
                    } else {
                        // The other methods skip the keypad and send the current password string,
                        // both values passed through DESUtils.encrypt.
                        presenter.YouhuijiayouZhifui(DESUtils.encrypt(bean.getMoney_shifu() + ""), payType, DESUtils.encrypt(password), orderId);
                    }
                }
                break;
            case R.id.select_balance:
                pay_type.setText("余额");
                // setFalse clears all three boxes before the chosen one is checked, so an earlier
                // choice does not stay ticked.
                setFalse();
                balance_pay.setChecked(true);
                payType = 0;
                break;
            case R.id.select_weixin:
                pay_type.setText("微信");
                setFalse();
                weixin.setChecked(true);
                payType = 1;
                break;
            case R.id.select_zfb:
                pay_type.setText("支付宝");
                setFalse();
                zfb.setChecked(true);
                payType = 2;
                break;
            default:
                break;
        }
    }

    /**
     * Checks with the server whether the user has a pay password. A Code equal to Config.OK opens
     * the keypad dialog; any other code opens the screen for setting one. In both cases
     * logonFailure then receives the code, and the loading indicator shown at the start is hidden.
     */
    private void IsokZhifuPass() {
        showLoading();
        OkHttpUtils.post().url("https://api.example/KmjyApi/IsokZhifuPass")
                .addParams("id", Config.getUserId())
                .addParams("token", Config.getToken())
                .build().execute(new MyCallback() {
            @Override
            public void onResponse(Object response, int id) {
                HttpResultBean resultBean = new HttpResultBean(response.toString());
                if (resultBean.Code == Config.OK) {
                    showPayDialog();
                } else {
                    SettingPayPasswordActivity.startActivity(MineOrderDetailsActivity.this, phone);
                }
                logonFailure(resultBean.Code);
                hideLoading();
            }
        });
    }

    private void setFalse() {
        balance_pay.setChecked(false);
        weixin.setChecked(false);
        zfb.setChecked(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PayListenerUtils.getInstance(this).removeListener(payResultListener);
    }

    private PayResultListener payResultListener;

    /**
     * Only success is acted on: it opens the success screen for this order and closes this one.
     * Cancel and error leave the screen as it is, so the user can try again.
     */
    private void initPay() {
        payResultListener = new PayResultListener() {
            @Override
            public void onPaySuccess(int payType) {
                PaySuccessActivity.startActivity(MineOrderDetailsActivity.this, orderId);
                finish();
            }

            @Override
            public void onPayCancel(int payType) {

            }

            @Override
            public void onPayError(int payType) {

            }
        };
        PayListenerUtils.getInstance(this).addListener(payResultListener);
    }

    /**
     * Amount, balance and name text are written only when the dialog is first built, from the
     * order loaded at that moment.
     */
    private void showPayDialog() {
        if (dialogPay == null) {
            dialogPay = new AlertDialog.Builder(this, R.style.TransParentDialog).create();
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_pay, null, false);
            one = dialogView.findViewById(R.id.one);
            two = dialogView.findViewById(R.id.two);
            three = dialogView.findViewById(R.id.three);
            four = dialogView.findViewById(R.id.four);
            five = dialogView.findViewById(R.id.five);
            six = dialogView.findViewById(R.id.six);
            recyclerView = dialogView.findViewById(R.id.recyclerView);
            cancel = dialogView.findViewById(R.id.cancel);
            money = dialogView.findViewById(R.id.money);
            balance = dialogView.findViewById(R.id.balance);
            collection = dialogView.findViewById(R.id.collection);
            money.setText(bean.getMoney_shifu() + "");
            balance.setText(bean.getCarmoney() + "");
            collection.setText(bean.getLx_gsname_jc());
            initRecycleView();
            cancel.setOnClickListener(v -> dialogPay.dismiss());
            Window window = dialogPay.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // 放在最顶部
            params.gravity = Gravity.TOP;
            window.setAttributes(params);
            dialogPay.setView(dialogView);
        }
        // This runs on every show, after the TOP gravity set at build time, so the window ends up
        // bottom-aligned. Touches outside it do not dismiss it.
        dialogPay.getWindow().setGravity(Gravity.BOTTOM);
        dialogPay.setCanceledOnTouchOutside(false);
        // The six boxes and the password are cleared before each show, so a reopened dialog starts
        // from an empty entry.
        initDialogView();
        dialogPay.show();
    }

    private void initDialogView() {
        one.setText("");
        two.setText("");
        three.setText("");
        four.setText("");
        five.setText("");
        six.setText("");
        password = "";
    }

    /**
     * Lays out getData's twelve keys in three columns. Positions 0–8 are the digits 1–9, 9 is
     * blank, 10 is zero and 11 is delete. The handler picks the action by position, not by the
     * stored value.
     */
    private void initRecycleView() {
        adapter = new KeybordAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(getData());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List data = adapter.getData();
                if (position == 9) {
                    // blank key, nothing to do
                } else if (position == 11) {
                    // delete key
                    if (password.length() != 0) {
                        // setOrDel runs before the password is shortened, so it clears the box for
                        // the current last digit. For example, with "12" the length 2 clears two,
                        // then the password becomes "1".
                        setOrDel("");
                        password = password.substring(0, password.length() - 1);
                    }
                } else {
                    if (password.length() < 6) {
                        // The digit is appended first, so setOrDel sees the new length. Typing 5
                        // after "12" gives length 3 and writes "5" into three.
                        password = password + data.get(position);
                        setOrDel(data.get(position) + "");
                        // The sixth digit closes the dialog and submits at once; there is no
                        // confirm key.
                        if (password.length() == 6) {
                            dialogPay.dismiss();
                            presenter.YouhuijiayouZhifui(DESUtils.encrypt(bean.getMoney_shifu() + ""), payType, DESUtils.encrypt(password), orderId);
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns the twelve key values in grid order: 1 through 9, then R.color.col_999999, then 0,
     * then R.color.col_999999 again. The click handler treats positions 9 and 11 by index, so
     * those two values are never read as digits.
     */
    private List<Integer> getData() {
        List<Integer> data = new ArrayList<>();
        for (int i = 1; i < 10; i++) {
            data.add(i);
        }
        data.add(R.color.col_999999);
        data.add(0);
        data.add(R.color.col_999999);
        return data;
    }


    /**
     * Writes str into the box that matches password.length(), from one to six. A length of 0 or
     * above 6 writes nothing.
     */
    private void setOrDel(String str) {
        switch (password.length()) {
            case 1:
                one.setText(str);
                break;
            case 2:
                two.setText(str);
                break;
            case 3:
                three.setText(str);
                break;
            case 4:
                four.setText(str);
                break;
            case 5:
                five.setText(str);
                break;
            case 6:
                six.setText(str);
                break;
        }
    }

    /**
     * Stores the order for the pay button and the keypad, fills the text fields, and resets the
     * pay label to the balance text.
     */
    @Override
    public void orderDetails(MineOrderDetailsBean bean) {
        this.bean = bean;
        title.setText(bean.getLx_gsname_jc());
        total_money.setText(bean.getMoney_shifu() + "");
        order_num.setText(bean.getOrder_num());
        oil_name.setText(bean.getYoupinname());
        create_time.setText(bean.getCreatedate());
        license_plate_number.setText(bean.getYunshugsChepai());
        pay_type.setText("余额");
        // Both controls are hidden first, so each status branch shows only what it needs. Codes
        // not listed below leave the status text as it was.
        pay_select.setVisibility(View.GONE);
        sure_pay.setVisibility(View.GONE);
        // Only status "0" (unpaid) shows the method choice and the pay button.
        if (bean.getIszt().equals("0")) {
            order_stare.setText("未支付");
            pay_select.setVisibility(View.VISIBLE);
            sure_pay.setVisibility(View.VISIBLE);
        } else if (bean.getIszt().equals("1")) {
            order_stare.setText("待评价");
            sure_pay.setText("去评价");
            sure_pay.setVisibility(View.VISIBLE);
        } else if (bean.getIszt().equals("3")) {
            order_stare.setText("待评价");
        } else if (bean.getIszt().equals("4")) {
            order_stare.setText("已评价");
        } else if (bean.getIszt().equals("5")) {
            order_stare.setText("已取消");
        }
    }

    /**
     * Branches on payType. Balance goes straight to the success screen and closes this one. Type 1
     * parses data into WeiXinPayBean for the WEIXIN_PAY call. Any other type passes data unparsed
     * to the ALI_PAY call, and the result comes back through payResultListener.
     */
    @Override
    public void payOrder(String data) {
        if (payType == 0) {
            PaySuccessActivity.startActivity(MineOrderDetailsActivity.this, orderId);
            finish();
        } else if (payType == 1) {
            WeiXinPayBean weiXinPayBean = JSONObject.parseObject(data, WeiXinPayBean.class);
            PayUtils.getInstance(this).pay(PayUtils.WEIXIN_PAY, null, weiXinPayBean);
        } else {
            PayUtils.getInstance(this).pay(PayUtils.ALI_PAY, data, null);
        }
    }

    @Override
    public void isSettingPayPassword() {

    }
}
