/*
 * Wires the chat screen's views into a ChatFragment through ButterKnife. bind creates an unbinder
 * whose constructor finds the input box, the send button and the pull-to-load list by id in the
 * source and assigns them to the fragment's fields. It also hooks the send button to sendMessage.
 * unbind undoes all of this and may be called only once.
 */
package co.galretra.hongmi.ui.schedule.details.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.views.xcpulltoloadmorelistview.XCPullToLoadMoreListView;

public class ChatFragment$$ViewBinder<T extends co.galretra.hongmi.ui.schedule.details.fragment.ChatFragment> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    return new co.galretra.hongmi.ui.schedule.details.fragment.ChatFragment$$ViewBinder.ChatFragmentUnbinder<>(target, finder, source);
  }

  protected static class ChatFragmentUnbinder<T extends co.galretra.hongmi.ui.schedule.details.fragment.ChatFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can still detach the click listener after the fragment's own button
     * field has been nulled.
     */
    private View sendButtonView;

    protected ChatFragmentUnbinder(final T target, butterknife.internal.Finder finder, Object source) {
      this.target = target;

      View view;
      target.mChatInputET = finder.findRequiredViewAsType(source, R.id.chat_input_edit_text, "field 'mChatInputET'", EditText.class);
      view = finder.findRequiredView(source, R.id.chat_send_button, "field 'mChatSendButton' and method 'sendMessage'");
      target.mChatSendButton = finder.castView(view, R.id.chat_send_button, "field 'mChatSendButton'");
      sendButtonView = view;
      // ButterKnife's debouncing listener ignores clicks that arrive while it is still suppressed
      // after an earlier one, so a quick double tap calls sendMessage only once.
      view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.sendMessage();
        }
      });
      target.mPullToLoadListView = finder.findRequiredViewAsType(source, R.id.pull_load_more_listview, "field 'mPullToLoadListView'", XCPullToLoadMoreListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call throws, because the first call sets target to null at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mChatInputET = null;
      target.mChatSendButton = null;
      target.mPullToLoadListView = null;

      // Removing the listener drops the anonymous listener's reference to the fragment, so the
      // button no longer keeps the fragment reachable.
      sendButtonView.setOnClickListener(null);
      sendButtonView = null;

      this.target = null;
    }
  }
}
