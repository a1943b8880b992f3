/*
 * Binds ITyreView to the base presenter and adds no requests or state of its own.
 */
package com.syroVex.presenter;

import com.syroVex.IView.ITyreView;
import com.syroVex.base.BasePresenter;

public class TyrePresenter extends BasePresenter<ITyreView> {

}
