/*
 * Error callback for an Rx subscription. It forwards each failure, together with the page number
 * and the two views captured at creation, to ColumnListPresenter.onSubscribeError.
 */
package co.galretra.hongmi.ui.bbs;

import android.widget.ImageView;
import android.widget.TextView;

import rx.functions.Action1;

final class ColumnArticleCommentErrorCallback implements Action1 {
  private final ColumnListPresenter presenter;

  private final int page;

  private final ImageView imageView;

  private final TextView textView;

  private ColumnArticleCommentErrorCallback(ColumnListPresenter presenter, int page,
      ImageView imageView, TextView textView) {
    this.presenter = presenter;
    this.page = page;
    this.imageView = imageView;
    this.textView = textView;
  }

  public static Action1 create(ColumnListPresenter presenter, int page, ImageView imageView,
      TextView textView) {
    return new ColumnArticleCommentErrorCallback(presenter, page, imageView, textView);
  }

  @Override
  public void call(Object throwable) {
    // Action1 is used raw, so the argument arrives as Object and is cast; anything that is not a
    // Throwable fails here with a ClassCastException.
    presenter.onSubscribeError(page, imageView,textView, (Throwable) throwable);
  }
}
