/*
 * Binds RecommendDetailActivity's annotated fields to views found in a source and routes clicks on
 * five views to the activity's handler methods. bind builds a RecommendDetailBindings, whose
 * constructor does every lookup and sets every listener in one pass, and the returned Unbinder
 * later reverses that work. The bindings object holds the target and each clickable view, so
 * unbind can detach listeners and null the target's fields. After unbind has run once, a second
 * call on the same instance throws.
 */
package co.galretra.hongmi.ui.recommend;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class RecommendDetailActivity$$ViewBinder<T extends RecommendDetailActivity>
        implements ViewBinder<T> {

    /**
     * Each call returns a new bindings object, so each bind needs its own unbind.
     */
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        return new RecommendDetailBindings<>(target, finder, source);
    }

    protected static class RecommendDetailBindings<T extends RecommendDetailActivity>
            implements Unbinder {
        /**
         * Non-null from construction until unbind, and unbind checks for null to detect a repeated
         * call.
         */
        protected T target;

        /**
         * These private view fields let unbind remove click listeners without going through the
         * target, whose fields it nulls first.
         */
        private View sendView;

        private View commentEtView;

        private View buyLotteryView;

        private View faceButton;

        private View imageButton;

        protected RecommendDetailBindings(final T target, Finder finder,
                Object source) {
            this.target = target;

            // findRequiredView throws with the given description when the id is absent, so a
            // layout missing any of these ids fails at bind time. This view is stored as a plain
            // View with no cast.
            target.detailCommentsFragment = finder.findRequiredView(source, R.id
                    .recommend_detail_comments, "field 'detailCommentsFragment'");
            View view;
            // One lookup serves both the field and the click handler. castView converts it to the
            // field's declared type, TextView for mSend, and throws if the view has another type.
            view = finder.findRequiredView(source, R.id.post_detail_comment_send, "field 'mSend' and method " +
                    "'commentClick'");
            target.mSend = finder.castView(view, R.id.post_detail_comment_send, "field 'mSend'");
            sendView = view;
            // ButterKnife's debouncing listener ignores a click that arrives right after another
            // debounced click, so a double tap calls commentClick once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.commentClick();
                }
            });
            view = finder.findRequiredView(source, R.id.post_detail_comment_et, "field 'mCommentET' and method 'commentEt'");
            target.mCommentET = finder.castView(view, R.id.post_detail_comment_et, "field " + "'mCommentET'");
            commentEtView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.commentEt();
                }
            });

            // findRequiredViewAsType looks up and casts in one step. There is no listener here, so
            // no view is kept for unbind.
            target.mFaceChoose = finder.findRequiredViewAsType(source, R.id.face_choose, "field 'mFaceChoose'",
                    RelativeLayout.class);

            view = finder.findRequiredView(source, R.id.buy_lottery, "field 'mBuyLottery' and method 'buyLottery'");
            target.mBuyLottery = finder.castView(view, R.id.buy_lottery, "field 'mBuyLottery'");
            buyLotteryView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.buyLottery();
                }
            });

            target.mCommentBar = finder.findRequiredView(source, R.id.face_relativelayout, "field 'mCommentBar'");
            // btn_face and btn_image have click handlers but no target field, so only these
            // private fields refer to them.
            faceButton = finder.findRequiredView(source, R.id.btn_face, "method 'faceClick'");
            faceButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.faceClick();
                }
            });
            imageButton = finder.findRequiredView(source, R.id.btn_image, "method 'imageClick'");
            imageButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.imageClick();
                }
            });
        }

        @Override public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Nulling the target's fields drops the activity's references to its views.
            target.detailCommentsFragment = null;
            target.mSend = null;
            target.mCommentET = null;
            target.mFaceChoose = null;
            target.mBuyLottery = null;
            target.mCommentBar = null;

            // Each listener captures target, so removing it stops the views from calling into the
            // activity after unbind.
            sendView.setOnClickListener(null);
            sendView = null;
            commentEtView.setOnClickListener(null);
            commentEtView = null;
            buyLotteryView.setOnClickListener(null);
            buyLotteryView = null;
            faceButton.setOnClickListener(null);
            faceButton = null;
            imageButton.setOnClickListener(null);
            imageButton = null;

            // Cleared last, which makes any later unbind throw at the null check above.
            this.target = null;
        }
    }
}
