/*
 * Builds a full-width dialog pinned to the bottom of the screen from a layout with an item
 * container and a cancel view, then fills the container with text rows. buildView creates both the
 * Dialog and the container, so setCancelable, addSheetItem and show all need it called first. Row
 * indices come from a counter that only grows, so the first row added reports 1.
 */
package co.galretra.hongmi.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.galretra.hongmi.R;

/**
 * Bottom sheet of choices with a cancel row. Each item reports its 1-based index to its own
 * callback, and any choice closes the sheet.
 */
public class ActionSheetDialog {

    public enum DialogColor {
        Black(Color.BLACK);

        private final int color;

        DialogColor(int color) {
            this.color = color;
        }
    }

    public interface AccountIntCallback {
        void onIntSelected(int i);
    }

    private final Context context;
    private Dialog dialog;
    private LinearLayout content;
    private int count;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    /**
     * Must run before the other calls, because the dialog is created here.
     */
    public ActionSheetDialog buildView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_action_sheet, null);
        // Using the screen width as the minimum width makes the sheet span the display even when
        // its items are narrow.
        view.setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);
        content = (LinearLayout) view.findViewById(R.id.action_sheet_content);
        // Cancel only dismisses; no item callback runs.
        view.findViewById(R.id.action_sheet_cancel).setOnClickListener(v -> dialog.dismiss());

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // Left and bottom gravity with zero x and y offsets puts the window flush against the
        // bottom-left corner.
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        window.setAttributes(lp);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String name, DialogColor color, final AccountIntCallback callback) {
        // Pre-increment gives 1 to the first item, 2 to the second and so on; each row's index is
        // fixed when it is added.
        final int index = ++count;
        TextView item = new TextView(context);
        item.setText(name);
        item.setTextColor(color.color);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        item.setGravity(Gravity.CENTER);
        // 48dp converted to pixels and truncated: at density 2.75 this is 132.
        int height = (int) (48 * context.getResources().getDisplayMetrics().density);
        item.setOnClickListener(v -> {
            if (callback != null) {
                callback.onIntSelected(index);
            }
            dialog.dismiss();
        });
        content.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return this;
    }

    public void show() {
        dialog.show();
    }
}
