/*
 * Connects UserColumnListFragment to its layout. bind hands back a ViewUnbinder whose constructor
 * finds each required view in source, stores it in the fragment's fields and attaches debouncing
 * click listeners that forward to toColumnAll, zhuCe and login. unbind reverses this by nulling
 * those fields, detaching the three listeners and dropping the target, so a second unbind throws
 * IllegalStateException. Any id missing from the layout makes the required lookup fail during
 * binding.
 */
package co.galretra.hongmi.ui.bbs;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class UserColumnListFragment$$ViewBinder<T extends UserColumnListFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new UserColumnListFragment$$ViewBinder.ViewUnbinder<>(target, finder, source);
  }

  protected static class ViewUnbinder<T extends UserColumnListFragment> implements Unbinder {
    protected T target;

    /**
     * The three click targets are kept here, not only on the fragment, so that unbind can remove
     * their listeners; no_zhuce_btn and login_btn have no fragment field at all.
     */
    private View columnAllView;

    private View zhuCeView;

    private View loginView;

    protected ViewUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mNoDataLinear = finder.findRequiredViewAsType(source, R.id.no_data_linear, "field 'mNoDataLinear'", LinearLayout.class);
      target.mNoDataImg = finder.findRequiredViewAsType(source, R.id.no_data_img, "field 'mNoDataImg'", ImageView.class);
      target.mMsgTv = finder.findRequiredViewAsType(source, R.id.msg_tv, "field 'mMsgTv'", TextView.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
      // column_all is fetched once as a plain View, cast to TextView for the field, and reused as
      // the click target for toColumnAll.
      view = finder.findRequiredView(source, R.id.column_all, "field 'mToColumnAll' and method 'toColumnAll'");
      target.mToColumnAll = (TextView) finder.castView(view, R.id.column_all, "field 'mToColumnAll'");
      columnAllView = view;
      // DebouncingOnClickListener lets one click through and drops further clicks until it
      // re-enables on the next frame.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.toColumnAll();
        }
      });
      target.mNoLogin = finder.findRequiredViewAsType(source, R.id.no_login, "field 'mNoLogin'", LinearLayout.class);
      target.mNoLoginTv = finder.findRequiredViewAsType(source, R.id.no_login_tv, "field 'mNoLoginTv'", TextView.class);
      view = finder.findRequiredView(source, R.id.no_zhuce_btn, "method 'zhuCe'");
      zhuCeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.zhuCe(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.login_btn, "method 'login'");
      loginView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.login(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target doubles as the bound flag: it is null only after an earlier unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mNoDataLinear = null;
      target.mNoDataImg = null;
      target.mMsgTv = null;
      target.mRecyclerView = null;
      target.mToColumnAll = null;
      target.mNoLogin = null;
      target.mNoLoginTv = null;

      // Detaching the listeners drops the views' references to the anonymous listeners, which hold
      // the fragment.
      columnAllView.setOnClickListener(null);
      columnAllView = null;
      zhuCeView.setOnClickListener(null);
      zhuCeView = null;
      loginView.setOnClickListener(null);
      loginView = null;

      this.target = null;
    }
  }
}
