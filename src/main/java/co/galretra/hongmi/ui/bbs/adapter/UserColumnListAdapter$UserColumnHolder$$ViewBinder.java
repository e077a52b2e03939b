/*
 * Binds the seven column-entry views of a UserColumnHolder to its fields and routes clicks on
 * column_tab_layout to startColumnModuleListActivity. unbind nulls every field, detaches that
 * click listener and clears the target, after which a second call throws.
 */
package co.galretra.hongmi.ui.bbs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;

public class UserColumnListAdapter$UserColumnHolder$$ViewBinder<T extends UserColumnListAdapter.UserColumnHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new UserColumnHolderUnbinder<>(target, finder, source);
  }

  protected static class UserColumnHolderUnbinder<T extends UserColumnListAdapter.UserColumnHolder> implements Unbinder {
    /**
     * This is the only reference to the tab layout, since the holder has no field for it; unbind
     * needs it to detach the listener.
     */
    private View columnTabView;

    protected T target;

    protected UserColumnHolderUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mColumnIcon = finder.findRequiredViewAsType(source, R.id.column_icon, "field 'mColumnIcon'", GlideImageView.class);
      target.mColumnName = finder.findRequiredViewAsType(source, R.id.column_name, "field 'mColumnName'", TextView.class);
      target.mTime = finder.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
      target.mColumnItemImg = finder.findRequiredViewAsType(source, R.id.column_item_img, "field 'mColumnItemImg'", GlideImageView.class);
      target.mColumnItemTitle = finder.findRequiredViewAsType(source, R.id.column_item_title, "field 'mColumnItemTitle'", TextView.class);
      target.mColumnPrasieNum = finder.findRequiredViewAsType(source, R.id.column_prasie_num, "field 'mColumnPrasieNum'", TextView.class);
      target.mColumnCommNum = finder.findRequiredViewAsType(source, R.id.column_comm_num, "field 'mColumnCommNum'", TextView.class);
      // Looked up with findRequiredView because only its click is bound, not a typed field.
      view = finder.findRequiredView(source, R.id.column_tab_layout, "method 'startColumnModuleListActivity'");
      columnTabView = view;
      // The debouncing listener filters rapid repeat taps before calling doClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startColumnModuleListActivity();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mColumnIcon = null;
      target.mColumnName = null;
      target.mTime = null;
      target.mColumnItemImg = null;
      target.mColumnItemTitle = null;
      target.mColumnPrasieNum = null;
      target.mColumnCommNum = null;

      // The listener is cleared before the reference is dropped, so the view stops calling into
      // the released target.
      columnTabView.setOnClickListener(null);
      columnTabView = null;

      this.target = null;
    }
  }
}
