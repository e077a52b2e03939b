package co.galretra.hongmi.views;

import android.view.View;

/**
 * Click listener that forwards tab clicks to the owning {@link FixSlidingTabLayout}.
 */
final class TabClickListener implements View.OnClickListener {

    private final FixSlidingTabLayout layout;

    /**
     * Each create call makes a new listener tied to one layout.
     */
    private TabClickListener(FixSlidingTabLayout layout) {
        this.layout = layout;
    }

    public static View.OnClickListener create(FixSlidingTabLayout layout) {
        return new TabClickListener(layout);
    }

    @Override
    public void onClick(View v) {
        // Every click is passed to the layout's handleTabClick with the clicked view.
        layout.handleTabClick(v);
    }

}
