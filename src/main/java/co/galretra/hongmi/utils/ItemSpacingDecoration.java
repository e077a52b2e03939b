package co.galretra.hongmi.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Space of spacing dp between the items of a horizontal list; with includeEdge also before the
 * first and after the last item.
 */
public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spacingDp;
    private final boolean includeEdge;

    public ItemSpacingDecoration(int spacingDp, boolean includeEdge) {
        this.spacingDp = spacingDp;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spacing = ScreenUtils.dpToPx(view.getContext(), spacingDp);
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        outRect.left = position == 0 ? (includeEdge ? spacing : 0) : spacing;
        outRect.right = position == count - 1 && includeEdge ? spacing : 0;
    }
}
