/*
 * Binds the comment screen's views and two listeners onto a ColumnArticleCommentActivity and
 * undoes it later. bind creates a new unbinder on each call. The unbinder's constructor looks up
 * each required view in source, writes it into the activity's fields, and routes text changes in
 * the input box to OnTextChanged and send-button clicks to sendMsg. The unbinder keeps the watcher
 * and both views so that unbind can null the fields and detach exactly those listeners.
 */
package co.galretra.hongmi.ui.bbs;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class ColumnArticleCommentActivity$$ViewBinder<T extends ColumnArticleCommentActivity> implements ViewBinder<T> {
   @Override
   public Unbinder bind(final Finder finder, T target, Object source) {
      return new ColumnArticleCommentActivityUnbinder<>(target, finder, source);
   }

   protected static class ColumnArticleCommentActivityUnbinder<T extends ColumnArticleCommentActivity> implements Unbinder {
      protected T target;

      private View editTextView;

      private TextWatcher textWatcher;

      private View sendButton;

      protected ColumnArticleCommentActivityUnbinder(final T target, Finder finder, Object source) {
         this.target = target;

         target.myLayout = finder.findRequiredView(source, R.id.edit_layout, "field 'myLayout'");
         View view;
         // One lookup serves both the mEditText field and the text watcher, so the raw view is
         // kept in editTextView for later removal; the description string is what Butter Knife
         // reports if the view is absent.
         view = finder.findRequiredView(source, R.id.chat_input_edit_text, "field 'mEditText' and method 'OnTextChanged'");
         target.mEditText = finder.castView(view, R.id.chat_input_edit_text, "field 'mEditText'");
         editTextView = view;
         // Only onTextChanged forwards to the activity, and it fires on every edit, including
         // programmatic ones such as the setText("") that follows sending.
         textWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
               target.OnTextChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
         };
         ((TextView) view).addTextChangedListener(textWatcher);
         target.mNoDataLinear = finder.findRequiredViewAsType(source, R.id.no_data_linear, "field 'mNoDataLinear'", LinearLayout.class);
         target.mMsgTv = finder.findRequiredViewAsType(source, R.id.msg_tv, "field 'mMsgTv'", TextView.class);
         target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
         target.mNoLoginImg = finder.findRequiredViewAsType(source, R.id.no_login_img, "field 'mNoLoginImg'", ImageView.class);
         view = finder.findRequiredView(source, R.id.chat_send_button, "method 'sendMsg'");
         sendButton = view;
         // Butter Knife's debouncing listener swallows a second click that lands right after the
         // first, so a quick double tap calls sendMsg once.
         view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
               target.sendMsg();
            }
         });
      }

      @Override
      public void unbind() {
         T target = this.target;
         // A second unbind fails here, because the first one clears target at its end.
         if (target == null) throw new IllegalStateException("Bindings already cleared.");

         target.myLayout = null;
         target.mEditText = null;
         target.mNoDataLinear = null;
         target.mMsgTv = null;
         target.mRecyclerView = null;
         target.mNoLoginImg = null;

         ((TextView) editTextView).removeTextChangedListener(textWatcher);
         textWatcher = null;
         editTextView = null;
         sendButton.setOnClickListener(null);
         sendButton = null;

         this.target = null;
      }
   }
}
