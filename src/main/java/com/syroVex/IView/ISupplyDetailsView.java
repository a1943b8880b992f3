/*
 * Declares three callbacks beyond BaseView: a SupplyDetailsBean, a String from applyUndertake, and
 * a Hyxqxieyi.
 */
package com.syroVex.IView;

import com.syroVex.base.BaseView;
import com.syroVex.bean.Hyxqxieyi;
import com.syroVex.bean.SupplyDetailsBean;

public interface ISupplyDetailsView extends BaseView {
    void getSupplyDetailsData(SupplyDetailsBean bean);
    void applyUndertake(String bean);
    void getSubTreatyData(Hyxqxieyi bean);

}
