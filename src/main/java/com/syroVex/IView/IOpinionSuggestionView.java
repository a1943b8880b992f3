/*
 * Declares callbacks on top of IBaseView for OpinionSuggestionBean and MineBillBean lists, a
 * failure with a code, and a String.
 */
package com.syroVex.IView;

import com.syroVex.bean.MineBillBean;
import com.syroVex.bean.OpinionSuggestionBean;
import com.wrq.library.base.IBaseView;

import java.util.List;

public interface IOpinionSuggestionView extends IBaseView {
    void getOpinionSuggestionList(List<OpinionSuggestionBean> bean);
    void getZhangdanList(List<MineBillBean> bean);
    void opinionSuggestionOfFail(int code, String msg);
    /**
     * Receives a plain String here, whereas ILoginView's getXiYiDizhi receives a XieYiBean.
     */
    void getXiYiDizhi(String url);
}
