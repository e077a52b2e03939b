/*
 * Adapts BaseRecyclerAdapter's item-click interface to a method call on one AccountBbsFragment,
 * which is fixed when create builds the listener.
 */
package co.galretra.hongmi.ui.user.myaccount;

import android.view.View;

import co.galretra.hongmi.entity.ForumPost;

/**
 * Forwards item clicks to AccountBbsFragment.openBbsDetail. The data must be a ForumPost, or the
 * cast throws.
 */
final class BbsItemClickListener implements com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener {
    private final AccountBbsFragment fragment;

    private BbsItemClickListener(AccountBbsFragment fragment) {
        this.fragment = fragment;
    }

    public static com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener create(AccountBbsFragment fragment) {
        return new BbsItemClickListener(fragment);
    }

    @Override public void onItemClick(View view, Object data, int position) {
        // The view and position pass through unchanged, so the fragment receives the adapter's
        // position exactly as given.
        fragment.openBbsDetail(view, (ForumPost) data, position);
    }
}
