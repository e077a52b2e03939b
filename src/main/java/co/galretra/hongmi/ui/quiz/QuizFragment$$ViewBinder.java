/*
 * Connects QuizFragment to its layout. The Binding constructor fills mSlidingTabLayout and
 * mViewPager with required views of those types. It also wires four required views to goDiscovery,
 * goHistoryRanking, ruleIntro and addPost through debounced click listeners. unbind nulls the two
 * fields, clears every listener, drops the target, and throws if run a second time.
 */
package co.galretra.hongmi.ui.quiz;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

import com.flyco.tablayout.SlidingTabLayout;

public class QuizFragment$$ViewBinder<T extends QuizFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends QuizFragment> implements Unbinder {
    protected T target;

    /**
     * The four clickable views are held only here and not on the target, so unbind can still reach
     * them to remove their listeners.
     */
    private View discoveryView;

    private View historyView;

    private View ruleView;

    private View addPostView;

    protected Binding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mSlidingTabLayout = finder.findRequiredViewAsType(source, R.id.tab, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager.class);
      // The description names only the method because no field receives this view; the finder uses
      // this text when reporting a missing view.
      view = finder.findRequiredView(source, R.id.discovery, "method 'goDiscovery'");
      discoveryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.goDiscovery();
        }
      });
      view = finder.findRequiredView(source, R.id.history_ranking, "method 'goHistoryRanking'");
      historyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.goHistoryRanking();
        }
      });
      view = finder.findRequiredView(source, R.id.rule, "method 'ruleIntro'");
      ruleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.ruleIntro();
        }
      });
      view = finder.findRequiredView(source, R.id.add_post, "method 'addPost'");
      addPostView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addPost();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target marks the bindings as already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mSlidingTabLayout = null;
      target.mViewPager = null;

      // Each listener is removed before its reference is dropped; otherwise the view would keep a
      // listener that calls into the fragment.
      discoveryView.setOnClickListener(null);
      discoveryView = null;
      historyView.setOnClickListener(null);
      historyView = null;
      ruleView.setOnClickListener(null);
      ruleView = null;
      addPostView.setOnClickListener(null);
      addPostView = null;

      this.target = null;
    }
  }
}
