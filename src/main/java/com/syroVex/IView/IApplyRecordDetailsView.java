/*
 * Declares one callback, on top of BaseView, that receives an ApplyRecordDetailsBean result.
 */
package com.syroVex.IView;

import com.syroVex.base.BaseView;
import com.syroVex.bean.ApplyRecordDetailsBean;

public interface IApplyRecordDetailsView extends BaseView {
    void ApplyRecordDetails(ApplyRecordDetailsBean bean);
}
