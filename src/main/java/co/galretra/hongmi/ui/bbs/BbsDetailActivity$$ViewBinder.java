/*
 * Connects BbsDetailActivity's comment bar views to its fields and routes taps on the send button
 * to send(). bind creates a ViewUnbinder whose constructor looks up each required view by id. It
 * also keeps the one view that carries a listener, so unbind can later clear the fields and detach
 * that listener.
 */
package co.galretra.hongmi.ui.bbs;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class BbsDetailActivity$$ViewBinder<T extends BbsDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ViewUnbinder<>(target, finder, source);
  }

  protected static class ViewUnbinder<T extends BbsDetailActivity> implements Unbinder {
    protected T target;

    private View sendView;

    protected ViewUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mInputContainer = finder.findRequiredViewAsType(source, R.id.post_detail_comment_bar, "field 'mInputContainer'", LinearLayout.class);
      target.mRootView = finder.findRequiredViewAsType(source, R.id.line_rootView, "field 'mRootView'", LinearLayout.class);
      target.mCommentView = finder.findRequiredViewAsType(source, R.id.post_detail_comment_et, "field 'mCommentView'", EditText.class);
      // Looked up once as a plain View, so the same instance serves both the mSend field and the
      // click listener.
      View view = finder.findRequiredView(source, R.id.post_detail_comment_send, "field 'mSend' and method 'send'");
      target.mSend = (TextView) finder.castView(view, R.id.post_detail_comment_send, "field 'mSend'");
      sendView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.send();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first one sets target to null at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mInputContainer = null;
      target.mRootView = null;
      target.mCommentView = null;
      target.mSend = null;

      // Detaches the listener so it no longer holds the activity through the captured target.
      sendView.setOnClickListener(null);
      sendView = null;

      this.target = null;
    }
  }
}
