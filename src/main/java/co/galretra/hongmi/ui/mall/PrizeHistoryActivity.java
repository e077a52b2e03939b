/*
 * Lists the user's prize records in a vertical RecyclerView, with load-more support from the
 * LoadMoreView base class. The presenter drives it. showRecords replaces the data and makes the
 * list visible, appendRecords adds a further page, and showEmpty swaps the list for an empty
 * panel. Only showRecords and showEmpty change visibility, so appendRecords relies on an earlier
 * showRecords.
 */
package co.galretra.hongmi.ui.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Reward;
import co.galretra.hongmi.ui.mall.adapter.PrizeHistoryAdapter;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;

import java.util.List;

/**
 * 奖品记录
 */

public class PrizeHistoryActivity extends com.hwangjr.a.a.recycler.LoadMoreView<PrizeHistoryPresenter> {

    private PrizeHistoryAdapter adapter;

    @BindView(R.id.no_data_linear)
    LinearLayout mEmptyView;
    @BindView(R.id.empty_content)
    TextView mEmptyText;

    public static void start(Context context) {
        Intent intent = new Intent(context, PrizeHistoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // A vertical single-column list.
        return new LinearLayoutManager(this);
    }

    @Override
    protected com.hwangjr.a.a.recycler.BaseRecyclerAdapter createAdapter() {
        return getAdapter();
    }

    /**
     * Builds one adapter lazily. createAdapter() and the record methods all share it.
     */
    protected PrizeHistoryAdapter getAdapter() {
        if (adapter == null) {
            adapter = new PrizeHistoryAdapter(getRecyclerView());
        }

        return adapter;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prize_history;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppBarFragment.showToolbar(this, "奖品记录");
    }

    /**
     * Replaces the adapter's data, so it suits the first page or a refresh.
     */
    public void showRecords(List<Reward> rewards) {
        getRecyclerView().setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
        getAdapter().setData(rewards);
    }

    /**
     * Adds to what the adapter already holds and leaves visibility unchanged.
     */
    public void appendRecords(List<Reward> rewards) {
        getAdapter().addData(rewards);
    }

    /**
     * Hides the view returned by getRecyclerView() and shows the empty panel with fixed text.
     */
    public void showEmpty() {
        getRecyclerView().setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyText.setText("暂无记录");
    }
}
