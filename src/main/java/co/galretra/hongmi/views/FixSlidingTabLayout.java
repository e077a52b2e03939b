/*
 * After the superclass builds its tabs in setViewPager, each tab view's click listener is replaced
 * with one from TabClickListener.create, and handleTabClick moves the pager to the clicked tab
 * without animation. The select listener is also kept in a field, because handleTabClick calls it
 * directly.
 */
package co.galretra.hongmi.views;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * SlidingTabLayout whose tab clicks jump straight to the page, without scrolling through the
 * pages between.
 */
public class FixSlidingTabLayout extends SlidingTabLayout {
    private ViewPager viewPager;
    private OnTabSelectListener listener;

    public FixSlidingTabLayout(Context context) {
        super(context);
    }

    public FixSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setViewPager(ViewPager vp, String[] titles, FragmentManager fm, ArrayList<Fragment> fragments) {
        super.setViewPager(vp, titles, fm, fragments);
        viewPager = vp;
        // The layout's first child is taken as the strip holding one view per tab, in tab order;
        // handleTabClick reads the same child.
        ViewGroup tabs = (ViewGroup) getChildAt(0);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setOnClickListener(TabClickListener.create(this));
        }
    }

    @Override
    public void setOnTabSelectListener(OnTabSelectListener listener) {
        super.setOnTabSelectListener(listener);
        this.listener = listener;
    }

    /**
     * Needs setViewPager first, since viewPager is read here. The tab's index in the strip is its
     * page: clicking the third tab while on page 0 jumps to page 2 and reports onTabSelect(2),
     * while clicking the current tab reports onTabReselect.
     */
    void handleTabClick(View tab) {
        int position = ((ViewGroup) getChildAt(0)).indexOfChild(tab);
        if (viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position, false);
            if (listener != null) {
                listener.onTabSelect(position);
            }
        } else if (listener != null) {
            listener.onTabReselect(position);
        }
    }
}
