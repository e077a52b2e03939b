/*
 * Binds RecommendDetailsCommentActivity for Butter Knife. The CommentUnbinder constructor assigns
 * six view fields, attaches a TextWatcher to the input that calls OnTextChanged on each change,
 * and routes clicks on the send button to sendMsg. The unbinder keeps the input view, its watcher
 * and the send button so that unbind can detach them after clearing the fields. unbind nulls
 * target last, so calling it twice throws.
 */
package co.galretra.hongmi.ui.recommend;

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

public class RecommendDetailsCommentActivity$$ViewBinder<T extends RecommendDetailsCommentActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
      return new CommentUnbinder<>(target, finder, source);
    }

    protected static class CommentUnbinder<T extends RecommendDetailsCommentActivity> implements Unbinder {
      protected T target;

      private View editTextView;

      /**
       * Kept so that unbind can remove this same watcher instance from the input.
       */
      private TextWatcher editTextWatcher;

      private View sendButtonView;

        protected CommentUnbinder(final T target, Finder finder, Object source) {
        this.target = target;

        target.myLayout = finder.findRequiredView(source, R.id.edit_layout, "field 'myLayout'");
        View view;
        view = finder.findRequiredView(source, R.id.chat_input_edit_text, "field 'mEditText' and method 'OnTextChanged'");
        target.mEditText = finder.castView(view, R.id.chat_input_edit_text, "field 'mEditText'");
        editTextView = view;
          // Only onTextChanged forwards to the activity; the before and after callbacks are empty,
          // so OnTextChanged runs once per edit.
          editTextWatcher = new TextWatcher() {
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
              target.OnTextChanged();
            }
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override public void afterTextChanged(Editable s) {
            }
          };
          ((TextView) view).addTextChangedListener(editTextWatcher);
        target.mNoDataLinear = finder.findRequiredViewAsType(source, R.id.no_data_linear, "field 'mNoDataLinear'", LinearLayout.class);
        target.mMsgTv = finder.findRequiredViewAsType(source, R.id.msg_tv, "field 'mMsgTv'", TextView.class);
        target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mNoLoginImg = finder.findRequiredViewAsType(source, R.id.no_login_img, "field 'mNoLoginImg'", ImageView.class);
        // The send button is bound for its click only, so no activity field receives it.
        view = finder.findRequiredView(source, R.id.chat_send_button, "method 'sendMsg'");
        sendButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View v) {
            target.sendMsg();
          }
        });
      }

      @Override public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.myLayout = null;
        target.mEditText = null;
        target.mNoDataLinear = null;
        target.mMsgTv = null;
        target.mRecyclerView = null;
        target.mNoLoginImg = null;

            ((TextView) editTextView).removeTextChangedListener(editTextWatcher);
        editTextWatcher = null;
        editTextView = null;
        sendButtonView.setOnClickListener(null);
        sendButtonView = null;

            this.target = null;
      }
    }
}
