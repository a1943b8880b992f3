/*
 * Presenter bound to IApplyView exposing UserShenqingList, which takes a page number and runs no
 * statements.
 */
package com.syroVex.presenter;

import com.syroVex.IView.IApplyView;
import com.syroVex.base.BasePresenter;

public class ApplyRecordPresenter extends BasePresenter<IApplyView> {

    public void UserShenqingList(int page_no) {
    }
}
