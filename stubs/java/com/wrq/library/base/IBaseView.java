/** Stand-in for the author's base library com.wrq.library (not served by any registry): the view side of its MVP pair. */
package com.wrq.library.base;

public interface IBaseView {
    void showLoading();

    void hideLoading();

    void toast(String msg);
}
