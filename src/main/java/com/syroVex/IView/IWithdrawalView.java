/*
 * Declares one callback, on top of IBaseView, that receives a String result.
 */
package com.syroVex.IView;

import com.wrq.library.base.IBaseView;

public interface IWithdrawalView extends IBaseView {
    void getWithdrawal(String bean);
}
