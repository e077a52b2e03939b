/*
 * Tracks collapsed sections by header id and folds them. expand and collapse change the set and
 * refresh the list only when membership actually changed. The refresh makes the row adapter ask
 * isItemShown again, which hides the items of collapsed sections while their headers stay visible.
 */
package co.galretra.hongmi.views.stickys;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashSet;
import java.util.Set;

/**
 * StickyHeader list whose sections fold: a collapsed section shows only its header.
 */
public class ExpandableStickyListHeadersListView extends StickyHeader {
    private final Set<Long> collapsed = new HashSet<>();

    public ExpandableStickyListHeadersListView(Context context) {
        super(context);
    }

    public ExpandableStickyListHeadersListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void expand(long headerId) {
        if (collapsed.remove(headerId)) {
            notifyDataSetChanged();
        }
    }

    public void collapse(long headerId) {
        if (collapsed.add(headerId)) {
            notifyDataSetChanged();
        }
    }

    public boolean isHeaderCollapsed(long headerId) {
        return collapsed.contains(headerId);
    }

    @Override
    protected boolean isItemShown(long headerId) {
        return !collapsed.contains(headerId);
    }
}
