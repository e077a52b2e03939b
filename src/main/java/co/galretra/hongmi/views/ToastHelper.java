/*
 * Shows a message in a bottom-centered text view laid over an activity's content and hides it
 * after duration milliseconds. The overlay is a full-screen frame added with addContentView and
 * kept GONE while idle. Showing again restarts the timer. With a null activity no views are built,
 * so show and showRes do nothing.
 */
package co.galretra.hongmi.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import co.galretra.hongmi.R;

public class ToastHelper {
    private TextView messageView;

    private long duration = 3000;

    private FrameLayout container;

    /**
     * The no-argument Handler uses the constructing thread's looper; any message it receives hides
     * the overlay.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            container.setVisibility(View.GONE);
        }
    };

    public ToastHelper(Activity mActivity) {
        if (mActivity != null) {
            container = new FrameLayout(mActivity);
            mActivity.addContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // A non-clickable overlay does not consume touches, so views underneath still receive
            // them while a message shows.
            container.setClickable(false);
            container.addView(createMessageView(mActivity));
            container.setVisibility(View.GONE);
        }
    }

    private View createMessageView(Context context) {
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        // Padding and the bottom margin below are raw pixels, not dp.
        messageView.setPadding(100, 12, 100, 12);
        messageView.setBackgroundResource(R.drawable.toast_helper_bg);
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

        params.bottomMargin = 50;

        messageView.setLayoutParams(params);
        return messageView;
    }

    public void show(String message) {
        if (messageView != null) {
            messageView.setText(message);
            container.setVisibility(View.VISIBLE);
            // Dropping the pending hide gives each show a full duration; shows at 0 ms and 2000 ms
            // hide at 5000 ms.
            handler.removeMessages(0);
            handler.sendEmptyMessageDelayed(0, duration);
        }

    }

    public void showRes(int resId) {
        if (messageView != null) {
            // The string is resolved through the message view's resources, so no context needs to
            // be kept.
            Resources res = messageView.getResources();
            show(res.getString(resId));
        }
    }
}
