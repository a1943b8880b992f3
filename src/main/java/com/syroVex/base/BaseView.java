package com.syroVex.base;

import com.wrq.library.base.IBaseView;

/**
 * The app's view interface: the same showLoading/hideLoading/toast as the library's IBaseView.
 */
public interface BaseView extends IBaseView {
}
