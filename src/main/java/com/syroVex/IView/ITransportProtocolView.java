/*
 * Declares callbacks on top of BaseView for a TransportProtocolBean and a String returned by
 * getSubmit.
 */
package com.syroVex.IView;

import com.syroVex.base.BaseView;
import com.syroVex.bean.TransportProtocolBean;

public interface ITransportProtocolView extends BaseView {
    void getTransportProtocol(TransportProtocolBean bean);
    void getSubmit(String bean);
}
