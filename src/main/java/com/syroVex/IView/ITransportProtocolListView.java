/*
 * Declares one callback, on top of BaseView, that receives a list of TransportProtocolListBean
 * results.
 */
package com.syroVex.IView;

import com.syroVex.base.BaseView;
import com.syroVex.bean.TransportProtocolListBean;

import java.util.List;

public interface ITransportProtocolListView extends BaseView {
    void getTransportProtocolList(List<TransportProtocolListBean> bean);
}
