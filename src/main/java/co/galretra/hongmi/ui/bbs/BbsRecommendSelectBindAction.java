/*
 * Adapts a ColumnListPresenter callback to an RxJava Action1. create captures the presenter, a
 * page number and two views, and each call casts the emitted item to ApiResponse and forwards it
 * with those captured values to onSubscribeSuccess.
 */
package co.galretra.hongmi.ui.bbs;

import android.widget.ImageView;
import android.widget.TextView;

import co.galretra.hongmi.network.response.ApiResponse;

import rx.functions.Action1;

final class BbsRecommendSelectBindAction implements Action1 {
  private final ColumnListPresenter presenter;

  private final int page;

  private final ImageView imageView;

  private final TextView textView;

  private BbsRecommendSelectBindAction(ColumnListPresenter presenter, int page, ImageView imageView, TextView textView) {  
    this.presenter = presenter;
    this.page = page;
    this.imageView = imageView;
    this.textView = textView;
  }

  public static Action1 create(ColumnListPresenter presenter, int page, ImageView imageView, TextView textView) {  
    return new BbsRecommendSelectBindAction(presenter, page, imageView, textView);
  }

  @Override
  public void call(Object data) {  
    // An emitted item that is not an ApiResponse throws ClassCastException here.
    presenter.onSubscribeSuccess(page, imageView, textView, (ApiResponse) data);
  }
}
