/*
 * Collects vehicle details for a driver's certification and sends them with the identity data
 * passed in from the previous screen as a DriverIdentificationBean. The collected details are
 * plate number, plate colour, length, model, two certificate photos and the operation-certificate
 * number. Picker dialogs fill the length, model and colour fields. Tapping either photo view
 * records which photo it is in imageType and asks for camera permission; PhotoHelper's result then
 * comes back through onActivityResult into setImage, which stores the path for that photo. submit
 * checks the fields in a fixed order and hands everything to the presenter, and the submit(String)
 * callback posts a "driver_certification" event and finishes once its dialog is confirmed.
 */
package com.syroVex.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syroVex.Config;
import com.syroVex.IView.IDriverIdentificationSubmitView;
import com.syroVex.R;
import com.syroVex.bean.CarModelSelectBean;
import com.syroVex.bean.DriverIdentificationBean;
import com.syroVex.presenter.DriverIdentificationSubmitPresenter;
import com.syroVex.util.AntiShake;
import com.syroVex.util.SoftKeyboardUtils;
import com.wrq.library.base.BaseActivity;
import com.wrq.library.helper.GlideHelper;
import com.wrq.library.helper.picture.PhotoHelper;
import com.wrq.library.livedatebus.LiveDateBus;
import com.wrq.library.utils.DD;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交（上传车辆信息）
 */
public class DriverIdentificationSubmitActivity extends BaseActivity<DriverIdentificationSubmitPresenter> implements IDriverIdentificationSubmitView {

    // 车牌号
    @BindView(R.id.license_plate_number)
    EditText license_plate_number;
    // 车牌颜色
    @BindView(R.id.car_license_plate_color)
    TextView car_license_plate_color;
    // 车长
    @BindView(R.id.car_length)
    TextView car_length;
    // 车型
    @BindView(R.id.car_model)
    TextView car_model;
    // 行驶证
    @BindView(R.id.driving_license)
    ImageView driving_license;
    // 道路运营证
    @BindView(R.id.road_operation_certificate)
    ImageView road_operation_certificate;
    // 道路运营证编号
    @BindView(R.id.road_operation_certificate_num)
    EditText road_operation_certificate_num;


    /**
     * Must be set before the permission request, because the photo arrives later in
     * onActivityResult and setImage reads it then. While it is -1, setImage stores nothing.
     * Example: tap driving_license, so it becomes 0, and the later result is stored in
     * drivingLicense.
     */
    private int imageType = -1;  //  -1:初始值   0:行驶证   1:道路运营证

    /**
     * An empty string means not chosen or not uploaded yet, and submit relies on isEmpty for each
     * field. carLength and carModel hold the chosen length's and model's ids, while
     * carLicensePlateColor holds the displayed text.
     */
    private String carLength = "";
    private String carModel = "";
    private String drivingLicense = "";
    private String roadOperationCertificate = "";
    private String carLicensePlateColor = "";

    /**
     * 跳转
     */
    public static void startActivity(Context context, DriverIdentificationBean driverIdentificationBean) {
        Intent intent = new Intent(context, DriverIdentificationSubmitActivity.class);
        // The "data" key must match the getSerializableExtra call in initView, so the bean has to
        // be Serializable.
        intent.putExtra("data", driverIdentificationBean);
        context.startActivity(intent);
    }


    @Override
    public void initPresenter() {
        presenter = new DriverIdentificationSubmitPresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_driver_identification_submit;
    }

    private DriverIdentificationBean bean;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Only submit reads this bean, taking the name, id card and earlier image paths from it.
        bean = (DriverIdentificationBean) getIntent().getSerializableExtra("data");

    }

    @Override
    public void doBusiness() {

    }

    @OnClick({R.id.car_length, R.id.car_model, R.id.driving_license, R.id.road_operation_certificate, R.id.iv_back, R.id.car_license_plate_color, R.id.submit})
    public void getOnClick(View view) {
        if (AntiShake.check(view.getId())) {                    //判断是否多次点击
            return;
        }

        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.car_length://车长
                // Hides any keyboard left open by the two EditText fields before a picker dialog
                // appears.
                SoftKeyboardUtils.hideSystemSoftKeyboard(this);
                // Starts at position 0. The callback keeps the chosen item's id for the request,
                // shows its picker text, and turns the text black so it no longer looks like the
                // hint.
                com.syroVex.util.Picker.showOnePicker(this, "", Config.getCarLength(false), 0, new com.syroVex.util.Picker.OnOnePickerChecked<CarModelSelectBean>() {
                    @Override
                    public void onChecked(CarModelSelectBean t, int position) {
                        carLength = t.getId();
                        car_length.setText(t.getPickerViewText());
                        car_length.setTextColor(getResources().getColor(R.color.black));
                    }
                });
                break;
            case R.id.car_model://车型
                SoftKeyboardUtils.hideSystemSoftKeyboard(this);
                com.syroVex.util.Picker.showOnePicker(this, "", Config.getCarModel(), 0, new com.syroVex.util.Picker.OnOnePickerChecked<CarModelSelectBean>() {
                    @Override
                    public void onChecked(CarModelSelectBean t, int position) {
                        carModel = t.getId();
                        car_model.setText(t.getPickerViewText());
                        car_model.setTextColor(getResources().getColor(R.color.black));
                    }
                });
                break;
            case R.id.driving_license://行驶证
                // The type is recorded before the permission request because the chosen photo only
                // comes back asynchronously.
                imageType = 0;
                hideInput();
                // A granted request ends in applyPermissionResult, which opens the photo picker.
                requestPermission(needPermissions);
                break;
            case R.id.road_operation_certificate://道路运营证
                imageType = 1;
                hideInput();
                requestPermission(needPermissions);
                break;
            case R.id.car_license_plate_color://车牌颜色
                SoftKeyboardUtils.hideSystemSoftKeyboard(this);
                // The colour list holds plain Strings, so the chosen text itself is both stored
                // and shown.
                com.syroVex.util.Picker.showOnePicker(this, "", Config.getCarLicensePlateColor(), 0, new com.syroVex.util.Picker.OnOnePickerChecked<String>() {
                    @Override
                    public void onChecked(String t, int position) {
                        carLicensePlateColor = t;
                        car_license_plate_color.setText(t);
                        car_license_plate_color.setTextColor(getResources().getColor(R.color.black));
                    }
                });
                break;
            case R.id.submit://提交
                submit();
                break;

        }
    }

    /**
     * 提交
     */
    private void submit() {
        // The checks run in screen order and stop at the first failure. With nothing filled in,
        // only the driving licence toast appears; the two text inputs are trimmed, so whitespace
        // alone counts as empty.
        if (drivingLicense.isEmpty()) {
            toast("请上传行驶证");
            return;
        }
        if (license_plate_number.getText().toString().trim().isEmpty()) {
            toast("请输入车牌号");
            return;
        }
        if (carLicensePlateColor.isEmpty()) {
            toast("请选择车牌颜色");
            return;
        }

        if (carLength.isEmpty()) {
            toast("请选择车长");
            return;
        }

        if (carModel.isEmpty()) {
            toast("请选择车型");
            return;
        }

        if (roadOperationCertificate.isEmpty()) {
            toast("请上传道路运营证");
            return;
        }

        if (road_operation_certificate_num.getText().toString().trim().isEmpty()) {
            toast("请输入道路运营证编号");
            return;
        }


        // Loading stays up until the presenter reports back.
        showLoading();//上传数据
        // Merges five values from the earlier screen's bean with the seven gathered here into one
        // call, in the order the presenter's parameters expect.
        presenter.driverIdentificationSubmit(bean.getName(), bean.getIdCard(), bean.getHartImagePath()
                , bean.getIdCardPath(), bean.getDrivingLicensePath(),
                drivingLicense, roadOperationCertificate,
                road_operation_certificate_num.getText().toString().trim(),
                license_plate_number.getText().toString().trim(),
                carLength,
                carModel,
                carLicensePlateColor,
                bean.getQualificationCertificatePath());

    }

    /**
     * 拍照权限
     */
    protected String[] needPermissions = {Manifest.permission.CAMERA};

    @Override
    protected void applyPermissionResult(boolean get, List permissions) {
        super.applyPermissionResult(get, permissions);
        if (get) {
            // Asks for a single photo, since each certificate view holds only one image.
            PhotoHelper.showPickerDialog(this, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera, album or crop leaves the stored paths and images unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        List<String> photos = new ArrayList<>();
        switch (requestCode) {
            // For a camera shot the file path is read from the URI PhotoHelper kept in
            // imageUriFromCamera, not from data.
            case 5001:   //拍照

                DD.dd("图片地址", "----" + PhotoHelper.getFilePath(this, PhotoHelper.imageUriFromCamera));
                photos.add(PhotoHelper.getFilePath(this, PhotoHelper.imageUriFromCamera));
                setImage(photos);

                break;
            case 5002:     //相册回调

                // The album returns its paths under "PHOTOS"; a null or empty list is ignored.
                List<String> photoList = (List<String>) data.getSerializableExtra("PHOTOS");
                if (photoList != null && photoList.size() != 0) {
                    setImage(photoList);
                }
                break;
            case 5003:     //裁剪回调

                DD.dd("图片地址", "----" + PhotoHelper.getFilePath(this, PhotoHelper.cropImageUri));
                photos.add(PhotoHelper.getFilePath(this, PhotoHelper.cropImageUri));
                setImage(photos);

                break;
        }
    }


    /**
     * Only the first path is used, and it both fills the tapped ImageView and becomes the value
     * that submit checks and sends.
     */
    private void setImage(List<String> photos) {
        if (imageType == 0) {
            GlideHelper.loadLocalResource(photos.get(0), driving_license);
            drivingLicense = photos.get(0);
        }

        if (imageType == 1) {
            GlideHelper.loadLocalResource(photos.get(0), road_operation_certificate);
            roadOperationCertificate = photos.get(0);
        }
    }


    /**
     * 提交成功
     */
    @Override
    public void submit(String data) {
        // The payload is an empty string, so listeners rely on the event name alone.
        LiveDateBus.get().post("driver_certification", "");
        // The dialog cannot be cancelled, so the activity finishes only through its confirm
        // button.
        new AlertDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("信息提交成功，我们会尽快审核，祝您生活愉快！")
                .setPositiveButton("确定", (dialog, which) -> {
                    finish();
                })
                .setCancelable(false)
                .create().show();
    }


}
