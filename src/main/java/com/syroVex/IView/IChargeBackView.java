/*
 * Declares two String-result callbacks, one per submission, on top of IBaseView.
 */
package com.syroVex.IView;

import com.wrq.library.base.IBaseView;

public interface IChargeBackView extends IBaseView {
    void submitChargeBack(String bean);
    void submitExceptionReporting(String bean);
}
