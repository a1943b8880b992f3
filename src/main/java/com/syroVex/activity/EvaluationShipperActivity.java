/*
 * Lets the user rate the shipper of one order. initView reads the order id and type from the
 * intent and asks the presenter for order details. The presenter answers through orderInformation,
 * which fills the route views and stores the shipper id. Submitting maps the checked radio button
 * to a score and sends it with the comment, order id and shipper id. On success, evaluationDriver
 * posts a refresh event chosen by type and closes the screen.
 */
package com.syroVex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syroVex.IView.IEvaluationDriverVIew;
import com.syroVex.IView.OrderInformationBean;
import com.syroVex.R;
import com.syroVex.presenter.EvaluationDriverPresenter;
import com.syroVex.util.AntiShake;
import com.syroVex.widget.RoundImageView;
import com.wrq.library.base.BaseActivity;
import com.wrq.library.helper.GlideHelper;
import com.wrq.library.livedatebus.LiveDateBus;

import java.util.List;

public class EvaluationShipperActivity extends BaseActivity<EvaluationDriverPresenter> implements IEvaluationDriverVIew {
    @BindView(R.id.user_image)
    RoundImageView user_image;
    @BindView(R.id.place_dispatch)
    TextView place_dispatch;
    @BindView(R.id.destination)
    TextView destination;
    @BindView(R.id.order_time)
    TextView order_time;
    @BindView(R.id.negative_comment)
    RadioButton negative_comment;
    @BindView(R.id.medium_review)
    RadioButton medium_review;
    @BindView(R.id.good_reputation)
    RadioButton good_reputation;
    @BindView(R.id.evaluation_tv)
    EditText evaluation_tv;
    private String goodsId = "";
    private List<String> list;
    /**
     * Empty until a submit finds a checked button; later submits only overwrite it and never clear
     * it.
     */
    private String star = "";
    @BindView(R.id.fhd)
    TextView fhd;
    @BindView(R.id.sdxxdz)
    TextView sdxxdz;
    /**
     * Stays 0 until orderInformation runs, so a submit before the details arrive sends 0.
     */
    private int huozhu_id;
    private int type;

    /**
     * type decides which refresh key is posted after a successful rating; when the extra is
     * missing, initView reads it as 0.
     */
    public static void startActivity(Context context,String id,int type){
        Intent intent = new Intent(context,EvaluationShipperActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        this.presenter = new EvaluationDriverPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        showLoading();
        type = getIntent().getIntExtra("type",0);
        setBack();
        setTitle("评价货主");
        goodsId = getIntent().getStringExtra("id");
        presenter.orderInformation(goodsId);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_evaluation_driver;
    }

    @OnClick(R.id.submit_evaluation)
    public void getOnClick(View view){
        // When AntiShake.check reports true for this id, the click is ignored.
        if (AntiShake.check(view.getId()))return;
        switch (view.getId()){
            case R.id.submit_evaluation:
                // The checks run in order, so if more than one button were checked the highest
                // score wins; for example, medium and good together give "3".
                if (negative_comment.isChecked())star = "1";
                if (medium_review.isChecked())star = "2";
                if (good_reputation.isChecked())star = "3";
                if(!star.isEmpty())
                    presenter.evaluationDriver(star,evaluation_tv.getText().toString().trim(),goodsId,huozhu_id);
                else toast("请给货主打个分吧！");
                break;
        }
    }

    @Override
    public void evaluationDriver(String result) {
        // Types 0 and 1 each have their own key, and every other value posts the third key.
        if(type ==0)LiveDateBus.get().post("windey_refresh", "");
        else if (type == 1)LiveDateBus.get().post("been_shipped_refresh", "");
        else LiveDateBus.get().post("wait_evaluation_refresh", "");
        toast("评价成功");
        finish();
    }

    @Override
    public void orderInformation(OrderInformationBean orderInformationBean) {
        GlideHelper.loadImage(orderInformationBean.getLogoImg(),user_image);
        place_dispatch.setText(orderInformationBean.getUpProvName());
        destination.setText(orderInformationBean.getDownProvName());
        // Shows city followed by county with no separator; for example, "A" and "B" display as
        // "AB".
        fhd.setText(orderInformationBean.getUpCityName()+orderInformationBean.getUpCotyName());
        sdxxdz.setText(orderInformationBean.getDownCityName()+orderInformationBean.getDownCotyName());
        huozhu_id = orderInformationBean.getCgr_ID();
    }
}
