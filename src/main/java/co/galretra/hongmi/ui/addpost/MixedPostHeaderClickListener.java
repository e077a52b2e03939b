/*
 * Sticky header click listener that forwards the header view, the clicked header, the position,
 * the header id and the expanded flag unchanged to AddMixedPostActivity.onHeaderClick.
 */
package co.galretra.hongmi.ui.addpost;

import android.view.View;

import co.galretra.hongmi.views.stickys.StickyHeader;

/**
 * Header click listener for AddMixedPostActivity
 */
final class MixedPostHeaderClickListener implements StickyHeader.OnHeaderClickListener {
    private final AddMixedPostActivity owner;

    private MixedPostHeaderClickListener(AddMixedPostActivity owner) {
        this.owner = owner;
    }

    public static StickyHeader.OnHeaderClickListener create(AddMixedPostActivity activity) {
        return new MixedPostHeaderClickListener(activity);
    }

    @Override
    public void onHeaderClick(StickyHeader headerView, View header, int position, long headerId, boolean expanded) {
        owner.onHeaderClick(headerView, header, position, headerId, expanded);
    }
}
