/*
 * Declares one callback, on top of BaseView, that receives a String result.
 */
package com.syroVex.IView;

import com.syroVex.base.BaseView;

public interface ICreateOrderView extends BaseView {
    void CreateOrderSuccessful(String bean);
}
