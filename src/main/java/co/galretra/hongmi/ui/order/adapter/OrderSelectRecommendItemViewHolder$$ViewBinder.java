/*
 * Fills the view fields of an order-select recommendation row by resource id and attaches click
 * handlers that forward to the holder's masterInfoClick and recommendDetail. The binder's bind
 * only creates an ItemViewUnbinder, whose constructor does every lookup and listener setup. Its
 * unbind reverses that work: it nulls the holder's fields, detaches both listeners and clears the
 * target. The constructor must finish before the holder's own bind reads its fields, and unbind
 * may run once per binding.
 */
package co.galretra.hongmi.ui.order.adapter;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.ui.recommend.OptionItemView;
import co.galretra.hongmi.views.MasterLevelImageView;

public class OrderSelectRecommendItemViewHolder$$ViewBinder<T extends co.galretra.hongmi.ui.order.adapter.OrderSelectRecommendItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Each call builds a new unbinder, so the caller must keep the returned object to release
    // these bindings later.
    return new ItemViewUnbinder<>(target, finder, source);
  }

  protected static class ItemViewUnbinder<T extends co.galretra.hongmi.ui.order.adapter.OrderSelectRecommendItemViewHolder> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the listener, because the holder has no field for this view.
     */
    private View masterInfoView;

    private View matchInfoView;

    protected ItemViewUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each lookup fails at bind time if the id is absent or the view has another class, and the
      // quoted text names the field in that error.
      target.mMasterAvatar = finder.findRequiredViewAsType(source, R.id.master_avatar, "field 'mMasterAvatar'", GlideImageView.class);
      target.mUserName = finder.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
      target.mLevel = finder.findRequiredViewAsType(source, R.id.level, "field 'mLevel'", MasterLevelImageView.class);
      target.mMilitaryExploits = finder.findRequiredViewAsType(source, R.id.military_exploits, "field 'mMilitaryExploits'", TextView.class);
      target.mRecommendTime = finder.findRequiredViewAsType(source, R.id.recommend_time, "field 'mRecommendTime'", TextView.class);
      target.mMatchTitle = finder.findRequiredViewAsType(source, R.id.match_title, "field 'mMatchTitle'", TextView.class);
      target.mHomeTeam = finder.findRequiredViewAsType(source, R.id.home_team, "field 'mHomeTeam'", TextView.class);
      target.mGuestTeam = finder.findRequiredViewAsType(source, R.id.guest_team, "field 'mGuestTeam'", TextView.class);
      target.mChecked = finder.findRequiredViewAsType(source, R.id.check, "field 'mChecked'", CheckedTextView.class);
      target.mOptionItem = finder.findRequiredViewAsType(source, R.id.option_item, "field 'mOptionItem'", OptionItemView.class);
      // The divider is kept as a plain View, so no class check is made.
      target.mLines = finder.findRequiredView(source, R.id.line, "field 'mLines'");
      view = finder.findRequiredView(source, R.id.master_info, "method 'masterInfoClick'");
      masterInfoView = view;
      // The debouncing listener drops rapid repeat clicks, so a double tap does not open two
      // screens.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.masterInfoClick();
        }
      });
      // The same local variable is reused because each view is stored in its own field right after
      // lookup.
      view = finder.findRequiredView(source, R.id.match_info, "method 'recommendDetail'");
      matchInfoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.recommendDetail();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target marks bindings that were already released, so a second unbind fails here
      // instead of clearing fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mMasterAvatar = null;
      target.mUserName = null;
      target.mLevel = null;
      target.mMilitaryExploits = null;
      target.mRecommendTime = null;
      target.mMatchTitle = null;
      target.mHomeTeam = null;
      target.mGuestTeam = null;
      target.mChecked = null;
      target.mOptionItem = null;
      target.mLines = null;

      // The anonymous listener holds the final target, so detaching it stops the view from keeping
      // the holder alive.
      masterInfoView.setOnClickListener(null);
      masterInfoView = null;
      matchInfoView.setOnClickListener(null);
      matchInfoView = null;

      this.target = null;
    }
  }
}
