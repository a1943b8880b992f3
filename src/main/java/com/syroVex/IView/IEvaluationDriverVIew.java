/*
 * Declares a String callback and an OrderInformationBean callback; the bean type comes from this
 * package without an import.
 */
package com.syroVex.IView;

import com.wrq.library.base.IBaseView;

public interface IEvaluationDriverVIew extends IBaseView {
    void evaluationDriver(String bean);
    void orderInformation(OrderInformationBean bean);
}
