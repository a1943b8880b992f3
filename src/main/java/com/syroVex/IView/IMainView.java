/*
 * Declares three callbacks beyond BaseView: two take Strings and getAppDown takes an APPBean.
 */
package com.syroVex.IView;

import com.syroVex.base.BaseView;
import com.syroVex.bean.APPBean;

public interface IMainView extends BaseView {
    void getInTransitSubIds(String t);
    void getSafetyEducation(String t);
    void getAppDown(APPBean bean);
}
