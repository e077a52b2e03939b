package co.galretra.hongmi.ui.recommend.base;

/**
 * Sticky-header list fragment: the name the quiz list screens extend. All of the list, paging and
 * pull-to-refresh work is ListFragmentView's.
 */
public abstract class StickyListFragment<P extends ListFragmentPresenter> extends ListFragmentView<P> {
}
