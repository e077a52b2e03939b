/*
 * Wires HomeFragment's fields and click handlers to the views of its inflated layout. bind()
 * creates an unbinder whose constructor looks up each required view, stores it into the fragment
 * and attaches debounced click listeners that call the fragment's handler methods. The unbinder
 * keeps its own references to the eight clickable views so unbind() can remove their listeners.
 * unbind() then nulls every field it set. A second unbind() throws.
 */
package co.galretra.hongmi.ui.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.views.AdapterConflictsScrollView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;

/**
 * The generic bound lets one binder serve HomeFragment or any subclass that inherits its annotated
 * fields.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All lookups and listener wiring happen in the unbinder's constructor, so the fragment's
    // fields are filled as soon as bind() returns.
    return new HomeFragmentUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the eight clickable views so that unbind() can detach their listeners later.
   */
  protected static class HomeFragmentUnbinder<T extends HomeFragment> implements Unbinder {
    /**
     * Non-null while bindings are live. unbind() uses a null here to detect a repeated call.
     */
    protected T target;

    /**
     * Each of the following view fields holds one clickable view whose listener must be cleared on
     * unbind.
     */
    private View editMoreView;

    private View masterMoreView;

    private View newMatchMoreView;

    private View jcdgView;

    private View yapanView;

    private View dxqView;

    private View sfView;

    private View dxfView;

    /**
     * source is the root the Finder searches in. Every lookup here is a required one, so a missing
     * id fails the whole bind instead of leaving a null field.
     */
    protected HomeFragmentUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType both finds and casts the view. The quoted text names the field in
      // the error raised when the view is missing or has the wrong type.
      target.mHeadConvenientBanner = finder.findRequiredViewAsType(source, R.id.home_head_convenientBanner, "field 'mHeadConvenientBanner'", ConvenientBanner.class);
      target.mHomeNewMatchConvenientBanner = finder.findRequiredViewAsType(source, R.id.home_new_match_convenientBanner, "field 'mHomeNewMatchConvenientBanner'", RecyclerView.class);
      target.mHomeEditeRecycler = finder.findRequiredViewAsType(source, R.id.home_edite_recycler, "field 'mHomeEditeRecycler'", RecyclerView.class);
      target.mHomeShouMiRecycler = finder.findRequiredViewAsType(source, R.id.home_shou_mi_recycler, "field 'mHomeShouMiRecycler'", RecyclerView.class);
      target.mHomeScroll = finder.findRequiredViewAsType(source, R.id.home_scrol, "field 'mHomeScroll'", AdapterConflictsScrollView.class);
      target.mPtrFrameLayout = finder.findRequiredViewAsType(source, R.id.home_recycler_view_frame, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
      // Views with a click handler are found first as plain Views so the same reference can be
      // cast into the field and also kept for listener removal.
      view = finder.findRequiredView(source, R.id.home_edite_more, "field 'mHomeEditeMore' and method 'onEditClick'");
      target.mHomeEditeMore = (TextView) finder.castView(view, R.id.home_edite_more, "field 'mHomeEditeMore'");
      editMoreView = view;
      // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, which forwards
      // the clicked view to the fragment.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onEditClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.home_master_more, "field 'mHomeMasterMore' and method 'onStartRecommend'");
      target.mHomeMasterMore = (TextView) finder.castView(view, R.id.home_master_more, "field 'mHomeMasterMore'");
      masterMoreView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onStartRecommend(v);
        }
      });
      view = finder.findRequiredView(source, R.id.home_new_match_more, "field 'mHomeNewMatchMore' and method 'onStartSchedulesTabFragment'");
      target.mHomeNewMatchMore = (TextView) finder.castView(view, R.id.home_new_match_more, "field 'mHomeNewMatchMore'");
      newMatchMoreView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onStartSchedulesTabFragment(v);
        }
      });
      // The five radio buttons (jcdg, yapan, dxq, sf, dxf) all call refreshMasterData. That method
      // tells them apart by the clicked view's id.
      view = finder.findRequiredView(source, R.id.jcdg, "field 'mJcdg' and method 'refreshMasterData'");
      target.mJcdg = (RadioButton) finder.castView(view, R.id.jcdg, "field 'mJcdg'");
      jcdgView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.refreshMasterData(v);
        }
      });
      view = finder.findRequiredView(source, R.id.yapan, "field 'mYapan' and method 'refreshMasterData'");
      target.mYapan = (RadioButton) finder.castView(view, R.id.yapan, "field 'mYapan'");
      yapanView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.refreshMasterData(v);
        }
      });
      view = finder.findRequiredView(source, R.id.dxq, "field 'mDxq' and method 'refreshMasterData'");
      target.mDxq = (RadioButton) finder.castView(view, R.id.dxq, "field 'mDxq'");
      dxqView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.refreshMasterData(v);
        }
      });
      view = finder.findRequiredView(source, R.id.sf, "field 'mSf' and method 'refreshMasterData'");
      target.mSf = (RadioButton) finder.castView(view, R.id.sf, "field 'mSf'");
      sfView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.refreshMasterData(v);
        }
      });
      view = finder.findRequiredView(source, R.id.dxf, "field 'mDxf' and method 'refreshMasterData'");
      target.mDxf = (RadioButton) finder.castView(view, R.id.dxf, "field 'mDxf'");
      dxfView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.refreshMasterData(v);
        }
      });
      // The remaining views have no click handlers, so they are only stored and not kept in the
      // unbinder.
      target.mGg = finder.findRequiredViewAsType(source, R.id.gg, "field 'mGg'", LinearLayout.class);
      target.mHomeGg = finder.findRequiredViewAsType(source, R.id.home_gg, "field 'mHomeGg'", RecyclerView.class);
      target.mShortcutRecycler = finder.findRequiredViewAsType(source, R.id.shortcut_recycler, "field 'mShortcutRecycler'", LinearLayout.class);
      target.mCombat = finder.findRequiredViewAsType(source, R.id.combat, "field 'mCombat'", RecyclerView.class);
      target.mCombatLayout = finder.findRequiredViewAsType(source, R.id.combat_layout, "field 'mCombatLayout'", LinearLayout.class);
    }

    /**
     * Must run at most once per bind. It clears fields first, then listeners, then the target
     * marker.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // Fails fast on a repeated call, because the view references below would already be null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mHeadConvenientBanner = null;
      target.mHomeNewMatchConvenientBanner = null;
      target.mHomeEditeRecycler = null;
      target.mHomeShouMiRecycler = null;
      target.mHomeScroll = null;
      target.mPtrFrameLayout = null;
      target.mHomeEditeMore = null;
      target.mHomeMasterMore = null;
      target.mHomeNewMatchMore = null;
      target.mJcdg = null;
      target.mYapan = null;
      target.mDxq = null;
      target.mSf = null;
      target.mDxf = null;
      target.mGg = null;
      target.mHomeGg = null;
      target.mShortcutRecycler = null;
      target.mCombat = null;
      target.mCombatLayout = null;

      // Removing each listener drops the anonymous listener's reference to the fragment held by a
      // view that may outlive it.
      editMoreView.setOnClickListener(null);
      editMoreView = null;
      masterMoreView.setOnClickListener(null);
      masterMoreView = null;
      newMatchMoreView.setOnClickListener(null);
      newMatchMoreView = null;
      jcdgView.setOnClickListener(null);
      jcdgView = null;
      yapanView.setOnClickListener(null);
      yapanView = null;
      dxqView.setOnClickListener(null);
      dxqView = null;
      sfView.setOnClickListener(null);
      sfView = null;
      dxfView.setOnClickListener(null);
      dxfView = null;

      // The target is cleared last because it is the marker checked at the start of unbind().
      this.target = null;
    }
  }
}
