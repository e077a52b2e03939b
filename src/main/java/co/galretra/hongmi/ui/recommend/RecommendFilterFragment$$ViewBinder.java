/*
 * Wires the views of a RecommendFilterFragment to its fields and handler methods, and later undoes
 * that wiring. bind passes the finder, target and source to ViewUnbinder. Its constructor looks up
 * each required view, stores it in a target field, and attaches a listener that forwards to a
 * target method. The views that carry listeners are also kept in private fields, because unbind
 * must reach them again to detach the listeners after the target fields are cleared. unbind may
 * run only once per binding.
 */
package co.galretra.hongmi.ui.recommend;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.views.schedule.CheckedTextWithDescView;

import com.scrollablelayout.ScrollableLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class RecommendFilterFragment$$ViewBinder<T extends RecommendFilterFragment> implements ViewBinder<T> {
  /**
   * Each call builds a fresh ViewUnbinder, and the caller must keep the returned Unbinder to
   * release the views later.
   */
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ViewUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and every view that got a listener, so unbind can reverse the constructor's
   * work step by step.
   */
  protected static class ViewUnbinder<T extends RecommendFilterFragment> implements Unbinder {
    protected T target;

    /**
     * Each view field below holds one view whose listener unbind detaches. For profit_celebrity,
     * popularity_super and bole these fields are the only reference, since the target has no field
     * for those three.
     */
    private View view2131558638;

    private View view2131558639;

    private View view2131558644;

    private View view2131558643;

    private View view2131558647;

    private View view2131558645;

    private View view2131558646;

    private View view2131558648;

    private View viewPopularitySuper;

    private View viewBole;

    protected ViewUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Butter Knife's required lookups throw when the view is absent, and the quoted description
      // names the field or method in that error message.
      target.mHead = finder.findRequiredViewAsType(source, R.id.head, "field 'mHead'", LinearLayout.class);
      target.mPtrFrame = finder.findRequiredViewAsType(source, R.id.ptr_frame, "field 'mPtrFrame'", PtrFrameLayout.class);
      target.mScrollableLayout = finder.findRequiredViewAsType(source, R.id.sl_root, "field 'mScrollableLayout'", ScrollableLayout.class);
      // One view serves both a field and a listener, so it is found once and then cast; the cast
      // also checks that the view really is a CheckBox.
      view = finder.findRequiredView(source, R.id.recommend_master_filtrate, "field 'mMasterFilter' and method 'onMasterFilter'");
      target.mMasterFilter = (CheckBox) finder.castView(view, R.id.recommend_master_filtrate, "field 'mMasterFilter'");
      view2131558638 = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        public void onCheckedChanged(CompoundButton button, boolean checked) {
          target.onMasterFilter(checked);
        }
      });
      view = finder.findRequiredView(source, R.id.recommend_price_filtrate, "field 'mPriceFilter' and method 'onPriceFilter'");
      target.mPriceFilter = (CheckBox) finder.castView(view, R.id.recommend_price_filtrate, "field 'mPriceFilter'");
      view2131558639 = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        public void onCheckedChanged(CompoundButton button, boolean checked) {
          target.onPriceFilter(checked);
        }
      });
      view = finder.findRequiredView(source, R.id.match_filtrate, "field 'mMatchFilter' and method 'onMatchFilterClick'");
      target.mMatchFilter = (ImageView) finder.castView(view, R.id.match_filtrate, "field 'mMatchFilter'");
      view2131558644 = view;
      // DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession, and
      // doClick passes the clicked view on to the target.
      view.setOnClickListener(new DebouncingOnClickListener() {
        public void doClick(View v) {
          target.onMatchFilterClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.follow_check, "field 'mFollowCheck' and method 'onFollowListener'");
      target.mFollowCheck = (CheckedTextWithDescView) finder.castView(view, R.id.follow_check, "field 'mFollowCheck'");
      view2131558643 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        public void doClick(View v) {
          target.onFollowListener(v);
        }
      });
      view = finder.findRequiredView(source, R.id.check_free, "field 'mFreeCheck' and method 'onFreeListener'");
      target.mFreeCheck = (CheckedTextWithDescView) finder.castView(view, R.id.check_free, "field 'mFreeCheck'");
      view2131558647 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        public void doClick(View v) {
          target.onFreeListener(v);
        }
      });
      // Starting here, five views share startMasterRankingActivity, and that handler receives the
      // View so it can tell them apart.
      view = finder.findRequiredView(source, R.id.surpass_celebrity, "field 'mCelebrity' and method 'startMasterRankingActivity'");
      target.mCelebrity = (TextView) finder.castView(view, R.id.surpass_celebrity, "field 'mCelebrity'");
      view2131558645 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        public void doClick(View v) {
          target.startMasterRankingActivity(v);
        }
      });
      view = finder.findRequiredView(source, R.id.consecutive_winning, "field 'mWinning' and method 'startMasterRankingActivity'");
      target.mWinning = (TextView) finder.castView(view, R.id.consecutive_winning, "field 'mWinning'");
      view2131558646 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        public void doClick(View v) {
          target.startMasterRankingActivity(v);
        }
      });
      // Only a listener is bound here, because the target has no field for this view;
      // view2131558648 is the only way to reach it.
      view = finder.findRequiredView(source, R.id.profit_celebrity, "method 'startMasterRankingActivity'");
      view2131558648 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        public void doClick(View v) {
          target.startMasterRankingActivity(v);
        }
      });
      view = finder.findRequiredView(source, R.id.popularity_super, "method 'startMasterRankingActivity'");
      viewPopularitySuper = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        public void doClick(View v) {
          target.startMasterRankingActivity(v);
        }
      });
      view = finder.findRequiredView(source, R.id.bole, "method 'startMasterRankingActivity'");
      viewBole = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        public void doClick(View v) {
          target.startMasterRankingActivity(v);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind a second time fails here, because the first call ended by setting target to
      // null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Target fields are cleared first so the fragment holds no views after unbind; the listener
      // views stay reachable through this object's own fields.
      target.mHead = null;
      target.mPtrFrame = null;
      target.mScrollableLayout = null;
      target.mMasterFilter = null;
      target.mPriceFilter = null;
      target.mMatchFilter = null;
      target.mFollowCheck = null;
      target.mFreeCheck = null;
      target.mCelebrity = null;
      target.mWinning = null;

      ((CompoundButton) view2131558638).setOnCheckedChangeListener(null);
      view2131558638 = null;
      ((CompoundButton) view2131558639).setOnCheckedChangeListener(null);
      view2131558639 = null;
      // Each listener is set to null before its field is dropped, so the view no longer holds an
      // anonymous class that captures the target.
      view2131558644.setOnClickListener(null);
      view2131558644 = null;
      view2131558643.setOnClickListener(null);
      view2131558643 = null;
      view2131558647.setOnClickListener(null);
      view2131558647 = null;
      view2131558645.setOnClickListener(null);
      view2131558645 = null;
      view2131558646.setOnClickListener(null);
      view2131558646 = null;
      view2131558648.setOnClickListener(null);
      view2131558648 = null;
      viewPopularitySuper.setOnClickListener(null);
      viewPopularitySuper = null;
      viewBole.setOnClickListener(null);
      viewBole = null;
      // Clearing target last marks the binding as released for the check at the top of unbind.
      this.target = null;
    }
  }
}
