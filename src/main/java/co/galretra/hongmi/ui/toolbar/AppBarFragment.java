/*
 * Provides a toolbar fragment that callers place into a container and configure through chained
 * setters. The static helpers create the fragment, store a type and title in its arguments,
 * replace the container's content and return the instance at once. The builder-style setters only
 * record values in fields, and apply later reads them, together with the type and title passed in
 * by AppBarFragmentArgs, and pushes them onto the bound views; configuration therefore has to be
 * recorded before apply runs. The void setters that null-check a view act immediately and do
 * nothing while views are unbound.
 */
package co.galretra.hongmi.ui.toolbar;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;

import com.hwangjr.app.base.BaseSupportFragment;
import com.hwangjr.app.base.BaseActivity;
import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment;

public class AppBarFragment extends MvpSupportFragment<AppBarFragmentArgs> {

    @BindView(R.id.toolbar_actionbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mTitleView;
    @BindView(R.id.toolbar_right_checkbox)
    CheckBox mRightCheckBox;
    @BindView(R.id.toolbar_right_text)
    public TextView mRightTextView;
    @BindView(R.id.toolbar_left_checkbox)
    CheckBox mLeftCheckBox;

    private View.OnClickListener rightTextClickListener;
    private int rightTextBackgroundRes;
    /**
     * Written by both setRightCheck and configureRightText, so the later call decides the text for
     * both the right checkbox and the right text view.
     */
    private String rightText;
    private boolean rightTextEnabled;
    private View.OnClickListener navigationClickListener;
    private int menuResId;
    private Toolbar.OnMenuItemClickListener menuItemClickListener;
    private CompoundButton.OnCheckedChangeListener rightCheckListener;
    /**
     * Defaults to VISIBLE so the configure helpers that pass no visibility still show the right
     * text view.
     */
    private int rightTextVisibility = View.VISIBLE;
    private int backgroundColor;
    private int titleColor;
    private View.OnClickListener toolbarClickListener;
    private CompoundButton.OnCheckedChangeListener leftCheckListener;
    /**
     * Defaults to 0, which is View.VISIBLE, so a left check listener set without
     * setLeftCheckVisibility shows the box.
     */
    private int leftCheckVisibility;

    @Override
    protected void initViews() {

    }

    @Override
    protected void prepare() {
        // Requests member injection from the component; AppBarFragmentMembersInjector hands this
        // fragment and the AppBarFragmentArgs provider to
        // MvpSupportFragmentInjector.injectPresenter.
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.toolbar_actionbar;
    }

    /**
     * Types 1, 2 and 3 pick the back, white back and search icons, each wired to
     * navigationClickListener; any other value, such as the 0 from showToolbarInFragment, leaves
     * the navigation icon untouched. A setter called after apply has no effect until apply runs
     * again.
     */
    public void apply(int type, String title) {
        setTitle(title);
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

        if (toolbarClickListener != null) {
            mToolbar.setOnClickListener(toolbarClickListener);
        }

        // menuResId 0, the default, means no menu; the item listener is attached only together
        // with an inflated menu.
        if (menuResId > 0) {
            mToolbar.inflateMenu(menuResId);
            mToolbar.setOnMenuItemClickListener(menuItemClickListener);
        }


        // backgroundColor and titleColor are used as color resource ids resolved through
        // getResources; the default 0 skips the call and keeps the layout's colors.
        if (backgroundColor > 0) {
            mToolbar.setBackgroundColor(getResources().getColor(backgroundColor));
        }

        if (titleColor > 0) {
            mTitleView.setTextColor(getResources().getColor(titleColor));
        }

        // The right checkbox shows only when a check listener was given, and its text is the
        // shared rightText.
        if (rightCheckListener != null) {
            setRightCheckText(rightText);
            mRightCheckBox.setVisibility(View.VISIBLE);
            mRightCheckBox.setOnCheckedChangeListener(rightCheckListener);
        }
        // With a listener, the background is set even when rightTextBackgroundRes is 0, which
        // clears it. Visibility is set to VISIBLE and then to rightTextVisibility, so the stored
        // value wins: configureTitleBar(res, t, View.GONE, l) leaves the view gone, though enabled
        // and with its listener attached.
        if (rightTextClickListener != null) {
            setRightTextBackgroundRes(rightTextBackgroundRes);
            mRightTextView.setEnabled(rightTextEnabled);
            mRightTextView.setVisibility(View.VISIBLE);
            mRightTextView.setOnClickListener(rightTextClickListener);
            mRightTextView.setVisibility(rightTextVisibility);

            // A null or empty rightText keeps the layout's text, so configureIcon, which passes
            // "", shows no new text.
            if (!TextUtils.isEmpty(rightText)) {
                mRightTextView.setText(rightText);
            }
        }

        // The stored left visibility is applied only together with a listener;
        // setLeftCheckVisibility alone changes nothing.
        if (leftCheckListener != null) {
            mLeftCheckBox.setVisibility(leftCheckVisibility);
            mLeftCheckBox.setOnCheckedChangeListener(leftCheckListener);
        }


    }

    public void setLeftCheckVisibility(int visibility) {
        this.leftCheckVisibility = visibility;
    }


    public AppBarFragment setMenuResId(int menuResId) {
        this.menuResId = menuResId;
        return this;
    }

    public AppBarFragment setNavigationClickListener(View.OnClickListener navigationClickListener) {
        this.navigationClickListener = navigationClickListener;
        return this;
    }


    public AppBarFragment setMenuItemClickListener(Toolbar.OnMenuItemClickListener menuItemClickListener) {
        this.menuItemClickListener = menuItemClickListener;
        return this;
    }


    /**
     * Acts immediately when the toolbar is bound; alpha is truncated to int, so 127.9f becomes
     * 127.
     */
    public void setToolbarColor(float alpha, int red, int green, int blue) {
        if (mToolbar != null) {
            mToolbar.setBackgroundColor(Color.argb((int) alpha, red, green, blue));
        }
    }

    public AppBarFragment setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public AppBarFragment setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    public void setRightTextEnabled(boolean enabled) {
        if (mRightTextView != null) {
            mRightTextView.setEnabled(enabled);
        }
    }

    public void setRightTextVisibility(int visibility) {
        if (mRightTextView != null) {
            mRightTextView.setVisibility(visibility);
        }
    }

    public AppBarFragment setRightCheck(String text, CompoundButton.OnCheckedChangeListener checkedChangeListener) {
        this.rightText = text;
        this.rightCheckListener = checkedChangeListener;
        return this;
    }

    public AppBarFragment setLeftCheckListener(CompoundButton.OnCheckedChangeListener checkedChangeListener) {
        this.leftCheckListener = checkedChangeListener;
        return this;
    }

    public void setRightChecked(boolean checked) {
        if (mRightCheckBox != null) {
            mRightCheckBox.setChecked(checked);
        }
    }


    public void setLeftChecked(boolean checked) {
        if (mLeftCheckBox != null) {
            mLeftCheckBox.setChecked(checked);
        }
    }

    public void setRightTextBackgroundRes(int drawableRes) {
        if (mRightTextView != null) {
            mRightTextView.setBackgroundResource(drawableRes);
        }
    }

    public void setTitle(String title) {
        if (mTitleView != null) {
            mTitleView.setText(title);
        }
    }

    public void setNavigationIcon(int drawableRes) {
        if (mToolbar != null) {
            mToolbar.setNavigationIcon(drawableRes);
        }
    }


    public void setRightCheckText(String text) {
        if (mRightCheckBox != null) {
            mRightCheckBox.setText(text);
        }
    }


    /**
     * Chains to configureRightText with empty text, enabled true and VISIBLE.
     */
    public AppBarFragment configureIcon(int drawableRes, View.OnClickListener clickListener) {
        return configureTitleBar(drawableRes, "", View.VISIBLE, clickListener);
    }


    public AppBarFragment configureTitle(int drawableRes, String title, View.OnClickListener clickListener) {
        return configureRightText(drawableRes, title, true, View.VISIBLE, clickListener);
    }

    /**
     * The gone argument is passed through unchanged as the right text visibility.
     */
    public AppBarFragment configureTitleBar(int drawableRes, String title, int gone, View.OnClickListener clickListener) {
        return configureRightText(drawableRes, title, true, gone, clickListener);
    }

    /**
     * savable becomes the enabled state of the right text view.
     */
    public AppBarFragment configureWithVisibility(int drawableRes, String title, boolean savable, View.OnClickListener clickListener) {
        return configureRightText(drawableRes, title, savable, View.VISIBLE, clickListener);
    }

    /**
     * apply uses these values only when clickListener is non-null; with a null listener all of
     * them are ignored.
     */
    public AppBarFragment configureRightText(int drawableRes, String text, boolean enabled, int rightTextVisibility, View.OnClickListener clickListener) {
        this.rightTextBackgroundRes = drawableRes;
        this.rightTextClickListener = clickListener;
        this.rightText = text;
        this.rightTextEnabled = enabled;
        this.rightTextVisibility = rightTextVisibility;
        return this;
    }


    /**
     * Type 1 selects the back icon; a navigation click finishes the activity.
     */
    public static AppBarFragment showToolbar(BaseActivity activity, String title) {
        return showToolbarAt(activity, 1, title)
                .setNavigationClickListener(v -> activity.finish());
    }


    /**
     * Defaults the navigation click to finishing the activity; a later setNavigationClickListener
     * in the chain replaces it if it runs before apply.
     */
    public static AppBarFragment showToolbarAt(BaseActivity activity, int type, String title) {
        return attachActivity(activity, type, title, R.id.appbar_container)
                .setNavigationClickListener(v -> activity.finish());
    }


    /**
     * Type 0 gives no navigation icon, and no navigation listener is set.
     */
    public static AppBarFragment showToolbarInFragment(BaseSupportFragment fragment, String title) {
        return attachFragment(fragment, 0, title, R.id.appbar_container);
    }


    /**
     * Type and title go into the arguments under key_type and key_title. commitAllowingStateLoss
     * does not throw once the host's state is saved, but the change may then be lost on restore;
     * the commit runs later, so the returned fragment has no views yet.
     */
    private static AppBarFragment attachFragment(BaseSupportFragment fragment, int type, String title, int containerId) {
        AppBarFragment appBarFragment = new AppBarFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key_type", type);
        bundle.putString("key_title", title);
        appBarFragment.setArguments(bundle);

        fragment.getChildFragmentManager().beginTransaction().replace(containerId, appBarFragment).commitAllowingStateLoss();
        return appBarFragment;
    }


    /**
     * Same steps as attachFragment, using the activity's support fragment manager.
     */
    private static AppBarFragment attachActivity(BaseActivity activity, int type, String title, int containerId) {
        AppBarFragment appBarFragment = new AppBarFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key_type", type);
        bundle.putString("key_title", title);
        appBarFragment.setArguments(bundle);

        activity.getSupportFragmentManager().beginTransaction().replace(containerId, appBarFragment).commitAllowingStateLoss();
        return appBarFragment;
    }


}
