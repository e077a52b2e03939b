/*
 * Forwards MatchFilter's change notifications to the presenter: each flag from onFilterChanged
 * goes to SchedulesPresenter.setLoading, which stores it and updates the fragment's filter icon.
 */
package co.galretra.hongmi.ui.lottery.secedule;

import co.galretra.hongmi.entity.MatchFilter;

final class LoadingStateListener implements MatchFilter.OnFilterChangedListener {
    private final SchedulesPresenter presenter;

    private LoadingStateListener(SchedulesPresenter presenter) {
        this.presenter = presenter;
    }

    public static MatchFilter.OnFilterChangedListener create(SchedulesPresenter presenter) {
        return new LoadingStateListener(presenter);
    }

    @Override
    public void onFilterChanged(boolean loading) {
        presenter.setLoading(loading);
    }
}
