/*
 * Collects a driver's identity and vehicle details on one screen and submits them for
 * certification. Text comes from edit fields, car length, model and plate colour come from
 * single-choice pickers, and six photos come from a camera or gallery flow. Tapping a photo slot
 * records which slot is active in imageType, asks for the camera permission, opens the picture
 * dialog, and the photo's path reaches setImage through onActivityResult. The next button runs
 * informationIsNull, which sends everything to the presenter once every item is present. The
 * presenter then calls submit, which broadcasts a bus event and closes the screen after the user
 * confirms.
 */
package com.syroVex.activity;

import android.Manifest;
import android.app.Activity;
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
import com.syroVex.util.Picker;
import com.syroVex.util.SoftKeyboardUtils;
import com.wrq.library.base.BaseActivity;
import com.wrq.library.helper.GlideHelper;
import com.wrq.library.helper.picture.PhotoHelper;
import com.wrq.library.livedatebus.LiveDateBus;
import com.wrq.library.utils.DD;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter does the submission, and the screen receives the result through the submit
 * callback of the view interface it implements.
 */
public class DriverIdentificationActivity extends BaseActivity<DriverIdentificationSubmitPresenter> implements IDriverIdentificationSubmitView {
    @BindView(R.id.hart_image)
    ImageView hart_image;     //上传本人头像
    @BindView(R.id.id_card)
    ImageView id_card;     //手持身份证照片
    @BindView(R.id.driving_license)
    ImageView driving_license;  //驾驶证照片
    @BindView(R.id.qualification_certificate)
    ImageView qualification_certificate;  //从业资格证
    @BindView(R.id.name_tv)
    EditText  name_tv;    //名称
    @BindView(R.id.id_card_num)
    EditText  id_card_num;   //身份证号码
    @BindView(R.id.driving_licenses)
    ImageView driving_licenses;
    @BindView(R.id.road_operation_certificate)
    ImageView road_operation_certificate;
    @BindView(R.id.license_plate_number)        //车牌号
    EditText  license_plate_number;
    @BindView(R.id.road_operation_certificate_num)  //道路运输证编号
    EditText  road_operation_certificate_num;
    @BindView(R.id.car_length)
    TextView  car_length;   //车长
    @BindView(R.id.car_model)
    TextView  car_model;  //车型
    @BindView(R.id.car_license_plate_color)
    TextView  car_license_plate_color;


    /**
     * 0是本人头像,
     * 1是身份证照片,
     * 2是驾驶证照片,
     * 3是行驶证,
     * 4是道路运营证,
     * 5是从业资格证
     */
    private int imageType = -1;

    /**
     * Each path starts as an empty string, which means "not chosen yet"; informationIsNull relies
     * on that, and setImage fills in a real local path.
     */
    private String hartImage                   = "";
    private String idCard                      = "";
    private String drivingLicense              = "";
    private String drivingLicenses             = "";
    private String qualificationCertificate    = "";
    private String roadOperationCertificate    = "";
    /**
     * Holds the picked colour string itself, unlike car length and model, which store an id.
     */
    private String carLicensePlateColor        = "";
    /**
     * Passed to requestPermission from every photo slot; the picture dialog opens only after
     * applyPermissionResult reports the request passed.
     */
    protected    String[] needPermissions           = new String[]{Manifest.permission.CAMERA}; //  添加需要的权限

    /**
     * carLength keeps the picker item's id and is submitted, while carLengths keeps its name,
     * which is only shown in the car_length view.
     */
    private String carLength   = "";
    private String carLengths = "";
    private String carModel =  ""; //车型

    /**
     * 启动页 入口
     *
     * @param context 上下文
     */
    public static void startActivity(Context context) {
        // No extras are attached, so the screen always starts with every field empty.
        context.startActivity(new Intent(context, DriverIdentificationActivity.class));
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_driver_identification;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }


    @Override
    public void initPresenter() {
        // Created here so that informationIsNull has a presenter to call when the form is
        // complete.
        presenter = new DriverIdentificationSubmitPresenter();
    }

    @Override
    public void doBusiness() {

    }

    @OnClick(value = {R.id.iv_back,R.id.next,R.id.hart_image, R.id.id_card, R.id.driving_license, R.id.qualification_certificate, R.id.driving_licenses, R.id.road_operation_certificate, R.id.car_length, R.id.car_model, R.id.car_license_plate_color})
    public void getOnClick(View view) {
        // When the check returns true the click is dropped before the switch, so imageType and the
        // pickers are left untouched.
        if (AntiShake.check(view.getId())) {     //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.hart_image:  //头像
                // The slot is recorded before the permission request because the photo arrives
                // later in setImage, which reads imageType to choose its target; tapping id_card
                // sets 1, so the chosen file lands in idCard.
                imageType = 0;
                hideInput();
                requestPermission(needPermissions);
                break;
            case R.id.id_card:      //身份证图片
                imageType = 1;
                hideInput();
                requestPermission(needPermissions);
                break;
            case R.id.driving_license: //驾驶证图片
                imageType = 2;
                hideInput();
                requestPermission(needPermissions);
                break;
            case R.id.driving_licenses:   //行驶证
                imageType = 3;
                hideInput();
                requestPermission(needPermissions);
                break;
            case R.id.road_operation_certificate:  //道路运输证
                imageType = 4;
                hideInput();
                requestPermission(needPermissions);
                break;
            case R.id.qualification_certificate:  //从业资格证
                imageType = 5;
                hideInput();
                requestPermission(needPermissions);
                break;
            case R.id.car_length:      //车长
                SoftKeyboardUtils.hideSystemSoftKeyboard(this);
                // The picker opens at index 0, and the text turns black only once an item is
                // chosen, which visually separates a real choice from the hint.
                Picker.showOnePicker(this, "", Config.getCarLength(false), 0, new Picker.OnOnePickerChecked<CarModelSelectBean>() {
                    @Override
                    public void onChecked(CarModelSelectBean carModelSelectBean, int position) {
                        carLength = carModelSelectBean.getId();
                        carLengths = carModelSelectBean.getName();
                        car_length.setText(carLengths);
                        car_length.setTextColor(getResources().getColor(R.color.black));
                    }
                });
                break;
            case R.id.car_model:       //车型
                SoftKeyboardUtils.hideSystemSoftKeyboard(this);
                Picker.showOnePicker(this, "", Config.getCarModel(), 0, new Picker.OnOnePickerChecked<CarModelSelectBean>() {
                    @Override
                    public void onChecked(CarModelSelectBean carModelSelectBean, int position) {
                        carModel = carModelSelectBean.getId();
                        // The id is what gets submitted, while getPickerViewText is used only as
                        // the displayed label.
                        car_model.setText(carModelSelectBean.getPickerViewText());
                        car_model.setTextColor(getResources().getColor(R.color.black));
                    }
                });
                break;
            case R.id.car_license_plate_color:       //车牌颜色
                SoftKeyboardUtils.hideSystemSoftKeyboard(this);
                // The list holds plain strings, so the chosen string is both shown and submitted
                // unchanged.
                Picker.showOnePicker(this, "", Config.getCarLicensePlateColor(), 0, new Picker.OnOnePickerChecked<String>() {
                    @Override
                    public void onChecked(String s, int position) {
                        carLicensePlateColor = s;
                        car_license_plate_color.setText(s);
                        car_license_plate_color.setTextColor(getResources().getColor(R.color.black));
                    }
                });
                break;
            case R.id.next:          //下一步
                informationIsNull();
                break;
        }
    }

    /**
     * 判断信息是否为空
     */
    private void informationIsNull() {
        // The checks run in a fixed order: typed fields, then picker choices, then the six photos.
        // The first missing item shows its toast and stops, so the user sees only one message at a
        // time. Trimming makes a field containing only spaces count as empty.
        if (name_tv.getText().toString().trim().isEmpty()) {
            toast("请填写姓名");
            return;
        }
        if (id_card_num.getText().toString().trim().isEmpty()) {
            toast("请填写身份证号");
            return;
        }
        if (road_operation_certificate_num.getText().toString().trim().isEmpty()) {
            toast("请输入道路运营证编号");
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
        if (this.hartImage.isEmpty()) {
            toast("请上传本人头像");
            return;
        }
        if (this.idCard.isEmpty()) {
            toast("请上传手持身份证照片");
            return;
        }
        if (this.drivingLicense.isEmpty()) {
            toast("请上传驾驶证照片");
            return;
        }
        if (this.drivingLicenses.isEmpty()) {
            toast("请上传行驶证");
            return;
        }
        if (this.roadOperationCertificate.isEmpty()) {
            toast("请上传道路运营证");
            return;
        }
        if (this.qualificationCertificate.isEmpty()) {
            toast("请上传从业资格证");
            return;
        }
        // The bean only carries the four photo paths plus name and ID number into the call below;
        // the other values are passed straight from fields.
        DriverIdentificationBean bean = new DriverIdentificationBean();
        bean.setHartImagePath(hartImage);
        bean.setIdCardPath(idCard);
        bean.setDrivingLicensePath(drivingLicense);
        bean.setQualificationCertificatePath(qualificationCertificate);
        bean.setName(name_tv.getText().toString().trim());
        bean.setIdCard(id_card_num.getText().toString().trim());
        // The loading indicator is shown before the request. Its outcome comes back through
        // submit.
        showLoading();
        // Thirteen positional strings must match the presenter's parameter order exactly; swapping
        // two would send one value in the other's slot with no compile error, since all are
        // strings.
        presenter.driverIdentificationSubmit(name_tv.getText().toString().trim(),  //姓名
                id_card_num.getText().toString().trim(),  //身份证
                bean.getHartImagePath(),  //头像
                bean.getIdCardPath(),  //身份证照片
                bean.getDrivingLicensePath(),   //驾驶证
                drivingLicenses,   //行驶证
                roadOperationCertificate,  //道路运营证
                road_operation_certificate_num.getText().toString().trim(),  //道路运营证编号
                license_plate_number.getText().toString().trim(),  //车牌号
                carLength,  //车长
                carModel,   //车型
                carLicensePlateColor,  //车牌颜色
                bean.getQualificationCertificatePath());  //从业资格证照片
    }

    @Override
    protected void applyPermissionResult(boolean pass, List<String> permissions) {
        super.applyPermissionResult(pass, permissions);
        // When permission is denied nothing opens, but imageType keeps the tapped slot until the
        // next tap overwrites it.
        if (pass) {
            PhotoHelper.showPickerDialog(DriverIdentificationActivity.this, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled or failed pick returns early, so the previously chosen path and preview stay
        // as they were.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // The single camera or crop path is wrapped in a list so that all three sources reach
        // setImage in the same shape.
        List<String> list = new ArrayList<>();
        switch (requestCode) {
            case 5001:  //拍照
                DD.dd("图片地址", "----" + PhotoHelper.getFilePath(this, PhotoHelper.imageUriFromCamera));
                list.add(PhotoHelper.getFilePath(this, PhotoHelper.imageUriFromCamera));
                setImage(list);
                break;
            case 5003:  //裁剪
                DD.dd("图片地址", "----" + PhotoHelper.getFilePath(this, PhotoHelper.cropImageUri));
                list.add(PhotoHelper.getFilePath(this, PhotoHelper.cropImageUri));
                setImage(list);
                break;
            case 5002:  //相册选图
                // The gallery result is read from the "PHOTOS" extra; a null or empty list is
                // ignored, and setImage uses only its first entry.
                List<String> photoList = (List<String>) intent.getSerializableExtra("PHOTOS");
                if (photoList != null && photoList.size() != 0) {
                    setImage(photoList);
                }
                break;
        }
    }

    /**
     * 设置图片
     *
     * @param imagePath
     */
    private void setImage(List<String> imagePath) {

        // Only the first path is used. When imageType is still -1, no branch matches and nothing
        // changes. Each branch both previews the file and stores its path for validation.
        if (imageType == 0) {
            GlideHelper.loadLocalResource(imagePath.get(0), hart_image);
            hartImage = imagePath.get(0);
        }
        if (imageType == 1) {
            GlideHelper.loadLocalResource(imagePath.get(0), id_card);
            idCard = imagePath.get(0);
        }
        if (imageType == 2) {
            GlideHelper.loadLocalResource(imagePath.get(0), driving_license);
            drivingLicense = imagePath.get(0);
        }
        if (imageType == 3) {
            GlideHelper.loadLocalResource(imagePath.get(0), driving_licenses);
            drivingLicenses = imagePath.get(0);
        }
        if (imageType == 4) {
            GlideHelper.loadLocalResource(imagePath.get(0), road_operation_certificate);
            roadOperationCertificate = imagePath.get(0);
        }
        if (imageType == 5) {
            GlideHelper.loadLocalResource(imagePath.get(0), qualification_certificate);
            qualificationCertificate = imagePath.get(0);
        }
    }

    /**
     * 提交消息采用liveData
     *
     * @param id
     */
    @Override
    public void submit(String id) {

       // The bus event is posted before the dialog appears, so observers of "driver_certification"
       // are notified even if the user never taps the button.
       LiveDateBus.get().post("driver_certification","");
        // Because the dialog cannot be cancelled, the positive button is the only way out, and it
        // finishes the screen.
        new AlertDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("信息提交成功，我们会尽快审核，祝您生活愉快！")
                .setPositiveButton("确定", (dialog, which) -> {
                    finish();
                })
                .setCancelable(false)
                .create()
                .show();
    }
}
