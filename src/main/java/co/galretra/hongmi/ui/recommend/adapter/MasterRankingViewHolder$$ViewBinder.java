/*
 * Binds the ranking row's views to the holder's fields and sends taps on the follow view to the
 * holder's follow() method. Each view is looked up as required in the source, so a layout missing
 * one of these ids fails at bind time rather than later. bind returns an Unbinder that owns the
 * target until unbind, which clears every field, detaches the click listener and refuses to run
 * twice.
 */
package co.galretra.hongmi.ui.recommend.adapter;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.views.MasterLevelImageView;

public class MasterRankingViewHolder$$ViewBinder<T extends MasterRankingViewHolder> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ViewUnbinder<>(target, finder, source);
  }

  protected static class ViewUnbinder<T extends MasterRankingViewHolder> implements Unbinder {
    protected T target;

    private View clickView;

    /**
     * Runs all lookups eagerly while the holder is being built, so the fields are set before any
     * code in the holder reads them.
     */
    protected ViewUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mRankingLab = finder.findRequiredViewAsType(source, R.id.ranking_lab, "field 'mRankingLab'", TextView.class);
      target.mRankImg = finder.findRequiredViewAsType(source, R.id.rank_img, "field 'mRankImg'", ImageView.class);
      target.mHead = finder.findRequiredViewAsType(source, R.id.head, "field 'mHead'", GlideImageView.class);
      target.mUserName = finder.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
      target.mMasterLevel = finder.findRequiredViewAsType(source, R.id.master_level, "field 'mMasterLevel'", MasterLevelImageView.class);
      target.mState = finder.findRequiredViewAsType(source, R.id.state, "field 'mState'", TextView.class);
      target.mVictory = finder.findRequiredViewAsType(source, R.id.victory, "field 'mVictory'", TextView.class);
      target.mStandings = finder.findRequiredViewAsType(source, R.id.standings, "field 'mStandings'", TextView.class);
      target.mEarnings = finder.findRequiredViewAsType(source, R.id.earnings, "field 'mEarnings'", TextView.class);
      View view;
      // A single lookup serves both the field and the click handler, which is why the description
      // names both.
      view = finder.findRequiredView(source, R.id.follow, "field 'mFollow' and method 'follow'");
      target.mFollow = (CheckedTextView) finder.castView(view, R.id.follow, "field 'mFollow'");
      // The view is kept so unbind can remove the listener without another lookup.
      clickView = view;
      // The debouncing listener drops rapid repeat taps, so follow() is not fired several times
      // for one quick burst of clicks.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.follow();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so a second call lands here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRankingLab = null;
      target.mRankImg = null;
      target.mHead = null;
      target.mUserName = null;
      target.mMasterLevel = null;
      target.mState = null;
      target.mVictory = null;
      target.mStandings = null;
      target.mEarnings = null;
      target.mFollow = null;

      // Clearing the listener drops the anonymous class, which holds a reference to target.
      clickView.setOnClickListener(null);
      clickView = null;
      this.target = null;
    }
  }
}
