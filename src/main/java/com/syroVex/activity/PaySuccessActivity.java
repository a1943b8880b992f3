/*
 * Confirms a completed payment. It posts the fuel_payment_successful event, requests the order's
 * details by the orderId passed in the launching Intent, and shows the date, merchant, amount and
 * plate number. Changing the rating bar sends the rating for the same order, and the evaluation
 * callback then locks the bar. The go-home button finishes the activity.
 */
package com.syroVex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syroVex.IView.IPaySuccessView;
import com.syroVex.R;
import com.syroVex.base.PresenterBaseActivity;
import com.syroVex.bean.PaySuccessBean;
import com.syroVex.presenter.PaySuccessPresenter;
import com.wrq.library.livedatebus.LiveDateBus;

public class PaySuccessActivity extends PresenterBaseActivity<IPaySuccessView,PaySuccessPresenter> implements IPaySuccessView{
@BindView(R.id.license_plate_number)
  TextView license_plate_number;
    @BindView(R.id.ratingBar)
    RatingBar mRatingBar;
    @BindView(R.id.pay_time)
    TextView pay_time;
    @BindView(R.id.merchants)
    TextView merchants;
    @BindView(R.id.money)
    TextView money;

    private String orderId;

    /**
     * The only launcher shown that supplies orderId; if the extra is missing, getStringExtra
     * returns null and that null reaches both presenter calls.
     */
    public static void startActivity(Context context,String orderId) {
        Intent intent=new Intent(context,PaySuccessActivity.class);
        intent.putExtra("orderId",orderId);
        context.startActivity(intent);
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        setLeftBack(true);
        setTitle("支付成功");
        // Posted each time this screen is created, before the order details are requested.
        LiveDateBus.get().post("fuel_payment_successful","");
        orderId=getIntent().getStringExtra("orderId");
        showLoading();
        presenter.ZhifuOkGetOrderZiliao(orderId);
        mRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                showLoading();
                // The float rating is truncated, so 3.5 becomes 3; each change sends its own
                // request behind its own loading indicator.
                presenter.YouhuijiayouOrderPingjia(orderId,(int)rating);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void isNeedCheck() {

    }

    @Override
    protected PaySuccessPresenter createPresenter() {
        return new PaySuccessPresenter();
    }

    @Override
    public void getOrderInformation(PaySuccessBean paySuccessBean) {
        // The four fields are copied from the bean as returned, with no formatting.
        pay_time.setText(paySuccessBean.getCreatedate());
        merchants.setText(paySuccessBean.getLx_gsname());
        money.setText(paySuccessBean.getMoney_shifu());
        license_plate_number.setText(paySuccessBean.getYunshugsChepai());

    }

    @Override
    public void evaluation(String msg) {
        // Making the bar an indicator blocks further user changes, so no more rating requests
        // follow once one is answered.
        mRatingBar.setIsIndicator(true);
        toast(msg);
    }

    @OnClick(R.id.go_home)
    public void getOnClick(View v) {
        if (v.getId() == R.id.go_home) {
            finish();
        }
    }
}
