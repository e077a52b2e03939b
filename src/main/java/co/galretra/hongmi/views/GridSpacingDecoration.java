package co.galretra.hongmi.views;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Adds spacing to the left and bottom of grid items; items in the first of three columns get no left spacing.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public GridSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = spacing;
        outRect.bottom = spacing;

        // Whenever parent.getChildAdapterPosition(view) is a multiple of 3 (0, 3, 6...), the left spacing is removed.
        // Bottom spacing is always kept.
        if (parent.getChildAdapterPosition(view) % 3 == 0) {
            outRect.left = 0;
        }
    }
}
