/*
 * Per-cell click listener for the photo grid: it captures the adapter, the cell's position, its
 * PhotoItem and its view holder when the cell is bound, and on click hands all four plus the
 * clicked view to the adapter's toggleSelection.
 */
package co.galretra.hongmi.views.selectphotos;

import android.view.View;

final class GridItemClickListener implements View.OnClickListener {
    private final PhotoGridAdapter adapter;
    /**
     * Fixed at bind time; a recycled cell gets a fresh listener carrying its new position.
     */
    private final int position;
    private final PhotoItem photo;
    private final PhotoGridAdapter.ViewHolder holder;

    private GridItemClickListener(PhotoGridAdapter adapter, int position, PhotoItem photo, PhotoGridAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.photo = photo;
        this.holder = holder;
    }

    public static View.OnClickListener create(PhotoGridAdapter adapter, int position, PhotoItem photo, PhotoGridAdapter.ViewHolder holder) {
        return new GridItemClickListener(adapter, position, photo, holder);
    }

    @Override
    public void onClick(View view) {
        adapter.toggleSelection(position, photo, holder, view);
    }
}
