package co.galretra.hongmi.ui.recommend.base;

/**
 * Sticky-header list activity: the name the quiz list screens extend. All of the list, paging and
 * pull-to-refresh work is ListActivityView's.
 */
public abstract class StickyListActivity<P extends ListActivityPresenter> extends ListActivityView<P> {
}
