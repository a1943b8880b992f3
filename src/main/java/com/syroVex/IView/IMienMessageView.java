/*
 * Declares callbacks on top of IBaseView for a MienMessageBean list and for a failure with a code
 * and a message.
 */
package com.syroVex.IView;

import com.syroVex.bean.MienMessageBean;
import com.wrq.library.base.IBaseView;

import java.util.List;

public interface IMienMessageView extends IBaseView {
    void getSystemInfo(List<MienMessageBean> bean);
    void getSystemInfoFail(int code, String msg);
}
