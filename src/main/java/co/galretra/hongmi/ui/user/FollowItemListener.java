/*
 * Forwards a row tap from the list adapter to FollowListFragment.onItemClick, casting the row
 * object to UserInfo. Any other object type makes the cast throw ClassCastException.
 */
package co.galretra.hongmi.ui.user;

import android.view.View;

import co.galretra.hongmi.entity.UserInfo;

final class FollowItemListener implements com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener {

    private final FollowListFragment fragment;

    private FollowItemListener(FollowListFragment fragment) {
        this.fragment = fragment;
    }

    public static com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener create(FollowListFragment fragment) {
        return new FollowItemListener(fragment);
    }

    @Override
    public void onItemClick(View view, java.lang.Object object, int position) {
        fragment.onItemClick(view, (UserInfo)object, position);
    }
}
