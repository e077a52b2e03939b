package co.galretra.hongmi.ui.user.myaccount;

import android.view.View;

import co.galretra.hongmi.entity.ForumPost;

/**
 * Forwards item clicks to AccountBbsFragment.onBbsItemClick. The data must be a ForumPost, or the
 * cast throws.
 */
final class BbsItemClickListener implements com.hwangjr.a.a.c.g.a_2 {
    private final AccountBbsFragment fragment;

    private BbsItemClickListener(AccountBbsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A new instance on every call, bound to one fragment.
     */
    public static com.hwangjr.a.a.c.g.a_2 create(AccountBbsFragment fragment) {
        return new BbsItemClickListener(fragment);
    }

    @Override public void a(View view, Object data, int position) {
        AccountBbsFragment.onBbsItemClick(fragment, view, (ForumPost) data, position);
    }
}
