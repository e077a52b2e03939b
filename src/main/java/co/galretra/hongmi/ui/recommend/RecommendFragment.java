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

import com.hwangjr.rxbus.RxBus;

import java.util.List;

/**
 * List of recommendations of one type. Tapping an item opens the detail screen for a result.
 */
public class RecommendFragment extends com.hwangjr.a.a.b.e<RecommendPresenter> {
    @BindView(R.id.no_data_linear) LinearLayout mEmptyView;
    @BindView(R.id.empty_content) TextView mEmptyContent;

    private RecommendAdapter adapter;

    /**
     * The type is passed in the arguments under the "type" key.
     */
    public static RecommendFragment newInstance(int type) {
        RecommendFragment fragment = new RecommendFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.g(args);
        return fragment;
    }

    /**
     * The adapter is built on the first call, and every later call returns that same one.
     */
    protected RecommendAdapter recommendAdapter() {
        if (adapter == null) {
            adapter = new RecommendAdapter(ad());
            adapter.a(this::onItemClick);
        }
        return adapter;
    }

    @Override protected RecyclerView.LayoutManager T() {
        return new LinearLayoutManager(m());
    }

    private void onItemClick(View view, RecommendItem recommend, int position) {
        openDetail(recommend.id);
    }

    @Override protected com.hwangjr.a.a.b.g U() {
        return recommendAdapter();
    }

    public void refresh() {
        // Each f_4 call in this class is guarded by r().
        if (r()) {
            f_4.h();
        }
    }

    @Override protected void a() {
        ah().inject(this);
    }

    @Override public void a(int requestCode, int resultCode, Intent data) {
        // 10 is the request code used by RecommendDetailActivity.startForResult, and result 11
        // triggers a reload. super is called in every case.
        if (requestCode == 10 &&
                resultCode == 11) {
            f_4.h();
        }
        super.a(requestCode, resultCode, data);
    }

    @Override public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        // This registration is paired with the unregister in x().
        RxBus.get().register(this);
    }

    @Override public void x() {
        RxBus.get().unregister(this);
        super.x();
    }

    public void setData(List<RecommendItem> recommends) {
        // An empty list gets one blank RecommendItem instead of being passed on empty. The
        // caller's list is changed in place.
        if (recommends.size() == 0) {
            recommends.add(new RecommendItem());
        }
        recommendAdapter().b(recommends);
    }

    @Override protected int b() {
        return R.layout.fragment_endless_recycler_notitile;
    }

    public void showError(String message) {
        if (r()) {
            f_4.a(message);
        }
    }

    public void addData(List<RecommendItem> list) {
        recommendAdapter().a(list);
    }

    public void showStatus(int code) {
        if (r()) {
            f_4.b(code);
        }
    }

    public void showMessage(String message) {
        if (r()) {
            f_4.b(message);
        }
    }

    public void openDetail(int id) {
        RecommendDetailActivity.startForResult(m(), id);
    }

    @Override protected int k_() {
        return 3;
    }

    @Override public void p_() {
        ((RecommendFilterFragment) q()).loadData();
    }
}
