/*
 * Fills a ColumnModuleListAdapter.UserColumnHolder's view fields for one column list row and
 * clears them later. bind returns an unbinder whose constructor looks up each required view by id
 * in source, casts it to the field's type and stores it on the holder. No click listeners are
 * attached. unbind nulls every field and then its own target reference, so a second call throws.
 */
package co.galretra.hongmi.ui.bbs.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;

public class ColumnModuleListAdapter$UserColumnHolder$$ViewBinder<T extends ColumnModuleListAdapter.UserColumnHolder> implements ViewBinder<T> {
  /**
   * Because every lookup is required, a layout missing any of these ids fails as soon as bind runs
   * rather than when the field is first used.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new UserColumnHolderUnbinder<>(target, finder, source);
  }

  protected static class UserColumnHolderUnbinder<T extends ColumnModuleListAdapter.UserColumnHolder> implements Unbinder {
    protected T target;

    protected UserColumnHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mColumnIcon = finder.findRequiredViewAsType(source, R.id.column_icon, "field 'mColumnIcon'", ImageView.class);
      target.mColumnName = finder.findRequiredViewAsType(source, R.id.column_name, "field 'mColumnName'", TextView.class);
      target.mTime = finder.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
      // Cast to GlideImageView, which the holder needs for its requestOptions and load calls.
      target.mColumnItemImg = finder.findRequiredViewAsType(source, R.id.column_item_img, "field 'mColumnItemImg'", GlideImageView.class);
      target.mColumnItemTitle = finder.findRequiredViewAsType(source, R.id.column_item_title, "field 'mColumnItemTitle'", TextView.class);
      target.mColumnPrasieNum = finder.findRequiredViewAsType(source, R.id.column_prasie_num, "field 'mColumnPrasieNum'", TextView.class);
      target.mColumnCommNum = finder.findRequiredViewAsType(source, R.id.column_comm_num, "field 'mColumnCommNum'", TextView.class);
      target.mColumnTabLayout = finder.findRequiredViewAsType(source, R.id.column_tab_layout, "field 'mColumnTabLayout'", LinearLayout.class);
      target.mCreateTime = finder.findRequiredViewAsType(source, R.id.create_time, "field 'mCreateTime'", TextView.class);
      target.mIsTop = finder.findRequiredViewAsType(source, R.id.is_top, "field 'mIsTop'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target marks bindings that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mColumnIcon = null;
      target.mColumnName = null;
      target.mTime = null;
      target.mColumnItemImg = null;
      target.mColumnItemTitle = null;
      target.mColumnPrasieNum = null;
      target.mColumnCommNum = null;
      target.mColumnTabLayout = null;
      target.mCreateTime = null;
      target.mIsTop = null;

      this.target = null;
    }
  }
}
