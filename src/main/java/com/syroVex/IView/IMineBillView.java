/*
 * Declares callbacks on top of IBaseView for a MineBillBean list and a String, plus getfail, which
 * takes no arguments.
 */
package com.syroVex.IView;

import com.syroVex.bean.MineBillBean;
import com.wrq.library.base.IBaseView;

import java.util.List;

public interface IMineBillView extends IBaseView {
    void getZhangdanList(List<MineBillBean> bean);
    void getZhangdanqianshu(String info);
    void getfail();
}
