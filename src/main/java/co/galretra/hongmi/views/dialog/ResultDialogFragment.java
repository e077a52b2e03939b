/*
 * Shows a short, centered result message with an icon and then closes itself. show posts a delayed
 * message to handler, which dismisses the dialog and, for a success result, notifies the dismiss
 * listener. ResultBuilder sets the content, icon, success flag and listener on a fresh fragment.
 * initViews then fills in the text and picks the icon.
 */
package co.galretra.hongmi.views.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.utils.ScreenUtils;

import com.hwangjr.a.a.mvp.fragment.MvpFragment;

public class ResultDialogFragment extends MvpFragment<ResultPresenter> {
    @BindView(R.id.content)
    TextView mContentView;
    @BindView(R.id.icon)
    ImageView mIcon;

    private String content;
    private boolean success;
    private int iconRes;

    private OnResultDismissListener dismissListener;

    /**
     * Created on the thread that constructs the fragment, so handleMessage runs on that thread's
     * looper.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 0 is the only one handled; show posts it.
            if (msg.what == 0) {
                // Allowing state loss lets the timer fire even after the activity has saved its
                // state, where a plain dismiss would throw.
                dismissAllowingStateLoss();
                // A failed result closes silently; the listener is told only on success.
                if (success && dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        }
    };


    public static class ResultBuilder {
        private ResultDialogFragment fragment = new ResultDialogFragment();

        public ResultBuilder setContent(String content) {
            fragment.content = content;
            return this;
        }

        public ResultBuilder setSuccess(boolean success) {
            fragment.success = success;
            return this;
        }

        public ResultBuilder setIconRes(int iconRes) {
            fragment.iconRes = iconRes;
            return this;
        }

        public ResultBuilder setDismissListener(OnResultDismissListener dismissListener) {
            fragment.dismissListener = dismissListener;
            return this;
        }

        public ResultDialogFragment build() {
            return fragment;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setCancelable(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        int[] screenDispaly = ScreenUtils.getScreenSize(getActivity());
        getDialog().getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams wl = getDialog().getWindow().getAttributes();
        // Half the screen width in integer math: 1080 pixels gives 540.
        wl.width = screenDispaly[0] * 1 / 2;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(wl);

    }

    @Override
    protected void injectComponent() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.forum_result_layout;
    }

    @Override
    protected void initViews() {
        showContent();
        showIcon();
    }

    public void showContent() {
        // A null or empty content leaves the layout's text in place.
        if (!TextUtils.isEmpty(content)) {
            mContentView.setText(content);
        }
    }

    public void showIcon() {
        // An explicit icon wins, and iconRes keeps its default 0 unless the builder set it.
        // Otherwise the success flag picks the stock success or fail image.
        if (iconRes > 0) {
            mIcon.setImageResource(iconRes);
        } else if (success) {
            mIcon.setImageResource(R.drawable.icon_success);
        } else {
            mIcon.setImageResource(R.drawable.icon_fail);
        }
    }

    // Closes the dialog automatically two seconds after it is shown
    @Override
    public void show(android.support.v4.app.FragmentManager manager, String tag) {
        // The message is posted before super.show, so the two seconds run from this call; each
        // further call to show posts another message.
        handler.sendEmptyMessageDelayed(0, 2000);
        super.show(manager, tag);
    }

    public interface OnResultDismissListener {
        void onDismiss();
    }
}
