/*
 * Deferred task that captures a flag, an index, a RelativeLayout and a text when it is created,
 * and replays them into the editor's addImageLayout when it runs.
 */
package co.galretra.hongmi.ui.bbs.richedit;

import android.widget.RelativeLayout;

final class EditorLayoutRunnable implements Runnable {
    private final RichTextEditor editor;
    private final boolean flag;
    private final int index;
    private final RelativeLayout layout;
    private final String text;

    private EditorLayoutRunnable(RichTextEditor editor, boolean flag, int index, RelativeLayout layout, String text) {
        this.editor = editor;
        this.flag = flag;
        this.index = index;
        this.layout = layout;
        this.text = text;
    }

    /**
     * Nothing is copied or checked here. A null layout or text reaches addImageLayout exactly as
     * passed.
     */
    public static Runnable create(RichTextEditor editor, boolean flag, int index, RelativeLayout layout, String text) {
        return new EditorLayoutRunnable(editor, flag, index, layout, text);
    }

    @Override
    public void run() {
        editor.addImageLayout(flag, index, layout, text);
    }
}
