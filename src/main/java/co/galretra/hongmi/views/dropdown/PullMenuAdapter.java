package co.galretra.hongmi.views.dropdown;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;

import com.hwangjr.a.a.recycler.g;

public class PullMenuAdapter extends g<ClassifyPullMenuHolder, PullMenuItem> {

    /**
     * Starts at 0, so the first row is highlighted until setSelectedIndex is called. An index
     * outside the list highlights no row.
     */
    private int selected = 0;

    public PullMenuAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    protected int b(int position) {
        return position;
    }

    /**
     * Rebinds all rows so that the old highlight is cleared as well.
     */
    public void setSelectedIndex(int selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    @Override
    protected int a(int viewType) {
        return R.layout.item_left_pull_menu;
    }

    @Override
    protected ClassifyPullMenuHolder b(View view, int viewType) {
        return new ClassifyPullMenuHolder(view);
    }

    @Override
    protected void a(ClassifyPullMenuHolder holder, int position, int viewType,
        boolean viewTypeChanged) {
        holder.bind(a().get(position));
        if (selected == position) {
            holder.setSelectedState(true);
        } else {
            holder.setSelectedState(false);
        }
    }
}
