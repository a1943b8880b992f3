/*
 * Declares three callbacks beyond BaseView: lists of user and bank information beans, and a String
 * result for BandingMyBank.
 */
package com.syroVex.IView;

import com.syroVex.base.BaseView;
import com.syroVex.bean.AddBankBankInformationBean;
import com.syroVex.bean.AddBankUserInformationBean;

import java.util.List;

public interface IAddBankView extends BaseView {
    void getSijiSimpleZiliao(List<AddBankUserInformationBean> bean);
    void getBankList(List<AddBankBankInformationBean> bean);
    void BandingMyBank(String bean);
}
