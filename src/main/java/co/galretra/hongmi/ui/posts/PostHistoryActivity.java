package co.galretra.hongmi.ui.posts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Activity2;
import co.galretra.hongmi.ui.posts.adapter.PostHistoryAdapter;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;

import java.util.List;

/**
 * 历史榜单列表
 */
public class PostHistoryActivity extends com.hwangjr.a.a.recycler.LoadMoreView<PostHistoryPresenter> {
    /**
     * Created once in getAdapter and reused afterwards.
     */
    private PostHistoryAdapter adapter;
    @Override
    protected com.hwangjr.a.a.recycler.BaseRecyclerAdapter createAdapter() {
        return getAdapter();
    }

    public static void start(Context context){
        context.startActivity(new Intent(context, PostHistoryActivity.class));
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * Lazily builds the adapter the first time it is needed. createAdapter(), showHistory and appendHistory
     * all share one instance and one click handler. Building a new adapter per call would lose the
     * items already shown.
     */
    protected PostHistoryAdapter getAdapter() {
        if (adapter == null)
        {
            adapter = new PostHistoryAdapter(getRecyclerView());
            adapter.setOnItemClickListener(PostHistoryItemClickListener.create(this));
        }
        return adapter;
    }

    /**
     * Opens the detail screen for the tapped entry, passing its activityId and title.
     */
    void onItemClick(View view, Activity2 activity2, int position) {
        PostHistoryDetailActivity.start(this,activity2.activityId,activity2.title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppBarFragment.showToolbar(this, "历史榜单");
    }

    @Override
    protected void onViewReady() {
        // The base onViewReady() runs before this list is handed anything.
        super.onViewReady();
        getRecyclerView().addItemDecoration(createDefaultItemDecoration());
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_endless_recycler;
    }


    public void showHistory(List<Activity2> list) {
        getAdapter().setData(list);
    }

    public void appendHistory(List<Activity2> activity2s) {
        getAdapter().addData(activity2s);
    }
}
