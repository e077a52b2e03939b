/*
 * Looks up the eight views of a PostsItemHolder in source: avatar, nickname, series, bonus and
 * cost text, post content, the matches container and the post status. It nulls them on unbind. The
 * binding keeps its target only until unbind, so a second unbind throws IllegalStateException.
 */
package co.galretra.hongmi.ui.user.myaccount.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.views.TextViewFixTouchConsume;

public class PostsItemHolder$$ViewBinder<T extends PostsItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new PostsItemBinding<>(target, finder, source);
  }

  protected static class PostsItemBinding<T extends PostsItemHolder> implements Unbinder {
    protected T target;

    protected PostsItemBinding(T target, Finder finder, Object source) {
      this.target = target;

      target.mAvatar = finder.findRequiredViewAsType(source, R.id.item_post_avatar, "field 'mAvatar'", GlideImageView.class);
      target.mNickName = finder.findRequiredViewAsType(source, R.id.item_post_nickname, "field 'mNickName'", TextView.class);
      target.mSeries = finder.findRequiredViewAsType(source, R.id.layout_prediction_desc_series, "field 'mSeries'", TextView.class);
      target.mBonus = finder.findRequiredViewAsType(source, R.id.layout_prediction_desc_bonus, "field 'mBonus'", TextView.class);
      target.mCostBonus = finder.findRequiredViewAsType(source, R.id.layout_prediction_cost_bonus, "field 'mCostBonus'", TextView.class);
      // mContent is requested as TextViewFixTouchConsume, so a plain TextView under this id fails
      // the type check.
      target.mContent = finder.findRequiredViewAsType(source, R.id.item_post_content, "field 'mContent'", TextViewFixTouchConsume.class);
      // mItemMatchs is a plain View, so it uses findRequiredView, which checks only that the id
      // exists, with no type cast.
      target.mItemMatchs = finder.findRequiredView(source, R.id.item_post_matches, "field 'mItemMatchs'");
      target.mPostStatus = finder.findRequiredViewAsType(source, R.id.item_post_status, "field 'mPostStatus'", TextView.class);
    }

    /**
     * Clears the fields in the same order they were set, then drops the target.
     */
    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mAvatar = null;
      target.mNickName = null;
      target.mSeries = null;
      target.mBonus = null;
      target.mCostBonus = null;
      target.mContent = null;
      target.mItemMatchs = null;
      target.mPostStatus = null;

      this.target = null;
    }
  }
}
