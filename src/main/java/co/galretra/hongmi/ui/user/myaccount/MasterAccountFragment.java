/*
 * Shows one user's BetPostRecord posts in a paged, pull-to-refresh list with a header built from
 * ExpertEarnings data. showPosts sets the first page or picks an empty state, appendPosts adds
 * later pages, and bindHeadInfo rebuilds and fills the header. Post taps and the publish button
 * hand off to the presenter. All of these calls share one lazily created RecommendAdapter, so the
 * base class's createAdapter and the fragment's own calls reach the same instance.
 */
package co.galretra.hongmi.ui.user.myaccount;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.BetPostRecord;
import co.galretra.hongmi.entity.ExpertEarnings;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.ui.addpost.AddMixedPostActivity;
import co.galretra.hongmi.ui.lottery.secedule.ScheduleGroupActivity;
import co.galretra.hongmi.ui.recommend.RecommendDetailsActivity;
import co.galretra.hongmi.ui.recommend.adapter.RecommendAdapter;
import co.galretra.hongmi.ui.user.myaccount.adapter.MasterAccountHeadViewHolder;
import co.galretra.hongmi.utils.AnalyticsUtils;
import co.galretra.hongmi.utils.CallFrequencyGuard;
import co.galretra.hongmi.utils.LotteryUtils;
import co.galretra.hongmi.views.MyLinearLayoutManager;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.LoadMoreCompatView;
import com.scrollablelayout.ScrollableHelper;

import java.util.List;

public class MasterAccountFragment extends LoadMoreCompatView<MasterAccountPresenter>
        implements ScrollableHelper.ScrollableContainer {

    @BindView(R.id.unpublished_layout)
    LinearLayout mUnpublishedLayout;
    @BindView(R.id.no_data_linear)
    LinearLayout mNoData;
    private RecommendAdapter adapter;
    private MasterAccountHeadViewHolder headViewHolder;
    private CallFrequencyGuard clickFilter = new CallFrequencyGuard();

    /**
     * The "lottery_id" and "type" keys written here are read back in initHeadView and
     * getRecommendAdapter. "user_info" is not read anywhere in this class.
     */
    public static MasterAccountFragment newInstance(UserInfo userInfo, int lotteryId, int type) {
        MasterAccountFragment fragment = new MasterAccountFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("user_info", userInfo);
        bundle.putInt("lottery_id", lotteryId);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return getRecommendAdapter();
    }

    /**
     * Creates the adapter once, using the "type" argument, and wires item clicks to onPostClick.
     * Later calls return that same instance, so data and headers set through it reach the list the
     * base class displays.
     */
    protected RecommendAdapter getRecommendAdapter(){
        if (adapter == null){
            adapter = new RecommendAdapter(getRecyclerView(), getArguments().getInt("type"));
            adapter.setOnItemClickListener((view, post, index) -> onPostClick(view, post, index));
        }
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new MyLinearLayoutManager(getActivity());
    }

    /**
     * The recommendation detail opens only when isFirstCallFor returns false for this view.
     */
    void onPostClick(View view, BetPostRecord post, int index) {
        if (!clickFilter.isFirstCallFor(view)) {
            presenter.openRecommendDetail(post);
        }
    }

    /**
     * Each call inflates a fresh header using the "lottery_id" argument and replaces the adapter's
     * header holder.
     */
    public void initHeadView(){
        View root = LayoutInflater.from(getActivity()).inflate(R.layout.master_account_head_view, null);
        headViewHolder = new MasterAccountHeadViewHolder(root, getArguments().getInt("lottery_id"));
        getRecommendAdapter().setHeaderViewHolder(headViewHolder);
    }

    public void bindHeadInfo(ExpertEarnings info){
        // initHeadView runs first so that headViewHolder exists before bind is called. As a
        // result, every call rebuilds the header.
        initHeadView();
        headViewHolder.bind(info);
    }

    public void showPosts(List<BetPostRecord> posts) {
        // There are three outcomes. A non-empty list is shown. An empty or null list shows the
        // unpublished prompt when the signed-in user owns the page, and the no-data view
        // otherwise. For example, with presenter user id 42, signed-in user 42 and no posts, the
        // prompt appears; with signed-in user 7, the no-data view appears.
        if(posts != null && posts.size()>0){
            getRecommendAdapter().setData(posts);
            mUnpublishedLayout.setVisibility(View.GONE);
            getRecyclerView().setVisibility(View.VISIBLE);
            mNoData.setVisibility(View.GONE);
        }else {
            // isLoggedIn is checked first, so getUser() is reached only for a signed-in user.
            if (presenter.getRepository().isLoggedIn() && presenter.getUserId() == presenter.getRepository().getUser().id){
                mUnpublishedLayout.setVisibility(View.VISIBLE);
                getRecyclerView().setVisibility(View.GONE);
                mNoData.setVisibility(View.GONE);
            }else {
                mNoData.setVisibility(View.VISIBLE);
                mUnpublishedLayout.setVisibility(View.GONE);
                getRecyclerView().setVisibility(View.GONE);
            }
        }

    }

    public void openAddMixedPost() {
        AddMixedPostActivity.startWithSelection(getActivity(), true);
    }

    /**
     * Adds to the existing data rather than replacing it, unlike showPosts.
     */
    public void appendPosts(List<BetPostRecord> data) {
        getRecommendAdapter().addData(data);
    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_master_account;
    }

    @Override
    protected int getPtrMode() {
        return 3;
    }

    public void refreshPosts() {
        presenter.reload();
    }

    @Override
    public void refreshComplete() {
        // Only an AccountPersonalPageActivity host is told to finish its refresh; any other host
        // gets no signal.
        if (getActivity() instanceof AccountPersonalPageActivity) {
            ((AccountPersonalPageActivity) getActivity()).finishRefresh();
        }
    }

    @Override
    public View getScrollableView() {
        return getRecyclerView();
    }

    @OnClick(R.id.publish_btn)
    public void publish() {
            // Reached through the binder's debounced listener on publish_btn.
            presenter.publish();
    }

    public void openRecommendDetail(int recommendId) {
        AnalyticsUtils.trackProfile(getActivity(), "推荐-推荐详情");
        RecommendDetailsActivity.startForResult(getActivity(),recommendId);
    }

    /**
     * The schedule screen opens with LotteryUtils' default selection for the given lottery.
     */
    public void openScheduleGroup(int mLotteryId) {
        ScheduleGroupActivity.start(getActivity(), mLotteryId, LotteryUtils.getDefaultSelection(mLotteryId));
    }
}
