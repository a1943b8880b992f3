/*
 * Declares one callback, on top of BaseView, that receives an APPBean, matching the signature in
 * IMainView.
 */
package com.syroVex.IView;

import com.syroVex.base.BaseView;
import com.syroVex.bean.APPBean;

public interface ITyreView extends BaseView {
    void getAppDown(APPBean bean);
}
