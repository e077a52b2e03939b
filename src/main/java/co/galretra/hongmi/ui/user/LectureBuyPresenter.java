/*
 * Presenter for LectureBuyActivity that adds no members to BasePresenter.
 */
package co.galretra.hongmi.ui.user;

public class LectureBuyPresenter extends com.hwangjr.a.a.base.BasePresenter<LectureBuyActivity> {

}
