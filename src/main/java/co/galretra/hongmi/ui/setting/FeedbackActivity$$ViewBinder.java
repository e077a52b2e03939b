/*
 * Wires FeedbackActivity to its layout. It looks up the contact and content EditTexts, the submit
 * view and the length TextView. Each change to the content text calls OnTextChanged, and debounced
 * clicks on the submit view call submit. unbind reverses this: it clears the four fields and
 * detaches the text watcher and the click listener.
 */
package co.galretra.hongmi.ui.setting;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class FeedbackActivity$$ViewBinder<T extends FeedbackActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new FeedbackActivityBinding<T>(target, finder, source);
  }

  protected static class FeedbackActivityBinding<T extends FeedbackActivity> implements Unbinder {
    protected T target;

    /**
     * The content view and its watcher are both kept so unbind can remove the exact watcher
     * instance that was added.
     */
    private View feedbackContentView;

    private TextWatcher feedbackContentTextWatcher;

    private View submitView;

    protected FeedbackActivityBinding(final T target, Finder finder, Object source) {
      this.target = target;

      target.mFeedbackContact = finder.findRequiredViewAsType(source, R.id.feedback_contact, "field 'mFeedbackContact'", EditText.class);
      View view;
      view = finder.findRequiredView(source, R.id.feedback_content, "field 'mFeedbackContent' and method 'OnTextChanged'");
      target.mFeedbackContent = finder.castView(view, R.id.feedback_content, "field 'mFeedbackContent'");
      feedbackContentView = view;
      // Only onTextChanged forwards to the activity. The before and after callbacks are empty, so
      // the activity hears about each edit once.
      feedbackContentTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          target.OnTextChanged();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
      };
      ((TextView) view).addTextChangedListener(feedbackContentTextWatcher);
      // The local view variable is reused for every lookup. feedbackContentView had to be saved
      // before this line overwrites it, and submitView is saved right after.
      view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
      target.submit = finder.castView(view, R.id.submit, "field 'submit'");
      submitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.submit();
        }
      });
      target.mLength = finder.findRequiredViewAsType(source, R.id.length, "field 'mLength'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFeedbackContact = null;
      target.mFeedbackContent = null;
      target.submit = null;
      target.mLength = null;

      ((TextView) feedbackContentView).removeTextChangedListener(feedbackContentTextWatcher);
      feedbackContentTextWatcher = null;
      feedbackContentView = null;

      submitView.setOnClickListener(null);
      submitView = null;

      this.target = null;
    }
  }
}
