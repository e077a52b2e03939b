/*
 * Fills and clears the ButterKnife-bound view fields of HomeEditAdapter.HomeEditItemHolder. bind
 * returns an unbinder whose constructor looks up all five views in the source at once, and whose
 * unbind sets them back to null. The unbinder allows only one unbind.
 */
package co.galretra.hongmi.ui.home.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;

public class HomeEditAdapter$HomeEditItemHolder$$ViewBinder<T extends HomeEditAdapter.HomeEditItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new HomeEditItemHolderUnbinder<>(target , finder , source);
  }

  protected static class HomeEditItemHolderUnbinder<T extends HomeEditAdapter.HomeEditItemHolder> implements Unbinder {
    protected T target;

    protected HomeEditItemHolderUnbinder(T target,
        Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: a view missing from the layout, or of another type, makes
      // ButterKnife throw, and the quoted field name goes into that error.
      target.mHomeEditeItemTitle = finder.findRequiredViewAsType(source, R.id.home_edite_item_title, "field 'mHomeEditeItemTitle'", TextView.class);
      target.mHomeEditeItemTime = finder.findRequiredViewAsType(source, R.id.home_edite_item_time, "field 'mHomeEditeItemTime'", TextView.class);
      target.mNewsImage = finder.findRequiredViewAsType(source, R.id.news_image, "field 'mNewsImage'", GlideImageView.class);
      target.mNewsType = finder.findRequiredViewAsType(source, R.id.news_type, "field 'mNewsType'", TextView.class);
      target.mJxTv = finder.findRequiredViewAsType(source, R.id.jx_tv, "field 'mJxTv'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails here, because the first one cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mHomeEditeItemTitle = null;
      target.mHomeEditeItemTime = null;
      target.mNewsImage = null;
      target.mNewsType = null;
      target.mJxTv = null;

      this.target = null;
    }
  }
}
