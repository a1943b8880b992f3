/*
 * Sends the given text fields, plus six files built from path arguments, in one multipart POST
 * with DriverID and TOKEN headers from Config. Errors hide the loading indicator and are toasted.
 * Success calls the view's submit with an empty string.
 */
package com.syroVex.presenter;

import com.syroVex.Config;
import com.syroVex.IView.IDriverIdentificationSubmitView;
import com.syroVex.MyCallback;
import com.wrq.library.base.BasePresenter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;

public class DriverIdentificationSubmitPresenter extends BasePresenter<IDriverIdentificationSubmitView> {

    public void driverIdentificationSubmit(String name, String idCardNum, String headImg, String idCardImg,
                                           String dlicImg, String dxlicImg, String doperImg, String dopernum, String carnum, String clId,
                                           String cmId, String carcolor, String idenBookfile) {

        // Each path argument is wrapped in a File and uploaded under the name from getName, e.g. a
        // path ending in /pics/head.jpg is sent as head.jpg.
        File headImgs = new File(headImg);
        File idCardImgs = new File(idCardImg);
        File dlicImgs = new File(dlicImg);
        File dxlicImgs = new File(dxlicImg);
        File idenBookfiles = new File(idenBookfile);
        File doperImgs = new File(doperImg);
        // clId and cmId must be decimal integers, or NumberFormatException is thrown before
        // anything is sent. Leading zeros are dropped, so "05" goes out as "5".
        int clIds = Integer.parseInt(clId);
        int cmIds = Integer.parseInt(cmId);
        // Parameter names differ from argument names: idCardNum goes as dnum, idCardImg as dnumImg
        // and idenBookfile as dcerImg. type is always "0" in this call.
        OkHttpUtils.post().url("https://api.freight.example/Home/UpdateDriverMoreInfo")
                .addHeader("DriverID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .addParams("dName", name)
                .addParams("dnum", idCardNum)
                .addFile("headImg", headImgs.getName(), headImgs)
                .addFile("dnumImg", idCardImgs.getName(), idCardImgs)
                .addFile("dlicImg", dlicImgs.getName(), dlicImgs)
                .addFile("dxlicImg", dxlicImgs.getName(), dxlicImgs)
                .addFile("doperImg", doperImgs.getName(), doperImgs)
                .addParams("carnum", carnum)
                .addParams("carcolor", carcolor)
                .addParams("clId", clIds + "")
                .addParams("cmId", cmIds + "")
                .addFile("dcerImg", idenBookfiles.getName(), idenBookfiles)
                .addParams("dopernum", dopernum)
                .addParams("type", "0")
                .build().execute(new MyCallback() {
            @Override
            public void mOnError(String message) {
                hideLoading();
                toast(message);
            }

            @Override
            public void mOnResponse(String result, String msg) {
                hideLoading();
                weakReference.get().submit("");
            }
        });
    }
}
