/*
 * Item click listener that casts the clicked item to Post and forwards the view, post and position
 * to BbsModuleDetailsFragment.openDetail; a non-Post item throws ClassCastException.
 */
package co.galretra.hongmi.ui.bbs;

import android.view.View;

import co.galretra.hongmi.entity.Post;
import com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener;

final class BbsModuleDetailsClickListener implements OnItemClickListener {
  private final BbsModuleDetailsFragment fragment;

  private BbsModuleDetailsClickListener(BbsModuleDetailsFragment fragment) {
    this.fragment = fragment;
  }

  public static OnItemClickListener create(BbsModuleDetailsFragment fragment) {
    return new BbsModuleDetailsClickListener(fragment);
  }

  @Override
  public void onItemClick(View view, Object item, int position) {
    fragment.openDetail(view, (Post) item, position);
  }
}
