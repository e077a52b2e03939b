/*
 * Turns a recycler item click into ColumnModuleListActivity.openArticle, passing the clicked view,
 * the item as a Post and its position.
 */
package co.galretra.hongmi.ui.bbs;

import android.view.View;

import co.galretra.hongmi.entity.Post;

final class ModuleItemClickListener implements com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener {
  private final ColumnModuleListActivity activity;

  private ModuleItemClickListener(ColumnModuleListActivity activity) {
    this.activity = activity;
  }

  public static com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener create(ColumnModuleListActivity activity) {
    return new ModuleItemClickListener(activity);
  }

  @Override
  public void onItemClick(View view, Object item, int position) {
    // An item that is not a Post throws ClassCastException, while a null item passes through the
    // cast.
    activity.openArticle(view,(Post)item, position);
  }
}
