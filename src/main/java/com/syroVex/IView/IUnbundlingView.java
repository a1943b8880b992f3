/*
 * Declares callbacks on top of BaseView for a GuanlianBean and for a String from cancelUnbund.
 */
package com.syroVex.IView;

import com.syroVex.base.BaseView;
import com.syroVex.bean.GuanlianBean;

public interface IUnbundlingView extends BaseView {
    void UnbundInformation(GuanlianBean bean);
    void cancelUnbund(String bean);
}
