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
        extends com.hwangjr.a.a.c.e<BbsRecommendSelectPresenter> {

    @BindView(R.id.no_data_linear)
    LinearLayout mEmptyView;

    @BindView(R.id.empty_content)
    TextView mEmptyText;

    private RecommendAdapter adapter;

    /**
     * Takes no arguments; the list is loaded entirely through the presenter.
     */
    public static BbsRecommendSelectFragment isPresenterHasMore() {
        BbsRecommendSelectFragment fragment = new BbsRecommendSelectFragment();
        return fragment;
    }

    @Override
    protected com.hwangjr.a.a.c.g U() {
        return getAdapter();
    }

    @Override
    protected RecyclerView.h T() {
        return new LinearLayoutManager(m());
    }

    @Override
    protected void a() {
        af().a(this);
    }

    @Override
    protected int b() {
        return R.layout.fragment_endless_recycler_notitile;
    }

    @Override
    protected void V() {
        super.V();
        ae().a(e(1));
    }

    protected RecommendAdapter getAdapter() {
        if (adapter == null) {
            adapter = new RecommendAdapter(ae(), 11);
            adapter.a(this::finishWithSelection);
        }
        return adapter;
    }


    /**
     * Returns result code 11 with the chosen record under "data". The caller reads it with that
     * same key.
     */
    private void finishWithSelection(View view, BetPostRecord record, int position) {
        Intent intent = new Intent();
        intent.putExtra("data", record);
        m().setResult(11, intent);
        m().finish();
    }

    public void showRecommends(List<BetPostRecord> results) {
        // A null or empty list shows the empty view and hides the list. In that case the adapter
        // keeps whatever items it already had.
        if (results != null && results.size() > 0) {
            mEmptyView.setVisibility(View.GONE);
            ae().setVisibility(View.VISIBLE);
            getAdapter().b(results);
        } else {
            mEmptyText.setText("暂无推荐");
            mEmptyView.setVisibility(View.VISIBLE);
            ae().setVisibility(View.GONE);
        }
    }

    /**
     * Appending never toggles the empty state. It relies on showRecommends having shown the list.
     */
    public void appendRecommends(List<BetPostRecord> results) {
        getAdapter().a(results);
    }
}
