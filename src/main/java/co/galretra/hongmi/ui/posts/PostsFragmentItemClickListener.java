package co.galretra.hongmi.ui.posts;

import android.view.View;

import co.galretra.hongmi.entity.PredictionPostInfo;

/**
 * Forwards list clicks to PostsFragment.onItemClick; data must be a PredictionPostInfo, or the
 * cast throws ClassCastException.
 */
final class PostsFragmentItemClickListener implements com.hwangjr.a.a.c.g.a_2 {
    private final PostsFragment fragment;

    private PostsFragmentItemClickListener(PostsFragment fragment) {
        this.fragment = fragment;
    }

    public static com.hwangjr.a.a.c.g.a_2 create(PostsFragment fragment) {
        return new PostsFragmentItemClickListener(fragment);
    }

    @Override
    public void a(View view, Object data, int pos) {
        PostsFragment.onItemClick(fragment, view, (PredictionPostInfo) data, pos);
    }
}
