/*
 * Binds the main screen's tab layout, main content and first-run hint overlay to a
 * MainActivityFragment. The overlay has a container and five step layouts. Five buttons are wired
 * to onClickBtn1 to onClickBtn5, and each button view is kept so unbind can detach its listener.
 * unbind clears all eight view fields and all five listeners, and throws if the bindings were
 * already cleared.
 */
package co.galretra.hongmi.ui.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

import com.flyco.tablayout.CommonTabLayout;

public class MainActivityFragment$$ViewBinder<T extends MainActivityFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new MainActivityFragmentBinding<>(target, finder, source);
  }

  protected static class MainActivityFragmentBinding<T extends MainActivityFragment> implements Unbinder {
    protected T target;

    /**
     * This and the four button fields below are not fields of the fragment. They exist only so
     * unbind can reach the buttons.
     */
    private View viewFirst1Btn;

    private View viewFirst2Btn;

    private View viewFirst3Btn;

    private View viewFirst4Btn;

    private View viewFirst5Btn;

    protected MainActivityFragmentBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each lookup fails at bind time if its id is missing or has another type, so the layout
      // must contain all eight views.
      target.commonTabLayout = finder.findRequiredViewAsType(source, R.id.tab, "field 'commonTabLayout'", CommonTabLayout.class);
      target.mMainContent = finder.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", RelativeLayout.class);
      target.mFirstLayout = finder.findRequiredViewAsType(source, R.id.first_layout, "field 'mFirstLayout'", LinearLayout.class);
      target.mFirst1Layout = finder.findRequiredViewAsType(source, R.id.first_1_layout, "field 'mFirst1Layout'", RelativeLayout.class);
      target.mFirst2Layout = finder.findRequiredViewAsType(source, R.id.first_2_layout, "field 'mFirst2Layout'", RelativeLayout.class);
      target.mFirst3Layout = finder.findRequiredViewAsType(source, R.id.first_3_layout, "field 'mFirst3Layout'", RelativeLayout.class);
      target.mFirst4Layout = finder.findRequiredViewAsType(source, R.id.first_4_layout, "field 'mFirst4Layout'", RelativeLayout.class);
      target.mFirst5Layout = finder.findRequiredViewAsType(source, R.id.first_5_layout, "field 'mFirst5Layout'", RelativeLayout.class);
      // The buttons have no fields in the fragment, so only findRequiredView is needed and nothing
      // is cast.
      view = finder.findRequiredView(source, R.id.first_1_btn, "method 'onClickBtn1'");
      viewFirst1Btn = view;
      // Debounced listeners let a burst of taps produce one handler call. Each listener closes
      // over the final target passed to the constructor.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickBtn1();
        }
      });
      view = finder.findRequiredView(source, R.id.first_2_btn, "method 'onClickBtn2'");
      viewFirst2Btn = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickBtn2();
        }
      });
      view = finder.findRequiredView(source, R.id.first_3_btn, "method 'onClickBtn3'");
      viewFirst3Btn = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickBtn3();
        }
      });
      view = finder.findRequiredView(source, R.id.first_4_btn, "method 'onClickBtn4'");
      viewFirst4Btn = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickBtn4();
        }
      });
      view = finder.findRequiredView(source, R.id.first_5_btn, "method 'onClickBtn5'");
      viewFirst5Btn = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickBtn5();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target marks a binding already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // All eight view references are dropped, so the fragment no longer holds views from a
      // destroyed layout.
      target.commonTabLayout = null;
      target.mMainContent = null;
      target.mFirstLayout = null;
      target.mFirst1Layout = null;
      target.mFirst2Layout = null;
      target.mFirst3Layout = null;
      target.mFirst4Layout = null;
      target.mFirst5Layout = null;

      // Each listener is removed before the button reference is cleared. The buttons then stop
      // calling into the fragment.
      viewFirst1Btn.setOnClickListener(null);
      viewFirst1Btn = null;
      viewFirst2Btn.setOnClickListener(null);
      viewFirst2Btn = null;
      viewFirst3Btn.setOnClickListener(null);
      viewFirst3Btn = null;
      viewFirst4Btn.setOnClickListener(null);
      viewFirst4Btn = null;
      viewFirst5Btn.setOnClickListener(null);
      viewFirst5Btn = null;

      this.target = null;
    }
  }
}
