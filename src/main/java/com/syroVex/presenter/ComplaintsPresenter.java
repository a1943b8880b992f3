/*
 * Files a complaint about another party on a sub-order, with one image, as a multipart POST
 * carrying DriverID and TOKEN headers. Success is reported to IComplaintsView with an empty
 * string.
 */
package com.syroVex.presenter;

import android.util.Log;

import com.syroVex.Config;
import com.syroVex.IView.IComplaintsView;
import com.syroVex.MyCallback;
import com.wrq.library.base.BasePresenter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.List;

public class ComplaintsPresenter extends BasePresenter<IComplaintsView> {

    /**
     * Holds the File attached as cpImg, set from the image path list inside submitComplaints.
     */
    private File file;

    /**
     * 提交投诉
     *
     * @param subOrderId
     * @param imageFile
     * @param desc
     * @param cptype
     * @param cgrmobile  被投诉人手机号
     */
    public void submitComplaints(String subOrderId, List<String> imageFile, String desc, String cptype, String cgrmobile, String cgrId) {
        Log.i("vcuasvcugtsd", "submitComplaints: " + cgrId + "---" + cgrmobile + "--" + desc);
        // Each path becomes a File in turn, so the field ends up with the File for the last path,
        // and only that one is attached.
        if (imageFile.size() != 0) {
            for (int i = 0; i < imageFile.size(); i++) {
                String scalePath = imageFile.get(i);
                file = new File(scalePath);
            }
        }
        // subOrderId, cgrId and cptype must all be decimal integers, parsed in that order. The
        // first one that fails throws NumberFormatException before the request is built.
        int orderId = Integer.parseInt(subOrderId);
        int beGId = Integer.parseInt(cgrId);
        int cpType = Integer.parseInt(cptype);
        // The driver's own mobile number comes from Config.getDrivMobile. cgrmobile, the
        // complained-about party's number, is passed in and sent unchanged.
        OkHttpUtils.post().url("https://api.freight.example/Home/ComplaintAdd")
                .addHeader("DriverID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .addParams("subOrderId", orderId + "")
                .addParams("descr", desc)
                .addParams("drivMobile", Config.getDrivMobile())
                .addParams("cpType", cpType + "")
                .addParams("cgrId", beGId + "")
                .addParams("cgrMobile", cgrmobile)
                .addFile("cpImg", file.getName(), file)
                .build().execute(new MyCallback() {
            @Override
            public void mOnError(String message) {
                hideLoading();
                toast(message);
            }

            @Override
            public void mOnResponse(String result, String msg) {
                hideLoading();
                weakReference.get().submitComplaints("");
            }
        });
    }
}
