/*
 * The current followStatus picks the request: 1 sends cancel (2), anything else sends follow (1).
 * The local status flips only in the success callback, so a failed call leaves it unchanged and
 * shows a toast instead.
 */
package co.galretra.hongmi.utils;

import android.content.Context;
import android.widget.Toast;

import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.entity.PredictionPost;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;

import com.hwangjr.app.CoreApplication;

/**
 * Follows or unfollows the author of a post (follow 1, cancel 2, as ApiService2.followUser takes)
 * and keeps the author's followStatus in step once the server agrees.
 */
public class FollowManager {

    private final Context context;
    private final ApiService2 api;

    public FollowManager(Context context) {
        this.context = context;
        // The service comes from the app component, which must be set up before a manager is
        // created.
        this.api = CoreApplication.getAppComponent().getUserService();
    }

    public void follow(PredictionPost post) {
        final UserInfo author = post.author;
        final boolean followed = author.followStatus == 1;
        // Server errors map their code through ResultCode to a message; any other failure shows a
        // network hint.
        api.followUser(author.id, followed ? 2 : 1).subscribe(
                response -> author.followStatus = followed ? 0 : 1,
                error -> Toast.makeText(context, error instanceof ApiException
                        ? ResultCode.getErrorMsg(ResultCode.getError(((ApiException) error).getCode()))
                        : "网络异常，请检查网络连接", Toast.LENGTH_SHORT).show());
    }
}
