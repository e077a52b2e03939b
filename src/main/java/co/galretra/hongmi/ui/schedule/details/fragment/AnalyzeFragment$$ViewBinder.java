/*
 * Binds an AnalyzeFragment's views to its fields and wires its four check boxes, then undoes both
 * on unbind. bind builds an unbinder whose constructor finds each required view by id and casts it
 * into the matching target field. For the check boxes it also keeps the view and registers a
 * listener that forwards each change to the fragment's onCheckedChanged. unbind nulls the fields,
 * removes those listeners and drops the target, so it works once per binding.
 */
package co.galretra.hongmi.ui.schedule.details.fragment;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

import com.flyco.tablayout.SegmentTabLayout;

/**
 * Holds no state of its own; each bind call returns a fresh unbinder that carries all state for
 * that binding.
 */
public class AnalyzeFragment$$ViewBinder<T extends AnalyzeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new AnalyzeFragmentUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the four check-box views until unbind, since those views' listeners must
   * be removed later.
   */
  protected static class AnalyzeFragmentUnbinder<T extends AnalyzeFragment> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can clear this box's listener after the target's field has been nulled.
     */
    private View integralCheckView;

    private View historyCheckView;

    private View standingsCheckView;

    private View competitionCheckView;

    protected AnalyzeFragmentUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string names the field and handler, so a missing view reports what it was
      // needed for.
      view = finder.findRequiredView(source, R.id.schedule_analyze_integral_check, "field 'mScheduleAnalyzeCheck' and method 'onCheckedChanged'");
      target.mScheduleAnalyzeCheck = finder.castView(view, R.id.schedule_analyze_integral_check, "field 'mScheduleAnalyzeCheck'");
      integralCheckView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          // All four listeners call the same fragment method; the fragment tells the boxes apart
          // by the button id.
          target.onCheckedChanged(p0, p1);
        }
      });
      view = finder.findRequiredView(source, R.id.schedule_analyze_history_check, "field 'mScheduleHistoryCheck' and method 'onCheckedChanged'");
      target.mScheduleHistoryCheck = finder.castView(view, R.id.schedule_analyze_history_check, "field 'mScheduleHistoryCheck'");
      historyCheckView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onCheckedChanged(p0, p1);
        }
      });
      view = finder.findRequiredView(source, R.id.schedule_analyze_standings_check, "field 'mScheduleStandingsCheck' and method 'onCheckedChanged'");
      target.mScheduleStandingsCheck = finder.castView(view, R.id.schedule_analyze_standings_check, "field 'mScheduleStandingsCheck'");
      standingsCheckView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onCheckedChanged(p0, p1);
        }
      });
      view = finder.findRequiredView(source, R.id.schedule_analyze_competition_check, "field 'mScheduleCompetitionCheck' and method 'onCheckedChanged'");
      target.mScheduleCompetitionCheck = finder.castView(view, R.id.schedule_analyze_competition_check, "field 'mScheduleCompetitionCheck'");
      competitionCheckView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onCheckedChanged(p0, p1);
        }
      });
      // These six views only get field assignments and no listeners, so unbind just nulls them.
      target.mTabAnalyzeDetails = finder.findRequiredViewAsType(source, R.id.tab_analyze_details, "field 'mTabAnalyzeDetails'", SegmentTabLayout.class);
      target.mIntegralLayout = finder.findRequiredViewAsType(source, R.id.integral_layout, "field 'mIntegralLayout'", LinearLayout.class);
      target.mHistoryLayout = finder.findRequiredViewAsType(source, R.id.history_layout, "field 'mHistoryLayout'", LinearLayout.class);
      target.mStandingsLayout = finder.findRequiredViewAsType(source, R.id.standings_layout, "field 'mStandingsLayout'", LinearLayout.class);
      target.mCompetitionLayout = finder.findRequiredViewAsType(source, R.id.competition_layout, "field 'mCompetitionLayout'", LinearLayout.class);
      target.mAnalyzeScroll = finder.findRequiredViewAsType(source, R.id.analyze_scroll, "field 'mAnalyzeScroll'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A repeat unbind throws here instead of touching views a second time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Drops the fragment's references to its bound views.
      target.mScheduleAnalyzeCheck = null;
      target.mScheduleHistoryCheck = null;
      target.mScheduleStandingsCheck = null;
      target.mScheduleCompetitionCheck = null;
      target.mTabAnalyzeDetails = null;
      target.mIntegralLayout = null;
      target.mHistoryLayout = null;
      target.mStandingsLayout = null;
      target.mCompetitionLayout = null;
      target.mAnalyzeScroll = null;

      ((CompoundButton) integralCheckView).setOnCheckedChangeListener(null);
      // Uses the saved view, not the target field nulled above. Removing the listener stops the
      // anonymous listener, which holds the target, from staying attached to the box.
      integralCheckView = null;
      ((CompoundButton) historyCheckView).setOnCheckedChangeListener(null);
      historyCheckView = null;
      ((CompoundButton) standingsCheckView).setOnCheckedChangeListener(null);
      standingsCheckView = null;
      ((CompoundButton) competitionCheckView).setOnCheckedChangeListener(null);
      competitionCheckView = null;

      // Clearing the target makes the check at the top of unbind fail on any later call.
      this.target = null;
    }
  }
}
