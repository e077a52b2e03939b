/*
 * Sends the channel and installed version code through the user service of CoreApplication's app
 * component and routes the outcome to the callback: the VersionInfo to onResult, an ApiException
 * to onError with its code, any other Throwable to onFailure with code -1.
 */
package co.galretra.update;

import android.content.Context;

import co.galretra.hongmi.net.ApiException;
import co.galretra.update.model.VersionInfo;

import com.hwangjr.app.CoreApplication;

/**
 * Asks the server for the newest version of this channel; the request goes through the app's API
 * client.
 */
public final class UpdateChecker {

    private UpdateChecker() {
    }

    public static void check(Context context, String channel, int versionCode,
                             UpdateCallback<VersionInfo> callback) {
        // With no observeOn here, the callbacks run on whichever thread the service's Observable
        // emits on.
        CoreApplication.getAppComponent().getUserService().checkVersion(channel, versionCode)
                .subscribe(info -> callback.onResult(context, info),
                        throwable -> onCheckError(context, callback, throwable));
    }

    private static void onCheckError(Context context, UpdateCallback<VersionInfo> callback,
                                     Throwable throwable) {
        if (throwable instanceof ApiException) {
            callback.onError(context, new UpdateError(((ApiException) throwable).getCode(), throwable.getMessage()));
        } else {
            callback.onFailure(context, new UpdateError(-1, throwable.getMessage()));
        }
    }
}
