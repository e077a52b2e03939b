/*
 * Adapts a LoginFragment to its own Listener interface, so the onDone callback opens registration
 * through that fragment's openRegister.
 */
package co.galretra.hongmi.ui.login;

/*package*/ final class LoginFragmentCallbackAdapter implements LoginFragment.Listener {

  private final LoginFragment fragment;

  private LoginFragmentCallbackAdapter(LoginFragment fragment) {
    this.fragment = fragment;
  }

  public static LoginFragment.Listener create(LoginFragment fragment) {
    return new LoginFragmentCallbackAdapter(fragment);
  }

  @Override
  public void onDone() {
    fragment.openRegister();
  }
}
