/*
 * Deferred task that captures a flag, an index, a recommendation item view and a text when it is
 * created, and replays them into the editor's addRecommendLayout when it runs.
 */
package co.galretra.hongmi.ui.bbs.richedit;

import co.galretra.hongmi.ui.bbs.EditRecommendItemView;

final class EditorImageRunnable implements Runnable {
    private final RichTextEditor editor;
    private final boolean flag;
    private final int index;
    private final EditRecommendItemView item;
    private final String text;

    private EditorImageRunnable(RichTextEditor editor, boolean flag, int index, EditRecommendItemView item, String text) {
        this.editor = editor;
        this.flag = flag;
        this.index = index;
        this.item = item;
        this.text = text;
    }

    /**
     * Arguments are stored as given and passed in the same order. Any change to the editor between
     * creating and running the task is therefore seen by addRecommendLayout.
     */
    public static Runnable create(RichTextEditor editor, boolean flag, int index, EditRecommendItemView item, String text) {
        return new EditorImageRunnable(editor, flag, index, item, text);
    }

    @Override
    public void run() {
        editor.addRecommendLayout(flag, index, item, text);
    }
}
