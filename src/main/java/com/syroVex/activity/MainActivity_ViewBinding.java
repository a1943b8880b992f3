/*
 * Connects MainActivity's fields and handlers to the views under a root view, and disconnects them
 * again. The constructor looks up each view by id, stores the ViewPager and RadioGroup in the
 * activity, and attaches listeners that forward page selection, check changes and scan clicks to
 * the activity's methods. The binding keeps its own references to every view that got a listener,
 * so unbind can detach each listener later. unbind may run only once per binding; after that the
 * activity's bound fields are null.
 */
package com.syroVex.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syroVex.R;
import com.syroVex.widget.RadioGroup;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;
    private View viewPagerView;
    private ViewPager.OnPageChangeListener viewPagerPageChangeListener;
    private View homeView;
    private View waybillView;
    private View mineView;
    private View scanView;

    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view as the root, so every id below is searched in the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used in the error message that findRequiredView throws when
        // the id is absent from the layout.
        view = Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager' and method 'onPageSelected'");
        target.viewPager = Utils.castView(view, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        // The view and listener are kept so that unbind can remove this exact listener instance
        // from the ViewPager.
        viewPagerView = view;
        // Of the three callbacks, only onPageSelected reaches the activity; scroll progress and
        // scroll state are ignored.
        viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                target.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        ((ViewPager) view).addOnPageChangeListener(viewPagerPageChangeListener);
        // The group itself gets no listener; its buttons home, waybill and mine are wired one by
        // one below.
        target.rgMain = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'rgMain'", RadioGroup.class);
        // The three tab buttons share target.onCheckChanged, which is called for both the
        // unchecked and the newly checked button with the matching isChecked value.
        view = Utils.findRequiredView(source, R.id.home, "method 'onCheckChanged'");
        homeView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                target.onCheckChanged(button, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.waybill, "method 'onCheckChanged'");
        waybillView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                target.onCheckChanged(button, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine, "method 'onCheckChanged'");
        mineView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                target.onCheckChanged(button, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.scan, "method 'getOnClick'");
        scanView = view;
        // DebouncingOnClickListener ignores a click that arrives before the re-enable posted by
        // the previous click has run, so a fast double tap calls getOnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.getOnClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second call to unbind ends here, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the views makes the guard above hold even if a later step throws.
        this.target = null;

        target.viewPager = null;
        target.rgMain = null;

        ((ViewPager) viewPagerView).removeOnPageChangeListener(viewPagerPageChangeListener);
        viewPagerPageChangeListener = null;
        viewPagerView = null;
        ((CompoundButton) homeView).setOnCheckedChangeListener(null);
        homeView = null;
        ((CompoundButton) waybillView).setOnCheckedChangeListener(null);
        waybillView = null;
        ((CompoundButton) mineView).setOnCheckedChangeListener(null);
        mineView = null;
        scanView.setOnClickListener(null);
        scanView = null;
    }
}
