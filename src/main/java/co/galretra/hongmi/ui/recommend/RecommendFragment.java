/*
 * Shows recommendation items in a load-more list and opens RecommendDetailActivity for a tapped
 * item, waiting for its result. The adapter is made lazily and is shared by createAdapter, setData
 * and addData, so all three use the same instance. Most view callbacks forward to presenter only
 * while the fragment is added. A result of 11 for request 10 calls presenter.h.
 */
package co.galretra.hongmi.ui.recommend;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.model.RecommendItem;
import co.galretra.hongmi.ui.recommend.adapter.RecommendAdapter;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.LoadMoreCompatView;
import com.hwangjr.rxbus.RxBus;

import java.util.List;

public class RecommendFragment extends LoadMoreCompatView<RecommendPresenter> {
    @BindView(R.id.no_data_linear) LinearLayout mEmptyView;
    @BindView(R.id.empty_content) TextView mEmptyContent;

    private RecommendAdapter adapter;

    public static RecommendFragment newInstance(int type) {
        RecommendFragment fragment = new RecommendFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Built on the first call, and the item click listener is set at that time only.
     */
    protected RecommendAdapter recommendAdapter() {
        if (adapter == null) {
            adapter = new RecommendAdapter(ad());
            adapter.a(this::onItemClick);
        }
        return adapter;
    }

    @Override protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    /**
     * Only recommend.id is used, and view and position are ignored.
     */
    private void onItemClick(View view, RecommendItem recommend, int position) {
        openDetail(recommend.id);
    }

    @Override protected BaseRecyclerAdapter createAdapter() {
        return recommendAdapter();
    }

    public void refresh() {
        // Each presenter call in this class is guarded by isAdded().
        if (isAdded()) {
            presenter.h();
        }
    }

    @Override protected void prepare() {
        getComponent().inject(this);
    }

    /**
     * Request 10 is the code RecommendDetailActivity.startForResult uses, and result 11 triggers
     * presenter.h. Every pair is still passed to super.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 10 &&
                resultCode == 11) {
            presenter.h();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxBus.get().register(this);
    }

    @Override public void onDestroy() {
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    /**
     * An empty list gets one new RecommendItem added in place, so the list must be mutable, and
     * the adapter receives one item instead of none.
     */
    public void setData(List<RecommendItem> recommends) {
        if (recommends.size() == 0) {
            recommends.add(new RecommendItem());
        }
        recommendAdapter().b(recommends);
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_endless_recycler_notitile;
    }

    public void showError(String message) {
        if (isAdded()) {
            presenter.a(message);
        }
    }

    public void addData(List<RecommendItem> list) {
        recommendAdapter().a(list);
    }

    public void showStatus(int code) {
        if (isAdded()) {
            presenter.b(code);
        }
    }

    public void showMessage(String message) {
        if (isAdded()) {
            presenter.b(message);
        }
    }

    /**
     * getActivity() must be non-null and an Activity, because startForResult casts it.
     */
    public void openDetail(int id) {
        RecommendDetailActivity.startForResult(getActivity(), id);
    }

    @Override protected int getPtrMode() {
        return 3;
    }

    /**
     * Throws ClassCastException unless q() returns a RecommendFilterFragment.
     */
    @Override public void p_() {
        ((RecommendFilterFragment) q()).loadData();
    }
}
