/*
 * Lists the user's collected posts in an endless RecyclerView and keeps that list in step with
 * what happens on the post detail screen. A tap on a row records its position and opens
 * BbsDetailActivity for a result. When that screen returns, onActivityResult changes the Post at
 * the recorded position according to the result code instead of reloading the list. setCollects
 * and addCollects pass data to the single adapter built by createAdapter.
 */
package co.galretra.hongmi.ui.bbs;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.hwangjr.a.a.recycler.LoadMoreView;
import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Post;
import co.galretra.hongmi.ui.bbs.adapter.BbsItemAdapter2;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.utils.CallFrequencyGuard;
import co.galretra.hongmi.views.WrapContentLinearLayoutManager;

import java.util.List;

public class BbsCollectActivity extends LoadMoreView<BbsCollectPresenter> {

    private BbsItemAdapter2 adapter;

    /**
     * Adapter index of the last tapped row. onActivityResult reads it, so it must still point at
     * the same Post when the detail screen returns.
     */
    private int position = 0;

    private CallFrequencyGuard clickFilter = new CallFrequencyGuard();

    public static void start(Context context) {
        Intent starter = new Intent(context, BbsCollectActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new WrapContentLinearLayoutManager(this);
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // The adapter is built only once, so later calls reuse it and add the spacing decoration
        // to the RecyclerView just one time.
        if(adapter == null) {
            adapter = new BbsItemAdapter2(getRecyclerView());
            adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Post>() {
                @Override
                public void onItemClick(View view, Post data, int position) {
                    // Opens the detail screen only when the guard reports that this is not the
                    // first call for the view.
                    if (!clickFilter.isFirstCallFor(view)) {
                        BbsCollectActivity.this.position = position;
                        BbsDetailActivity.startForResultNewTask(BbsCollectActivity.this, data.postId, false);
                    }
                }
            });
            com.hwangjr.library.decoration.SpacingItemDecoration itemDecoration = new com.hwangjr.library.decoration.SpacingItemDecoration(this, 1, 15);
            getRecyclerView().addItemDecoration(itemDecoration);
        }
        return adapter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result 4 raises the comment count, sets the latest comment time to "just now" and moves
        // the post to index 0. Results 3 and 5 adjust a counter and put the post back at the same
        // index. Result 1 drops the row; BbsDetailActivity returns it after a deleted post closes
        // its page. Result 6 also drops the row. Any other code leaves the list unchanged.
        if (resultCode == 4) {
            Post post = (Post) adapter.getData().get(position);
            post.commentNum++;
            post.lastestCommentTimeStr = "刚刚";
            adapter.getData().remove(position);
            adapter.getData().add(0, post);
            adapter.notifyDataSetChanged();
        } else if (resultCode == 3) {

            Post post = (Post) adapter.getData().get(position);
            post.commentNum--;
            adapter.getData().remove(position);
            adapter.getData().add(position, post);

            adapter.notifyDataSetChanged();

        } else if (resultCode == 1){
            adapter.getData().remove(position);
            adapter.notifyDataSetChanged();
        } else if (resultCode == 5) {
            Post post = (Post) adapter.getData().get(position);
            post.praiseNum++;
            adapter.getData().remove(position);
            adapter.getData().add(position, post);
            adapter.notifyDataSetChanged();
        } else if (resultCode == 6){
            adapter.getData().remove(position);
            adapter.notifyDataSetChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_endless_recycler;
    }

    @Override
    protected void initPtr() {
        super.initPtr();
        AppBarFragment.showToolbar(this, "我的收藏");
    }

    public void setCollects(List<Post> collects) {
        adapter.setData(collects);
    }

    public void addCollects(List<Post> collects) {
        adapter.addData(collects);

    }
}
