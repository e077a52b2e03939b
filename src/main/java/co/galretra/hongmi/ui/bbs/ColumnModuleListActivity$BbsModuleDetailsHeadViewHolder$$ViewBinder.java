/*
 * Butter Knife binding for the column header view holder. The unbinder's constructor finds the
 * photo, name, subscriber count, introduction, subscribe text and subscribe icon views and assigns
 * them to the holder. It then sends debounced taps on the subscribe area to sub(). unbind() clears
 * those six fields, detaches the listener and drops the holder, so any later unbind() call throws.
 */
package co.galretra.hongmi.ui.bbs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;

public class ColumnModuleListActivity$BbsModuleDetailsHeadViewHolder$$ViewBinder<T extends co.galretra.hongmi.ui.bbs.ColumnModuleListActivity.BbsModuleDetailsHeadViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new BbsModuleDetailsHeadViewHolderUnbinder<>(target, finder, source);
  }

  protected static class BbsModuleDetailsHeadViewHolderUnbinder<T extends co.galretra.hongmi.ui.bbs.ColumnModuleListActivity.BbsModuleDetailsHeadViewHolder> implements Unbinder {
    protected T target;

    /**
     * The subscribe area is bound only to a method and has no field on the holder, so this
     * reference is the only handle unbind() has for removing its listener.
     */
    private View subLayoutView;

    protected BbsModuleDetailsHeadViewHolderUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mBbsPhoto = finder.findRequiredViewAsType(source, R.id.bbs_photo, "field 'mBbsPhoto'", GlideImageView.class);
      target.mBbsName = finder.findRequiredViewAsType(source, R.id.bbs_name, "field 'mBbsName'", TextView.class);
      target.mBbsCount = finder.findRequiredViewAsType(source, R.id.bbs_count, "field 'mBbsCount'", TextView.class);
      target.mIntro = finder.findRequiredViewAsType(source, R.id.intro, "field 'mIntro'", TextView.class);
      target.mSubText = finder.findRequiredViewAsType(source, R.id.sub_text, "field 'mSubText'", TextView.class);
      target.mSubIcon = finder.findRequiredViewAsType(source, R.id.sub_icon, "field 'mSubIcon'", ImageView.class);
      // The lookup is required, so a layout without this id fails here with an exception that
      // names sub(), rather than leaving the tap handler silently unattached.
      view = finder.findRequiredView(source, R.id.sub_layout, "method 'sub'");
      subLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sub();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a double unbind, which would otherwise call setOnClickListener on a view
      // reference that was already set to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mBbsPhoto = null;
      target.mBbsName = null;
      target.mBbsCount = null;
      target.mIntro = null;
      target.mSubText = null;
      target.mSubIcon = null;

      subLayoutView.setOnClickListener(null);
      subLayoutView = null;

      this.target = null;
    }
  }
}
