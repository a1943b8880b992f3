/*
 * Declares callbacks on top of BaseView for a String result and a list of RechargeSelectBean.
 */
package com.syroVex.IView;

import com.syroVex.base.BaseView;
import com.syroVex.bean.RechargeSelectBean;

import java.util.List;

public interface IRechargeView extends BaseView {
    void Recharge(String bean);
    void RechargeList(List<RechargeSelectBean> bean);
}
