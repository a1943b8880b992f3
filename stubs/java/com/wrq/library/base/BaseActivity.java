/** Stand-in for the author's base library com.wrq.library (not served by any registry): the activity base of its MVP pair. */
package com.wrq.library.base;

import android.content.Intent;
import android.os.Bundle;

import com.wrq.library.helper.picture.PhotoHelper;

import butterknife.ButterKnife;

public abstract class BaseActivity<P extends BasePresenter<?>> extends BaseViewActivity {
    protected P presenter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContent(bindLayout());
        ButterKnife.bind(this);
        initPresenter();
        if (presenter != null) {
            ((BasePresenter) presenter).attachView(this);
        }
        initView(savedInstanceState);
        doBusiness();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        PhotoHelper.onActivityResult(this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /** 0: no layout of its own. */
    public int bindLayout() {
        return 0;
    }

    public abstract void initPresenter();

    public abstract void initView(Bundle savedInstanceState);

    public abstract void doBusiness();
}
