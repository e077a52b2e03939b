/*
 * Connects a forum list row holder's fields to the views in source and sends taps on the avatar
 * and the name to goAccountPersonal. bind creates an ItemBinding, whose constructor looks up each
 * required view by id and expected type and stores it in the holder. The avatar and name views are
 * also kept so that unbind can detach their listeners. unbind nulls every holder field, clears
 * both listeners and drops the target, and calling it twice throws IllegalStateException.
 */
package co.galretra.hongmi.ui.bbs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.views.MasterLevelImageView;
import co.galretra.hongmi.views.TaskLevelImageView;

public class BbsItemHolder$$ViewBinder<T extends BbsItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Every lookup runs inside the ItemBinding constructor, so the returned Unbinder is the only
    // handle for releasing these views.
    return new ItemBinding<>(target, finder, source);
  }

  /**
   * Keeps the target and the two clickable views that unbind has to reset.
   */
  protected static class ItemBinding<T extends BbsItemHolder> implements Unbinder {
    protected T target;

    private View avatarView;

    private View nameView;

    protected ItemBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description names both the field and the click method, and appears in the failure if
      // the avatar id is missing from the layout.
      view = finder.findRequiredView(source, R.id.avatar, "field 'mAvatar' and method 'goAccountPersonal'");
      target.mAvatar = finder.castView(view, R.id.avatar, "field 'mAvatar'");
      avatarView = view;
      // Repeated quick taps are debounced, so a double tap on the avatar opens the profile once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.goAccountPersonal();
        }
      });
      // The name shares the avatar's handler, so either tap opens the same user page.
      view = finder.findRequiredView(source, R.id.name, "field 'mName' and method 'goAccountPersonal'");
      target.mName = finder.castView(view, R.id.name, "field 'mName'");
      nameView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.goAccountPersonal();
        }
      });
      target.mBbsHot = finder.findRequiredViewAsType(source, R.id.bbs_hot, "field 'mBbsHot'", ImageView.class);
      // The holder's field for this view is called title, with no m prefix, and the binding has to
      // use that exact name.
      target.title = finder.findRequiredViewAsType(source, R.id.bbs_title, "field 'title'", TextView.class);
      target.mBbsContent = finder.findRequiredViewAsType(source, R.id.bbs_content, "field 'mBbsContent'", TextView.class);
      target.mTime = finder.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
      target.mPraise = finder.findRequiredViewAsType(source, R.id.praise, "field 'mPraise'", TextView.class);
      target.mComment = finder.findRequiredViewAsType(source, R.id.comment, "field 'mComment'", TextView.class);
      target.mContentImg = finder.findRequiredViewAsType(source, R.id.content_img, "field 'mContentImg'", GlideImageView.class);
      target.mLevel = finder.findRequiredViewAsType(source, R.id.level, "field 'mLevel'", MasterLevelImageView.class);
      target.mEdit = finder.findRequiredViewAsType(source, R.id.edit, "field 'mEdit'", GlideImageView.class);
      target.mTaskLevel = finder.findRequiredViewAsType(source, R.id.task_level, "field 'mTaskLevel'", TaskLevelImageView.class);
      target.mVipIcon = finder.findRequiredViewAsType(source, R.id.vip_icon, "field 'mVipIcon'", ImageView.class);
      target.mRecLayout = finder.findRequiredViewAsType(source, R.id.rec_layout, "field 'mRecLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means the bindings were already cleared, so a second unbind fails fast.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mAvatar = null;
      target.mName = null;
      target.mBbsHot = null;
      target.title = null;
      target.mBbsContent = null;
      target.mTime = null;
      target.mPraise = null;
      target.mComment = null;
      target.mContentImg = null;
      target.mLevel = null;
      target.mEdit = null;
      target.mTaskLevel = null;
      target.mVipIcon = null;
      target.mRecLayout = null;

      // Listeners are detached before the references are dropped, so old rows no longer call into
      // the holder.
      avatarView.setOnClickListener(null);
      avatarView = null;
      nameView.setOnClickListener(null);
      nameView = null;

      this.target = null;
    }
  }
}
