/*
 * Click listener that sends each click, with the clicked view, to the rich text view's
 * onLinkClick.
 */
package co.galretra.hongmi.ui.bbs.richedit;

import android.view.View;

final class RichTextViewDeleteListener implements View.OnClickListener {
    private final RichTextView view;

    private RichTextViewDeleteListener(RichTextView view) {
        this.view = view;
    }

    public static View.OnClickListener create(RichTextView view) {
        return new RichTextViewDeleteListener(view);
    }

    @Override
    public void onClick(View v) {
        view.onLinkClick(v);
    }
}
