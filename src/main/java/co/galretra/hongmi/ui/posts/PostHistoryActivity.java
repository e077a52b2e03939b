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
public class PostHistoryActivity extends com.hwangjr.a.a.c.b_2<PostHistoryPresenter> {
    /**
     * Created once in findRecyclerView and reused afterwards.
     */
    private PostHistoryAdapter adapter;
    @Override
    protected com.hwangjr.a.a.c.g d() {
        return findRecyclerView();
    }

    public static void start(Context context){
        context.startActivity(new Intent(context, PostHistoryActivity.class));
    }

    @Override
    protected RecyclerView.LayoutManager c() {
        return new LinearLayoutManager(this);
    }

    /**
     * Lazily builds the adapter the first time it is needed. d(), showHistory and appendHistory
     * all share one instance and one click handler. Building a new adapter per call would lose the
     * items already shown.
     */
    protected PostHistoryAdapter findRecyclerView() {
        if (adapter == null)
        {
            adapter = new PostHistoryAdapter(n());
            adapter.a(this::onItemClick);
        }
        return adapter;
    }

    /**
     * Opens the detail screen for the tapped entry, passing its activityId and title.
     */
    private void onItemClick(View view, Activity2 activity2, int position) {
        PostHistoryDetailActivity.start(this,activity2.activityId,activity2.title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppBarFragment.showToolbar(this, "历史榜单");
    }

    @Override
    protected void f() {
        // The base f() runs before this list is handed anything.
        super.f();
        n().a(q());
    }

    @Override
    protected void a() {
        r().inject(this);
    }

    @Override
    protected int b() {
        return R.layout.fragment_endless_recycler;
    }


    public void showHistory(List<Activity2> list) {
        findRecyclerView().b(list);
    }

    public void appendHistory(List<Activity2> activity2s) {
        findRecyclerView().a(activity2s);
    }
}
