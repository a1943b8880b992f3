/*
 * A refresh fragment on WaybillPresenter that inflates the thomefrgment layout, with a close
 * button as its one wired action. The presenter is created in initPresenter. Clicks on iv_thome
 * reach getOnClick through the matching binding class's debounced listener, and getOnClick
 * finishes the hosting activity. The fragment also registers as the waybill view and as the item
 * and child-click listener types of BaseQuickAdapter.
 */
package com.syroVex.fragment.tyre;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syroVex.IView.IWaybillView;
import com.syroVex.R;
import com.syroVex.bean.WaybillBean;
import com.syroVex.presenter.WaybillPresenter;
import com.syroVex.util.AntiShake;
import com.wrq.library.base.BaseRefreshFragment;

import java.util.List;

public class THomeFrgment extends BaseRefreshFragment<WaybillBean, WaybillPresenter> implements IWaybillView, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    public static THomeFrgment newInstance() {
        return new THomeFrgment();
    }

    @Override
    public void initPresenter() {
        // The presenter has to exist before the base class uses it, so it is created here.
        presenter = new WaybillPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {


    }

    @Override
    protected void loadData() {

    }

    @Override
    public void getWaybill(List<WaybillBean> bills) {

    }

    @Override
    public void getWaybillFail(int code, String desc) {

    }

    @Override
    public void beganTransport(String message) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
    @Override
    public int bindLayout() {
        return R.layout.thomefrgment;
    }

    @Override
    public void doBusiness() {

    }
    @OnClick({R.id.iv_thome})
    public void getOnClick(View view) {
        // Returns without acting when AntiShake.check reports true for this view id. This check
        // runs on top of the binding's own debouncing.
        if (AntiShake.check(view.getId())) {
            return;
        }
        // Only iv_thome is handled, matching the single id in @OnClick. Any other id does nothing.
        switch (view.getId()) {
            case R.id.iv_thome:
                // Finishing the activity closes this screen together with its host.
                getActivity().finish();
                break;
        }
    }


}
