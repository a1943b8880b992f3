/*
 * Collects a complaint about the transport order whose id arrives in the launching intent. The
 * user picks one of four types, writes a description and attaches photos, and submit then hands
 * everything to ComplaintsPresenter. Photo paths collect in photoList from camera, gallery or crop
 * results and are shown in a three-column grid through EditPhotoAdapter. Tapping the add slot asks
 * for camera permission, and the picker opens only once permission is granted. A successful
 * submission arrives through submitComplaints, which shows a toast and closes the screen.
 */
package com.syroVex.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syroVex.IView.IComplaintsView;
import com.syroVex.R;
import com.syroVex.presenter.ComplaintsPresenter;
import com.wrq.library.base.BaseActivity;
import com.wrq.library.helper.picture.PhotoHelper;
import com.wrq.library.helper.picture.adapter.EditPhotoAdapter;
import com.wrq.library.helper.picture.adapter.PhotoAdapter;
import com.wrq.library.utils.DD;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves both as the child-click listener for the photo grid and as the IComplaintsView that
 * receives the submission result.
 */
public class ComplaintsActivity extends BaseActivity<ComplaintsPresenter> implements BaseQuickAdapter.OnItemChildClickListener,IComplaintsView {
    @BindView(R.id.recyclerView)
     RecyclerView recyclerView ;

    @BindView(R.id.rb_aging)
    RadioButton rb_aging;
    @BindView(R.id.rb_security)
    RadioButton rb_security;
    @BindView(R.id.service_attitude)
    RadioButton service_attitude;
    @BindView(R.id.other)
    RadioButton other;

    @BindView(R.id.complaints_content)
    EditText  complaints_content;

    private EditPhotoAdapter adapter;
    /**
     * Only the camera permission is requested before the picker is shown.
     */
    protected String[] needPermissions = {Manifest.permission.CAMERA};
    /**
     * Stays empty until a type button is tapped, and submit refuses to go on while it is empty;
     * after a tap it holds "1" to "4".
     */
    private String complaintsType = "";
     private String id;
    /**
     * Read from the intent and passed to the presenter unchanged, like cgr_ids.
     */
    private  String  ss;
    private  String  cgr_ids;

    /**
     * Paths of the attached photos: onActivityResult adds to it, delete taps remove from it, and
     * submit needs at least one.
     */
    private List<String> photoList = new ArrayList<>();
    /**
     * The extra keys "id", "ss" and "cgr_ids" must match the ones initView reads; a missing extra
     * leaves that field null.
     */
    public static void startActivity(Context context, String transportOrder_id, String ss, String cgr_ids) {
        Intent intent = new Intent(context, ComplaintsActivity.class);
        intent.putExtra("id",transportOrder_id);
        intent.putExtra("ss",ss);
        intent.putExtra("cgr_ids",cgr_ids);
        context.startActivity(intent);
    }
    @Override
    public int bindLayout() {
        return R.layout.activity_complaints;
    }

    @Override
    public void initPresenter() {
        presenter=new ComplaintsPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("投诉管理");
        setBack();
        initPhotoAdapter(photoList);
        id = getIntent().getStringExtra("id");
        ss=getIntent().getStringExtra("ss");
        cgr_ids=getIntent().getStringExtra("cgr_ids");
        // The four buttons are kept exclusive by hand: each click records its type code and
        // unchecks the other three, so only the button tapped last stays checked.
        rb_aging.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               complaintsType="1";
                rb_security.setChecked(false);
                service_attitude.setChecked(false);
                other.setChecked(false);


            }
        });
        rb_security.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                complaintsType="2";
                rb_aging.setChecked(false);
                service_attitude.setChecked(false);
                other.setChecked(false);
            }
        });
        service_attitude.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                complaintsType="3";
                rb_aging.setChecked(false);
                rb_security.setChecked(false);
                other.setChecked(false);


            }
        });
        other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                complaintsType="4";
                rb_aging.setChecked(false);
                rb_security.setChecked(false);
                service_attitude.setChecked(false);

            }
        });
    }

    @OnClick({R.id.submit})
    public void getOnClick(View v) {
        // Checks run in the order type, text, photos, and the first failure shows a toast and
        // returns. The presenter is therefore called only when all three are present; the text is
        // trimmed, so input that is only whitespace counts as empty.
        if (v.getId() == R.id.submit) {
           if(TextUtils.isEmpty(complaintsType)){
               toast("请选择问题类型");
               return;
           }
            if(TextUtils.isEmpty(complaints_content.getText().toString().trim())){
                toast("请输入投诉内容");
                return;
            }
            if(photoList.size()<=0){

                toast("请上传图片");
                return;
            }
            presenter.submitComplaints(id,photoList,complaints_content.getText().toString().trim(),complaintsType,ss,cgr_ids);
           showLoading();




        }
    }

    /**
     * Sets up a three-column grid. With no photos, as at startup, the adapter is built with 1 as
     * its second argument; otherwise it is built with the photo count and its delete buttons are
     * hidden.
     */
    private void initPhotoAdapter(List<String> stringArrayList) {
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new PhotoAdapter.GridSpacingItemDecoration(3));
        photoList.addAll(stringArrayList);
        if (photoList == null || photoList.size() == 0) {
            adapter = new EditPhotoAdapter(photoList, 1);
        } else {
            adapter = new EditPhotoAdapter(photoList, photoList.size());
            adapter.setShowDelete(false);
        }
        adapter.setOnItemChildClickListener(this);
        adapter.setTag("homework");
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void doBusiness() {

    }
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // The tapped photo's path is removed from photoList and the whole grid is redrawn.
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
                // Item view type 1 starts the add flow: the keyboard is hidden and camera
                // permission is requested. Any other type opens a full-size preview at the tapped
                // position.
                if (editAdapter.getItemViewType(position) == 1) {
                    hideInput();
                    requestPermission(needPermissions);
                } else {
                    //预览大图
                    PhotoHelper.previewPhoto(this, editAdapter.getPreviewData(), position);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result returns here, so no path is added.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Camera and crop results each turn a URI held in PhotoHelper into a file path and
            // append it to photoList.
            case 5001: //相机返回
                DD.dd("图片地址", "----" + PhotoHelper.getFilePath(this, PhotoHelper.imageUriFromCamera));
                photoList.add(PhotoHelper.getFilePath(this, PhotoHelper.imageUriFromCamera));
                adapter.notifyDataSetChanged();
                break;
            case 5002: //相册返回
                List<String> photoPaths = (List<String>) data.getSerializableExtra("PHOTOS");
                // A gallery result can carry several paths under "PHOTOS"; a null or empty list
                // leaves the grid as it is.
                if (photoPaths != null && photoPaths.size() != 0) {
                    photoList.addAll(photoPaths);
                    adapter.notifyDataSetChanged();
                }
                break;
            case 5003: //裁剪返回
                DD.dd("图片地址", "----" + PhotoHelper.getFilePath(this, PhotoHelper.cropImageUri));
                photoList.add(PhotoHelper.getFilePath(this, PhotoHelper.cropImageUri));
                adapter.notifyDataSetChanged();

                break;
        }
    }

    @Override
    protected void applyPermissionResult(boolean isHasPermission, List permissions) {
        super.applyPermissionResult(isHasPermission, permissions);
        if (isHasPermission) {
            // Asks the picker for the room left out of one photo: with 0 photos attached it
            // requests 1, and with 1 attached it requests 0.
            PhotoHelper.showPickerDialog(this, 1-adapter.getData().size());
        }
    }

    @Override
    public void submitComplaints(String id) {
        toast("投诉成功，请您耐心等待");
        finish();
    }
}
