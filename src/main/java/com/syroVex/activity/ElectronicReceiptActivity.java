/*
 * Lets a user attach photos as an electronic receipt for a shipment and send them through
 * ElectronicReceiptPresenter. The goods id, jwd_id and sub value come in as intent extras.
 * photoList is the one list shared by the grid's EditPhotoAdapter and the submit call, so each add
 * or remove is followed by notifyDataSetChanged. Tapping the adapter's add cell requests camera
 * permission, applyPermissionResult opens PhotoHelper's picker, and onActivityResult appends the
 * returned paths. The electronicReceipt callback hides loading, toasts and finishes, while
 * transportComplete posts refresh events before finishing.
 */
package com.syroVex.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syroVex.IView.IElectronicReceiptView;
import com.syroVex.R;
import com.syroVex.presenter.ElectronicReceiptPresenter;
import com.wrq.library.base.BaseActivity;
import com.wrq.library.helper.picture.PhotoHelper;
import com.wrq.library.helper.picture.adapter.EditPhotoAdapter;
import com.wrq.library.helper.picture.adapter.PhotoAdapter;
import com.wrq.library.livedatebus.LiveDateBus;
import com.wrq.library.utils.DD;

import java.util.ArrayList;
import java.util.List;

/**
 * 电子回单
 */
public class ElectronicReceiptActivity extends BaseActivity<ElectronicReceiptPresenter> implements IElectronicReceiptView, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    private String subs;
    private String goodsId = "";
    private String jwd_id = "";
    /**
     * 拍照权限
     */
    protected String[] needPermissions = {Manifest.permission.CAMERA};

    /**
     * 跳转
     */
    public static void startActivity(Context context, String goods_id, String jwd_id, String subs) {
        // The keys "goodsId", "jwd_id" and "sub" must match those read in initView. Note that the
        // subs parameter is stored under "sub".
        Intent intent = new Intent(context, ElectronicReceiptActivity.class);
        intent.putExtra("goodsId", goods_id);
        intent.putExtra("jwd_id", jwd_id);
        intent.putExtra("sub", subs);
        context.startActivity(intent);
    }


    @Override
    public void initPresenter() {
        presenter = new ElectronicReceiptPresenter();
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_electronic_receipt;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("上传电子回单");
        goodsId = getIntent().getStringExtra("goodsId");
        jwd_id = getIntent().getStringExtra("jwd_id");
        subs = getIntent().getStringExtra("sub");
        // Receives the field itself, which is still empty here.
        initPhotoAdapter(photoList);
    }

    @Override
    public void doBusiness() {

    }


    private EditPhotoAdapter adapter;

    private List<String> photoList = new ArrayList<>();

    /**
     * Builds a three-column grid whose adapter works directly on the photoList field, so later
     * edits to that list show up after a refresh.
     */
    private void initPhotoAdapter(List<String> photoList) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new PhotoAdapter.GridSpacingItemDecoration(3));

        // Because initView passes this same empty list, nothing is added and the first branch
        // below runs.
        this.photoList.addAll(photoList);

        // An empty list gets an adapter built with 1 as its second argument. A non-empty one
        // passes its size and hides the delete icons.
        if (this.photoList == null || this.photoList.size() == 0) {
            adapter = new EditPhotoAdapter(this.photoList, 1);
        } else {
            adapter = new EditPhotoAdapter(this.photoList, this.photoList.size());
            adapter.setShowDelete(false);
        }
        adapter.setOnItemChildClickListener(this);
        // The tag is read back in onItemChildClick when a photo is deleted.
        adapter.setTag("electronic");
        recyclerView.setAdapter(adapter);
    }


    @OnClick({R.id.submit})
    public void getOnClick(View view) {
        if (view.getId() == R.id.submit) {
            // Only an empty list blocks the upload; loading is hidden again in electronicReceipt.
            if (photoList.size() == 0) {
                toast("请上传图片");
                return;
            }

            showLoading();

            presenter.electronicReceipt(goodsId, photoList, subs);

        }
    }


    /**
     * 权限回调
     *
     * @param get          是否获取成功
     * @param permissions 获取到的权限
     */
    @Override
    protected void applyPermissionResult(boolean get, List permissions) {
        super.applyPermissionResult(get, permissions);
        if (get) {
            //有拍照权限
            PhotoHelper.showPickerDialog(this, 1 - adapter.getData().size());
        }
    }


    /**
     * 选取照片回调
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 5001:   //拍照

                DD.dd("图片地址", "----" + PhotoHelper.getFilePath(this, PhotoHelper.imageUriFromCamera));
                // A camera shot has no data extra, so its path comes from the URI PhotoHelper
                // kept, and it is appended to the list the adapter shows.
                photoList.add(PhotoHelper.getFilePath(this, PhotoHelper.imageUriFromCamera));
                adapter.notifyDataSetChanged();

                break;
            case 5002:     //相册回调
                // This local list shadows the field, which is why the field is reached through
                // this.photoList; a null or empty result adds nothing.
                List<String> photoList = (List<String>) data.getSerializableExtra("PHOTOS");
                if (photoList != null && photoList.size() != 0) {
                    this.photoList.addAll(photoList);
                    adapter.notifyDataSetChanged();
                }
                break;
            case 5003:     //裁剪回调

                DD.dd("图片地址", "----" + PhotoHelper.getFilePath(this, PhotoHelper.cropImageUri));
                this.photoList.add(PhotoHelper.getFilePath(this, PhotoHelper.cropImageUri));
                adapter.notifyDataSetChanged();
                break;
        }
    }


    @Override
    public void electronicReceipt(String data) {
        // Closes the loading shown in getOnClick before the activity finishes.
        hideLoading();
        toast("已确认送达");
        finish();
    }


    @Override
    public void transportComplete(String data) {
        //刷新 运输中和我的运单界面，更新经纬度
        LiveDateBus.get().post("inTransit_refresh", "");
        // Together with the previous post, this refreshes the in-transit list and the waybill
        // list; the next post asks the main screen to upload the current coordinates.
        LiveDateBus.get().post("windey_refresh", "");

        LiveDateBus.get().post("main_key", "upLatitudeAndLongitude");

        finish();
    }


    /**
     * 图片点击：添加、预览或删除
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


        switch (view.getId()) {
            case R.id.iv_photo: // 预览照片

                EditPhotoAdapter editPhotoAdapter = ((EditPhotoAdapter) adapter);

                // View type 1 is the add cell, so the tap opens the permission flow instead of a
                // preview.
                if (editPhotoAdapter.getItemViewType(position) == 1) {//添加图片
                    hideInput();
                    requestPermission(needPermissions);
                    return;
                }

                // Previews start at the tapped position within the adapter's preview data.
                PhotoHelper.previewPhoto(ElectronicReceiptActivity.this, ((EditPhotoAdapter) adapter).getPreviewData(), position);
                break;


            case R.id.iv_delete: // 删除

                if (((EditPhotoAdapter) adapter).getTag().equals("question")) {

                    // The adapter position is used directly as an index into photoList, which the
                    // adapter displays.
                    photoList.remove(position);

                } else {
                    photoList.remove(position);
                }

                adapter.notifyDataSetChanged();
                break;
        }

    }


}
