package com.syroVex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A LinearLayout whose RadioButtons, at any depth, check one at a time. The buttons' own
 * checked-change listeners stay free for the screens (ButterKnife @OnCheckedChanged), so a tap is
 * seen through a click listener.
 */
public class RadioGroup extends LinearLayout {

    public RadioGroup(Context context) {
        super(context);
    }

    public RadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        listen(this);
    }

    private void listen(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                child.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setCheckedStateForView(v.getId());
                    }
                });
            } else if (child instanceof ViewGroup) {
                listen((ViewGroup) child);
            }
        }
    }

    public void check(int id) {
        setCheckedStateForView(id);
    }

    /**
     * Checks the RadioButton with this id and unchecks the others.
     */
    public void setCheckedStateForView(int viewId) {
        setChecked(this, viewId);
    }

    private void setChecked(ViewGroup group, int viewId) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                ((RadioButton) child).setChecked(child.getId() == viewId);
            } else if (child instanceof ViewGroup) {
                setChecked((ViewGroup) child, viewId);
            }
        }
    }
}
