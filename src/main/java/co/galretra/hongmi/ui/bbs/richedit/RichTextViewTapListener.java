/*
 * Click listener that passes every click, with the clicked view, to the rich text view's
 * onImageClick.
 */
package co.galretra.hongmi.ui.bbs.richedit;

import android.view.View;

final class RichTextViewTapListener implements View.OnClickListener {
    private final RichTextView view;

    private RichTextViewTapListener(RichTextView view) {
        this.view = view;
    }

    public static View.OnClickListener create(RichTextView view) {
        return new RichTextViewTapListener(view);
    }

    @Override
    public void onClick(View v) {
        view.onImageClick(v);
    }
}
