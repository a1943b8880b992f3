package com.syroVex.IView;

import com.syroVex.bean.RegionBean;
import com.syroVex.bean.SupplyHallBean;
import com.wrq.library.base.IBaseView;

import java.util.List;

/**
 * Two list callbacks. Only the supply hall list request has its own failure callback with code and message.
 */
public interface ISupplyHallView extends IBaseView {
    void getSupplyHallList(List<SupplyHallBean> bean);
    void getPlaceDispatchRegion(List<RegionBean> bean);
    void getSupplyHallListFail(int code, String msg);
}
