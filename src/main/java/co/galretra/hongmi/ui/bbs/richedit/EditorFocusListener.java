/*
 * Focus-change listener that hands every focus gain or loss on an attached view to the editor's
 * onEditFocusChange, passing the view and the new focus state unchanged.
 */
package co.galretra.hongmi.ui.bbs.richedit;

import android.view.View;

final class EditorFocusListener implements View.OnFocusChangeListener {
    private final RichTextEditor editor;

    private EditorFocusListener(RichTextEditor editor) {
        this.editor = editor;
    }

    public static View.OnFocusChangeListener create(RichTextEditor editor) {
        return new EditorFocusListener(editor);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        editor.onEditFocusChange(v, hasFocus);
    }
}
