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

public class PostsFragment extends com.hwangjr.a.a.c.e<PostsPresenter> {
    @Override
    protected com.hwangjr.a.a.c.g U() {
        return isPresenterHasMore();
    }
    /**
     * The type travels in the argument bundle under the key "type".
     */
    public static PostsFragment newInstance(int type){
        PostsFragment fragment=new PostsFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        fragment.g(bundle);
        return fragment;
    }

    @Override
    protected void a() {
        af().inject(this);
    }

    @Override
    protected int b() {
        return co.galretra.hongmi.R.layout.fragment_endless_recycler_notitile;
    }

    @Override
    protected RecyclerView.LayoutManager T() {
        return new LinearLayoutManager(m());
    }


    @BindView(R.id.no_data_linear)
    LinearLayout mEmptyView;
    @BindView(R.id.empty_content)
    TextView mEmptyContent;
    @BindView(R.id.no_data_img)
    ImageView mEmptyImage;

    private PostItemAdapter adapter;

    /**
     * Built on first use and then reused, so U(), showPosts and the click handler all refer to one
     * adapter.
     */
    protected PostItemAdapter isPresenterHasMore() {
        if (adapter == null) {
            // The adapter reports visible ranges back through onItemRangeChanged.
            adapter = new PostItemAdapter(ae(), f("04B.TTF"), this::onItemRangeChanged, o(), f_4.getSettings());
            adapter.a(this::onItemClick);
        }
        return adapter;
    }

    /**
     * Asks the presenter for posts covering the range the adapter reports.
     */
    private void onItemRangeChanged(int positionStart, int itemCount) {
        f_4.loadPosts(positionStart, itemCount);
    }

    private void onItemClick(View view, PredictionPostInfo info, int position) {
        QuizDetailActivity.start(m(), info.id, false);
    }

    @Override
    protected int j_() {
        return 0;
    }

    @Override
    protected void V() {
        super.V();
        ae().a(e(1));
    }

    /**
     * The list and the empty view are toggled together, so exactly one of them is visible.
     */
    public void showPosts(List<PredictionPostInfo> posts) {
        ae().setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
        isPresenterHasMore().b(posts);
    }

    /**
     * The image and text are set on every call, not just once.
     */
    public void showEmptyView() {
        ae().setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyImage.setImageResource(R.drawable.chat_schedule_no_data);
        mEmptyContent.setText("暂无彩单");
    }
}
