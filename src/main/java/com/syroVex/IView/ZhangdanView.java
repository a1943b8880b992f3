/*
 * Extends both IBaseView and BaseView, adding a single zhangdan callback that takes no arguments.
 */
package com.syroVex.IView;

import com.syroVex.base.BaseView;
import com.wrq.library.base.IBaseView;

public interface ZhangdanView extends IBaseView,BaseView {
    void zhangdan();
}
