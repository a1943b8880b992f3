/*
 * Declares two String-result callbacks on top of IBaseView.
 */
package com.syroVex.IView;

import com.wrq.library.base.IBaseView;

public interface IElectronicReceiptView extends IBaseView {
    void electronicReceipt(String bean);
    void transportComplete(String bean);
}
