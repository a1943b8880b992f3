package com.syroVex.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.wrq.library.base.BaseFragmentAdapter;

import java.util.List;

/**
 * Pages over a fixed list of fragments; the same as the base library's BaseFragmentAdapter.
 */
public class TabFragmentPagerAdapter extends BaseFragmentAdapter {
    public TabFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
