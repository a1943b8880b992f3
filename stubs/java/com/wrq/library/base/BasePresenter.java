/** Stand-in for the author's base library com.wrq.library (not served by any registry): the presenter side of its MVP pair. */
package com.wrq.library.base;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<V extends IBaseView> {
    protected WeakReference<V> weakReference;

    public void attachView(V view) {
        weakReference = new WeakReference<V>(view);
    }

    protected void hideLoading() {
        V view = weakReference == null ? null : weakReference.get();
        if (view != null) {
            view.hideLoading();
        }
    }

    protected void toast(String msg) {
        V view = weakReference == null ? null : weakReference.get();
        if (view != null) {
            view.toast(msg);
        }
    }
}
