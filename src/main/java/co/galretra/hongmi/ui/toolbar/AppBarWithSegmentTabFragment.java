/*
 * Provides a toolbar fragment with a segment tab row, placed and configured the same way as
 * AppBarFragment. The static show helpers store a navigation type and an optional tab index in the
 * arguments, replace the appbar container and return the fragment before its views exist; the
 * builder setters only record fields. applyConfig, called by AppBarWithSegmentTabFragmentArgs with
 * that type and index, applies the navigation icon, tab data, menu, right checkbox, toolbar
 * background and right text, then defers selection of the index. The tab methods without a null
 * check need bound views.
 */
package co.galretra.hongmi.ui.toolbar;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.views.FixSegmentTabLayout;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hwangjr.app.base.BaseSupportFragment;
import com.hwangjr.app.base.BaseActivity;
import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment;

import java.util.ArrayList;

/**
 * The type argument is the presenter class that reads the arguments and calls applyConfig.
 */
public class AppBarWithSegmentTabFragment extends MvpSupportFragment<AppBarWithSegmentTabFragmentArgs> {
    @BindView(R.id.toolbar_actionbar)
    Toolbar mToolbar;
    @BindView(R.id.main_tab)
    FixSegmentTabLayout mTabLayout;

    @BindView(R.id.toolbar_right_checkbox)
    CheckBox mRightCheckBox;

    @BindView(R.id.toolbar_right_text)
    public TextView mRightTextView;

    private View.OnClickListener rightTextClickListener;
    private View.OnClickListener navigationClickListener;
    private int rightTextBackgroundRes;
    private String rightText;
    private boolean rightTextEnabled;
    private int pendingTab;
    private String[] tabTitles;
    private FragmentManager fragmentManager;
    private ArrayList<Fragment> tabFragments;
    private int menuResId;
    private CompoundButton.OnCheckedChangeListener rightCheckListener;
    private int toolbarBackgroundRes;
    private Toolbar.OnMenuItemClickListener menuItemClickListener;
    private OnTabSelectListener tabSelectListener;
    /**
     * Given to setTabData as the starting tab; a positive index from the arguments is selected
     * afterwards and replaces it.
     */
    private int initialTab;

    @Override
    protected void initViews() {

    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.toolbar_tablayout;
    }

    /**
     * type picks the navigation icon: 1 back, 2 white back, 3 search; any other value leaves it
     * untouched.
     */
    public void applyConfig(int type, int pendingTab) {
        switch (type) {
            case 1:
                mToolbar.setNavigationIcon(R.drawable.back);
                mToolbar.setNavigationOnClickListener(navigationClickListener);
                break;
            case 2:
                mToolbar.setNavigationIcon(R.drawable.back_white);
                mToolbar.setNavigationOnClickListener(navigationClickListener);
                break;
            case 3:
                mToolbar.setNavigationIcon(R.drawable.icon_search);
                mToolbar.setNavigationOnClickListener(navigationClickListener);
                break;
            default:
                break;
        }


        // Tab data is installed only when a tab select listener was set, so setTabs alone has no
        // effect here.
        if (tabSelectListener != null) {
            mTabLayout.setOnTabSelectListener(tabSelectListener);
            mTabLayout.setTabData(tabTitles, fragmentManager, initialTab, tabFragments);
        }

//        toolbar inflate
        if (menuResId > 0) {
            mToolbar.inflateMenu(menuResId);
            mToolbar.setOnMenuItemClickListener(menuItemClickListener);
        }
//        CheckBox Config
        if (rightCheckListener != null) {
            setRightCheckText(rightText);
            mRightCheckBox.setVisibility(View.VISIBLE);
            mRightCheckBox.setOnCheckedChangeListener(rightCheckListener);
        }

        // toolbarBackgroundRes is a drawable resource; 0 keeps the layout's background.
        if (toolbarBackgroundRes > 0) {
            mToolbar.setBackgroundResource(toolbarBackgroundRes);
        }

        // No stored visibility exists here: a right text listener always makes the view visible. A
        // null or empty rightText keeps the layout's text.
        if (rightTextClickListener != null) {
            setRightTextBackgroundRes(rightTextBackgroundRes);
            mRightTextView.setEnabled(rightTextEnabled);
            mRightTextView.setVisibility(View.VISIBLE);
            mRightTextView.setOnClickListener(rightTextClickListener);
            if (!TextUtils.isEmpty(rightText)) {
                mRightTextView.setText(rightText);
            }
        }
        // Index 0, also read when no index was stored, is skipped and initialTab stays. A positive
        // index is selected through post, which runs after the current UI work and so after
        // setTabData above; showInActivityAt(a, 1, 2) ends on tab 2.
        if (pendingTab > 0) {
            mTabLayout.post(() -> selectTab(pendingTab));
        }
        this.pendingTab = pendingTab;
    }

    private void selectTab(int position) {
        mTabLayout.setCurrentTab(position);
    }

    public AppBarWithSegmentTabFragment setToolbarBackgroundRes(int toolbarBackgroundRes) {
        this.toolbarBackgroundRes = toolbarBackgroundRes;
        return this;
    }

    /**
     * applyConfig uses these values only if setTabSelectListener was also called.
     */
    public AppBarWithSegmentTabFragment setTabs(FragmentManager fm, String[] mTitles, int mInitialTab, ArrayList<Fragment> mFragments) {
        this.fragmentManager = fm;
        this.tabTitles = mTitles;
        this.tabFragments = mFragments;
        this.initialTab = mInitialTab;
        return this;
    }

    public AppBarWithSegmentTabFragment setMenuResId(int menuResId) {
        this.menuResId = menuResId;
        return this;
    }

    public AppBarWithSegmentTabFragment setNavigationClickListener(View.OnClickListener navigationClickListener) {
        this.navigationClickListener = navigationClickListener;
        return this;
    }


    public AppBarWithSegmentTabFragment setMenuItemClickListener(Toolbar.OnMenuItemClickListener menuItemClickListener) {
        this.menuItemClickListener = menuItemClickListener;
        return this;
    }

    public AppBarWithSegmentTabFragment setTabSelectListener(OnTabSelectListener tabSelectListener) {
        this.tabSelectListener = tabSelectListener;
        return this;
    }


    public AppBarWithSegmentTabFragment setRightCheck(String text, CompoundButton.OnCheckedChangeListener checkedChangeListener) {
        this.rightText = text;
        this.rightCheckListener = checkedChangeListener;
        return this;
    }

    /**
     * Empty text and enabled true.
     */
    public AppBarWithSegmentTabFragment configureIcon(int drawableRes, View.OnClickListener clickListener) {
        return configureTitle(drawableRes, "", clickListener);
    }

    public AppBarWithSegmentTabFragment configureTitle(int drawableRes, String title, View.OnClickListener clickListener) {
        return configureRightText(drawableRes, title, true, clickListener);
    }


    /**
     * clickListener must be non-null for applyConfig to use these; text is shared with
     * setRightCheck, so the later call sets both texts.
     */
    public AppBarWithSegmentTabFragment configureRightText(int drawableRes, String text, boolean enabled, View.OnClickListener clickListener) {
        this.rightTextBackgroundRes = drawableRes;
        this.rightTextClickListener = clickListener;
        this.rightText = text;
        this.rightTextEnabled = enabled;
        return this;
    }


    public void setRightCheckText(String text) {
        if (mRightCheckBox != null) {
            mRightCheckBox.setText(text);
        }
    }

    public void setRightChecked(boolean checked) {
        if (mRightCheckBox != null) {
            mRightCheckBox.setChecked(checked);
        }
    }

    public void setRightTextBackgroundRes(int drawableRes) {
        if (mRightTextView != null) {
            mRightTextView.setBackgroundResource(drawableRes);
        }
    }

    /**
     * No null check: calling this, setTabIndicator or setTabColors before views are bound throws
     * NullPointerException.
     */
    public void refreshTabs() {
        mTabLayout.updateTabs();
    }

    /**
     * Selects the index and then calls updateTabs; both steps are skipped while views are unbound.
     */
    public void setCurrentTab(int index) {
        if (mTabLayout != null) {
            mTabLayout.setCurrentTab(index);
            mTabLayout.updateTabs();
        }
    }

    public void setTabIndicator(int color) {
        mTabLayout.setIndicatorColor(color);
    }

    public void setTabColors(int textColor, int selectTextColor) {
        mTabLayout.setTextUnselectColor(textColor);
        mTabLayout.setTextSelectColor(selectTextColor);
    }

    /**
     * hideBack is stored as key_type, the navigation type; with no index key the presenter reads
     * 0, so no tab selection is deferred.
     */
    public static AppBarWithSegmentTabFragment showInActivity(BaseActivity activity, int hideBack) {
        AppBarWithSegmentTabFragment appBarWithSegmentTabFragment = new AppBarWithSegmentTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key_type", hideBack);
        appBarWithSegmentTabFragment.setArguments(bundle);
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.appbar_container, appBarWithSegmentTabFragment).commitAllowingStateLoss();
        return appBarWithSegmentTabFragment;
    }

    /**
     * Also stores index, which applyConfig selects after posting when it is above 0.
     */
    public static AppBarWithSegmentTabFragment showInActivityAt(BaseActivity activity, int hideBack, int index) {
        AppBarWithSegmentTabFragment appBarWithSegmentTabFragment = new AppBarWithSegmentTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key_type", hideBack);
        bundle.putInt("index", index);
        appBarWithSegmentTabFragment.setArguments(bundle);
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.appbar_container, appBarWithSegmentTabFragment).commitAllowingStateLoss();
        return appBarWithSegmentTabFragment;
    }

    /**
     * Uses the host fragment's child fragment manager; no index is stored, so 0 is read.
     */
    public static AppBarWithSegmentTabFragment showInFragment(BaseSupportFragment fragment, int hideBack) {
        AppBarWithSegmentTabFragment appBarWithSegmentTabFragment = new AppBarWithSegmentTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key_type", hideBack);
        appBarWithSegmentTabFragment.setArguments(bundle);

        fragment.getChildFragmentManager().beginTransaction().replace(R.id.appbar_container, appBarWithSegmentTabFragment).commitAllowingStateLoss();
        return appBarWithSegmentTabFragment;
    }


    public static AppBarWithSegmentTabFragment showInFragmentAt(BaseSupportFragment fragment, int hideBack, int index) {
        AppBarWithSegmentTabFragment appBarWithSegmentTabFragment = new AppBarWithSegmentTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key_type", hideBack);
        bundle.putInt("index", index);
        appBarWithSegmentTabFragment.setArguments(bundle);

        fragment.getChildFragmentManager().beginTransaction().replace(R.id.appbar_container, appBarWithSegmentTabFragment).commitAllowingStateLoss();
        return appBarWithSegmentTabFragment;
    }


}
