/*
 * Shows a pull-to-refresh, load-more list of posts, which the presenter fills through
 * setArticles() and appendArticles(). setArticles() switches between three exclusive states: the
 * list, an unpublished-state layout, or a no-data layout. Every scroll reports the last visible
 * position to the presenter. Category updates raise a tab dot over RxBus and are passed to the
 * parent InformationMainFragment. Some activity results reload the list through the presenter.
 */
package co.galretra.hongmi.ui.bbs;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Post;
import co.galretra.hongmi.ui.bbs.adapter.InformationItemAdapter;
import co.galretra.hongmi.utils.AnalyticsUtils;
import co.galretra.hongmi.utils.CallFrequencyGuard;

import com.hwangjr.rxbus.RxBus;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

/**
 * Article list tab. It also lets a scrollable parent find its list through getScrollableView().
 */
public class InformationFragment extends com.hwangjr.a.a.recycler.LoadMoreCompatView<InformationPresenter>
        implements com.scrollablelayout.ScrollableHelper.ScrollableContainer {

    @BindView(R.id.unpublished_layout)
    LinearLayout mUnpublishedLayout;

    @BindView(R.id.publish_btn)
    Button mPublish;

    @BindView(R.id.no_data_linear)
    LinearLayout mNoData;

    private InformationItemAdapter adapter;

    private CallFrequencyGuard clickFilter = new CallFrequencyGuard();

    @Override
    protected com.hwangjr.a.a.recycler.BaseRecyclerAdapter createAdapter() {
        return getAdapter();
    }

    /**
     * The arguments are stored under the keys categoryId, user_id and tag, with targetId going
     * under user_id.
     */
    public static InformationFragment newInstance(int categoryId, int targetId, String linkCategory) {
        InformationFragment fragment = new InformationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("categoryId", categoryId);
        bundle.putInt("user_id", targetId);
        bundle.putString("tag", linkCategory);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Created once, on first use. The presenter must already be injected by prepare(), because the
     * adapter takes presenter.getPreferences(). The adapter's callback is routed to
     * autoRefreshLater().
     */
    protected InformationItemAdapter getAdapter() {
        if (adapter == null) {
            adapter = new InformationItemAdapter(getRecyclerView()
                    , presenter.getPreferences()
                    , this::autoRefreshLater);
            adapter.setOnItemClickListener(InformationItemClickListener.create(this));
        }
        return adapter;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Runs after the base setup, which hides the publish button in this tab.
        mPublish.setVisibility(View.GONE);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        super.onRefreshBegin(frame);
        // After the base refresh has started, the value 0 is posted on the RxBus tag show_dot for
        // any subscriber listening there.
        RxBus.get().post("show_dot", 0);
    }

    final void autoRefresh() {
        getPtrFrame().autoRefresh(true);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    void autoRefreshLater(View view) {
        // refresh shortly after the callback instead of immediately
        getPtrFrame().postDelayed(this::autoRefresh, 500);
    }


    void openArticle(View view, Post post, int position) {
        if (!clickFilter.isFirstCallFor(view)) {
            AnalyticsUtils.trackPaid(getActivity(), "资讯-文章详情");
            BbsDetailNewActivity.launch(getActivity(), post.postId, false);
        }
    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();

        getRecyclerView().addItemDecoration(createItemDecoration(1));

        getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast holds because createLayoutManager() supplies a LinearLayoutManager. The position is saved
                // on every scroll event.
                presenter.saveLastSeenPosition(((LinearLayoutManager) getRecyclerView()
                        .getLayoutManager()).findLastVisibleItemPosition());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_endless_recycler_notitile;
    }

    public void setArticles(List<Post> items) {
        // A non-empty list always wins. An empty or null list shows the unpublished layout only
        // when the logged-in user's id equals presenter.getUserId(); everyone else sees the
        // no-data layout. Each branch sets all three views, so no earlier state lingers.
        if (items != null && items.size() > 0) {
            getAdapter().setData(items);
            mUnpublishedLayout.setVisibility(View.GONE);
            getRecyclerView().setVisibility(View.VISIBLE);
            mNoData.setVisibility(View.GONE);
        } else if (presenter.getPreferences().isLoggedIn() && presenter.getUserId() == presenter.getPreferences().getUser().id) {
            mUnpublishedLayout.setVisibility(View.VISIBLE);
            getRecyclerView().setVisibility(View.GONE);
            mNoData.setVisibility(View.GONE);
        } else {
            mNoData.setVisibility(View.VISIBLE);
            mUnpublishedLayout.setVisibility(View.GONE);
            getRecyclerView().setVisibility(View.GONE);
        }
    }

    /**
     * Unlike setArticles(), appending never changes which of the three views is visible.
     */
    public void appendArticles(List<Post> items) {
        getAdapter().addData(items);
    }

    public void notifyCategoryChanged(String categoryId) {
        // A null or empty id is ignored. Any tag other than basketball falls through to the
        // football event. The parent fragment must be an InformationMainFragment, or the cast
        // throws.
        if (!TextUtils.isEmpty(categoryId)) {
            if (presenter.getTag().equals("basketball")) {
                //让篮球tab变为小红点
                RxBus.get().post("show_dot_bask", 0);
            } else {
                //让足球tab变为小红点
                RxBus.get().post("show_dot_foot", 0);
            }
            ((InformationMainFragment) getParentFragment()).showUpdateMessage(categoryId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 20 combined with result code 1, 3, 4 or 5 triggers a reload. super
        // runs first, so base result handling always happens.
        if (20 == requestCode) {
            if (1 == resultCode || 3 == resultCode || 4 == resultCode || 5 == resultCode) {
                presenter.reload();
            }
        }
    }

    @Override
    public View getScrollableView() {
        return getRecyclerView();
    }

    /**
     * Performs the same presenter reload that the activity-result path uses.
     */
    public void reloadData() {
        presenter.reload();
    }
}
