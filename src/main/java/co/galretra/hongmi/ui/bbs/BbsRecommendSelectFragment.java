/*
 * Lists the user's recommendations so that one can be picked, and shows an empty message when
 * there are none. The presenter fills the list through showRecommends and appendRecommends.
 * Tapping a row goes through BbsRecommendSelectItemClickAction to finishWithSelection, which hands
 * the record back to the host activity and closes it.
 */
package co.galretra.hongmi.ui.bbs;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.BetPostRecord;
import co.galretra.hongmi.ui.recommend.adapter.RecommendAdapter;

import java.util.List;

/**
 * 选择推荐列表
 */
public class BbsRecommendSelectFragment
        extends com.hwangjr.a.a.recycler.LoadMoreCompatView<BbsRecommendSelectPresenter> {

    @BindView(R.id.no_data_linear)
    LinearLayout mEmptyView;

    @BindView(R.id.empty_content)
    TextView mEmptyText;

    private RecommendAdapter adapter;

    public static BbsRecommendSelectFragment newInstance() {
        BbsRecommendSelectFragment fragment = new BbsRecommendSelectFragment();
        return fragment;
    }

    @Override
    protected com.hwangjr.a.a.recycler.BaseRecyclerAdapter createAdapter() {
        return getAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_endless_recycler_notitile;
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        getRecyclerView().addItemDecoration(createItemDecoration(1));
    }

    /**
     * Created lazily so that createAdapter and the data methods all share one adapter instance.
     */
    protected RecommendAdapter getAdapter() {
        if (adapter == null) {
            adapter = new RecommendAdapter(getRecyclerView(), 11);
            adapter.setOnItemClickListener(BbsRecommendSelectItemClickAction.create(this));
        }
        return adapter;
    }


    void finishWithSelection(View view, BetPostRecord record, int position) {
        Intent intent = new Intent();
        // The record goes back under the data extra with result code 11; the view and position
        // arguments are not used.
        intent.putExtra("data", record);
        getActivity().setResult(11, intent);
        getActivity().finish();
    }

    public void showRecommends(List<BetPostRecord> results) {
        // A null or empty list shows the empty message and hides the list. Any other list shows
        // the list and replaces the adapter's contents.
        if (results != null && results.size() > 0) {
            mEmptyView.setVisibility(View.GONE);
            getRecyclerView().setVisibility(View.VISIBLE);
            getAdapter().setData(results);
        } else {
            mEmptyText.setText("暂无推荐");
            mEmptyView.setVisibility(View.VISIBLE);
            getRecyclerView().setVisibility(View.GONE);
        }
    }

    public void appendRecommends(List<BetPostRecord> results) {
        getAdapter().addData(results);
    }
}
