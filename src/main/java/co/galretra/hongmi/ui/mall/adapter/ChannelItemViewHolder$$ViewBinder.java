/*
 * Wires ChannelItemViewHolder's three view fields. bind creates an unbinder whose constructor
 * looks each view up by id in the source and assigns it, and unbind later clears them.
 */
package co.galretra.hongmi.ui.mall.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.views.CheckedImageView;

public class ChannelItemViewHolder$$ViewBinder<T extends ChannelItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ChannelItemViewHolderUnbinder<T>(target, finder, source);
  }

  protected static class ChannelItemViewHolderUnbinder<T extends ChannelItemViewHolder> implements Unbinder {
    protected T target;

    protected ChannelItemViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails if the id is missing or the view is not of the given class;
      // the quoted field name identifies the field in that error.
      target.mChannelIcon = finder.findRequiredViewAsType(source, R.id.channel_icon, "field 'mChannelIcon'", GlideImageView.class);
      target.mChannelName = finder.findRequiredViewAsType(source, R.id.channel_name, "field 'mChannelName'", TextView.class);
      target.mSelect = finder.findRequiredViewAsType(source, R.id.select, "field 'mSelect'", CheckedImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws rather than clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mChannelIcon = null;
      target.mChannelName = null;
      target.mSelect = null;

      this.target = null;
    }
  }
}
