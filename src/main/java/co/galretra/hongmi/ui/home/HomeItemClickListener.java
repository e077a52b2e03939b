/*
 * Turns a click on a recycler adapter item into a call to the home fragment's hot-article handler,
 * passing the view, the item as a Post, and its position.
 */
package co.galretra.hongmi.ui.home;

import android.view.View;

import co.galretra.hongmi.entity.Post;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;

final class HomeItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
  private final HomeFragment fragment;

  private HomeItemClickListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  public static BaseRecyclerAdapter.OnItemClickListener create(HomeFragment fragment) {
    return new HomeItemClickListener(fragment);
  }

  @Override public void onItemClick(View view, Object item, int position) {
    // The cast throws ClassCastException if the adapter holds anything other than Post items.
    this.fragment.onHotArticleClick(view, (Post) item, position);
  }
}
