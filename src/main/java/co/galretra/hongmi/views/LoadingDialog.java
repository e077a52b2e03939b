/*
 * Shows a themed alert dialog with a message and a looping twelve-frame animation. The text and
 * the animation are built in onCreate, so setMessage only changes the shown text if it is called
 * before the dialog is first created. Dismissal goes through a LoadingDismissListener that calls
 * back into stopAnimation, which halts the frames and clears the spinner's background.
 */
package co.galretra.hongmi.views;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import co.galretra.hongmi.R;

/**
 * Dialog showing a frame-animated loading indicator and a message.
 */
public class LoadingDialog extends AlertDialog {

    private TextView messageView;
    private String message = null;
    private ImageView spinnerView;
    private AnimationDrawable frameAnimation;

    public LoadingDialog(Context context) {
        super(context, R.style.AppTheme_Base_Dialog_ProgressDialog);
        // The default message comes from the loading string resource until setMessage replaces it.
        message = context.getResources().getString(R.string.loading);
    }

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_tips_loading);

        messageView = (TextView) findViewById(R.id.tips_loading_msg);
        messageView.setText(message);

        spinnerView = (ImageView) findViewById(R.id.pb);
        // Each frame lasts 150 ms, so one pass through the twelve frames takes 1800 ms, and
        // setOneShot(false) repeats it.
        frameAnimation = new AnimationDrawable();
        frameAnimation.addFrame(getContext().getResources().getDrawable(R.drawable.loading_01), 150);
        frameAnimation.addFrame(getContext().getResources().getDrawable(R.drawable.loading_02), 150);
        frameAnimation.addFrame(getContext().getResources().getDrawable(R.drawable.loading_03), 150);
        frameAnimation.addFrame(getContext().getResources().getDrawable(R.drawable.loading_04), 150);
        frameAnimation.addFrame(getContext().getResources().getDrawable(R.drawable.loading_05), 150);
        frameAnimation.addFrame(getContext().getResources().getDrawable(R.drawable.loading_06), 150);
        frameAnimation.addFrame(getContext().getResources().getDrawable(R.drawable.loading_07), 150);
        frameAnimation.addFrame(getContext().getResources().getDrawable(R.drawable.loading_08), 150);
        frameAnimation.addFrame(getContext().getResources().getDrawable(R.drawable.loading_09), 150);
        frameAnimation.addFrame(getContext().getResources().getDrawable(R.drawable.loading_10), 150);
        frameAnimation.addFrame(getContext().getResources().getDrawable(R.drawable.loading_11), 150);
        frameAnimation.addFrame(getContext().getResources().getDrawable(R.drawable.loading_12), 150);
        frameAnimation.setOneShot(false);

        // View.setBackground needs API 16, which is what the NewApi suppression on this method
        // covers.
        spinnerView.setBackground(frameAnimation);
        if (frameAnimation != null && !frameAnimation.isRunning()) {
            frameAnimation.start();
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void setOnDismissListener(OnDismissListener listener) {
        // Whatever listener is passed, the one registered is a LoadingDismissListener bound to
        // this dialog, which routes dismissal to stopAnimation.
        super.setOnDismissListener(LoadingDismissListener.create(this));
    }

    void stopAnimation(DialogInterface dialog) {
        // Skipped when onCreate has not run yet (animation still null) or when the animation is
        // already stopped, so a repeated dismiss does nothing; clearing the background detaches
        // the animation from the spinner view.
        if (frameAnimation != null && frameAnimation.isRunning()) {
            frameAnimation.stop();
            spinnerView.setBackground(null);
        }
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
