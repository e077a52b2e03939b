/*
 * Lets an Android Handler deliver messages to ForgetPasswordActivity by forwarding each Message to
 * its handleMessage and returning that result.
 */
package co.galretra.hongmi.ui.login;

import android.os.Handler;
import android.os.Message;

/**
 * Passes handler messages on to {@link ForgetPasswordActivity}.
 */
final class ForgetPasswordMessageHandler implements Handler.Callback {
  /**
   * Sends Handler messages to ForgetPasswordActivity.handleMessage.
   */
  public static Handler.Callback create(ForgetPasswordActivity activity) {
    return new ForgetPasswordMessageHandler(activity);
  }

  private final ForgetPasswordActivity activity;

  private ForgetPasswordMessageHandler(ForgetPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean handleMessage(Message message) {
    // Under Handler.Callback, true marks the message handled, while false lets the Handler's own
    // handleMessage run as well.
    return activity.handleMessage(message);
  }
}
