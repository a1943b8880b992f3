/*
 * Binds ZhangdanView to the base presenter and adds no requests or state of its own.
 */
package com.syroVex.presenter;

import com.syroVex.IView.ZhangdanView;
import com.syroVex.base.BasePresenter;

public class ZhangdanPresenter extends BasePresenter<ZhangdanView> {
}
