/*
 * Declares callbacks on top of BaseView for a MineTransportBean list and a UserBean.
 */
package com.syroVex.IView;

import com.syroVex.base.BaseView;
import com.syroVex.bean.MineTransportBean;
import com.syroVex.bean.UserBean;

import java.util.List;

public interface IMineView extends BaseView {
    void getFunction(List<MineTransportBean> bean);
    void getIndexUser(UserBean bean);
    /**
     * Takes no code or message, unlike the failure callbacks elsewhere.
     */
    void getIndexUserFailure();
}
