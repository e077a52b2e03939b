/*
 * Shows a plan's details as a list screen, with a header view bound to a PlanDetail above a
 * recycler of PlanStat history rows. The presenter drives the screen by calling showDetail and
 * showItems. The adapter and the header holder are each created lazily once and then reused, so
 * the header attached in getAdapter is the same one that showDetail later binds. Tapping a row
 * opens FinancialPeriodActivity for that row's id.
 */
package co.galretra.hongmi.ui.financial;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.PlanDetail;
import co.galretra.hongmi.entity.PlanStat;
import co.galretra.hongmi.ui.financial.adapter.FinancialHistoryAdapter;
import co.galretra.hongmi.ui.financial.holder.FinancialDetailsHeadViewHolder;

import java.util.List;

public class FinancialDetailsFragment extends com.hwangjr.a.a.recycler.LoadMoreCompatView<FinancialDetailsFragmentPresenter> {
    private FinancialHistoryAdapter adapter;
    private FinancialDetailsHeadViewHolder headViewHolder;

    /**
     * The id is stored under the key "id", the same key the fragment presenter reads in saveState;
     * a value of 0 or less makes that presenter finish the activity instead of loading.
     */
    public static FinancialDetailsFragment newInstance(int id) {
        FinancialDetailsFragment fragment = new FinancialDetailsFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_support_recycler;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        getRecyclerView().addItemDecoration(createItemDecoration(1, 1));
    }

    @Override
    protected com.hwangjr.a.a.recycler.BaseRecyclerAdapter createAdapter() {
        // Returns the cached adapter, so repeated calls never replace the header or the click
        // listener set up in getAdapter.
        return getAdapter();
    }

    protected FinancialHistoryAdapter getAdapter() {
        if (adapter == null) {
            // The adapter is built on getRecyclerView(), so the first call must come once the
            // recycler view exists.
            adapter = new FinancialHistoryAdapter(getRecyclerView());
            adapter.setHeaderViewHolder(getHeadViewHolder());
            adapter.setOnItemClickListener((view, o, position) -> {
                // The cast assumes every item in the adapter is a PlanStat; any other type throws
                // ClassCastException.
                onItemClick(view, (PlanStat) o, position);
            });
        }

        return adapter;
    }

    private void onItemClick(View view, PlanStat item, int position) {
        FinancialPeriodActivity.start(getActivity(), item.id);
    }

    private FinancialDetailsHeadViewHolder getHeadViewHolder() {
        if (headViewHolder == null) {
            // Inflated without a parent, so the layout parameters on the root of
            // financial_details_layout are not attached to the view.
            View customView = LayoutInflater.from(getActivity()).inflate(R.layout.financial_details_layout, null);
            headViewHolder = new FinancialDetailsHeadViewHolder(customView);
        }

        return headViewHolder;
    }

    /**
     * Binds the header first. The cast throws ClassCastException unless getActivity() returns a
     * FinancialDetailsActivity.
     */
    public void showDetail(PlanDetail detail) {
        getHeadViewHolder().bind(detail);
        ((FinancialDetailsActivity) getActivity()).showDetail(detail);
    }

    public void showItems(List<PlanStat> items) {
        // Replaces the adapter's data with each page the presenter delivers; the presenter never
        // passes a null or empty page here.
        getAdapter().setData(items);
    }
}
