/*
 * Forwards adapter item clicks to UserColumnListFragment.openArticle, casting each item to
 * PostSummary; an item of any other type fails with a ClassCastException.
 */
package co.galretra.hongmi.ui.bbs;

import android.view.View;

import co.galretra.hongmi.entity.PostSummary;

final class UserColumnClickListener implements com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener{
    private final UserColumnListFragment fragment;
    /**
     * The constructor is private, so instances come only from create.
     */
    private UserColumnClickListener(UserColumnListFragment fragment) {
        this.fragment = fragment;
    }
    public static com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener create(UserColumnListFragment fragment) {
        return new UserColumnClickListener(fragment);
    }

    @Override
    public void onItemClick(final View view,final Object item,final int position) {
        fragment.openArticle(view,(PostSummary) item,position);
    }

}
