// Stand-in for FlycoTabLayout's SegmentTabLayout (library not served): a framed row of titles, the selected one filled, keeping the current tab, switching fragments and reporting selection.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.flyco.tablayout.utils.FragmentChangeManager;

import java.util.ArrayList;

public class SegmentTabLayout extends TabRow {
    private String[] mTitles = new String[0];
    private int mIndicatorColor = 0xFFE84E40;
    private int mTextSelectColor = 0xFFFFFFFF;
    private int mTextUnselectColor = 0xFFE84E40;
    private float mTabPadding = -1;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTabData(String[] titles) {
        mTitles = titles;
        notifyDataSetChanged();
    }

    /** The tabs also show and hide the fragments, one per tab, in the container of the given id. */
    public void setTabData(String[] titles, FragmentActivity fa, int containerViewId, ArrayList<Fragment> fragments) {
        setTabData(titles, fa.getSupportFragmentManager(), containerViewId, fragments);
    }

    /** As above, with the fragments kept by the given (e.g. a fragment's child) fragment manager. */
    public void setTabData(String[] titles, FragmentManager fm, int containerViewId, ArrayList<Fragment> fragments) {
        mFragmentChangeManager = new FragmentChangeManager(fm, containerViewId, fragments);
        setTabData(titles);
    }

    /** Rebuilds the tab views from the titles. */
    public void notifyDataSetChanged() {
        removeAllViews();
        GradientDrawable frame = new GradientDrawable();
        frame.setCornerRadius(dp(4));
        frame.setStroke(dp(1), mIndicatorColor);
        setBackground(frame);
        for (int i = 0; i < mTitles.length; i++) {
            FrameLayout tab = new FrameLayout(getContext());
            TextView title = new TextView(getContext());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            title.setGravity(Gravity.CENTER);
            title.setSingleLine();
            title.setText(mTitles[i]);
            if (mTabPadding >= 0) {
                title.setPadding((int) mTabPadding, 0, (int) mTabPadding, 0);
            }
            tab.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            addTab(tab);
        }
        updateTabs();
    }

    /** Padding in pixels left and right of each title. */
    public void setTabPadding(float tabPadding) {
        mTabPadding = tabPadding;
        notifyDataSetChanged();
    }

    public void setIndicatorColor(int indicatorColor) {
        mIndicatorColor = indicatorColor;
        notifyDataSetChanged();
    }

    public void setTextSelectColor(int textSelectColor) {
        mTextSelectColor = textSelectColor;
        updateTabs();
    }

    public void setTextUnselectColor(int textUnselectColor) {
        mTextUnselectColor = textUnselectColor;
        updateTabs();
    }

    /** Hides the message mark of a tab. No segment tab here is ever given one, so there is none to hide. */
    public void hideMsg(int position) {
    }

    @Override
    void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            FrameLayout tab = (FrameLayout) getChildAt(i);
            boolean selected = i == mCurrentTab;
            tab.setBackgroundColor(selected ? mIndicatorColor : 0);
            ((TextView) tab.getChildAt(0)).setTextColor(selected ? mTextSelectColor : mTextUnselectColor);
        }
    }
}
