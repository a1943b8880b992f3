/*
 * Declares callbacks on top of BaseView for a MineOrderDetailsBean, a String, and one that takes
 * no arguments.
 */
package com.syroVex.IView;

import com.syroVex.base.BaseView;
import com.syroVex.bean.MineOrderDetailsBean;

public interface IMineOrderDetailsView extends BaseView {
    void orderDetails(MineOrderDetailsBean bean);
    void payOrder(String bean);
    void isSettingPayPassword();
}
