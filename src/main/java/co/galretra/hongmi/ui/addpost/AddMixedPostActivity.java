/*
 * Screen for picking matches. onCreate builds a toolbar whose left checkbox sets selectAll, whose
 * icon opens a filter dialog and whose navigation button starts the exit flow. It then sets up the
 * collapsible sticky-header list, registers on RxBus and calls the presenter's
 * copyRecordToBetting. The selection itself lives in the presenter: onResume reloads matches and
 * the post count, cancel and the exit paths clear it, and confirm checks network and login before
 * proceeding to the stake step. The selected count arrives through the "mixed_post_index" RxBus
 * tag until onDestroy unregisters.
 */
package co.galretra.hongmi.ui.addpost;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ScheduleGroup;
import co.galretra.hongmi.ui.addpost.adapter.MixedPostAdapter;
import co.galretra.hongmi.ui.login.LoginActivity;
import co.galretra.hongmi.ui.recommend.StakeChartData;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.utils.ArrowUtils;
import co.galretra.hongmi.utils.NetworkUtils;
import co.galretra.hongmi.views.dialog.CommentDialogFragment;
import co.galretra.hongmi.views.dropdown.MatchFilterDialog;
import co.galretra.hongmi.views.stickys.ExpandableStickyListHeadersListView;
import co.galretra.hongmi.views.stickys.StickyHeader;

import com.hwangjr.a.a.mvp.activity.MvpActivity;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.ArrayList;
import java.util.List;

public class AddMixedPostActivity extends MvpActivity<AddPostKeys> {

    @BindView(R.id.fragment_mixed_post_listview)
    ExpandableStickyListHeadersListView mMixedPostListView;
    @BindView(R.id.show_post_num)
    TextView mShowPostNum;
    /**
     * Holds the last list passed to setMixedPosts, which is the same list handed to the adapter.
     */
    private List<ScheduleGroup> mixedPosts;
    private MixedPostAdapter mixedPostAdapter;
    /**
     * Set by the toolbar checkbox or by setSelectAll. openAddPosts later passes it to
     * AddPostsActivity.
     */
    private boolean selectAll;
    /**
     * Created lazily by getDropdownController and reused after that.
     */
    private MatchFilterDialog dropdownController;
    private AppBarFragment appBarFragment;

    public static void start(Context context) {
        Intent intent = new Intent(context, AddMixedPostActivity.class);
        context.startActivity(intent);
    }

    /**
     * Same as start, but also passes selectAll under AddPostKeys.KEY_CHECK_RECOMM.
     */
    public static void startWithSelection(Context context, boolean selectAll) {
        Intent intent = new Intent(context, AddMixedPostActivity.class);
        intent.putExtra(AddPostKeys.KEY_CHECK_RECOMM, selectAll);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_prediction;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default toolbar is turned off because AppBarFragment supplies the toolbar for this
        // screen.
        setDefaultToolbarEnabled(false);
        appBarFragment = AppBarFragment.showToolbar(this, "选择比赛")
                .setNavigationClickListener(this::onExitClick)
                .configureIcon(R.drawable.match_filter_view_selector, this::submitSelection)
                .setLeftCheckListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        selectAll = isChecked;
                    }
                });
        // setSelectedCount receives 0 for a logged-in user whose master flag is positive, and 8
        // otherwise.
        if (presenter.isLoggedIn() && presenter.getMasterFlag() > 0) {
            setSelectedCount(0);
        } else {
            setSelectedCount(8);
        }
        initListView();
        // Registration lets showPostNum receive counts. onDestroy unregisters before the activity
        // is torn down.
        RxBus.get().register(this);
        presenter.copyRecordToBetting();
    }

    void onExitClick(View v) {
        // When the betting count is above zero, exiting asks for confirmation and clears the
        // selection on confirm. With a count of zero the screen finishes without clearing.
        if (this.presenter.getBettingCount() > 0) {
            new CommentDialogFragment.Builder()
                    .setContent("退出将清空所有比赛场次")
                    .setCancelText("再看看")
                    .setConfirmText("好的")
                    .setConfirmListener(this::clearAndFinish)
                    .build()
                    .show(getSupportFragmentManager(), this.getClass().getSimpleName());
        } else {
            this.finish();
        }
    }

    final void clearAndFinish() {
        presenter.clearSelection();
        this.finish();
    }

    void submitSelection(View v) {
        // The filter dialog opens only when the presenter's selected-match list is non-null and
        // non-empty; otherwise the icon does nothing.
        if (this.presenter.getSelectedMatches() != null && this.presenter.getSelectedMatches().size() > 0) {
            getDropdownController().show(appBarFragment.getView(),
                    this.presenter.getSelectedMatches());
        }
    }

    public void setSelectAll(boolean all) {
        this.selectAll = all;
        // Updates the field and the checkbox together. Changing the checkbox state also triggers
        // its listener, which writes the same value again.
        appBarFragment.setLeftChecked(all);
    }

    public void setSelectedCount(int count) {
        // The count is passed unchanged to the toolbar as the left checkbox's visibility value.
        appBarFragment.setLeftCheckVisibility(count);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from login or another screen reloads the list and
        // the count.
        presenter.loadMatches();
        presenter.updatePostNum();
    }

    @OnClick
    public void cancel() {
        presenter.clearSelection();
        // The adapter is refreshed after clearing so the rows redraw without their selection;
        // updatePostNum then refreshes the count.
        mixedPostAdapter.notifyDataSetChanged();
        presenter.updatePostNum();
    }

    @Override
    public void onDestroy() {
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    @Subscribe(tags = {@Tag("mixed_post_index")})
    public void showPostNum(Integer sumselect) {
        // A count of 3 shows "已选3场".
        mShowPostNum.setText("已选" + sumselect + "场");
    }

    @OnClick
    public void confirm() {
        // Without a network, showLoading gets a prompt to check the connection instead of
        // proceeding. A user who is not logged in is sent to login.
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (presenter.isLoggedIn()) {
                presenter.proceedToStake();
            } else {
                LoginActivity.start(this);
            }
        } else {
            showLoading("请检查网络连接");
        }
    }

    public void setFilterSelected(boolean selected) {
        appBarFragment.setRightTextBackgroundRes(selected ? R.drawable.icon_filter_sel : R.drawable.icon_filtrate);
    }

    public MatchFilterDialog getDropdownController() {
        // The callback passes the schedules chosen in the dialog to presenter.applyFilter.
        if (this.dropdownController == null) {
            this.dropdownController = new MatchFilterDialog(this);
            this.dropdownController.setCallback(this::setSelectedList);
        }
        return this.dropdownController;
    }

    void setSelectedList(ArrayList schedules) {
        this.presenter.applyFilter(schedules);
    }

    public void openAddPosts(StakeChartData data) {
        if (presenter.isLoggedIn()) {
            // selectAll is forwarded so the next screen receives the toolbar checkbox state.
            AddPostsActivity.start(this, data, selectAll);
        } else {
            LoginActivity.start(this);
        }
    }

    /**
     * Only Back goes through the exit flow; other keys get the default handling. Returning false
     * reports the key as not consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        if (this.presenter.getBettingCount() > 0) {
            new CommentDialogFragment.Builder()
                    .setContent("退出将清空所有比赛场次")
                    .setCancelText("再看看")
                    .setConfirmText("好的")
                    .setConfirmListener(this::clearAndFinishOnBack)
                    .build()
                    .show(getSupportFragmentManager(), this.getClass().getSimpleName());
        } else {
            // Unlike onExitClick, Back with a betting count of zero still clears the selection
            // before finishing.
            presenter.clearSelection();
            this.finish();
        }
        return false;
    }

    final void clearAndFinishOnBack() {
        presenter.clearSelection();
        this.finish();
    }

    public void setMixedPosts(List<ScheduleGroup> mixedPosts) {
        this.mixedPosts = mixedPosts;
        mixedPostAdapter.setSections(mixedPosts);
    }

    private void initListView() {
        // The adapter receives the loading dialog and the presenter's app state.
        this.mixedPostAdapter = new MixedPostAdapter(this, getLoadingDialog(), presenter.getAppState());
        this.mMixedPostListView.setAdapter(this.mixedPostAdapter);
        this.mMixedPostListView.setOnHeaderClickListener(this::onHeaderClick);
    }

    final void onHeaderClick(StickyHeader header, View headerView, int position, long headerId, boolean currentlySticky) {
        // Tapping a header toggles its collapsed state and flips the arrow in that header view to
        // match.
        if (this.mMixedPostListView.isHeaderCollapsed(headerId)) {
            this.mMixedPostListView.expand(headerId);
            ArrowUtils.setArrowUp(this, (ImageView) headerView.findViewById(R.id.arrow), R.drawable.schedule_up);
        } else {
            this.mMixedPostListView.collapse(headerId);
            ArrowUtils.setArrowDown(this, (ImageView) headerView.findViewById(R.id.arrow), R.drawable.schedule_down);
        }
    }
}
