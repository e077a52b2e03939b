/*
 * Looks up the post detail screen's views in the given source and stores them in the activity's
 * fields. It also attaches click listeners that call send, commentAll and onPraise on the
 * activity. bind hands all of this to an unbinder whose constructor does every lookup. The
 * unbinder keeps the three clickable views so that unbind can detach their listeners. unbind then
 * clears each field and drops the target, so a second unbind fails.
 */
package co.galretra.hongmi.ui.bbs;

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

public class BbsDetailNewActivity$$ViewBinder<T extends BbsDetailNewActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder's constructor does every lookup and listener hookup, so binding is complete
        // when this returns. The caller keeps the result to undo the binding later.
        return new BbsDetailViewUnbinder<>(target, finder, source);
    }

    protected static class BbsDetailViewUnbinder<T extends BbsDetailNewActivity>
            implements Unbinder {

        /**
         * Set in the constructor and cleared last in unbind. Null means the bindings have already
         * been released.
         */
        protected T target;
        /**
         * Kept only so unbind can remove the listener. The activity's mSend field refers to the
         * same view, cast to its declared type.
         */
        private View sendView;
        private View commentLayoutView;
        private View praiseLayoutView;

        protected BbsDetailViewUnbinder(final T target, Finder finder, Object source) {
            this.target = target;
            target.mInputContainer =
                    finder.findRequiredViewAsType(
                            source, R.id.post_detail_comment_bar, "field 'mInputContainer'",
                            LinearLayout.class);
            target.mRootView =
                    finder.findRequiredViewAsType(
                            source, R.id.line_rootView, "field 'mRootView'", LinearLayout.class);
            target.mCommentView =
                    finder.findRequiredViewAsType(
                            source, R.id.post_detail_comment_et, "field 'mCommentView'",
                            EditText.class);
            // The send button is looked up once as a plain view and then cast for the field. The
            // same instance therefore fills mSend and receives the click listener.
            View view =
                    finder.findRequiredView(
                            source, R.id.post_detail_comment_send, "field 'mSend' and method 'send'");
            target.mSend = finder.castView(view, R.id.post_detail_comment_send, "field 'mSend'");
            sendView = view;
            // Clicks arrive through doClick. ButterKnife's debouncing listener ignores a click
            // that comes while an earlier click is still pending, so rapid taps call send only
            // once.
            view.setOnClickListener(
                    new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View v) {
                            target.send();
                        }
                    });
            target.mCommentPraise =
                    finder.findRequiredViewAsType(
                            source, R.id.comment_praise_layout, "field 'mCommentPraise'",
                            LinearLayout.class);
            target.mPraiseCount =
                    finder.findRequiredViewAsType(
                            source, R.id.praise_count, "field 'mPraiseCount'", TextView.class);
            target.mPraiseIcon =
                    finder.findRequiredViewAsType(
                            source, R.id.praise_icon, "field 'mPraiseIcon'", ImageView.class);
            target.mComment =
                    finder.findRequiredViewAsType(
                            source, R.id.comment, "field 'mComment'", TextView.class);
            target.mLine =
                    finder.findRequiredView(source, R.id.line, "field 'mLine'");
            // comment_layout and praise_layout are only click targets and no activity field holds
            // them. The unbinder's own fields are the only references available to detach their
            // listeners.
            view = finder.findRequiredView(source, R.id.comment_layout, "method 'commentAll'");
            commentLayoutView = view;
            view.setOnClickListener(
                    new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View v) {
                            target.commentAll();
                        }
                    });
            view = finder.findRequiredView(source, R.id.praise_layout, "method 'onPraise'");
            praiseLayoutView = view;
            view.setOnClickListener(
                    new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View v) {
                            target.onPraise();
                        }
                    });
        }

        @Override
        public void unbind() {
            // A second unbind throws here instead of failing later on null views.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            target.mInputContainer = null;
            target.mRootView = null;
            target.mCommentView = null;
            target.mSend = null;
            target.mCommentPraise = null;
            target.mPraiseCount = null;
            target.mPraiseIcon = null;
            target.mComment = null;
            target.mLine = null;

            // Listeners are removed before the references are dropped. Otherwise the views would
            // keep holding listeners that reference the activity.
            sendView.setOnClickListener(null);
            sendView = null;
            commentLayoutView.setOnClickListener(null);
            commentLayoutView = null;
            praiseLayoutView.setOnClickListener(null);
            praiseLayoutView = null;

            target = null;
        }
    }
}
