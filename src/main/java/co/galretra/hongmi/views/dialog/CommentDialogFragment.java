/*
 * Confirmation dialog whose title, content, cancel text, confirm text and listener are set through
 * Builder before it is shown. initViews passes the stored texts to the presenter, and the public
 * setters fill the bound views. confirm dismisses, calls the listener if one is set and disables
 * the confirm view; onDismiss enables it again. Back presses and outside touches do not close it.
 */
package co.galretra.hongmi.views.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.utils.ScreenUtils;

import com.hwangjr.a.a.mvp.fragment.MvpFragment;

public class CommentDialogFragment extends MvpFragment<CommentPresenter> {

    private String title;
    private String content;
    private String cancelText;
    private String confirmText;
    private ConfirmListener confirmListener;

    @BindView(R.id.title)
    TextView mTitleView;

    @BindView(R.id.content)
    TextView mContentView;

    @BindView(R.id.confirm)
    TextView mConfirmView;

    @BindView(R.id.cancel)
    TextView mCancelBtn;


    public interface ConfirmListener {
        void onConfirmed();
    }


    /**
     * Each Builder creates one fragment up front, and its setters write straight into that
     * fragment; build returns the same instance every time.
     */
    public static class Builder {
        private CommentDialogFragment dialog;

        public Builder() {
            dialog = new CommentDialogFragment();
        }

        public Builder setTitle(String title) {
            dialog.title = title;
            return this;
        }

        public Builder setContent(String content) {
            dialog.content = content;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            dialog.cancelText = cancelText;
            return this;
        }

        public Builder setConfirmText(String confirmText) {
            dialog.confirmText = confirmText;
            return this;
        }

        public Builder setConfirmListener(ConfirmListener confirmListener) {
            dialog.confirmListener = confirmListener;
            return this;
        }

        public CommentDialogFragment build() {
            return dialog;
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Back and outside touches do not close the dialog, so only cancel and confirm dismiss it.
        setCancelable(false);
        // A transparent window background lets only the layout's own background show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final int[] screenSize = ScreenUtils.getScreenSize(getActivity());
        getDialog().getWindow().setGravity(Gravity.CENTER);
        final WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Five sixths of the screen width: 1080 gives 900.
        params.width = screenSize[0] * 5 / 6;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    protected void injectComponent() {
        this.getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_comment;
    }

    @Override
    protected void initViews() {
        // Texts never set on the Builder are passed as null.
        presenter.setTexts(title, content, cancelText, confirmText);
    }

    public void setCancelText(String cancelText) {
        // Setting a cancel text also makes the button visible.
        mCancelBtn.setVisibility(View.VISIBLE);
        mCancelBtn.setText(cancelText);
    }

    public void setConfirmText(String confirmText) {
        mConfirmView.setText(confirmText);
    }

    public void setTitle(String title) {
        // The title view likewise becomes visible only when a title is set.
        mTitleView.setVisibility(View.VISIBLE);
        mTitleView.setText(title);
    }


    public void setContent(String content) {
        mContentView.setText(content);
    }

    @OnClick
    public void cancel() {
        dismiss();
    }

    @OnClick
    public void confirm() {
        dismiss();
        if (confirmListener != null) {
            confirmListener.onConfirmed();
            // Disabled only when a listener exists, and enabled again in onDismiss.
            mConfirmView.setEnabled(false);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        mConfirmView.setEnabled(true);
    }
}
