/*
 * Declares two callbacks on top of BaseView: one for a String message and one for a BankListBean
 * list.
 */
package com.syroVex.IView;

import com.syroVex.base.BaseView;
import com.syroVex.bean.BankListBean;

import java.util.List;

public interface IBankListView extends BaseView {
    void isSuccessful(String msg);
    void getBankList(List<BankListBean> bean);
}
