/*
 * Declares callbacks on top of IBaseView for an InvalidBean list and for a failure with a code and
 * a message.
 */
package com.syroVex.IView;

import com.syroVex.bean.InvalidBean;
import com.wrq.library.base.IBaseView;

import java.util.List;

public interface IInvalidView extends IBaseView {
    void getInvalidList(List<InvalidBean> bean);
    void invalidOfFail(int code, String msg);
}
