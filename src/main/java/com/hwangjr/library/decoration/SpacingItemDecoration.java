package com.hwangjr.library.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves a gap of the given size (dp) after every item of a list, below it for a vertical list and
 * to its right for a horizontal one.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int space;

    public SpacingItemDecoration(Context context, int space) {
        this(context, LinearLayoutManager.VERTICAL, space);
    }

    public SpacingItemDecoration(Context context, int orientation, int space) {
        this.orientation = orientation;
        this.space = Math.round(space * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, space, 0);
        } else {
            outRect.set(0, 0, 0, space);
        }
    }
}
