/*
 * Declares one callback, on top of IBaseView, that receives a String from getURL.
 */
package com.syroVex.IView;

import com.wrq.library.base.IBaseView;

public interface ICheckAgreementView extends IBaseView {
    void getURL(String bean);
}
