/*
 * Wires the single history text view of a PostHistoryItemViewHolder by resource id and clears it
 * on unbind. The lookup is required, so a missing view is reported naming mHistoryContent. Nulling
 * the target makes a second unbind throw instead of passing silently.
 */
package co.galretra.hongmi.ui.posts.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class PostHistoryItemViewHolder$$ViewBinder<T extends PostHistoryItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new PostHistoryItemUnbinder<>(target, finder, source);
  }

  protected static class PostHistoryItemUnbinder<T extends PostHistoryItemViewHolder> implements Unbinder {
    protected T target;

    protected PostHistoryItemUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mHistoryContent = finder.findRequiredViewAsType(source, R.id.history_content, "field 'mHistoryContent'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mHistoryContent = null;

      this.target = null;
    }
  }
}
