package co.galretra.update;

import android.content.Context;

/**
 * Result of an update check. onError: the server refused the request; onFailure: it could not
 * be reached.
 */
public interface UpdateCallback<T> {

    void onResult(Context context, T info);

    void onError(Context context, UpdateError error);

    void onFailure(Context context, UpdateError error);
}
