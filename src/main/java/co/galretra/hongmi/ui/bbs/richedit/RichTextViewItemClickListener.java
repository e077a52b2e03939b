/*
 * Click listener bound to one recommendation item view. Each click calls the rich text view's
 * onRecommendClick with that fixed item first and the clicked view second.
 */
package co.galretra.hongmi.ui.bbs.richedit;

import android.view.View;

import co.galretra.hongmi.ui.bbs.EditRecommendItemView;

final class RichTextViewItemClickListener implements View.OnClickListener {
    private final RichTextView view;
    /**
     * Captured once at creation, so one listener instance always reports the same item, whichever
     * view it is attached to.
     */
    private final EditRecommendItemView item;

    private RichTextViewItemClickListener(RichTextView view, EditRecommendItemView item) {
        this.view = view;
        this.item = item;
    }

    public static View.OnClickListener create(RichTextView view, EditRecommendItemView item) {
        return new RichTextViewItemClickListener(view, item);
    }

    @Override
    public void onClick(View v) {
        view.onRecommendClick(item, v);
    }
}
