/*
 * Binds PublishedArticleActivity's root layout, title field, rich editor, image panel and
 * recommend button by id, and wires two clicks. The recommend button calls addRecommend and the
 * add-picture view calls addImage. The constructor does every lookup, and it keeps the two clicked
 * views so unbind() can remove their listeners. unbind() nulls the fields and throws
 * IllegalStateException on a second call.
 */
package co.galretra.hongmi.ui.bbs;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.ui.bbs.richedit.RichTextEditor;

public class PublishedArticleActivity$$ViewBinder<T extends PublishedArticleActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ActivityUnbinder<>(target, finder, source);
  }

  protected static class ActivityUnbinder<T extends PublishedArticleActivity> implements Unbinder {
    protected T target;

    private View addRecView;

    private View addPictureView;

    protected ActivityUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mRootView = finder.findRequiredViewAsType(source, R.id.line_rootView, "field 'mRootView'", LinearLayout.class);
      target.mTitleView = finder.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", EditText.class);
      target.mRichText = finder.findRequiredViewAsType(source, R.id.richText, "field 'mRichText'", RichTextEditor.class);
      target.mImgLayout = finder.findRequiredViewAsType(source, R.id.line_addImg, "field 'mImgLayout'", LinearLayout.class);
      // One lookup serves both the field and the click handler, so the description names both uses
      // for the error a missing view raises.
      view = finder.findRequiredView(source, R.id.add_rec, "field 'mAddRec' and method 'addRecommend'");
      target.mAddRec = finder.castView(view, R.id.add_rec, "field 'mAddRec'");
      addRecView = view;
      // ButterKnife's debouncing listener ignores a click that comes before it re-enables, so a
      // quick double tap calls addRecommend once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addRecommend();
        }
      });
      // img_addPicture has no field on the activity; only its click is bound.
      view = finder.findRequiredView(source, R.id.img_addPicture, "method 'addImage'");
      addPictureView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addImage();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRootView = null;
      target.mTitleView = null;
      target.mRichText = null;
      target.mImgLayout = null;
      target.mAddRec = null;

      // Removing the listeners drops the views' references back to the activity through the
      // anonymous click handlers.
      addRecView.setOnClickListener(null);
      addRecView = null;
      addPictureView.setOnClickListener(null);
      addPictureView = null;

      this.target = null;
    }
  }
}
