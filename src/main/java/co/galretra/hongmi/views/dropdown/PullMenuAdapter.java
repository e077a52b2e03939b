/*
 * Lists PullMenuItem rows from item_left_pull_menu and marks at most one of them as selected.
 * bindItem sets the title through ClassifyPullMenuHolder.bind. It then sets the holder's selected
 * state by comparing the row's position with the stored index.
 */
package co.galretra.hongmi.views.dropdown;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;

public class PullMenuAdapter extends BaseRecyclerAdapter<PullMenuItem, ClassifyPullMenuHolder> {

    /**
     * Defaults to 0, so the first row is highlighted until setSelectedIndex is called. A value
     * such as -1 highlights no row.
     */
    private int selected = 0;

    public PullMenuAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    protected int getViewType(int position) {
        return position;
    }

    public void setSelectedIndex(int selected) {
        this.selected = selected;
        // A full refresh is needed because both the previously selected row and the new one have
        // to be redrawn.
        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_left_pull_menu;
    }

    @Override
    protected ClassifyPullMenuHolder newViewHolder(View view, int viewType) {
        return new ClassifyPullMenuHolder(view);
    }

    @Override
    protected void bindItem(ClassifyPullMenuHolder holder, int adapterPosition, int position,
        boolean scrolling) {
        holder.bind(getData().get(position));
        if (selected == position) {
            holder.setSelectedState(true);
        } else {
            holder.setSelectedState(false);
        }
    }
}
