/*
 * Forwards each item click from the recycler adapter to PostsWithHeaderFragment.onQuizClick. It
 * passes along the clicked view, the item cast to PredictionPostInfo and the item's position.
 */
package co.galretra.hongmi.ui.user.myaccount;

import android.view.View;

import co.galretra.hongmi.entity.PredictionPostInfo;

final class PostsWithHeaderItemListener implements com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener {
  private final PostsWithHeaderFragment fragment;

  private PostsWithHeaderItemListener(PostsWithHeaderFragment fragment) {
    this.fragment = fragment;
  }

  public static com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener create(PostsWithHeaderFragment fragment) {
    return new PostsWithHeaderItemListener(fragment);
  }

  @Override
  public void onItemClick(View v, Object o, int position) {
    // An item of any other type fails here with ClassCastException before the fragment is called.
    fragment.onQuizClick(v, (PredictionPostInfo) o, position);
  }
}
