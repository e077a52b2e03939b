/*
 * Key listener that delegates every key event to the editor's handleKey and returns its result, so
 * the editor alone decides whether the event is consumed.
 */
package co.galretra.hongmi.ui.bbs.richedit;

import android.view.KeyEvent;
import android.view.View;

final class EditorKeyListener implements View.OnKeyListener {
    private final RichTextEditor editor;

    private EditorKeyListener(RichTextEditor editor) {
        this.editor = editor;
    }

    public static View.OnKeyListener create(RichTextEditor editor) {
        return new EditorKeyListener(editor);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return editor.handleKey(v, keyCode, event);
    }
}
