/*
 * Stateless Rx callback shared as one instance: each emitted value is cast to Lecture and passed
 * to the static dispatchAddedEvent, with no presenter attached.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import co.galretra.hongmi.entity.Lecture;

import rx.functions.Action1;

final class LectureInfoAction implements Action1 {
  private LectureInfoAction() {}

  /**
   * It has no fields, so this one eagerly created instance serves every subscriber.
   */
  private static final LectureInfoAction INSTANCE = new LectureInfoAction();

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object value) {
    LectureCommendPresenter.dispatchAddedEvent((Lecture) value);
  }
}
