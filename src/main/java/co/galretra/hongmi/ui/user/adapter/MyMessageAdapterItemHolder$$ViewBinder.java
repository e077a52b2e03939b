/*
 * Connects the views of one message row to the fields of a MyMessageAdapterItemHolder and routes
 * taps on the avatar to that holder's startAccountPersonalPageActivity. bind builds a
 * ViewUnbinder, whose constructor looks up every required view by id inside source and assigns it
 * to the target. unbind reverses that work, so it must come after bind and may run only once per
 * binding.
 */
package co.galretra.hongmi.ui.user.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;

public class MyMessageAdapterItemHolder$$ViewBinder<T extends MyMessageAdapterItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ViewUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the avatar view so that unbind can release both; a null target marks the
   * bindings as already cleared.
   */
  protected static class ViewUnbinder<T extends MyMessageAdapterItemHolder> implements Unbinder {
    protected T target;

    /**
     * Kept only so that unbind can detach the click listener set in the constructor.
     */
    private View viewItemMessageAvatar;

    protected ViewUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description names both the field and the click method, so a layout without this id
      // reports both uses in the error.
      view = finder.findRequiredView(source, R.id.item_message_avatar, "field 'mItemMessageAvatar' and method 'startAccountPersonalPageActivity'");
      target.mItemMessageAvatar = finder.castView(view, R.id.item_message_avatar, "field 'mItemMessageAvatar'");
      viewItemMessageAvatar = view;
      // The anonymous listener captures target, so the row stays tied to this holder until unbind
      // removes it.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.startAccountPersonalPageActivity();
        }
      });
      target.mItemMessageComment = finder.findRequiredViewAsType(source, R.id.item_message_comment, "field 'mItemMessageComment'", TextView.class);
      target.mItemMessageDate = finder.findRequiredViewAsType(source, R.id.item_message_date, "field 'mItemMessageDate'", TextView.class);
      target.mItemMessagePost = finder.findRequiredViewAsType(source, R.id.item_message_post, "field 'mItemMessagePost'", TextView.class);
      target.mItemMessageNickName = finder.findRequiredViewAsType(source, R.id.item_message_nickname, "field 'mItemMessageNickName'", TextView.class);
      target.itemMessageCommentValue = finder.findRequiredViewAsType(source, R.id.item_message_comment_value, "field 'itemMessageCommentValue'", TextView.class);
      target.mRankingContainer = finder.findRequiredViewAsType(source, R.id.item_message_ranking_container, "field 'mRankingContainer'", LinearLayout.class);
      target.mItemRewardMessage = finder.findRequiredViewAsType(source, R.id.item_reward_message, "field 'mItemRewardMessage'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind a second time fails here instead of quietly nulling the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mItemMessageAvatar = null;
      target.mItemMessageComment = null;
      target.mItemMessageDate = null;
      target.mItemMessagePost = null;
      target.mItemMessageNickName = null;
      target.itemMessageCommentValue = null;
      target.mRankingContainer = null;
      target.mItemRewardMessage = null;

      // Removing the listener drops its captured reference to target, so the holder is no longer
      // reachable through the avatar view.
      viewItemMessageAvatar.setOnClickListener(null);
      viewItemMessageAvatar = null;

      this.target = null;
    }
  }
}
