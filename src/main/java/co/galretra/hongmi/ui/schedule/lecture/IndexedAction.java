/*
 * Rx callback that ties a delete result to the list position it was made for. create fixes the
 * presenter and the index, and call casts the emitted value to ApiResponse before handing
 * presenter, index and response to the static dispatchCommentDeleted.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import co.galretra.hongmi.network.response.ApiResponse;

import rx.functions.Action1;

/**
 * Captures the index at creation, so dispatchCommentDeleted receives it alongside the ApiResponse.
 */
final class IndexedAction implements Action1 {
  private final LectureCommendPresenter presenter;

  /**
   * This is fixed per instance, so each delete request needs its own IndexedAction; the value is
   * passed on as stored and is not range-checked here.
   */
  private final int index;

  private IndexedAction(LectureCommendPresenter presenter, int index) {
    this.presenter = presenter;
    this.index = index;
  }

  public static Action1 create(LectureCommendPresenter presenter, int index) {
    return new IndexedAction(presenter, index);
  }

  @Override
  public void call(Object value) {
    // A value that is not an ApiResponse fails this cast with ClassCastException, while a null
    // passes through as null.
    LectureCommendPresenter.dispatchCommentDeleted(presenter, index, (ApiResponse) value);
  }
}
