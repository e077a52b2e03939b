/*
 * Click listener that calls AddMixedPostActivity.submitSelection with the clicked view.
 */
package co.galretra.hongmi.ui.addpost;

import android.view.View;

final class PostFilterAction implements View.OnClickListener {
    private final AddMixedPostActivity owner;

    private PostFilterAction(AddMixedPostActivity owner) {
        this.owner = owner;
    }

    public static View.OnClickListener create(AddMixedPostActivity activity) {
        return new PostFilterAction(activity);
    }

    @Override
    public void onClick(View view) {
        owner.submitSelection(view);
    }
}
