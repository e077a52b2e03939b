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

public class FinancialDetailsFragment extends com.hwangjr.a.a.c.e<FinancialDetailsFragmentPresenter> {
    private FinancialHistoryAdapter adapter;
    private FinancialDetailsHeadViewHolder headViewHolder;

    /**
     * Stores the id under "id". FinancialDetailsFragmentPresenter reads it back and finishes the
     * host when the id is 0 or less.
     */
    public static FinancialDetailsFragment newInstance(int id) {
        FinancialDetailsFragment fragment = new FinancialDetailsFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.g(args);

        return fragment;
    }

    @Override
    protected void a() {
        af().a(this);
    }

    @Override
    protected int b() {
        return R.layout.fragment_support_recycler;
    }

    @Override
    protected RecyclerView.LayoutManager T() {
        return new LinearLayoutManager(m());
    }

    @Override
    protected void V() {
        super.V();
        ae().a(b(1, 1));
    }

    @Override
    protected com.hwangjr.a.a.c.g U() {
        return isPresenterHasMore();
    }

    /**
     * Creates one adapter lazily and attaches the header holder only on that first creation.
     */
    protected FinancialHistoryAdapter isPresenterHasMore() {
        if (adapter == null) {
            adapter = new FinancialHistoryAdapter(ae());
            adapter.a(checkLoadMore());
            adapter.a((view, o, position) -> {
                onItemClick(view, (PlanStat) o, position);
            });
        }

        return adapter;
    }

    /**
     * Opens the period screen by the row's id; the position is not consulted.
     */
    private void onItemClick(View view, PlanStat item, int position) {
        FinancialPeriodActivity.start(m(), item.id);
    }

    private FinancialDetailsHeadViewHolder checkLoadMore() {
        if (headViewHolder == null) {
            // Inflated with a null root, so the header layout's root layout params are not
            // applied.
            View customView = LayoutInflater.from(m()).inflate(R.layout.financial_details_layout, null);
            headViewHolder = new FinancialDetailsHeadViewHolder(customView);
        }

        return headViewHolder;
    }

    /**
     * Binds the header first. The cast throws ClassCastException unless m() returns a
     * FinancialDetailsActivity.
     */
    public void showDetail(PlanDetail detail) {
        checkLoadMore().bind(detail);
        ((FinancialDetailsActivity) m()).showDetail(detail);
    }

    public void showItems(List<PlanStat> items) {
        isPresenterHasMore().b(items);
    }
}
