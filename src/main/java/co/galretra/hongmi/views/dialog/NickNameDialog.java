/*
 * Shows a bottom sheet for editing a nickname. The constructor keeps the context, the default
 * display and the starting name. buildView inflates the layout, opens the keyboard on the text
 * field, wires cancel and confirm, fills in the starting name and creates the Dialog. buildView
 * must run before show or setCancelable. A listener must be set before confirm is tapped, since it
 * is called without a null check.
 */
package co.galretra.hongmi.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.utils.KeyboardUtils;
import co.galretra.hongmi.views.LineEditText;

public class NickNameDialog {
    private Context context;
    private Dialog dialog;

    private Display display;
    private LineEditText nameEditText;
    private String initialName;

    private OnInputListener listener;

    public NickNameDialog(Context context, String initialName) {
        this.context = context;
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();
        this.initialName = initialName;
    }

    public NickNameDialog buildView() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.nick_name_dialog, null);
        // 设置自定义Dialog的布局和大小
        view.setMinimumWidth(display.getWidth());

        nameEditText = (LineEditText) view.findViewById(R.id.name);
        KeyboardUtils.showKeyboard(nameEditText);

        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons hide the keyboard before dismissing, so it does not stay open over
                // the screen below.
                KeyboardUtils.hideKeyboard(nameEditText);
                dialog.dismiss();
            }
        });

        nameEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes only actions that arrive with an Enter key event. Other actions,
                // including those with a null event, go to the default handling.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });

        view.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so a name made only of spaces reaches the listener as an
                // empty string; no other check is made.
                listener.onInput(nameEditText.getText().toString().trim());
                KeyboardUtils.hideKeyboard(nameEditText);
                dialog.dismiss();
            }
        });
        // Set after the listeners are attached; a null initialName leaves the field empty.
        nameEditText.setText(initialName);

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);

        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 0;// 设置Dialog距离底部的距离
        dialogWindow.setAttributes(lp);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public NickNameDialog setCancelable(boolean isCancel) {
        dialog.setCancelable(isCancel);
        return this;
    }

    public NickNameDialog setOnInputListener(OnInputListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnInputListener {
        void onInput(String text);
    }
}
