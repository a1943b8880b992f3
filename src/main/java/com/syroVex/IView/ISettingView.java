/*
 * Declares one QuitLogin callback, on top of BaseView, that takes no arguments.
 */
package com.syroVex.IView;

import com.syroVex.base.BaseView;

public interface ISettingView extends BaseView {
    void QuitLogin();
}
