/*
 * Hosts the income detail list in content_container and places a login tip fragment there whenever
 * the presenter reports no logged-in user. onCreate registers with RxBus, adds a checkable "全部"
 * item to the toolbar and adds the detail fragment; onDestroy unregisters. Checking that item
 * opens a dropdown of categories. Choosing one posts its sortOrder on the "classify" tag.
 * "event_user_change" events re-run the login tip check. A result of 24 for request 22 is passed
 * back to this activity's own caller before it finishes.
 */
package co.galretra.hongmi.ui.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.CompoundButton;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.ui.focus.FocusLoginTipFragment;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.utils.AnalyticsUtils;
import co.galretra.hongmi.views.dropdown.DropdownPopup;
import co.galretra.hongmi.views.dropdown.PullMenuItem;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

public class UserIncomeDetailActivity extends com.hwangjr.a.a.mvp.activity.MvpActivity<IncomeDetailPresenter2> {
    /**
     * Set in onCreate; the popup callbacks use it to update the check item's text and checked
     * state.
     */
    AppBarFragment appBar;
    /**
     * Built on first use and then reused, so its selected index carries over between openings.
     */
    DropdownPopup classifyPopup;
    private UserIncomeDetailFragment detailFragment;
    private FocusLoginTipFragment loginTipFragment;

    public static void start(Context context) {
        Intent intent = new Intent(context, UserIncomeDetailActivity.class);
        ((Activity) context).startActivityForResult(intent, 22);
    }

    public static void startAsNewTask(Context context) {
        Intent intent = new Intent(context, UserIncomeDetailActivity.class);
        // NEW_TASK allows starting from a non-Activity context. SINGLE_TOP reuses an instance
        // already at the top of the task instead of stacking another.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be balanced by the unregister in onDestroy; the @Subscribe method only receives
        // events while registered.
        RxBus.get().register(this);
        appBar = AppBarFragment.showToolbar(this, "收入明细").setRightCheck("全部", IncomeDetailCheckedListener.create(this));
        setToolbarVisible(false);
        setupContentFragment();
    }

    final void onClassifyChecked(CompoundButton btn, boolean checked) {
        AnalyticsUtils.trackMine(this, "收入明细-筛选");
        // The popup opens only when a logged-in user checks the item; unchecking does nothing in
        // this method.
        if (presenter.isLoggedIn() && checked) {
            showClassifyPopup(btn);
        }
    }

    @Override
    public void onDestroy() {
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    public void showClassifyPopup(View anchor) {
        if (classifyPopup == null) {
            // The anonymous subclass reads classifyPopup and appBar from the activity.
            // classifyPopup is assigned as soon as construction returns, before any item can be
            // selected.
            classifyPopup = new DropdownPopup(this, presenter.getRecommendItems()) {
                @Override
                public com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener<PullMenuItem> createAdapter() {
                    // Supplies the item click listener as a method reference to
                    // onClassifySelected.
                    return this::onClassifySelected;
                }

                final void onClassifySelected(View view, PullMenuItem item, int position) {
                    classifyPopup.setSelectedIndex(item.position);
                    appBar.setRightCheckText(item.title);
                    classifyPopup.dismiss();
                    // Subscribers on the "classify" tag receive the chosen sortOrder as an
                    // Integer.
                    RxBus.get().post("classify", Integer.valueOf(item.sortOrder));
                }

                @Override
                public void onPopupDismissed() {
                    // Unchecks the toolbar item whenever the popup closes, including through the
                    // dismiss call in onClassifySelected.
                    appBar.setRightChecked(false);
                }
            };
        }
        classifyPopup.showAt(anchor);
    }


    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_with_login;
    }

    protected void setupContentFragment() {
        detailFragment = UserIncomeDetailFragment.newInstance();
        FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
        tx.add(R.id.content_container, detailFragment);
        // commitAllowingStateLoss lets the commit go ahead even after state has been saved, at the
        // cost of losing this change if the activity is later restored.
        tx.commitAllowingStateLoss();
        // Runs after the detail fragment has been added, so any tip fragment is added after it in
        // the same container.
        updateLoginTip();
    }

    public void updateLoginTip() {
        // Logged in: remove any tip and forget it, so a later logout creates a fresh one. Logged
        // out: add the tip once, or show the existing one again.
        if (presenter.isLoggedIn()) {
            if (loginTipFragment != null) {
                FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
                tx.remove(loginTipFragment);
                tx.commitAllowingStateLoss();
                loginTipFragment = null;
            }
        } else {
            if (loginTipFragment == null) {
                loginTipFragment = FocusLoginTipFragment.newInstance();
                FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
                tx.add(R.id.content_container, loginTipFragment);
                tx.commitAllowingStateLoss();
            } else {
                FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
                tx.show(loginTipFragment);
                tx.commitAllowingStateLoss();
            }
        }
    }

    @Subscribe(tags = {@Tag("event_user_change")})
    public void onUserChange(UserInfo user) {
        updateLoginTip();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 24 from the income screen is handed back to the caller
        if (requestCode == 22 && resultCode == 24) {

            // Forwarding the same code and data, then finishing, lets whoever started this screen
            // with request 22 see result 24.
            setResult(resultCode, data);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

}
