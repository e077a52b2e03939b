/*
 * Runnable that calls requestSearchFocus on its activity each time it runs.
 */
package co.galretra.hongmi.ui.addpost;

/**
 * Runnable that calls SearchFollowerActivity#requestSearchFocus
 */
final class SearchFollowerFocusTask implements Runnable {
    private final SearchFollowerActivity owner;

    private SearchFollowerFocusTask(SearchFollowerActivity owner) {
        this.owner = owner;
    }

    public static Runnable create(SearchFollowerActivity activity) {
        return new SearchFollowerFocusTask(activity);
    }

    @Override
    public void run() {
        owner.requestSearchFocus();
    }
}
