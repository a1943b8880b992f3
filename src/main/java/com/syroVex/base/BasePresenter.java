package com.syroVex.base;

/**
 * The app's presenter base: weakReference, hideLoading and toast come from the library's
 * BasePresenter.
 */
public abstract class BasePresenter<V extends BaseView> extends com.wrq.library.base.BasePresenter<V> {
}
