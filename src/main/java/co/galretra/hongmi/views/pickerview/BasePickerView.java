/*
 * Wraps a caller-chosen layout in a Dialog pinned to the bottom of the screen at full width.
 * Subclasses look up their wheels in rootView, and show, dismiss and isShowing pass straight
 * through to the dialog.
 */
package co.galretra.hongmi.views.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import co.galretra.hongmi.R;
import co.galretra.hongmi.views.pickerview.listener.PickerViewClickListener;

/**
 * A picker shown as a full-width sheet at the bottom of the screen, in the layout given by the
 * caller (who wires its buttons through the PickerViewClickListener).
 */
abstract class BasePickerView {
    protected final Context context;
    protected final View rootView;
    private final Dialog dialog;

    BasePickerView(Context context, int layoutRes, PickerViewClickListener customListener) {
        this.context = context;
        // Inflated with no parent, because the view becomes the dialog's content below.
        rootView = LayoutInflater.from(context).inflate(layoutRes, null);
        // A minimum width of the whole screen keeps the sheet from shrinking to its content.
        rootView.setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);
        if (customListener != null) {
            // Runs before the dialog exists, letting the caller find and wire buttons in the fresh
            // layout.
            customListener.onViewSelected(rootView);
        }
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(rootView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full width is set as a window attribute, and the gravity above keeps the sheet on the
        // bottom edge.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
