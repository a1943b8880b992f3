/*
 * Hosts three evaluation lists in a ViewPager and keeps a row of radio buttons in step with it.
 * initView fills the pager with fragments at positions 0, 1 and 2. A tapped button moves the pager
 * through onCheckChanged, and a page change reported by the companion binding class calls
 * onPageSelected to check the matching button. Both switches rely on the same index order, so
 * reordering the fragment list means changing both.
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
import com.syroVex.fragment.evaluation_managemengt.MineEvaluationManagementFragment;
import com.syroVex.fragment.evaluation_managemengt.ShipperEvaluationManagementFragment;
import com.syroVex.fragment.evaluation_managemengt.WaitEvaluationManagementFragment;
import com.syroVex.presenter.EvaluationManagementPresenter;
import com.syroVex.widget.RadioGroup;
import com.wrq.library.base.BaseActivity;
import com.wrq.library.base.BaseFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class EvaluationManagementActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.rg_evaluation)
    RadioGroup rg_evaluation;

    public static void startActivity(Context context){
        Intent intent = new Intent(context,EvaluationManagementActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        this.presenter = new EvaluationManagementPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("评价管理");
        List<Fragment> list = new ArrayList<>();
        list.add(MineEvaluationManagementFragment.newInstance());
        list.add(ShipperEvaluationManagementFragment.newInstance());
        list.add(WaitEvaluationManagementFragment.newInstance());
        BaseFragmentAdapter baseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(),list);
        viewPager.setAdapter(baseFragmentAdapter);
        // A limit equal to the page count (3) keeps every fragment alive while switching, so none
        // is rebuilt when its tab is chosen again.
        viewPager.setOffscreenPageLimit(list.size());
        viewPager.setCurrentItem(0);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_evaluation_management;
    }

    /**
     * Receives the new page index from the pager's listener; an index outside 0 to 2 changes
     * nothing.
     */
    public void onPageSelected(int position){
        switch (position){
            case 0:
                rg_evaluation.setCheckedStateForView(R.id.mine_evaluation);
                break;
            case 1:
                rg_evaluation.setCheckedStateForView(R.id.driver_evaluation);
                break;
            case 2:
                rg_evaluation.setCheckedStateForView(R.id.stay_evaluation);
                break;
        }
    }

    @OnCheckedChanged({R.id.mine_evaluation,R.id.driver_evaluation,R.id.stay_evaluation})
    public void onCheckChanged(CompoundButton button, boolean isChecked){
        // Switching buttons also reports the button that became unchecked; returning early on
        // those keeps them from moving the pager.
        if(!isChecked)
            return;
        switch (button.getId()){
            case R.id.mine_evaluation:
                // Passing false jumps straight to the page without the slide animation.
                viewPager.setCurrentItem(0,false);
                break;
            case R.id.driver_evaluation:
                viewPager.setCurrentItem(1,false);
                break;
            case R.id.stay_evaluation:
                viewPager.setCurrentItem(2,false);
                break;
        }
    }
}
