/*
 * Adapts the recycler adapter's item-click callback to InformationFragment.openArticle. It casts
 * the untyped item to Post and passes the clicked view and the position unchanged, so an item that
 * is not a Post throws ClassCastException.
 */
package co.galretra.hongmi.ui.bbs;

import android.view.View;

import co.galretra.hongmi.entity.Post;

final class InformationItemClickListener implements com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener {
  private final InformationFragment fragment;

  private InformationItemClickListener(InformationFragment fragment) {
    this.fragment = fragment;
  }

  public static com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener create(InformationFragment fragment) {
    return new InformationItemClickListener(fragment);
  }

  @Override
  public void onItemClick(View view, Object item, int position) {
    this.fragment.openArticle(view, (Post) item, position);
  }
}
