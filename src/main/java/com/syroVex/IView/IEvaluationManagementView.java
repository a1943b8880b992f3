/*
 * Declares callbacks on top of IBaseView for an EvaluationManagementBean list, an
 * EvaluationRateBean and a failure.
 */
package com.syroVex.IView;

import com.syroVex.bean.EvaluationManagementBean;
import com.syroVex.bean.EvaluationRateBean;
import com.wrq.library.base.IBaseView;

import java.util.List;

public interface IEvaluationManagementView extends IBaseView {
    void getEvaluationManagementList(List<EvaluationManagementBean> bean);
    void getEvaluationRate(EvaluationRateBean bean);
    /**
     * Fails with an int code and message, as several sibling interfaces do.
     */
    void evaluationManagementFail(int code,String msg);
}
