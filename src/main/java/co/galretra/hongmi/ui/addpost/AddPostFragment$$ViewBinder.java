/*
 * Binder for AddPostFragment. The unbinder assigns the predictions container and the add-post text
 * view to the fragment and makes that text view call addMatch through a debouncing click listener.
 * unbind nulls both fields, detaches the listener and clears the stored target. A second unbind
 * throws IllegalStateException.
 */
package co.galretra.hongmi.ui.addpost;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class AddPostFragment$$ViewBinder<T extends AddPostFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new AddPostFragmentUnbinder<>(target, finder, source);
    }

    protected static class AddPostFragmentUnbinder<T extends AddPostFragment> implements Unbinder {

        protected T target;
        private View addPostTextView;

        protected AddPostFragmentUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            target.mPredictionsView = finder.findRequiredViewAsType(source, R.id.add_post_predictions, "field 'mPredictionsView'", ViewGroup.class);

            // One lookup serves both the field and the click binding, so the description names
            // both in any missing-view error.
            View v = finder.findRequiredView(source, R.id.add_post_text, "field 'mAddPostText' and method 'addMatch'");
            // castView checks that the found view is a TextView and names the field if it is not.
            target.mAddPostText = (TextView) finder.castView(v, R.id.add_post_text, "field 'mAddPostText'");
            this.addPostTextView = v;
            v.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // The call goes through the constructor's target parameter, so only removing
                    // the listener in unbind stops it.
                    target.addMatch();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;

            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                target.mPredictionsView = null;
                target.mAddPostText = null;

                // The listener is removed so the view no longer calls into the fragment.
                this.addPostTextView.setOnClickListener(null);
                this.addPostTextView = null;

                this.target = null;
            }
        }
    }
}
