/*
 * Hosts six waybill status pages in a ViewPager under a row of radio tabs, and keeps the pages and
 * tabs in step in both directions. Checking a tab moves the pager in onCheckChanged, and
 * onPageSelected maps a page index back to the tab to check. A main_key bus message of
 * "go_waybill" returns the pager to page 0. Both methods depend on the index order set by
 * fragmentList in initView.
 */
package com.syroVex.fragment;

import android.arch.lifecycle.Observer;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.syroVex.R;
import com.syroVex.adapter.TabFragmentPagerAdapter;
import com.syroVex.base.BaseFragment;
import com.syroVex.base.BasePresenter;
import com.syroVex.fragment.waybill.HistoricalRecordFragment;
import com.syroVex.fragment.waybill.InTransitFragment;
import com.syroVex.fragment.waybill.InvalidFragment;
import com.syroVex.fragment.waybill.RetiredSingleFragment;
import com.syroVex.fragment.waybill.WaitTransitFragment;
import com.syroVex.fragment.waybill.WindeyFragment;
import com.syroVex.widget.RadioGroup;
import com.wrq.library.livedatebus.LiveDateBus;

import java.util.ArrayList;
import java.util.List;

//运单
public class WaybillFragment extends BaseFragment {

    @BindView(R.id.windey)
    RadioButton windey;
    @BindView(R.id.wait_transit)
    RadioButton wait_transit;
    @BindView(R.id.in_transit)
    RadioButton in_transit;
    @BindView(R.id.historical_record)
    RadioButton historical_record;
    @BindView(R.id.retired_single)
    RadioButton retired_single;
    @BindView(R.id.invalid)
    RadioButton invalid;
    /**
     * The project's own RadioGroup, not the platform one; its setCheckedStateForView call is how
     * this class selects a tab.
     */
    @BindView(R.id.rg_waybill)
    RadioGroup rg_waybill;
    @BindView(R.id.view_pager)
    ViewPager viewPager;


    public static WaybillFragment newInstance() {
        return new WaybillFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_waybill;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(View view) {

        // The order of this list sets the page indices used by onPageSelected and onCheckChanged:
        // 0 wait_transit, 1 in_transit, 2 windey, 3 historical_record, 4 retired_single, 5 invalid.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(WaitTransitFragment.newInstance());
        fragmentList.add(InTransitFragment.newInstance());
        fragmentList.add(WindeyFragment.newInstance());
        fragmentList.add(HistoricalRecordFragment.newInstance());
        fragmentList.add(RetiredSingleFragment.newInstance());
        fragmentList.add(InvalidFragment.newInstance());
        TabFragmentPagerAdapter adapter = new TabFragmentPagerAdapter(
                getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
        // The limit equals the page count, so all six child fragments stay alive while paging.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        // Starts on page 0, the wait_transit page, which matches the tab checked at the end of
        // initView.
        viewPager.setCurrentItem(0);

        LiveDateBus.get().with("main_key", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String key) {
                // Any other key is ignored; only "go_waybill" brings back the first page.
                if (key.equals("go_waybill")) {
                    viewPager.setCurrentItem(0);
                }
            }
        });


        // Checks the tab for page 0 so the tabs match the page the pager starts on.
        rg_waybill.setCheckedStateForView(R.id.wait_transit);
    }

    /**
     * Maps a page index to the tab id of the same position in fragmentList; an index outside 0 to
     * 5 leaves the tabs unchanged.
     */
    public void onPageSelected(int pageIndex) {
        switch (pageIndex) {
            case 0:
                rg_waybill.setCheckedStateForView(R.id.wait_transit);
                break;
            case 1:
                rg_waybill.setCheckedStateForView(R.id.in_transit);
                break;
            case 2:
                rg_waybill.setCheckedStateForView(R.id.windey);
                break;
            case 3:
                rg_waybill.setCheckedStateForView(R.id.historical_record);
                break;
            case 4:
                rg_waybill.setCheckedStateForView(R.id.retired_single);
                break;
            case 5:
                rg_waybill.setCheckedStateForView(R.id.invalid);
                break;
        }
    }

    /**
     * Six buttons are bound here, one for each page in fragmentList.
     */
    @OnCheckedChanged({R.id.wait_transit, R.id.in_transit, R.id.windey, R.id.historical_record, R.id.retired_single, R.id.invalid})
    public void onCheckChanged(CompoundButton button, boolean ischecked) {
        // Only the button being checked moves the pager; events for a button being unchecked end
        // here, so one tab change moves the pager only once.
        if (!ischecked) return;
        switch (button.getId()) {
            case R.id.wait_transit:
                // Passing false jumps straight to the page without the smooth scroll animation.
                viewPager.setCurrentItem(0, false);
                break;
            case R.id.in_transit:
                viewPager.setCurrentItem(1, false);
                break;
            case R.id.windey:
                viewPager.setCurrentItem(2, false);
                break;
            case R.id.historical_record:
                viewPager.setCurrentItem(3, false);
                break;
            case R.id.retired_single:
                viewPager.setCurrentItem(4, false);
                break;
            case R.id.invalid:
                viewPager.setCurrentItem(5, false);
                break;
        }
    }


}
