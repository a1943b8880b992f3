package com.syroVex.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syroVex.Config;
import com.wrq.library.base.BaseViewActivity;

import java.util.List;

import butterknife.ButterKnife;

/**
 * Activity base of the app's MVP pair: layout, ButterKnife, presenter, then initView. The title
 * bar, loading dialog and toast come from the library's BaseViewActivity. checkPermissions asks
 * for the missing permissions and calls isNeedCheck() once all are granted.
 */
public abstract class PresenterBaseActivity<V extends BaseView, P extends BasePresenter<V>> extends BaseViewActivity implements BaseView {
    protected P presenter;
    protected boolean isNeedCheck = true;
    protected Context mContext;
    /** The logged-in driver's mobile. */
    protected String phone;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContent(getLayoutId());
        ButterKnife.bind(this);
        mContext = this;
        phone = Config.getDrivMobile();
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView((V) this);
        }
        initView(savedInstanceState);
    }

    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    protected abstract void initView(Bundle savedInstanceState);

    /** Runs once every permission asked for by checkPermissions is granted. */
    protected abstract void isNeedCheck();

    protected void setLeftBack(boolean show) {
        showBack(show);
    }

    protected void checkPermissions(String... permissions) {
        requestPermission(permissions);
    }

    @Override
    protected void applyPermissionResult(boolean allGranted, List<String> permissions) {
        isNeedCheck = false;
        if (allGranted) {
            isNeedCheck();
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("当前应用缺少必要权限，请点击\"设置\"-\"权限\"打开所需权限")
                .setCancelable(false)
                .setNegativeButton("取消", (dialog, which) -> finish())
                .setPositiveButton("设置", (dialog, which) -> startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()))))
                .show();
    }

    public void finishRefreLoad(SmartRefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
