/*
 * Declares one callback, on top of BaseView, that receives a list of MineCollectionBean results.
 */
package com.syroVex.IView;

import com.syroVex.base.BaseView;
import com.syroVex.bean.MineCollectionBean;

import java.util.List;

public interface IMineCollectionView extends BaseView {
    void getMineCollectionList(List<MineCollectionBean> bean);
}
