/*
 * Declares callbacks on top of BaseView for a PaySuccessBean and a String evaluation result.
 */
package com.syroVex.IView;

import com.syroVex.base.BaseView;
import com.syroVex.bean.PaySuccessBean;

public interface IPaySuccessView extends BaseView {
    void getOrderInformation(PaySuccessBean bean);
    void evaluation(String bean);
}
