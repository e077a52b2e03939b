/*
 * Adapts the grid's item-click callback to MatchFilterDialog.onItemClick by casting the untyped
 * data to MatchSummary. Any other item type makes the cast throw ClassCastException.
 */
package co.galretra.hongmi.views.dropdown;

import android.view.View;

import co.galretra.hongmi.entity.MatchSummary;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;

final class MatchFilterItemListener implements BaseRecyclerAdapter.OnItemClickListener {
    private final MatchFilterDialog owner;

    private MatchFilterItemListener(MatchFilterDialog owner) {
        this.owner = owner;
    }

    public static BaseRecyclerAdapter.OnItemClickListener create(MatchFilterDialog owner) {
        return new MatchFilterItemListener(owner);
    }

    @Override
    public void onItemClick(View view, Object data, int position) {
        owner.onItemClick(view, (MatchSummary) data, position);
    }
}
