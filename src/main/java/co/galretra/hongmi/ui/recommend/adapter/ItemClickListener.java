/*
 * Click handler for one photo grid cell: it captures the adapter, the cell's position, its
 * PhotoItem and its view holder at bind time and, on click, passes them to
 * SelectPhotosAdapter.toggleSelection.
 */
package co.galretra.hongmi.ui.recommend.adapter;

import android.view.View;

import co.galretra.hongmi.views.selectphotos.PhotoItem;

final class ItemClickListener implements View.OnClickListener {

    private final SelectPhotosAdapter adapter;
    private final int position;
    private final PhotoItem item;
    private final SelectPhotosAdapter.GridViewHolder holder;

    private ItemClickListener(SelectPhotosAdapter adapter, int position, PhotoItem item, SelectPhotosAdapter.GridViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
        this.holder = holder;
    }

    /**
     * getView builds a new listener on each bind, so the captured position and holder match the
     * photo the cell currently shows.
     */
    public static View.OnClickListener create(SelectPhotosAdapter adapter, int position, PhotoItem photo, SelectPhotosAdapter.GridViewHolder holder) {
        return new ItemClickListener(adapter, position, photo, holder);
    }

    @Override
    public void onClick(View view) {
        adapter.toggleSelection(position, item, holder, view);
    }
}
