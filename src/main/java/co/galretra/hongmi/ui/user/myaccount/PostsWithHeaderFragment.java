/*
 * Shows a paged, pull-to-refresh list of PredictionPostInfo items with a summary header, for the
 * "type" and "user" arguments set by newInstance. showQuizzes sets the first page or picks an
 * empty state, and appendQuizzes adds later pages. showSummary installs the header and bindSummary
 * fills it. Taps open the quiz detail screen, and the publish button opens NewQuizActivity. One
 * lazily made AccountPostAdapter and one lazily made SummaryPeriodViewHolder are reused across all
 * these calls.
 */
package co.galretra.hongmi.ui.user.myaccount;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.BonusSummary;
import co.galretra.hongmi.entity.PredictionPostInfo;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.ui.posts.QuizDetailActivity;
import co.galretra.hongmi.ui.posts.adapter.AccountPostAdapter;
import co.galretra.hongmi.ui.posts.adapter.SummaryPeriodViewHolder;
import co.galretra.hongmi.ui.quiz.NewQuizActivity;
import co.galretra.hongmi.utils.AnalyticsUtils;
import co.galretra.hongmi.utils.CallFrequencyGuard;
import co.galretra.hongmi.views.MyLinearLayoutManager;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.LoadMoreCompatView;
import com.scrollablelayout.ScrollableHelper;

import java.util.List;

/**
 * 帖子列表，包含Summary
 */
public class PostsWithHeaderFragment extends LoadMoreCompatView<PostsWithHeaderPresenter>
        implements ScrollableHelper.ScrollableContainer {

    @BindView(R.id.empty_content)
    TextView mEmptyContent;
    @BindView(R.id.unpublished_layout)
    LinearLayout mUnpublishedLayout;
    @BindView(R.id.publish_btn)
    Button mPublish;
    @BindView(R.id.msg)
    TextView mMsg;
    @BindView(R.id.no_data_linear)
    LinearLayout mNoData;
    private AccountPostAdapter adapter;
    private SummaryPeriodViewHolder summaryHolder;
    private CallFrequencyGuard clickFilter = new CallFrequencyGuard();

    public static PostsWithHeaderFragment newInstance(int type, UserInfo user) {
        PostsWithHeaderFragment fragment = new PostsWithHeaderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putSerializable("user", user);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Replaces the prompt's button and message texts after the base view setup.
        mPublish.setText("参加竞猜");
        mMsg.setText("本期还没有参加竞猜");
    }

    @OnClick(R.id.publish_btn)
    public void publish(){
        NewQuizActivity.start(getContext());
    }

    @Override
    protected int getPtrMode() {
        return 3;
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return getPostAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new MyLinearLayoutManager(getActivity());
    }

    protected AccountPostAdapter getPostAdapter() {
        if (adapter == null) {
            // Built only once, with a typeface from loadTypeface. Each click casts its item to
            // PredictionPostInfo, so the adapter must hold only that type.
            adapter = new AccountPostAdapter(getRecyclerView(), loadTypeface("04B.TTF"));
            adapter.setOnItemClickListener((view, post, index) -> onQuizClick(view, (PredictionPostInfo) post, index));
        }
        return adapter;
    }

    void onQuizClick(View view, PredictionPostInfo post, int index) {
        // The detail screen opens, after tracking, only when clickFilter.isFirstCallFor(view)
        // returns false.
        if (!clickFilter.isFirstCallFor(view)) {
            AnalyticsUtils.trackProfile(getActivity(), "本期竞猜-竞猜详情");
            QuizDetailActivity.start(getActivity(), post.id, false);
        }
    }

    public void showSummary(int lotteryId) {
        // Uses the adapter field directly, so getPostAdapter must already have run.
        adapter.setHeaderViewHolder(getSummaryHolder(lotteryId));
    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_endless_recycler_notitile;
    }

    private SummaryPeriodViewHolder getSummaryHolder(int lotteryId) {
        // Only the first lotteryId is kept. For example, showSummary(5) followed by showSummary(7)
        // still uses the holder built for 5.
        if (summaryHolder == null) {
            summaryHolder = new SummaryPeriodViewHolder(
                    LayoutInflater.from(getActivity()).inflate(R.layout.summary_period_layout, null),
                    lotteryId,
                    loadTypeface("04B.TTF")
            );
        }
        return summaryHolder;
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        getRecyclerView().addItemDecoration(createItemDecoration(1));
    }

    public void showQuizzes(List<PredictionPostInfo> data) {

        // Non-empty data shows the list. Otherwise, the signed-in user whose id from getSettings
        // equals the presenter's user id sees the join prompt. Anyone else sees the no-data view
        // with its empty text set.
        if (data != null && data.size()>0){
            getPostAdapter().setData(data);
            mUnpublishedLayout.setVisibility(View.GONE);
            getRecyclerView().setVisibility(View.VISIBLE);
            mNoData.setVisibility(View.GONE);
        }else {
            if (presenter.getSettings().isLoggedIn() && presenter.getUserId() == presenter.getSettings().getUser().id) {
                mUnpublishedLayout.setVisibility(View.VISIBLE);
                getRecyclerView().setVisibility(View.GONE);
                mNoData.setVisibility(View.GONE);
            } else {
                mEmptyContent.setText("暂无竞猜");
                mNoData.setVisibility(View.VISIBLE);
                mUnpublishedLayout.setVisibility(View.GONE);
                getRecyclerView().setVisibility(View.GONE);
            }
        }

    }


    public void refreshQuizzes() {
        presenter.reload();
    }

    public void appendQuizzes(List<PredictionPostInfo> data) {

        // Goes through getPostAdapter, so the adapter is created if it doesn't exist yet.
        getPostAdapter().addData(data);
    }

    public void bindSummary(BonusSummary summary) {
        // summaryHolder is created only by showSummary, so showSummary must run before this.
        summaryHolder.bind(summary);
    }

    @Override
    public View getScrollableView() {
        return getRecyclerView();
    }

    @Override
    public void refreshComplete() {
        // Only an AccountPersonalPageActivity host is told to finish refreshing.
        if(getActivity() instanceof AccountPersonalPageActivity) {
            ((AccountPersonalPageActivity) getActivity()).finishRefresh();
        }
    }
}
