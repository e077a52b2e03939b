/*
 * Wires a SearchFollowerActivity to its views for Butter Knife: the unbinder's constructor stores
 * the search field and result list in the activity, sends every text change of the field to
 * inputSearch, and sends clicks on the cancel button to cancel. It keeps the field, button and
 * watcher so unbind can detach exactly these listeners before clearing the activity's fields; a
 * second unbind throws IllegalStateException.
 */
package co.galretra.hongmi.ui.addpost;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class SearchFollowerActivity$$ViewBinder<T extends co.galretra.hongmi.ui.addpost.SearchFollowerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new SearchFollowerUnbinder<>(target, finder, source);
  }

  protected static class SearchFollowerUnbinder<T extends co.galretra.hongmi.ui.addpost.SearchFollowerActivity> implements Unbinder {
    /**
     * Kept only so unbind can remove the listeners attached here.
     */
    private View editView;
    private View cancelView;

    private TextWatcher textWatcher;
    protected T target;

    protected SearchFollowerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.search_follower_edit, "field 'mSearchFollowerEdit' and method 'inputSearch'");
      target.mSearchFollowerEdit = finder.castView(view, R.id.search_follower_edit, "field 'mSearchFollowerEdit'");
      editView = view;
      // Only onTextChanged acts; each change sends the whole current text to inputSearch, one call
      // per edit.
      textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          target.inputSearch(s);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
      };
      ((TextView) view).addTextChangedListener(textWatcher);
      target.mSearchFollowerListView = finder.findRequiredViewAsType(source, R.id.search_follower_list, "field 'mSearchFollowerListView'", ListView.class);
      view = finder.findRequiredView(source, R.id.search_follower_cancel_btn, "method 'cancel'");
      cancelView = view;
      // Butter Knife's debouncing listener ignores further clicks until the main thread has
      // re-enabled it after the last one.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.cancel();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mSearchFollowerEdit = null;
      target.mSearchFollowerListView = null;

      ((TextView) editView).removeTextChangedListener(textWatcher);
      textWatcher = null;
      editView = null;

      // Clearing the click listener drops the button's reference to the anonymous listener, which
      // holds target.
      cancelView.setOnClickListener(null);
      cancelView = null;

      this.target = null;
    }
  }
}
