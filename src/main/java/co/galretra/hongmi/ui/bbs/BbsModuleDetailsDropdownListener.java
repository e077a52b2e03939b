package co.galretra.hongmi.ui.bbs;

import android.view.View;

import co.galretra.hongmi.views.dropdown.PostMenuPullDomain;
import com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener;

final class BbsModuleDetailsDropdownListener implements OnItemClickListener {
  private final BbsModuleDetailsFragment$1 listener;

  private BbsModuleDetailsDropdownListener(BbsModuleDetailsFragment$1 listener) {
    this.listener = listener;
  }

  public static OnItemClickListener create(BbsModuleDetailsFragment$1 listener) {
    return new BbsModuleDetailsDropdownListener(listener);
  }

  /**
   * Casts the item to PostMenuPullDomain before forwarding, so other item types throw
   * ClassCastException. The view and position are passed through unchanged.
   */
  @Override
  public void onItemClick(View view, Object item, int position) {
    listener.onItemClick(view, (PostMenuPullDomain) item, position);
  }
}
