/*
 * Read-only screen showing driver identification details fetched through the presenter. initView
 * shows a loading indicator and starts the request. The presenter then calls
 * getViewDriverIdentification, which writes the text fields and hands each image URL to
 * GlideHelper for its ImageView. No input or editing happens here.
 */
package com.syroVex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.syroVex.IView.IViewDriverIdentificationView;
import com.syroVex.R;
import com.syroVex.bean.ViewDriverIdentificationBean;
import com.syroVex.presenter.ViewDriverIdentificationPresenter;
import com.wrq.library.base.BaseActivity;
import com.wrq.library.helper.GlideHelper;

public class ViewDriverIdentificationActivity extends BaseActivity<ViewDriverIdentificationPresenter> implements IViewDriverIdentificationView {

    @BindView(R.id.hart_image)
    ImageView hart_image;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.id_card_num)
    TextView id_card_num;
    @BindView(R.id.id_card)
    ImageView id_card;
    @BindView(R.id.driving_license)
    ImageView driving_license;
    @BindView(R.id.qualification_certificate)
    ImageView qualification_certificate;
    @BindView(R.id.license_plate_number)
    TextView license_plate_number;
    @BindView(R.id.car_license_plate_color)
    TextView car_license_plate_color;
    @BindView(R.id.car_length)
    TextView car_length;
    @BindView(R.id.car_model)
    TextView car_model;
    @BindView(R.id.vehicle_license)
    ImageView vehicle_license;
    @BindView(R.id.road_operation_certificate)
    ImageView road_operation_certificate;
    @BindView(R.id.road_operation_certificate_num)
    TextView road_operation_certificate_num;

    /**
     * Takes no extras; all content comes from the presenter request.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ViewDriverIdentificationActivity.class));
    }

    @Override
    public void initPresenter() {
        // initView calls the presenter, so it must already have been created here.
        presenter = new ViewDriverIdentificationPresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_view_driver_identification;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("认证信息");
        // The loading indicator is shown before the request so it covers the wait for
        // getViewDriverIdentification.
        showLoading();
        presenter.getViewDriverIdentification();
    }

    @Override
    public void getViewDriverIdentification(ViewDriverIdentificationBean viewDriverIdentificationBean) {
        // Getter names don't line up with view names: DrivNum fills the ID-number view and CardNum
        // the licence-plate view, so check the bean before remapping.
        name_tv.setText(viewDriverIdentificationBean.getRealName());
        id_card_num.setText(viewDriverIdentificationBean.getDrivNum());
        license_plate_number.setText(viewDriverIdentificationBean.getCardNum());
        car_license_plate_color.setText(viewDriverIdentificationBean.getCardLicColor());
        // The unit "米" is appended to the length, so a value of 4.2 shows as "4.2米".
        car_length.setText(viewDriverIdentificationBean.getCLName() + "米");
        car_model.setText(viewDriverIdentificationBean.getCMName());
        GlideHelper.loadImage(viewDriverIdentificationBean.getDrivXLiceImg(), vehicle_license);//行驶证
        // Road operation certificate image; its number is set as text further down.
        GlideHelper.loadImage(viewDriverIdentificationBean.getDrivOperImg(), road_operation_certificate);
        GlideHelper.loadImage(viewDriverIdentificationBean.getDrivNumImg(), id_card);//身份证
        GlideHelper.loadImage(viewDriverIdentificationBean.getDrivLiceImg(), driving_license);//驾驶证
        // Qualification certificate image, then the avatar goes into hart_image.
        GlideHelper.loadImage(viewDriverIdentificationBean.getDrivCertImg(), qualification_certificate);
        GlideHelper.loadImage(viewDriverIdentificationBean.getHeadImg(), hart_image);
        road_operation_certificate_num.setText(viewDriverIdentificationBean.getDrivOperNum());
    }

    /**
     * Left empty because loading already starts in initView.
     */
    @Override
    public void doBusiness() {

    }
}
