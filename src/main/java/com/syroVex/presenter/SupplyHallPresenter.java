/*
 * Loads the supply hall list and the region lists used to filter it, posting to the freight API
 * with the DriverID and TOKEN headers from Config. Both success paths pass the body through
 * DESUtils.decryp, parse the result as a JSON array into beans, and hand the list to the view held
 * in weakReference. The list request also reports failure to the view, while a failed region
 * request only hides loading and shows the message.
 */
package com.syroVex.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.syroVex.Config;
import com.syroVex.IView.ISupplyHallView;
import com.syroVex.MyCallback;
import com.syroVex.bean.RegionBean;
import com.syroVex.bean.SupplyHallBean;
import com.syroVex.util.DESUtils;
import com.wrq.library.base.BasePresenter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

public class SupplyHallPresenter extends BasePresenter<ISupplyHallView> {


    private int zh_quyuids = 0;
    private int zh_quyuidss;
    private int xh_quyuids = 0;
    private int xh_quyuidss;
    private int chechangs = 0;
    private int chechangss;
    private int chexings = 0;
    private int chexingss;
    private int provinces = 0;
    private int citys = 0;
    private int areas = 0;

    /**
     * parentId and type are both sent as decimal text, so id 12 and type 2 become "12" and "2".
     * The type is not passed back with the result, and every RegionBean list goes to
     * getPlaceDispatchRegion.
     */
    public void getRegion(final int id, final int type) {
        Log.i("xvgsavx",Config.getUserId()+"---");
        OkHttpUtils.post().url("https://api.freight.example/Home/AreaList")
                .addHeader("DriverID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .addParams("parentId", id + "")
                .addParams("type", type + "")
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String message) {
                        hideLoading();
                        toast(message);
                    }

                    @Override
                    public void mOnResponse(String response, String message) {
                        String str = DESUtils.decryp(response);
                        Log.d("bdsifvsdyi",str);
                        // The decrypted text must be a JSON array for parseArray to produce the
                        // RegionBean list.
                        List<RegionBean> regionBeanList = JSONArray.parseArray(str, RegionBean.class);
                        weakReference.get().getPlaceDispatchRegion(regionBeanList);

                    }
                });
    }

    /**
     * Pages are fixed at ten rows, so pageIndex selects which slice of ten comes back. upId,
     * downId, clId and cmId go as decimal text, and shipmentDate is sent unchanged under the key
     * dtime.
     */
    public void getSupplyGoods(int pageIndex, int upId, int downId, int clId, int cmId, String shipmentDate )
    {


        OkHttpUtils.post().url("https://api.freight.example/Home/TWayBillList")
                .addHeader("DriverID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .addParams("pageIndex", pageIndex + "")
                .addParams("pageSize", "10")
                .addParams("upId", upId + "")
                .addParams("downId", downId + "")
                .addParams("clId", clId + "")
                .addParams("cmId", cmId + "")
                .addParams("dtime", shipmentDate)
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String message) {
                        hideLoading();
                        toast(message);
                        // Besides the toast, the view gets getSupplyHallListFail with 1 and an
                        // empty string, so the list screen learns the request failed.
                        weakReference.get().getSupplyHallListFail(1, "");

                    }

                    @Override
                    public void mOnResponse(String response, String message) {
                        String str = DESUtils.decryp(response);
                        // The decrypted body is parsed as a JSON array of SupplyHallBean before it
                        // is handed to getSupplyHallList.
                        List<SupplyHallBean> supplyHallBeans = JSONArray.parseArray(str, SupplyHallBean.class);
                        weakReference.get().getSupplyHallList(supplyHallBeans);

                    }
                });

    }
}
