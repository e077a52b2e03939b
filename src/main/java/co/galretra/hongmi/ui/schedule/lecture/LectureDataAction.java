/*
 * Rx success callback for posting a comment. It keeps the text that was sent, and when the post
 * result arrives it passes the presenter, that text and the value cast to CommentPostResult to
 * dispatchCommentAdded.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import co.galretra.hongmi.entity.CommentPostResult;

import rx.functions.Action1;

final class LectureDataAction implements Action1 {
  private final LectureCommendPresenter presenter;
  /**
   * The submitted text is kept so that the handler gets it together with the server's result.
   */
  private final String content;

  private LectureDataAction(LectureCommendPresenter presenter, String content) {
    this.presenter = presenter;
    this.content = content;
  }

  public static Action1 create(LectureCommendPresenter presenter, String content) {
    return new LectureDataAction(presenter, content);
  }

  @Override
  public void call(Object value) {
    LectureCommendPresenter.dispatchCommentAdded(presenter, content, (CommentPostResult) value);
  }
}
