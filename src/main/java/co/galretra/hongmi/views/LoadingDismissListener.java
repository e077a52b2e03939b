/*
 * Holds the dialog it was created for and, on dismiss, calls that dialog's package-private
 * stopAnimation; instances come only from the static create factory, because the constructor is
 * private.
 */
package co.galretra.hongmi.views;

import android.content.DialogInterface;

/**
 * Dismiss listener that stops the animation of the owning {@link LoadingDialog}.
 */
final class LoadingDismissListener implements DialogInterface.OnDismissListener {

    private final LoadingDialog dialog;

    private LoadingDismissListener(LoadingDialog dialog) {
        this.dialog = dialog;
    }

    public static DialogInterface.OnDismissListener create(LoadingDialog dialog) {
        return new LoadingDismissListener(dialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.dialog.stopAnimation(dialog);
    }

}
