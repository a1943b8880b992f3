/*
 * Reuses IEvaluationManagementView's method names with WaitEvaluationBean; because the List
 * parameters erase to the same type, one class cannot implement both.
 */
package com.syroVex.IView;

import com.syroVex.bean.WaitEvaluationBean;
import com.wrq.library.base.IBaseView;

import java.util.List;

public interface IWaitEvaluationView extends IBaseView {
    void getEvaluationManagementList(List<WaitEvaluationBean> bean);
    void evaluationManagementFail(int code,String msg);
}
