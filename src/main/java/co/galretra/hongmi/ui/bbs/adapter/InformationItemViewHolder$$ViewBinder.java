/*
 * Binds the views of an InformationItemViewHolder layout to its fields and routes avatar and name
 * clicks to goPersonalAccount. bind creates an InformationItemUnbinder, whose constructor does
 * every lookup; the description strings label the failure if a required view is absent. unbind
 * reverses this once: it nulls each field, detaches both click listeners and clears its target, so
 * a second call throws.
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
import co.galretra.hongmi.views.ExpandableTextView;
import co.galretra.hongmi.views.MasterLevelImageView;
import co.galretra.hongmi.views.NineGridView;
import co.galretra.hongmi.views.TaskLevelImageView;

public class InformationItemViewHolder$$ViewBinder<T extends InformationItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InformationItemUnbinder<>(target, finder, source);
  }

  protected static class InformationItemUnbinder<T extends InformationItemViewHolder> implements Unbinder {
    /**
     * Kept so unbind can remove the avatar's click listener after the target fields are nulled.
     */
    private View headView;

    /**
     * Same role as headView, for the name view.
     */
    private View nameView;

    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    protected T target;

    protected InformationItemUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView followed by castView is used here because the raw view is also needed to
      // attach a click listener.
      view = finder.findRequiredView(source, R.id.head, "field 'mHead' and method 'goPersonalAccount'");
      target.mHead = (GlideImageView) finder.castView(view, R.id.head, "field 'mHead'");
      headView = view;
      // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.goPersonalAccount();
        }
      });
      view = finder.findRequiredView(source, R.id.name, "field 'mName' and method 'goPersonalAccount'");
      target.mName = (TextView) finder.castView(view, R.id.name, "field 'mName'");
      nameView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.goPersonalAccount();
        }
      });
      // The remaining views get no listeners, so each is found and cast in one step.
      target.mLevel = finder.findRequiredViewAsType(source, R.id.level, "field 'mLevel'", MasterLevelImageView.class);
      target.mEdit = finder.findRequiredViewAsType(source, R.id.edit, "field 'mEdit'", GlideImageView.class);
      target.mDate = finder.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
      target.mDate2 = finder.findRequiredViewAsType(source, R.id.date2, "field 'mDate2'", TextView.class);
      target.mContent = finder.findRequiredViewAsType(source, R.id.content, "field 'mContent'", ExpandableTextView.class);
      target.mGridLayout = finder.findRequiredViewAsType(source, R.id.layout_nine_grid, "field 'mGridLayout'", NineGridView.class);
      target.mPraise = finder.findRequiredViewAsType(source, R.id.praise, "field 'mPraise'", TextView.class);
      target.mComment = finder.findRequiredViewAsType(source, R.id.comment, "field 'mComment'", TextView.class);
      target.mTaskLevel = finder.findRequiredViewAsType(source, R.id.task_level, "field 'mTaskLevel'", TaskLevelImageView.class);
      target.mIsTop = finder.findRequiredViewAsType(source, R.id.is_top, "field 'mIsTop'", ImageView.class);
      target.mReadFlag = finder.findRequiredViewAsType(source, R.id.read_flag, "field 'mReadFlag'", LinearLayout.class);
      target.mUserHead = finder.findRequiredViewAsType(source, R.id.user_head, "field 'mUserHead'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind; the target reference is the only state marker.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mHead = null;
      target.mName = null;
      target.mLevel = null;
      target.mEdit = null;
      target.mDate = null;
      target.mDate2 = null;
      target.mContent = null;
      target.mGridLayout = null;
      target.mPraise = null;
      target.mComment = null;
      target.mTaskLevel = null;
      target.mIsTop = null;
      target.mReadFlag = null;
      target.mUserHead = null;

      // Listeners are removed before the view references are dropped, so the views no longer call
      // back into the cleared target.
      headView.setOnClickListener(null);
      headView = null;
      nameView.setOnClickListener(null);
      nameView = null;

      this.target = null;
    }
  }
}
