/*
 * Shows plans grouped under pinned section headers in an expandable list, with all groups
 * expanded, or an empty panel when there are none. The presenter supplies groups through
 * showGroups. The adapter's add button sends logged-out users to login and shows the buy dialog to
 * logged-in users when status is 2; a choice in that dialog goes to presenter.loadPage. From
 * onCreate to onDestroy the activity listens on RxBus for user changes and switches the adapter's
 * new-people mode to match the login state. The help menu opens the plan rules page.
 */
package co.galretra.hongmi.ui.financial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.PlanDetail;
import co.galretra.hongmi.entity.ProductPlan;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.ui.financial.adapter.FinancialListAdapter;
import co.galretra.hongmi.ui.login.LoginActivity;
import co.galretra.hongmi.ui.quiz.QuizRuleActivity;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.utils.AnalyticsUtils;
import co.galretra.hongmi.utils.CallFrequencyGuard;
import co.galretra.hongmi.views.PinnedHeaderExpandableListView;
import co.galretra.hongmi.views.dialog.RecommendBuyDialogFragment;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.List;

/**
 * 理财类表
 */
public class FinancialListActivity
        extends
        com.hwangjr.a.a.expandable.ExpandableView<FinancialListPresenter>
        implements
        ExpandableListView.OnChildClickListener,
        ExpandableListView.OnGroupClickListener,
        PinnedHeaderExpandableListView.PinnedHeaderUpdateListener {

    /**
     * Starts as whatever the layout holds at R.id.empty_view. If that is a ViewStub, it is
     * replaced by the inflated view the first time the empty panel is shown.
     */
    @BindView(R.id.empty_view)
    View mEmptyView;

    /**
     * 防止连点
     */
    private CallFrequencyGuard clickGuard = new CallFrequencyGuard();

    public static void start(Context context) {
        Intent starter = new Intent(
                context,
                FinancialListActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_expandable_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Menu taps go to handleMenuItem.
        AppBarFragment.showToolbar(
                this,
                "理财计划")
                .setMenuResId(R.menu.hlep_menu)
                .setMenuItemClickListener(this::handleMenuItem);
        // This registration pairs with the unregister in onDestroy. Without it, hasLogin never
        // receives events; without the unregister, the bus keeps a reference to the finished
        // activity.
        RxBus.get().register(this);
        // The pinned-header, child and group callbacks all come to this activity; createHeaderView
        // and updateHeader serve the pinned header.
        getListView().setOnHeaderUpdateListener(this);
        getListView().setOnChildClickListener(this);
        getListView().setOnGroupClickListener(this);
    }

    /**
     * Returns true, meaning handled, only for R.id.send; any other item returns false.
     */
    boolean handleMenuItem(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.send:
                // Tracks the event and opens the rules screen only when isFirstCallFor returns
                // false for this menu id.
                if (!clickGuard.isFirstCallFor(item.getItemId())) {
                    AnalyticsUtils.trackCompetition(
                            FinancialListActivity.this,
                            "理财规则");
                    QuizRuleActivity.start(FinancialListActivity.this, "planRules");
                }
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    @Override
    protected BaseExpandableListAdapter createAdapter() {
        return getFinancialAdapter();
    }

    /**
     * Built on the first call and reused by createAdapter, hasLogin, expandAllGroups and
     * updateHeader.
     */
    protected FinancialListAdapter getFinancialAdapter() {
        if (adapter == null) {
            adapter = new FinancialListAdapter(
                    FinancialListActivity.this,
                    new FinancialListAdapter.AddClickListener() {
                        @Override
                        public void onAddClick(ProductPlan planDetail, int status) {
                            // When the user is logged in, status 2 opens the buy dialog with the
                            // plan's discount price and term id, and any other status does
                            // nothing.
                            if (presenter.isLoggedIn()) {
                                if (status == 2) {
                                    showBuyDialog(planDetail.discountPrice, planDetail.termId);
                                }
                            } else {
                                navigateToLogin();
                            }
                        }
                    },
                    new FinancialListAdapter.ChildClickListener() {
                        @Override
                        public void onChildClick(ProductPlan planDetail) {
                            // Tapping a plan row opens its details screen by plan id.
                            FinancialDetailsActivity.start(
                                    FinancialListActivity.this,
                                    planDetail.id);
                        }
                    });
        }
        return adapter;
    }

    private FinancialListAdapter adapter;

    /**
     * The dialog is non-cancelable and tagged with the class's simple name. Picking an option runs
     * purchase with the term id captured here.
     */
    public void showBuyDialog(int discount, int termId) {
        new RecommendBuyDialogFragment.RecommendBuyBuilder()
                .setCancelable(false)
                .setGoodsType(discount)
                .setSelectListener(type -> purchase(termId, type))
                .build()
                .show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    /**
     * Asks the presenter to load the page for termId.
     */
    final void purchase(int termId, int typeid) {
        presenter.loadPage(termId);
    }

    public void navigateToPeriod(int termId) {
        FinancialPeriodActivity.start(this, termId);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy keeps events from reaching the activity while it is
        // torn down.
        RxBus.get().unregister(this);
        super.onDestroy();
    }


    /**
     * Fires on every user-change event. The payload is ignored; login state is read from presenter
     * instead.
     */
    @Subscribe(
            tags = {@Tag("event_user_change")}
    )
    public void hasLogin(UserInfo userInfo) {
        // New-people mode is on when the presenter reports a login and off otherwise.
        getFinancialAdapter().setNewPeopleMode(presenter.isLoggedIn());
    }


    /**
     * A null or empty list shows the empty panel. Otherwise the content is shown, the groups go to
     * the adapter, and then every group is expanded; expanding must follow setGroups because the
     * count comes from the adapter.
     */
    public void showGroups(List<PlanDetail> groups) {
        if (groups != null && groups.size() > 0) {
            showContent();
            adapter.setGroups(groups);
            expandAllGroups();
        } else {
            showEmpty();
        }
    }

    private void expandAllGroups() {
        if (getFinancialAdapter() != null && getFinancialAdapter().getGroupCount() > 0) {
            // With 3 groups, indexes 0, 1 and 2 are expanded in turn; with no groups the loop is
            // skipped.
            for (int index = 0; index < getFinancialAdapter().getGroupCount(); index++) {
                getListView().expandGroup(index);
            }
        }
    }

    public void showEmpty() {
        // A ViewStub can be inflated only once. inflateEmptyView swaps the field for the inflated
        // view, so this check is true only on the first call.
        if (mEmptyView instanceof ViewStub) {
            inflateEmptyView();
        }
        getListView().setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
    }

    private void inflateEmptyView() {
        if (mEmptyView instanceof ViewStub) {
            ((ViewStub) mEmptyView).setLayoutResource(R.layout.empty_view);
            // inflate replaces the stub in the hierarchy with the empty_view layout, and the
            // returned view's icon and text are filled right after.
            mEmptyView = ((ViewStub) mEmptyView).inflate();
            ((ImageView) mEmptyView.findViewById(R.id.empty_icon))
                    .setImageResource(R.drawable.chat_schedule_no_data);
            ((TextView) mEmptyView.findViewById(R.id.empty_content)).setText("暂无比赛");
        }
    }

    public void showContent() {
        getListView().setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Returning false leaves the click unhandled, so the list applies its default behaviour;
        // for a group that means expanding or collapsing it.
        return false;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return false;
    }

    @Override
    public View createHeaderView() {
        // Inflated with no parent, the view gets no layout params from the inflater, so full width
        // and content height are set here.
        View view = getLayoutInflater().inflate(R.layout.financial_item_head, null);
        view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    public void navigateToLogin() {
        LoginActivity.start(FinancialListActivity.this);
    }


    @Override
    public void updateHeader(View view, int grounpStatus) {

        // grounpStatus is used as a group position: it indexes the adapter's groups and is checked
        // for expansion.
        PlanDetail firstVisibleContact = getFinancialAdapter().getGroup(grounpStatus);

        LinearLayout headLayout = (LinearLayout) view.findViewById(R.id.head);
        TextView textView = (TextView) view.findViewById(R.id.item_contact_section_name);
        ImageView check = (ImageView) view.findViewById(R.id.contact_section_check);

        // The arrow points up for an expanded group and down for a collapsed one.
        headLayout.setBackgroundResource(R.color.allfoot_e6e6e6);
        check.setImageResource(getListView().isGroupExpanded(grounpStatus) ? R.drawable.schedule_up : R.drawable.schedule_down);

        if (firstVisibleContact != null) {
            // Types 1, 2 and 3 set the bought, not-bought and not-on-sale texts. Any other type,
            // or a null group, leaves the previous text in place.
            if (firstVisibleContact.type == 1) {
                textView.setText("已购买");
            } else if (firstVisibleContact.type == 2) {
                textView.setText("未购买");
            } else if (firstVisibleContact.type == 3) {
                textView.setText("未开售");
            }
        }
    }
}
