/*
 * Shows a list of prediction posts in a load-more list, or an empty-state view when there are
 * none. newInstance stores a type in the fragment's arguments. The presenter drives the screen
 * through showPosts and showEmptyView, and supplies the settings the adapter is built with. Taps
 * open the post's detail screen, and onItemRangeChanged passes a start position and count to
 * presenter.loadPosts.
 */
package co.galretra.hongmi.ui.posts;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.PredictionPostInfo;
import co.galretra.hongmi.ui.posts.adapter.PostItemAdapter;

import java.util.List;

public class PostsFragment extends com.hwangjr.a.a.recycler.LoadMoreCompatView<PostsPresenter> {
    @Override
    protected com.hwangjr.a.a.recycler.BaseRecyclerAdapter createAdapter() {
        return getAdapter();
    }
    public static PostsFragment newInstance(int type){
        PostsFragment fragment=new PostsFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return co.galretra.hongmi.R.layout.fragment_endless_recycler_notitile;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }


    @BindView(R.id.no_data_linear)
    LinearLayout mEmptyView;
    @BindView(R.id.empty_content)
    TextView mEmptyContent;
    @BindView(R.id.no_data_img)
    ImageView mEmptyImage;

    private PostItemAdapter adapter;

    /**
     * Built on first use and then reused, so createAdapter(), showPosts and the click handler all refer to one
     * adapter.
     */
    protected PostItemAdapter getAdapter() {
        if (adapter == null) {
            // Built on the first call, so the recycler view, the fragment manager and the injected
            // presenter must already be in place. The adapter also gets the 04B.TTF typeface and
            // an item-change listener wrapping this fragment.
            adapter = new PostItemAdapter(getRecyclerView(), loadTypeface("04B.TTF"), PostsFragmentItemChangeListener.create(this), getFragmentManager(), presenter.getSettings());
            adapter.setOnItemClickListener(PostsFragmentItemClickListener.create(this));
        }
        return adapter;
    }

    void onItemRangeChanged(int positionStart, int itemCount) {
        presenter.loadPosts(positionStart, itemCount);
    }

    void onItemClick(View view, PredictionPostInfo info, int position) {
        QuizDetailActivity.start(getActivity(), info.id, false);
    }

    @Override
    protected int getPtrMode() {
        return 0;
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        getRecyclerView().addItemDecoration(createItemDecoration(1));
    }

    public void showPosts(List<PredictionPostInfo> posts) {
        // showPosts and showEmptyView set opposite visibilities on the list and the empty view, so
        // only one of them shows at a time.
        getRecyclerView().setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
        getAdapter().setData(posts);
    }

    public void showEmptyView() {
        getRecyclerView().setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyImage.setImageResource(R.drawable.chat_schedule_no_data);
        mEmptyContent.setText("暂无彩单");
    }
}
