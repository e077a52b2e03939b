/*
 * Holds the four texts of a comment dialog and pushes each non-empty one to the view field
 * inherited from BasePresenterCompat. setTexts stores all four, then applies them in order, so a
 * null or empty value leaves that part of the view as it was.
 */
package co.galretra.hongmi.views.dialog;

import android.text.TextUtils;

import com.hwangjr.a.a.base.BasePresenterCompat;

public class CommentPresenter extends BasePresenterCompat<CommentDialogFragment> {
    private String title;
    private String subtitle;
    private String hint;
    private String buttonText;

    /**
     * subtitle goes to setContent, hint to setCancelText and buttonText to setConfirmText.
     */
    public void setTexts(String title, String subtitle, String hint, String buttonText) {
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.buttonText = buttonText;

        applyTitle();
        applySubtitle();
        applyHint();
        applyButton();
    }

    public void applyTitle() {
        if (!TextUtils.isEmpty(title)) {
            view.setTitle(title);
        }
    }

    public void applySubtitle() {
        if (!TextUtils.isEmpty(subtitle)) {
            view.setContent(subtitle);
        }
    }

    private void applyHint() {
        if (!TextUtils.isEmpty(hint)) {
            view.setCancelText(hint);
        }
    }

    private void applyButton() {
        if (!TextUtils.isEmpty(buttonText)) {
            view.setConfirmText(buttonText);
        }
    }
}
