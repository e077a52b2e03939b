/*
 * Receives JPush broadcasts and branches on the intent action. A registration id is stored in
 * preferences and posted on RxBus. Received messages, notifications, rich push callbacks and
 * connection changes are logged. An opened notification has its extras JSON parsed into an action
 * code and an ActionTarget, which ActionHandler navigates to through a context that adds
 * FLAG_ACTIVITY_NEW_TASK. Any other action is logged as unhandled.
 */
package co.galretra.hongmi.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import co.galretra.hongmi.HMApplication;
import co.galretra.hongmi.entity.ActionTarget;
import co.galretra.hongmi.navigation.ActionHandler;

import com.hwangjr.app.CoreApplication;
import com.hwangjr.rxbus.RxBus;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class HMPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();

        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            // The id is saved as the push id (AppState.setBdUserId, sent as push_id) and also
            // posted on RxBus under event_send_pushId, with the raw string as payload.
            HMApplication.getInstance().getPreferences().setBdUserId(regId);
            RxBus.get().post("event_send_pushId", regId);

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Timber.d("[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Timber.d("[MyReceiver] 接收到推送下来的通知");
            int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            extrasToString(bundle);
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Timber.d("[MyReceiver] 用户点击打开了通知");
            handleOpenedNotification(context, bundle);

        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            Timber.d("[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            // The connection flag is read from the intent itself and defaults to false when the
            // extra is absent.
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            Timber.w("[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            Timber.d("[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    /**
     * Builds a "key:..., value:..." dump with one line per bundle key. The notification id is read
     * as an int and the connection flag as a boolean; every other key is read as a string.
     */
    private static String extrasToString(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                // An empty extras string is skipped with an info log instead of being parsed.
                if (bundle.getString(JPushInterface.EXTRA_EXTRA).isEmpty()) {
                    Timber.i("This message has no Extra data");
                    continue;
                }

                try {
                    // Each top-level JSON key gets its own line labelled with the bundle key.
                    // Extras of {"a":1} add "value: [a - 1]", because optString turns non-string
                    // values into text.
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it = json.keys();
                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // A malformed extras string is logged, and the dump goes on with the remaining
                    // keys.
                    Timber.e("Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    private void handleOpenedNotification(Context context, Bundle bundle) {
        // For an opened notification, the extras must be a JSON object with a numeric "action" and
        // a "data" value that Gson can turn into an ActionTarget.
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);

        // from JPush
        if (!TextUtils.isEmpty(extras)) {
            try {
                JSONObject json = new JSONObject(extras);
                // isNull is true for a missing key and for JSON null, so a notification that lacks
                // either field is ignored.
                if (!json.isNull("data") && !json.isNull("action")) {
                    // A non-numeric action throws JSONException, which the catch below handles.
                    int action = json.getInt("action");
                    // org.json's getString turns a nested object into its JSON text, which Gson
                    // then parses.
                    String data = json.getString("data");
                    ActionTarget target = CoreApplication.getAppComponent()
                            .getGson().fromJson(data, ActionTarget.class);

                    launchPushAction(context, action, target);
                }
            } catch (JSONException e) {
                // On a parse failure the trace is printed and no navigation happens.
                e.printStackTrace();
            }
        }
    }

    /**
     * A receiver's context is no Activity: the screens are started in a new task, as Android
     * requires for a start from outside an Activity.
     */
    private void launchPushAction(Context context, int action, ActionTarget target) {
        Context newTaskContext = new ContextWrapper(context) {
            @Override
            public void startActivity(Intent intent) {
                // Only the single-argument startActivity is overridden, and the flag is added to
                // the caller's own intent before it is passed on.
                super.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        };
        new ActionHandler(newTaskContext, action, target).navigate();
    }

}
