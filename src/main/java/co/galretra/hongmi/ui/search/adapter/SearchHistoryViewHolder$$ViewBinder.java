/*
 * Wires a SearchHistoryViewHolder to its row. bind finds the required search_his_item TextView in
 * the source and stores it in mHistoryItem. The returned Unbinder later clears that field.
 */
package co.galretra.hongmi.ui.search.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class SearchHistoryViewHolder$$ViewBinder<T extends SearchHistoryViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new SearchHistoryViewHolderBinding<T>(target, finder, source);
  }

  protected static class SearchHistoryViewHolderBinding<T extends SearchHistoryViewHolder> implements Unbinder {
    protected T target;

    protected SearchHistoryViewHolderBinding(T target, Finder finder, Object source) {
      this.target = target;

      // The description string is what names the field in the error if the view is missing or is
      // not a TextView.
      target.mHistoryItem = finder.findRequiredViewAsType(source, R.id.search_his_item, "field 'mHistoryItem'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so each binding is released once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mHistoryItem = null;

      this.target = null;
    }
  }
}
