/*
 * Forwards position changes reported through OnPositionChangedListener to
 * PostsFragment.onItemRangeChanged.
 */
package co.galretra.hongmi.ui.posts;

import co.galretra.hongmi.ui.recommend.adapter.OnPositionChangedListener;

final class PostsFragmentItemChangeListener implements OnPositionChangedListener {
    private final PostsFragment fragment;

    private PostsFragmentItemChangeListener(PostsFragment fragment) {
        this.fragment = fragment;
    }

    public static OnPositionChangedListener create(PostsFragment fragment) {
        return new PostsFragmentItemChangeListener(fragment);
    }

    @Override
    public void onPositionChanged(int fromPosition, int toPosition) {
        // Both positions are passed through unchanged and in the same order, from first and to
        // second.
        fragment.onItemRangeChanged(fromPosition, toPosition);
    }
}
