/*
 * Collects two signing dates and two signing times as free text and posts them as a
 * GetQualitysBean under the LiveDateBus key "Home/SureLoadingCargo". GetQualityActivityDialog
 * posts its own bean on the same key, so a subscriber to that key can receive either class. The
 * dialog is launched with the same "getUnitMethods" and "SubNums" extras and keeps the same close
 * gate: finish() is a no-op until mFinish or a successful sure sets isOutSide to false. Its photo
 * methods follow the same tap, permission, picker and result flow as GetQualityActivityDialog.
 */
package com.syroVex.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syroVex.R;
import com.syroVex.bean.GetQualitysBean;
import com.syroVex.widget.CashierInputFilter;
import com.wrq.library.base.BaseActivity;
import com.wrq.library.helper.picture.PhotoHelper;
import com.wrq.library.helper.picture.adapter.EditPhotoAdapter;
import com.wrq.library.livedatebus.LiveDateBus;
import com.wrq.library.utils.DD;

import java.util.ArrayList;
import java.util.List;

public class GetQualitysActivityDialog extends BaseActivity implements TextWatcher, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.agreed)
    TextView agreed;
    @BindView(R.id.cancel)
    TextView cancel;
    /**
     * sure checks hzqyrq, hzqysj, sjqyrq and sjqysj in that order and passes them to the bean in
     * that same order.
     */
    @BindView(R.id.hzqyrq)
    EditText hzqyrq;
    @BindView(R.id.hzqysj)
    EditText hzqysj;
    @BindView(R.id.sjqyrq)
    EditText sjqyrq;
    @BindView(R.id.sjqysj)
    EditText sjqysj;
    private boolean isReady;
    private boolean isLoaded;
    protected String[] needPermissions = {Manifest.permission.CAMERA};
    private EditPhotoAdapter adapter;
    private List<String> photoList = new ArrayList<>();
    private int danwei = 1;
    int UnitMethods = 0;
    /**
     * Read from the "SubNums" extra in initView; the bean built by sure does not carry it.
     */
    private String subNums;

    /**
     * Writes the extras under the same keys that initView reads.
     */
    public static void startActivity(Context context, int uni, String subNum) {
        Intent intent = new Intent(context, GetQualitysActivityDialog.class);
        intent.putExtra("getUnitMethods", uni);
        intent.putExtra("SubNums", subNum);
        context.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.dialogs_get_quality;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new CashierInputFilter();
        getIntent().getIntExtra("getUnitMethods", 0);
        subNums = getIntent().getStringExtra("SubNums");
        agreed.setOnClickListener(v -> sure());
        cancel.setOnClickListener(v -> {
            mFinish();
        });
        initPhotoAdapter(photoList);
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void doBusiness() {
    }

    private boolean isOutSide = true;//用于区分是否是点击屏幕取消

    /**
     * Clears the gate before finishing so that the overridden finish() lets the close through.
     */
    public void mFinish() {
        isOutSide = false;
        finish();
    }

    @Override
    public void finish() {
        // Any finish() call made while isOutSide is true is dropped and the activity stays open.
        if (!isOutSide) {
            super.finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Returns the flag to its initial value after teardown.
        isOutSide = true;
    }

    private void initPhotoAdapter(final List<String> photoList) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_photo:
                List<String> previewList;
                EditPhotoAdapter temAdapter1 = (EditPhotoAdapter) adapter;
                int itemViewType1 = temAdapter1.getItemViewType(position);
                // view type 1 is the "add photo" item
                if (itemViewType1 == 1) {
                    hideInput();
                    // The camera permission result comes back in applyPermissionResult, which
                    // opens the picker.
                    requestPermission(needPermissions);
                } else {
                    previewList = temAdapter1.getPreviewData();
                    PhotoHelper.previewPhoto(this, previewList, position);
                }
                break;
            case R.id.iv_delete:
                EditPhotoAdapter temAdapter2 = (EditPhotoAdapter) adapter;
                if (temAdapter2.getTag().equals("scene")) {
                    // Removes the path at the tapped position from photoList, then redraws the
                    // adapter.
                    photoList.remove(position);
                } else {
                    photoList.remove(position);
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results, such as a cancelled camera or picker, add nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 5001:          //拍照
                DD.dd("图片地址", "----" + PhotoHelper.getFilePath(this, PhotoHelper.imageUriFromCamera));
                photoList.add(PhotoHelper.getFilePath(this, PhotoHelper.imageUriFromCamera));
                adapter.notifyDataSetChanged();
                break;
            case 5002:     //选择相册
                List<String> list = (List<String>) data.getSerializableExtra("PHOTOS");
                // Only a non-null, non-empty picker list is appended.
                if (list != null && list.size() != 0) {
                    photoList.addAll(list);
                    adapter.notifyDataSetChanged();
                }
                break;
            case 5003:      //裁剪完成回调
                DD.dd("图片地址", "----" + PhotoHelper.getFilePath(this, PhotoHelper.cropImageUri));
                photoList.add(PhotoHelper.getFilePath(this, PhotoHelper.cropImageUri));
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void applyPermissionResult(boolean success, List<String> permissions) {
        super.applyPermissionResult(success, permissions);
        if (success) {
            // Example: with no photos held the picker may take 1; with one photo it may take 0.
            int maxCount = 1 - adapter.getData().size();
            PhotoHelper.showPickerDialog(this, maxCount);
        }
    }


    /**
     * Fields are checked in on-screen order; the first blank one shows its toast and stops the
     * submit. isOutSide is cleared only when the bean is posted.
     */
    private void sure() {
        if (hzqyrq.getText().toString().trim().isEmpty()) {
            toast("请输入货主签约日期");
            return;
        }
        if (hzqysj.getText().toString().trim().isEmpty()) {
            toast("请输入货主签约时间");
            return;
        }
        if (sjqyrq.getText().toString().trim().isEmpty()) {
            toast("请输入司机签约日期");
            return;
        }
        if (sjqysj.getText().toString().trim().isEmpty()) {
            toast("请输入司机签约时间");
            return;
        }


        // The bean takes the raw text, not the trimmed form used in the checks. A date typed as "
        // x " passes and is posted with its spaces.
        GetQualitysBean bean = new GetQualitysBean(hzqyrq.getText().toString(), hzqysj.getText().toString(), sjqyrq.getText().toString(), sjqysj.getText().toString());
        LiveDateBus.get().post("Home/SureLoadingCargo", bean);
        isOutSide = false;
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * None of the three watcher callbacks acts on edits.
     */
    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Same callback shape as in GetQualityActivityDialog: a number and a danwei, both strings.
     */
    public interface GetQuality {
        void getQuality(String number, String danwei);
    }
}
