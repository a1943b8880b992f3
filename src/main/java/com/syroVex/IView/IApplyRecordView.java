/*
 * Declares one callback, on top of BaseView, that receives a list of ApplyRecordBean results.
 */
package com.syroVex.IView;

import com.syroVex.base.BaseView;
import com.syroVex.bean.ApplyRecordBean;

import java.util.List;

public interface IApplyRecordView extends BaseView {
    void ApplySuccessful(List<ApplyRecordBean> bean);
}
