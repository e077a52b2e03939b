/*
 * Binds LectureCommendFragment's input layout, comment field, empty-state views, list and image,
 * and wires two listeners. Each text change in the comment field calls OnTextChanged, and a
 * debounced click on the send button calls sendMsg. The binding keeps the edit view, its watcher
 * and the send view. That lets unbind null each field, remove the same watcher it added, detach
 * the click listener and release the target. unbind is allowed once.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class LectureCommendFragment$$ViewBinder<T extends LectureCommendFragment>
    implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new LectureCommendBinding<>(target, finder, source);
  }

  protected static class LectureCommendBinding<T extends LectureCommendFragment>
      implements Unbinder {
    protected T target;

    private View editTextView;

    private TextWatcher editTextWatcher;

    private View sendButtonView;

    protected LectureCommendBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      TextWatcher textWatcher;
      target.myLayout = finder.findRequiredView(source, R.id.edit_layout, "field 'myLayout'");
      // The same view backs both the field and the text watcher, so it is looked up once and then
      // cast for the field.
      view = finder.findRequiredView(source, R.id.chat_input_edit_text, "field 'mEditText' and method 'OnTextChanged'");
      target.mEditText = (EditText) finder.castView(view, R.id.chat_input_edit_text, "field 'mEditText'");
      editTextView = view;
      textWatcher = new TextWatcher() {
        // Only onTextChanged forwards to the target; the before and after callbacks do nothing.
        @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          target.OnTextChanged();
        }

        @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }

        @Override public void afterTextChanged(Editable p0) {
        }
      };
      ((TextView) view).addTextChangedListener(textWatcher);
      // Kept because removeTextChangedListener needs the same watcher instance that was added.
      editTextWatcher = textWatcher;
      target.mNoDataLinear = finder.findRequiredViewAsType(source, R.id.no_data_linear, "field 'mNoDataLinear'",
          LinearLayout.class);
      target.mMsgTv = finder.findRequiredViewAsType(source, R.id.msg_tv, "field 'mMsgTv'", TextView.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'",
          RecyclerView.class);
      target.mNoLoginImg = finder.findRequiredViewAsType(source, R.id.no_login_img, "field 'mNoLoginImg'",
          ImageView.class);
      view = finder.findRequiredView(source, R.id.chat_send_button, "method 'sendMsg'");
      sendButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.sendMsg();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind fails here instead of dereferencing views that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.myLayout = null;
      target.mEditText = null;
      target.mNoDataLinear = null;
      target.mMsgTv = null;
      target.mRecyclerView = null;
      target.mNoLoginImg = null;

      ((TextView) editTextView).removeTextChangedListener(editTextWatcher);
      // Cleared only after the watcher is removed, since removal needs both references.
      editTextWatcher = null;
      editTextView = null;

      sendButtonView.setOnClickListener(null);
      sendButtonView = null;

      this.target = null;
    }
  }
}
