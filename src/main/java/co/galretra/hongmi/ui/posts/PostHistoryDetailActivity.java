/*
 * Shows one history ranking as an endlessly scrolling list, where tapping an entry opens that
 * user's personal page. start passes the activity id and title as extras. The presenter sets the
 * toolbar through setTitle and fills the list through showHistory, which replaces the rows, and
 * appendHistory, which adds to them. Both go through the one adapter from getAdapter.
 */
package co.galretra.hongmi.ui.posts;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.RankingEntry;
import co.galretra.hongmi.ui.posts.adapter.NewQuizAdapter;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.ui.user.myaccount.AccountPersonalPageActivity;

import java.util.List;

/**
 * 历史榜详情
 */
public class PostHistoryDetailActivity extends com.hwangjr.a.a.recycler.LoadMoreView<PostHistoryDetailPresenter> {

    /**
     * Created once in getAdapter. Every caller shares this instance.
     */
    private NewQuizAdapter adapter;
    @Override
    protected com.hwangjr.a.a.recycler.BaseRecyclerAdapter createAdapter() {
        return getAdapter();
    }
    public static void start(Context context, int activityId, String title) {
        Intent intent = new Intent(context, PostHistoryDetailActivity.class);
        // NEW_TASK lets a non-activity context start this screen; SINGLE_TOP stops a second copy
        // being stacked when one is already on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(PostHistoryDetailPresenter.EXTRA_ID, activityId);
        intent.putExtra(PostHistoryDetailPresenter.EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * The first call needs the recycler view to exist, since the adapter is built around it and
     * gets its click handler here.
     */
    protected NewQuizAdapter getAdapter() {
        if (adapter == null)
        {
            adapter = new NewQuizAdapter(getRecyclerView());
            adapter.setOnItemClickListener(PostHistoryDetailItemClickListener.create(this));
        }
        return adapter;
    }

    void onItemClick(View view, RankingEntry rankingEntry, int position) {
        AccountPersonalPageActivity.launch(this, rankingEntry.userId, 5);
    }
    @Override
    protected void onViewReady() {
        super.onViewReady();
        getRecyclerView().addItemDecoration(createItemDecoration(1));

    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }
    public void setTitle(String title){
        // The toolbar is shown again with each new title.
        AppBarFragment.showToolbar(this,title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_endless_recycler;
    }


    public void showHistory(List<RankingEntry> entries) {
        // setData swaps in a whole list, while addData in appendHistory keeps the existing rows.
        getAdapter().setData(entries);
    }

    public void appendHistory(List<RankingEntry> entries) {
        getAdapter().addData(entries);
    }
}
