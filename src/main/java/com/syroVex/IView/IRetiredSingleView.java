/*
 * Declares callbacks on top of IBaseView for a RetiredSingleBean list and for a failure carrying
 * an int code and a message.
 */
package com.syroVex.IView;

import com.syroVex.bean.RetiredSingleBean;
import com.wrq.library.base.IBaseView;

import java.util.List;

public interface IRetiredSingleView extends IBaseView {
    void getRetiredSingleList(List<RetiredSingleBean> bean);
    void retiredSingleOfFail(int code, String msg);
}
