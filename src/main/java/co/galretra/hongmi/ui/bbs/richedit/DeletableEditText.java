/*
 * Its onCreateInputConnection wraps the platform connection. The wrapper turns an input method's
 * request to delete exactly one character before the cursor into a DEL key press and release,
 * which reach the view's key listeners as real key events. Every other deletion goes to the
 * wrapped connection unchanged.
 */
package co.galretra.hongmi.ui.bbs.richedit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

/**
 * 将输入法的单字符删除转为删除键事件的EditText
 */
public class DeletableEditText extends EditText {
    public DeletableEditText( Context context, AttributeSet attrs, int defStyleAttr )
    {
        super(context, attrs, defStyleAttr);
    }

    public DeletableEditText( Context context, AttributeSet attrs )
    {
        super(context, attrs);
    }

    public DeletableEditText( Context context )
    {
        super(context);
    }

    @Override
    public InputConnection onCreateInputConnection( EditorInfo outAttrs )
    {
        // mutable set to true lets the wrapper's target be replaced later through setTarget.
        return new DeletableInputConnection(super.onCreateInputConnection(outAttrs), true);
    }

    //文本删除时间监听
    private class DeletableInputConnection extends InputConnectionWrapper
    {
        public DeletableInputConnection( InputConnection target, boolean mutable )
        {
            super(target, mutable);
        }

        @Override
        public boolean sendKeyEvent( KeyEvent event )
        {
            // Passes events straight through; the synthesized DEL events from
            // deleteSurroundingText also go through here.
            return super.sendKeyEvent(event);
        }

        @Override
        public boolean deleteSurroundingText( int beforeLength, int afterLength )
        {
            boolean result = true;
            // Only (1, 0) is converted. For example, (1, 0) becomes DEL down and up, while (2, 0)
            // or (1, 1) go to the wrapped connection.
            if (beforeLength == 1 && afterLength == 0) {
                // Because of &&, the release is sent only if the press succeeded, and the result
                // is false if either one fails.
                result = sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) && sendKeyEvent(
                        new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            } else {
                result = super.deleteSurroundingText(beforeLength, afterLength);
            }
            return result;
        }
    }
}
