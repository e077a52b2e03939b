/*
 * Click listener that forwards each click on the view it is attached to straight to the editor's
 * onDeleteClick, passing the clicked view along.
 */
package co.galretra.hongmi.ui.bbs.richedit;

import android.view.View;

final class EditorClickListener implements View.OnClickListener {
    private final RichTextEditor editor;

    private EditorClickListener(RichTextEditor editor) {
        this.editor = editor;
    }

    public static View.OnClickListener create(RichTextEditor editor) {
        return new EditorClickListener(editor);
    }

    @Override
    public void onClick(View v) {
        editor.onDeleteClick(v);
    }
}
