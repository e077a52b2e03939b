/*
 * Forwards a row tap in the income detail list to IncomeDetailFragment.onItemClick, casting the
 * row object to BetPostRecord. Any other object type makes the cast throw ClassCastException.
 */
package co.galretra.hongmi.ui.user;

import android.view.View;

import co.galretra.hongmi.entity.BetPostRecord;

final class IncomeDetailItemListener implements com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener {

    private final IncomeDetailFragment fragment;

    private IncomeDetailItemListener(IncomeDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener create(IncomeDetailFragment fragment) {
        return new IncomeDetailItemListener(fragment);
    }

    @Override
    public void onItemClick(View view, java.lang.Object object, int position) {
        fragment.onItemClick(view, (BetPostRecord)object, position);
    }
}
