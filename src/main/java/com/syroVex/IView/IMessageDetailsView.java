/*
 * Declares one callback, on top of IBaseView, that receives a MessageDetailsBean.
 */
package com.syroVex.IView;

import com.syroVex.bean.MessageDetailsBean;
import com.wrq.library.base.IBaseView;

public interface IMessageDetailsView extends IBaseView {
    void getMessageDetails(MessageDetailsBean bean);
}
