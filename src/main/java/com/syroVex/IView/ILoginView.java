/*
 * Declares two callbacks on top of IBaseView: one for a LoginBean on success and one for a
 * XieYiBean.
 */
package com.syroVex.IView;

import com.syroVex.bean.LoginBean;
import com.syroVex.bean.XieYiBean;
import com.wrq.library.base.IBaseView;

public interface ILoginView extends IBaseView {
    void loginSuccessful(LoginBean loginBean);
    void getXiYiDizhi(XieYiBean xieYiBean);
}
