/*
 * Keeps a grid view, an item position and a tag from creation, and on each click passes all three
 * plus the clicked view to the grid's dispatchItemClick.
 */
package co.galretra.hongmi.views;

import android.view.View;

final class BoundClickListener implements View.OnClickListener {

    private final int position;
    private final String tag;
    private final NineGridView2 target;

    private BoundClickListener(NineGridView2 target, int position, String tag) {
        this.target = target;
        this.position = position;
        this.tag = tag;
    }

    /**
     * Static factory; the constructor is private, so instances come only from here.
     */
    public static View.OnClickListener create(NineGridView2 target, int position, String tag) {
        return new BoundClickListener(target, position, tag);
    }

    @Override
    public void onClick(View view) {
        target.dispatchItemClick(position, tag, view);
    }
}
