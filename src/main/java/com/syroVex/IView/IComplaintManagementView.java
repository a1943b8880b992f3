/*
 * Declares callbacks on top of IBaseView for two list results and a failure that carries an int
 * code and a message.
 */
package com.syroVex.IView;

import com.syroVex.bean.ComplaintManagementBean;
import com.syroVex.bean.MineBillBean;
import com.wrq.library.base.IBaseView;

import java.util.List;

public interface IComplaintManagementView extends IBaseView {
    void getComplaintManagementList(List<ComplaintManagementBean> bean);
    /**
     * Takes MineBillBean elements, not ComplaintManagementBean, despite the similar name.
     */
    void getComplaintManagementLists(List<MineBillBean> bean);
    void complaintManagementOfFail(int code,String msg);
}
