/*
 * Binds the views and click handlers of ColumnArticleActivity through ButterKnife's Finder, and
 * clears them again. bind builds a ViewUnbinder, whose constructor does every lookup. It sets ten
 * fields on the target, each checked against its expected view type. It also gives three views
 * listeners that forward clicks to the target's sub, praise and comment methods. The unbinder
 * keeps those three views so that unbind can detach their listeners. It also nulls the target's
 * fields, and a second unbind throws IllegalStateException.
 */
package co.galretra.hongmi.ui.bbs;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;

public class ColumnArticleActivity$$ViewBinder<T extends ColumnArticleActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All binding happens in the ViewUnbinder constructor, so the returned object is already bound
    // and is the handle used later to undo it.
    return new ViewUnbinder<>(target, finder, source);
  }

  protected static class ViewUnbinder<T extends ColumnArticleActivity> implements Unbinder {
    /**
     * Becomes null once unbind has run, and unbind uses that null to detect a repeated call.
     */
    protected T target;

    /**
     * Held only so unbind can remove this view's click listener, since the activity has no field
     * for it; the same holds for the next two fields.
     */
    private View subLayoutView;

    private View articlePraiseView;

    private View articleCommentView;

    protected ViewUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each lookup requires the view to exist with the given type; the quoted description names
      // the field in the error Finder raises otherwise.
      target.mColumnName = finder.findRequiredViewAsType(source, R.id.all_column_name, "field 'mColumnName'", TextView.class);
      target.mColumnItemImg = finder.findRequiredViewAsType(source, R.id.all_column_item_img, "field 'mColumnItemImg'", GlideImageView.class);
      target.mSubText = finder.findRequiredViewAsType(source, R.id.sub_text, "field 'mSubText'", TextView.class);
      target.mSubIcon = finder.findRequiredViewAsType(source, R.id.sub_icon, "field 'mSubIcon'", ImageView.class);
      target.mAllColumnNum = finder.findRequiredViewAsType(source, R.id.all_column_num, "field 'mAllColumnNum'", TextView.class);
      target.mColumnWeb = finder.findRequiredViewAsType(source, R.id.column_web, "field 'mColumnWeb'", WebView.class);
      target.mCountPraise = finder.findRequiredViewAsType(source, R.id.count_praise, "field 'mCountPraise'", TextView.class);
      target.mCountComment = finder.findRequiredViewAsType(source, R.id.count_comment, "field 'mCountComment'", TextView.class);
      target.mColumnArticleHead = finder.findRequiredViewAsType(source, R.id.column_article_head, "field 'mColumnArticleHead'", LinearLayout.class);
      target.mPraiseImg = finder.findRequiredViewAsType(source, R.id.praise_img, "field 'mPraiseImg'", ImageView.class);
      // The description names the handler method rather than a field, because this view is stored
      // only in the unbinder.
      view = finder.findRequiredView(source, R.id.sub_layout, "method 'sub'");
      subLayoutView = view;
      // DebouncingOnClickListener filters rapid repeated clicks before it calls doClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.sub(v);
        }
      });
      view = finder.findRequiredView(source, R.id.article_praise, "method 'praise'");
      articlePraiseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.praise(v);
        }
      });
      view = finder.findRequiredView(source, R.id.article_comment, "method 'comment'");
      articleCommentView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.comment(v);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Unbinding twice is an error rather than a no-op.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mColumnName = null;
      target.mColumnItemImg = null;
      target.mSubText = null;
      target.mSubIcon = null;
      target.mAllColumnNum = null;
      target.mColumnWeb = null;
      target.mCountPraise = null;
      target.mCountComment = null;
      target.mColumnArticleHead = null;
      target.mPraiseImg = null;

      // Clearing the listeners drops the anonymous classes that capture target, so the views no
      // longer reach the activity through them.
      subLayoutView.setOnClickListener(null);
      subLayoutView = null;
      articlePraiseView.setOnClickListener(null);
      articlePraiseView = null;
      articleCommentView.setOnClickListener(null);
      articleCommentView = null;

      this.target = null;
    }
  }
}
