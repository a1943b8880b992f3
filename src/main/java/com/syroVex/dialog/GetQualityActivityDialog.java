/*
 * Collects a loading quantity and at least one photo, then posts them as a GetQualityBean under
 * the LiveDateBus key "Home/SureLoadingCargo" and closes. The unit (danwei) is fixed by the
 * launching intent and shown through two check boxes the user cannot toggle. Adding a photo runs
 * onItemChildClick, then the camera permission request, then applyPermissionResult, which opens
 * the picker. The captured or chosen paths return through onActivityResult into photoList, the
 * list the adapter was built on. Closing is gated by isOutSide: finish() does nothing until
 * mFinish or a successful sure clears it.
 */
package com.syroVex.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syroVex.R;
import com.syroVex.bean.GetQualityBean;
import com.syroVex.widget.CashierInputFilter;
import com.wrq.library.base.BaseActivity;
import com.wrq.library.helper.picture.PhotoHelper;
import com.wrq.library.helper.picture.adapter.EditPhotoAdapter;
import com.wrq.library.helper.picture.adapter.PhotoAdapter;
import com.wrq.library.livedatebus.LiveDateBus;
import com.wrq.library.utils.DD;

import java.util.ArrayList;
import java.util.List;

public class GetQualityActivityDialog extends BaseActivity implements TextWatcher, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.agreed)
    TextView agreed;
    @BindView(R.id.cancel)
    TextView cancel;
    private boolean isReady;
    private boolean isLoaded;
    /**
     * Requested before the photo picker opens; only a granted result reaches the picker in
     * applyPermissionResult.
     */
    protected String[] needPermissions = {Manifest.permission.CAMERA};
    private EditPhotoAdapter adapter;
    /**
     * Paths of the photos chosen so far: onActivityResult appends to it, the delete button removes
     * from it, and sure posts it in the bean.
     */
    private List<String> photoList = new ArrayList<>();
    @BindView(R.id.get_verification_code)
    EditText get_verification_code;
    @BindView(R.id.dss)
    LinearLayout dss;
    @BindView(R.id.fss)
    LinearLayout fss;
    @BindView(R.id.duen)
    CheckBox duen;
    @BindView(R.id.fang)
    CheckBox fang;
    private TextView weight, volume;
    /**
     * Unit code sent in the bean, set in initView: 1 when the intent's unit is 1, otherwise 2.
     */
    private int danwei = 1;
    int UnitMethods=0;
    /**
     * Passed unchanged from the "SubNums" extra into the posted bean.
     */
    private String subNums;

    /**
     * The extra keys written here must match the ones initView reads. A missing unit extra is read
     * as 0, which selects unit 2.
     */
    public static void startActivity(Context context,int uni,String subNum) {
        Intent intent = new Intent(context, GetQualityActivityDialog.class);
        intent.putExtra("getUnitMethods", uni);
        intent.putExtra("SubNums", subNum);
        context.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.dialog_get_quality;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // setFilters replaces the whole filter array, so CashierInputFilter is the only input
        // filter left on the quantity field.
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new CashierInputFilter();
        get_verification_code.setFilters(filters);
        int unitMethods = getIntent().getIntExtra("getUnitMethods",0);
        subNums =getIntent().getStringExtra("SubNums");
        // Example: uni 1 gives danwei 1 with duen checked. uni 0, 2 or any other value gives
        // danwei 2 with fang checked.
        if (unitMethods == 1) {
            danwei = 1;
            duen.setChecked(true);
            fang.setChecked(false);
        } else {
            danwei = 2;
            fang.setChecked(true);
            duen.setChecked(false);
        }
        agreed.setOnClickListener(v -> sure());
        cancel.setOnClickListener(v -> {
            mFinish();
        });
        initPhotoAdapter(photoList);
        // Both boxes are made unclickable so the unit chosen by the caller cannot be changed here.
        duen.setClickable(false);
        fang.setClickable(false);
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void doBusiness() {
    }

    private boolean isOutSide=true;//用于区分是否是点击屏幕取消

    /**
     * Explicit close path: it clears the flag first so that the overridden finish() lets the call
     * through.
     */
    public void mFinish(){
        isOutSide=false;
        finish();
    }

    @Override
    public void finish() {
        // Calls made while isOutSide is still true are dropped. The activity stays open unless
        // mFinish or a successful sure cleared the flag first.
        if (!isOutSide) {
            super.finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Puts the flag back to its initial value once the activity is torn down.
        isOutSide=true;
    }

    /**
     * initView passes the field itself, which is still empty then, so addAll adds nothing and the
     * first branch builds the adapter with 1 as its second argument. A non-empty list instead gets
     * its size and hidden delete buttons.
     */
    private void initPhotoAdapter(final List<String> photoList) {
        // Three-column grid with a matching spacing decoration.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new PhotoAdapter.GridSpacingItemDecoration(3));
        this.photoList.addAll(photoList);
        if (this.photoList == null || this.photoList.size() == 0) {
            adapter = new EditPhotoAdapter(this.photoList, 1);
        } else {
            adapter = new EditPhotoAdapter(this.photoList, this.photoList.size());
            adapter.setShowDelete(false);
        }
        adapter.setOnItemChildClickListener(this);
        // This tag is the value that onItemChildClick compares against "scene" on delete.
        adapter.setTag("photo");
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_photo:
                List<String> previewList ;
                EditPhotoAdapter temAdapter1 = (EditPhotoAdapter) adapter;
                int itemViewType1 = temAdapter1.getItemViewType(position);
                // view type 1 is the "add photo" item
                if (itemViewType1 == 1) {
                    // Hides the keyboard before the permission flow; the picker itself opens later
                    // from applyPermissionResult.
                    hideInput();
                    requestPermission(needPermissions);
                } else {
                    // Any other item opens a preview of the adapter's preview data, starting at
                    // the tapped position.
                    previewList = temAdapter1.getPreviewData();
                    PhotoHelper.previewPhoto(this, previewList, position);
                }
                break;
            case R.id.iv_delete:
                EditPhotoAdapter temAdapter2 = (EditPhotoAdapter) adapter;
                if (temAdapter2.getTag().equals("scene")) {
                    // Deletes by adapter position, so the row index must equal the index of that
                    // path in photoList.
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
        // Cancelled or failed results leave photoList untouched.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 5001:          //拍照
                DD.dd("图片地址", "----" + PhotoHelper.getFilePath(this, PhotoHelper.imageUriFromCamera));
                // The camera Uri held by PhotoHelper is resolved to a file path and appended.
                photoList.add(PhotoHelper.getFilePath(this, PhotoHelper.imageUriFromCamera));
                adapter.notifyDataSetChanged();
                break;
            case 5002:     //选择相册
                List<String> list = (List<String>) data.getSerializableExtra("PHOTOS");
                // A null or empty list from the picker adds nothing.
                if (list != null && list.size() != 0) {
                    photoList.addAll(list);
                    adapter.notifyDataSetChanged();
                }
                break;
            case 5003:      //裁剪完成回调
                DD.dd("图片地址", "----" + PhotoHelper.getFilePath(this, PhotoHelper.cropImageUri));
                // Crop results are resolved from PhotoHelper.cropImageUri and appended the same
                // way.
                photoList.add(PhotoHelper.getFilePath(this, PhotoHelper.cropImageUri));
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void applyPermissionResult(boolean success, List<String> permissions) {
        super.applyPermissionResult(success, permissions);
        if (success) {
            // Remaining slots are 1 minus the photos already held. With none, the picker may take
            // 1; with one, it gets 0.
            int maxCount = 1 - adapter.getData().size();
            PhotoHelper.showPickerDialog(this, maxCount);
        }
    }


    /**
     * isOutSide is cleared only once the quantity and photos are posted, so a failed attempt keeps
     * the dialog open.
     */
    private void sure() {
        // The quantity is checked before the photos, so when both are missing only the quantity
        // toast shows.
        if (get_verification_code.getText().toString().trim().length() > 0) {
            if (photoList.size() > 0) {
                // The bean gets the unit, the trimmed quantity text, the photo paths and subNums,
                // in that order.
                GetQualityBean bean = new GetQualityBean(danwei, get_verification_code.getText().toString().trim(),photoList,subNums);
                LiveDateBus.get().post("Home/SureLoadingCargo", bean);
                isOutSide=false;
                finish();
            } else {
                toast("请上传图片");
            }
        } else {
            toast("请输入实际装货数量");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Routes edits to whichever of weight or volume currently has focus.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Both tests run, but only one view in the window holds focus, so at most one handler acts
        // per edit.
        if (weight.hasFocus()) {
            weightFocus(s);
        }
        if (volume.hasFocus()) {
            volumeFocus(s);
        }
    }

    /**
     * Weight and volume are mutually exclusive: typing into weight while volume has text clears
     * weight. The value must be above 0 and is capped at 1000; for example, 1500 is replaced by
     * "1000".
     */
    private void weightFocus(Editable s) {
        if (s == null || s.toString().isEmpty()) return;
        if (!volume.getText().toString().trim().isEmpty()) {
            toast("重量和体积只能选择一项填写");
            weight.setText("");
            return;
        }
        // The trimmed text is parsed as a double. For example, "0" or "0.0" is cleared with a
        // toast, while "12.5" goes on to the cap check.
        if (Double.parseDouble(weight.getText().toString().trim()) <= 0) {
            toast("请填写大于0的重量");
            weight.setText("");
            return;
        }
        if (Double.parseDouble(weight.getText().toString().trim()) > 1000) {
            toast("重量最高填写1000");
            // If this watcher is attached to weight, this setText runs afterTextChanged again.
            // "1000" then passes every check, so it stops after one more pass.
            weight.setText("1000");
        }
    }

    /**
     * Callback shape carrying a number and a danwei value, both as strings.
     */
    public interface GetQuality {
        void getQuality(String number, String danwei);
    }

    /**
     * Mirrors weightFocus for volume: blanked if weight is filled, must be above 0, capped at 1000.
     */
    private void volumeFocus(Editable s) {
        if (s == null || s.toString().isEmpty()) return;
        if (!weight.getText().toString().trim().isEmpty()) {
            toast("重量和体积只能选择一项填写");
            volume.setText("");
            return;
        }
        if (Double.parseDouble(volume.getText().toString().trim()) <= 0) {
            toast("请填写大于0的体积");
            volume.setText("");
            return;
        }
        // Same cap as weight: "2500" becomes "1000", and a re-entry with "1000" passes every
        // check.
        if (Double.parseDouble(volume.getText().toString().trim()) > 1000) {
            toast("体积最高填写1000");
            volume.setText("1000");
        }
    }
}
