/*
 * Adapts a LoginActivity to LoginFragment.Listener, so that when the fragment calls onDone the
 * activity opens registration.
 */
package co.galretra.hongmi.ui.login;

final class ActivityDismissAction implements LoginFragment.Listener {
  private final LoginActivity activity;

  private ActivityDismissAction(LoginActivity activity) {
    this.activity = activity;
  }

  public static LoginFragment.Listener create(LoginActivity activity) {
    return new ActivityDismissAction(activity);
  }

  @Override
  public void onDone() {
    activity.openRegister();
  }
}
