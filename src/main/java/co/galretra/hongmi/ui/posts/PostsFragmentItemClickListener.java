/*
 * Adapter click listener that forwards a tapped post to PostsFragment.onItemClick.
 */
package co.galretra.hongmi.ui.posts;

import android.view.View;

import co.galretra.hongmi.entity.PredictionPostInfo;

final class PostsFragmentItemClickListener implements com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener {
    private final PostsFragment fragment;

    private PostsFragmentItemClickListener(PostsFragment fragment) {
        this.fragment = fragment;
    }

    public static com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener create(PostsFragment fragment) {
        return new PostsFragmentItemClickListener(fragment);
    }

    @Override
    public void onItemClick(View view, Object data, int pos) {
        // Row data comes in as Object and is cast to PredictionPostInfo; the view and position
        // pass through as given.
        fragment.onItemClick(view, (PredictionPostInfo) data, pos);
    }
}
