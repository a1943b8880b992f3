/*
 * Screen that submits either a charge-back reason or an exception report with photos for the item
 * named by the "id" extra. startActivity packs the id and an int type into the Intent. initView
 * reads type to pick the title and whether the photo grid and upload row show. The submit click
 * checks the text, and for a type other than 0 that at least one photo path exists, before handing
 * it to the presenter. The presenter's success callbacks toast and finish the screen. photoList is
 * shared by the grid adapter, the delete handler and onActivityResult, so every change to it is
 * followed by notifyDataSetChanged.
 */
package com.syroVex.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syroVex.IView.IChargeBackView;
import com.syroVex.R;
import com.syroVex.presenter.ChargeBackPresenter;
import com.wrq.library.base.BaseActivity;
import com.wrq.library.helper.picture.PhotoHelper;
import com.wrq.library.helper.picture.adapter.EditPhotoAdapter;
import com.wrq.library.helper.picture.adapter.PhotoAdapter;
import com.wrq.library.utils.DD;

import java.util.ArrayList;
import java.util.List;

public class ChargeBackActivity extends BaseActivity<ChargeBackPresenter> implements BaseQuickAdapter.OnItemChildClickListener, IChargeBackView {
    /**
     * Permissions requested before the photo picker opens; only the camera is asked for.
     */
    protected String[] needPermissions = {Manifest.permission.CAMERA};
    @BindView(R.id.complaints_content)
    EditText complaints_content;
    @BindView((R.id.recyclerView))
    RecyclerView recyclerView;
    @BindView(R.id.shangchuan)
    LinearLayout shangchuan;

    private EditPhotoAdapter adapter;

    /**
     * Type 0 opens the charge-back form; any other value opens the exception report with photo
     * upload.
     */
    public static void startActivity(Context context, String id, int type) {
        Intent intent = new Intent(context, ChargeBackActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        presenter = new ChargeBackPresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_charge_back;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Defaults to 0 when the extra is absent, so a bare Intent gets the charge-back form. The
        // grid and upload row are only made visible in the else branch; otherwise their visibility
        // comes from the layout.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            setTitle("退单原因");
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            shangchuan.setVisibility(View.VISIBLE);
            setTitle("异常上报");
            complaints_content.setHint("请输入异常原因（1～100字）");
        }
        setBack();
        // photoList is still empty here, so initPhotoAdapter takes its empty-list branch.
        initPhotoAdapter(photoList);
        // id is only used later, on submit, so reading it after the view setup is enough.
        id = getIntent().getStringExtra("id");
    }

    @Override
    public void doBusiness() {

    }

    private String id;
    private int type;

    @OnClick(R.id.submit)
    public void getOnClick(View v) {
        if (v.getId() == R.id.submit) {
            // Loading is shown before validation, so each early return below must hide it again;
            // the presenter paths leave it showing.
            showLoading();
            if (type == 0) {
                // The text is trimmed, so whitespace-only input counts as empty.
                if (TextUtils.isEmpty(complaints_content.getText().toString().trim())) {
                    toast("请填写退单原因");
                    hideLoading();
                    return;
                } else {
                    presenter.submitChargeBack(id, complaints_content.getText().toString().trim());
                }
            } else {
                if (TextUtils.isEmpty(complaints_content.getText().toString().trim())) {
                    toast("请输入内容");
                    hideLoading();
                    return;
                }
                // Exception reports need at least one entry; the list holds file paths added in
                // onActivityResult.
                if (photoList.size() <= 0) {
                    toast("请上传图片");
                    hideLoading();
                    return;
                }
                presenter.submitExceptionReporting(id, complaints_content.getText().toString().trim(), photoList);
            }
        }
    }

    private List<String> photoList = new ArrayList<>();

    /**
     * Builds a three-column grid. With an empty list the adapter gets 1 as its second argument;
     * otherwise it gets the list size and delete icons are hidden.
     */
    private void initPhotoAdapter(List<String> photoList) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new PhotoAdapter.GridSpacingItemDecoration(3));
        // Appends the argument to the field; initView passes the field itself, which is empty at
        // that point.
        this.photoList.addAll(photoList);
        if (this.photoList == null || this.photoList.size() == 0) {
            adapter = new EditPhotoAdapter(this.photoList, 1);
        } else {
            adapter = new EditPhotoAdapter(this.photoList, this.photoList.size());
            adapter.setShowDelete(false);
        }
        adapter.setOnItemChildClickListener(this);
        adapter.setTag("homework");
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // Removes the tapped path by position and redraws the grid; both tag branches do the
            // same removal.
            case R.id.iv_delete:
                if (((EditPhotoAdapter) adapter).getTag().equals("question")) {
                    photoList.remove(position);
                } else {
                    photoList.remove(position);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.iv_photo:
                EditPhotoAdapter editAdapter = (EditPhotoAdapter) adapter;
                // View type 1 acts as the add slot: the keyboard is hidden and the camera
                // permission request starts, which continues in applyPermissionResult. Other cells
                // open a preview of the existing photos at the tapped position.
                if (editAdapter.getItemViewType(position) == 1) {
                    hideInput();
                    requestPermission(needPermissions);
                } else {
                    PhotoHelper.previewPhoto(this, editAdapter.getPreviewData(), position);
                }
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves photoList unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Camera (5001) and crop (5003) each append one path read from a PhotoHelper URI. The
        // gallery (5002) appends the "PHOTOS" list only when it is non-null and non-empty. Any
        // other request code is ignored.
        switch (requestCode) {
            case 5001://拍照
                DD.dd("图片地址", "----" + PhotoHelper.getFilePath(this, PhotoHelper.imageUriFromCamera));
                photoList.add(PhotoHelper.getFilePath(this, PhotoHelper.imageUriFromCamera));
                adapter.notifyDataSetChanged();
                break;
            case 5002://相册
                List<String> photos = (List<String>) data.getSerializableExtra("PHOTOS");
                if (photos != null && photos.size() != 0) {
                    photoList.addAll(photos);
                    adapter.notifyDataSetChanged();
                }

                break;
            case 5003://裁剪
                DD.dd("图片地址", "----" + PhotoHelper.getFilePath(this, PhotoHelper.cropImageUri));
                photoList.add(PhotoHelper.getFilePath(this, PhotoHelper.cropImageUri));
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void applyPermissionResult(boolean success, List permissions) {
        super.applyPermissionResult(success, permissions);
        if (success) {
            // The picker is given 1 minus the current item count; with no photos it gets 1, and
            // with one photo it gets 0.
            PhotoHelper.showPickerDialog(this, 1 - adapter.getData().size());
        }
    }

    @Override
    public void submitChargeBack(String msg) {
        // Both success callbacks ignore msg, show a fixed toast and close the screen.
        toast("提交申请成功，请您耐心等待");
        finish();
    }


    @Override
    public void submitExceptionReporting(String msg) {
        toast("上报成功");
        finish();
    }
}
