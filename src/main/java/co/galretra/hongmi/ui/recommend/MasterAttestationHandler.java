/*
 * Adapts Handler.Callback to MasterAttestationFourActivity.handleMessage. The activity's boolean
 * is returned unchanged, so the activity decides whether the Handler treats a message as handled.
 */
package co.galretra.hongmi.ui.recommend;

import android.os.Handler;
import android.os.Message;

final class MasterAttestationHandler implements Handler.Callback {
    private final MasterAttestationFourActivity activity;

    private MasterAttestationHandler(MasterAttestationFourActivity activity) {
        this.activity = activity;
    }

    public static Handler.Callback create(MasterAttestationFourActivity activity) {
        return new MasterAttestationHandler(activity);
    }

    @Override
    public boolean handleMessage(Message msg) {
        return activity.handleMessage(msg);
    }
}
