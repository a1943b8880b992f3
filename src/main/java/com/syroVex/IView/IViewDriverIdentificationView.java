/*
 * Declares one callback, on top of IBaseView, that receives a ViewDriverIdentificationBean.
 */
package com.syroVex.IView;

import com.syroVex.bean.ViewDriverIdentificationBean;
import com.wrq.library.base.IBaseView;

public interface IViewDriverIdentificationView extends IBaseView {
    void getViewDriverIdentification(ViewDriverIdentificationBean bean);
}
