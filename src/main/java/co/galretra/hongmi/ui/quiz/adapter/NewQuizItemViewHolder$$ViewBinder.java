/*
 * Binds seventeen view fields of a NewQuizItemViewHolder to views found by id under a source view,
 * and clears them again on unbind. No click handlers are wired, so the binding's only state is the
 * target. bind builds a NewQuizItemBinding whose constructor performs every lookup eagerly, and
 * the returned Unbinder releases them. Each lookup is required and typed. A missing id or a view
 * of the wrong class therefore fails at bind time, with the named field in the message, rather
 * than surfacing later as a null field.
 */
package co.galretra.hongmi.ui.quiz.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;

public class NewQuizItemViewHolder$$ViewBinder<T extends co.galretra.hongmi.ui.quiz.adapter.NewQuizItemViewHolder> implements ViewBinder<T> {
  /**
   * Every call creates a separate binding; the returned Unbinder is the only way to clear these
   * fields.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new co.galretra.hongmi.ui.quiz.adapter.NewQuizItemViewHolder$$ViewBinder.NewQuizItemBinding<>(target, finder, source);
  }

  protected static class NewQuizItemBinding<T extends co.galretra.hongmi.ui.quiz.adapter.NewQuizItemViewHolder> implements Unbinder {
    /**
     * Null only after unbind, which uses that as its already-cleared check.
     */
    protected T target;

    protected NewQuizItemBinding(final T target, Finder finder, Object source) {
      this.target = target;

      target.mRankNoTv = finder.findRequiredViewAsType(source, R.id.rank_no_tv, "field 'mRankNoTv'", TextView.class);
      target.mRankNoImage = finder.findRequiredViewAsType(source, R.id.rank_no_image, "field 'mRankNoImage'", ImageView.class);
      // mUserAvatar and mPrizeIcon are typed as GlideImageView, so the layout must use that class
      // at these ids or the typed lookup fails.
      target.mUserAvatar = finder.findRequiredViewAsType(source, R.id.user_avatar, "field 'mUserAvatar'", GlideImageView.class);
      target.mUserName = finder.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
      target.mSignature = finder.findRequiredViewAsType(source, R.id.signature, "field 'mSignature'", TextView.class);
      target.mCopperNum = finder.findRequiredViewAsType(source, R.id.copper_num, "field 'mCopperNum'", TextView.class);
      target.mPrizeIcon = finder.findRequiredViewAsType(source, R.id.prize_icon, "field 'mPrizeIcon'", GlideImageView.class);
      target.mPrizeName = finder.findRequiredViewAsType(source, R.id.prize_name, "field 'mPrizeName'", TextView.class);
      target.mContentTv = finder.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
      target.mContentLayout = finder.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", LinearLayout.class);
      // The field is named nRankNoLayout, and the error text uses that same spelling.
      target.nRankNoLayout = finder.findRequiredViewAsType(source, R.id.rank_no_layout, "field 'nRankNoLayout'", LinearLayout.class);
      target.mGradeSituation = finder.findRequiredViewAsType(source, R.id.grade_situation, "field 'mGradeSituation'", ImageView.class);
      target.mGradeLastTime = finder.findRequiredViewAsType(source, R.id.grade_last_time, "field 'mGradeLastTime'", TextView.class);
      target.mRankingConditionLayout = finder.findRequiredViewAsType(source, R.id.ranking_condition_layout, "field 'mRankingConditionLayout'", LinearLayout.class);
      // mEmptyView and mContent are the two panes that the holder's bind shows one at a time.
      target.mEmptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", LinearLayout.class);
      target.mContent = finder.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
      target.mBalance = finder.findRequiredViewAsType(source, R.id.balance, "field 'mBalance'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Unbinding twice throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRankNoTv = null;
      target.mRankNoImage = null;
      target.mUserAvatar = null;
      target.mUserName = null;
      target.mSignature = null;
      target.mCopperNum = null;
      target.mPrizeIcon = null;
      target.mPrizeName = null;
      target.mContentTv = null;
      target.mContentLayout = null;
      target.nRankNoLayout = null;
      target.mGradeSituation = null;
      target.mGradeLastTime = null;
      target.mRankingConditionLayout = null;
      target.mEmptyView = null;
      target.mContent = null;
      target.mBalance = null;

      // Cleared last, so a repeated unbind hits the check at the top.
      this.target = null;
    }
  }
}
