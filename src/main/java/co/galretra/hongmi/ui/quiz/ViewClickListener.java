/*
 * Click listener that QuizFragment.getAdapter gives to PostAdapter. It sends every clicked view to
 * onPostViewClick, which decides by view id what to do.
 */
package co.galretra.hongmi.ui.quiz;

import android.view.View;

final class ViewClickListener implements View.OnClickListener {
    private final QuizFragment fragment;

    private ViewClickListener(QuizFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener forFragment(QuizFragment fragment) {
        return new ViewClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onPostViewClick(view);
    }
}
