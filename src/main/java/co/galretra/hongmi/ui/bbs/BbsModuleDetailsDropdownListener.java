package co.galretra.hongmi.ui.bbs;

import android.view.View;

import co.galretra.hongmi.views.dropdown.PullMenuItem;
import com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener;

final class BbsModuleDetailsDropdownListener implements OnItemClickListener {
  private final BbsModuleDetailsFragment.FilterDropdownPopup listener;

  private BbsModuleDetailsDropdownListener(BbsModuleDetailsFragment.FilterDropdownPopup listener) {
    this.listener = listener;
  }

  public static OnItemClickListener create(BbsModuleDetailsFragment.FilterDropdownPopup listener) {
    return new BbsModuleDetailsDropdownListener(listener);
  }

  /**
   * Casts the item to PullMenuItem before forwarding, so other item types throw
   * ClassCastException. The view and position are passed through unchanged.
   */
  @Override
  public void onItemClick(View view, Object item, int position) {
    listener.onItemClick(view, (PullMenuItem) item, position);
  }
}
