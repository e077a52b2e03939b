/*
 * Binds RecommendDetailsActivity to its layout for Butter Knife. bind builds an ActivityUnbinder,
 * whose constructor looks up five views by id and stores them in the activity's fields. It also
 * hooks the four action views to the activity's share, reward, comment and complaints methods. The
 * unbinder keeps its own references to those four views so unbind can detach their listeners after
 * it clears the activity's fields. unbind nulls target at its end, so it can run only once and a
 * second call throws.
 */
package co.galretra.hongmi.ui.recommend;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class RecommendDetailsActivity$$ViewBinder<T extends RecommendDetailsActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
      return new ActivityUnbinder<>(target, finder, source);
    }

    protected static class ActivityUnbinder<T extends RecommendDetailsActivity> implements Unbinder {
      protected T target;

      /**
       * Held only so unbind can remove the click listener after the activity's own field has been
       * nulled.
       */
      private View shareView;

      private View rewardView;

        private View commentView;

      private View complaintsView;

        protected ActivityUnbinder(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from the layout and puts this
        // field-and-method description in the error; castView then checks the view against the
        // field's type.
        view = finder.findRequiredView(source, R.id.share, "field 'mShare' and method 'share'");
        target.mShare = finder.castView(view, R.id.share, "field 'mShare'");
        shareView = view;
        // The debouncing listener drops further clicks until the current one has been handled,
        // then forwards the click to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View v) {
            target.share(v);
          }
        });
        view = finder.findRequiredView(source, R.id.reward, "field 'mReward' and method 'reward'");
        target.mReward = finder.castView(view, R.id.reward, "field 'mReward'");
        rewardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View v) {
            target.reward(v);
          }
        });
        view = finder.findRequiredView(source, R.id.comment, "field 'mComment' and method 'comment'");
        target.mComment = finder.castView(view, R.id.comment, "field 'mComment'");
        commentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
            target.comment(v);
        }
        });
        view = finder.findRequiredView(source, R.id.complaints, "field 'mComplaints' and method 'complaints'");
        target.mComplaints = finder.castView(view, R.id.complaints, "field 'mComplaints'");
        complaintsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
            target.complaints(v);
        }
        });
        // mBottom gets no listener, so no view reference is kept for it here.
        target.mBottom = finder.findRequiredViewAsType(source, R.id.bottom, "field 'mBottom'", LinearLayout.class);
      }

      @Override public void unbind() {
        T target = this.target;
        // A second unbind throws instead of touching fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mShare = null;
        target.mReward = null;
        target.mComment = null;
            target.mComplaints = null;
        target.mBottom = null;

            // Listeners are cleared through the stored views because the activity's fields were
            // nulled just above.
            shareView.setOnClickListener(null);
        shareView = null;
        rewardView.setOnClickListener(null);
        rewardView = null;
        commentView.setOnClickListener(null);
        commentView = null;
            complaintsView.setOnClickListener(null);
        complaintsView = null;

            this.target = null;
      }
    }
}
