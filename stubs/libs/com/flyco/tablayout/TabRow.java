// Part of the FlycoTabLayout stand-ins (library not served): the row of tabs that CommonTabLayout and SegmentTabLayout build, keeping the current tab, switching fragments and reporting selection.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.utils.FragmentChangeManager;

abstract class TabRow extends LinearLayout {
    int mCurrentTab;
    FragmentChangeManager mFragmentChangeManager;
    private OnTabSelectListener mListener;

    TabRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    /** Adds a tab at the end of the row, an equal share wide; a tap selects it, or reports a reselect. */
    void addTab(View tab) {
        final int position = getChildCount();
        tab.setOnClickListener(v -> {
            if (mCurrentTab != position) {
                setCurrentTab(position);
                if (mListener != null) {
                    mListener.onTabSelect(position);
                }
            } else if (mListener != null) {
                mListener.onTabReselect(position);
            }
        });
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    /** Shows the current tab as selected and the others not. */
    abstract void updateTabs();

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabs();
        if (mFragmentChangeManager != null) {
            mFragmentChangeManager.setFragments(currentTab);
        }
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
