/*
 * A presenter for UserProtocolActivity that adds nothing to BasePresenter and takes no
 * dependencies.
 */
package co.galretra.hongmi.ui.login;

public class UserProtocolPresenter extends com.hwangjr.a.a.base.BasePresenter<UserProtocolActivity> {

    public UserProtocolPresenter() {
    }
}
