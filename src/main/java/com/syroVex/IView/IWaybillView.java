/*
 * Declares callbacks on top of IBaseView for a WaybillBean list, a String result and a failure
 * with a code and a message.
 */
package com.syroVex.IView;

import com.syroVex.bean.WaybillBean;
import com.wrq.library.base.IBaseView;

import java.util.List;

public interface IWaybillView extends IBaseView {
    void getWaybill(List<WaybillBean> bean);
    void beganTransport(String bean);
    void getWaybillFail(int code,String msg);
}
