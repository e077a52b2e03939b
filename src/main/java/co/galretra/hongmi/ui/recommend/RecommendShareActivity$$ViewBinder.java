/*
 * ButterKnife binding for RecommendShareActivity. The unbinder's constructor finds nine required
 * views and stores each one in the activity: eight by id and type, and the share button by id with
 * a cast. The share button also gets a debounced click listener that calls share. unbind clears
 * those fields and removes that listener.
 */
package co.galretra.hongmi.ui.recommend;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import co.galretra.hongmi.R;
import co.galretra.hongmi.views.IWebView;

public class RecommendShareActivity$$ViewBinder<T extends RecommendShareActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new RecommendShareActivity$$ViewBinder.RecommendShareUnbinder<>(target, finder, source);
  }

  protected static class RecommendShareUnbinder<T extends RecommendShareActivity> implements Unbinder {
    protected T target;

    private View rootView;

    protected RecommendShareUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mScroll = finder.findRequiredViewAsType(source, R.id.scroll, "field 'mScroll'", ScrollView.class);
      // Each lookup throws when the id is missing or the view has another type, so a layout change
      // shows up at bind time.
      target.mIWebView = finder.findRequiredViewAsType(source, R.id.rule, "field 'mIWebView'", IWebView.class);
      target.mTotlePrice = finder.findRequiredViewAsType(source, R.id.total_price, "field 'mTotlePrice'", TextView.class);
      target.mPrice = finder.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
      target.mShareNum = finder.findRequiredViewAsType(source, R.id.share_num, "field 'mShareNum'", TextView.class);
      target.mPaid = finder.findRequiredViewAsType(source, R.id.paid, "field 'mPaid'", TextView.class);
      target.mReadNum = finder.findRequiredViewAsType(source, R.id.read_num, "field 'mReadNum'", TextView.class);
      target.mBackIngot = finder.findRequiredViewAsType(source, R.id.ingot_back, "field 'mBackIngot'", TextView.class);
      View view = finder.findRequiredView(source, R.id.share, "field 'mShareBtn' and method 'share'");
      target.mShareBtn = finder.castView(view, R.id.share, "field 'mShareBtn'");
      // The button is kept as rootView only so that unbind can clear its listener.
      rootView = view;
      // The debouncing listener ignores a click that follows another too closely, so a rapid
      // double tap reaches share once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.share();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first one sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mScroll = null;
      target.mIWebView = null;
      target.mTotlePrice = null;
      target.mPrice = null;
      target.mShareNum = null;
      target.mPaid = null;
      target.mReadNum = null;
      target.mBackIngot = null;
      target.mShareBtn = null;

      rootView.setOnClickListener(null);
      rootView = null;
      this.target = null;
    }
  }
}
