/*
 * Shows four agreement lists in a ViewPager and keeps the pager in step with a row of radio
 * buttons. Pages 0 to 3 map to initiation_protocol, sign_agreement, driver_sign and completed, in
 * both directions. A page change checks the matching button, and checking a button moves to the
 * matching page. Both handlers are attached by the binding class, not by this class.
 */
package com.syroVex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.syroVex.R;
import com.syroVex.adapter.TabFragmentPagerAdapter;
import com.syroVex.base.BasePresenter;
import com.syroVex.base.PresenterBaseActivity;
import com.syroVex.fragment.agreement.CompletedFragment;
import com.syroVex.fragment.agreement.InitiationProtocolFragment;
import com.syroVex.fragment.agreement.OwnerSignFragment;
import com.syroVex.fragment.agreement.SignAgreementFragment;
import com.syroVex.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

public class TransportProtocolListActivity extends PresenterBaseActivity {

    @BindView(R.id.view_pager)
    ViewPager     viewPager;
    @BindView(R.id.rg_waybill)
    RadioGroup    rg_waybill;

    /**
     * This is a static launcher that passes no extras.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, TransportProtocolListActivity.class));
    }


    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created for this screen.
        return null;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        setLeftBack(true);
        setTitle("签订协议");

        // The order of this list fixes the page indices used by onPageSelected and onCheckChanged,
        // so reordering it means updating both switches.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(InitiationProtocolFragment.newInstance());
        fragments.add(SignAgreementFragment.newInstance());
        fragments.add(OwnerSignFragment.newInstance());
        fragments.add(CompletedFragment.newInstance());
        viewPager.setAdapter(new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        // With the limit equal to the page count (4), every page stays alive once created instead
        // of being rebuilt when the user returns to it.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setCurrentItem(0);



    }

    @Override
    protected void isNeedCheck() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transport_protocol_list;
    }


    /**
     * Called on each page change. An index outside 0 to 3 matches no case and leaves the buttons
     * unchanged.
     */
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                rg_waybill.setCheckedStateForView(R.id.initiation_protocol);
                break;
            case 1:
                rg_waybill.setCheckedStateForView(R.id.sign_agreement);
                break;
            case 2:
                rg_waybill.setCheckedStateForView(R.id.driver_sign);
                break;
            case 3:
                rg_waybill.setCheckedStateForView(R.id.completed);
                break;
        }
    }
    @OnCheckedChanged({R.id.initiation_protocol, R.id.driver_sign, R.id.completed, R.id.sign_agreement})
    public void onCheckChanged(CompoundButton button, boolean checked) {
        // Unchecking a button also fires this callback. Ignoring it means only the newly checked
        // button moves the pager.
        if (!checked) {
            return;
        }
        switch (button.getId()) {
            case R.id.initiation_protocol:
                // Passing false jumps straight to the page without the scroll animation.
                viewPager.setCurrentItem(0, false);
                break;
            case R.id.sign_agreement:
                viewPager.setCurrentItem(1, false);
                break;
            case R.id.driver_sign:
                viewPager.setCurrentItem(2, false);
                break;
            case R.id.completed:
                viewPager.setCurrentItem(3, false);
                break;
        }
    }
}
