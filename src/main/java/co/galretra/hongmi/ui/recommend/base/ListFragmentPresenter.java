/*
 * Fragment counterpart of the paged list presenter. refresh reruns loadData, subclasses implement
 * both loaders, and ListFragmentView's scroll paging reads the loading flag.
 */
package co.galretra.hongmi.ui.recommend.base;

import com.hwangjr.a.a.base.BasePresenterLite;

public abstract class ListFragmentPresenter<V extends ListFragmentView> extends BasePresenterLite<V> {
    protected boolean loading = false;

    public boolean isLoading() {
        return loading;
    }

    public void refresh() {
        loadData();
    }

    public abstract void loadData();

    public abstract void loadMore(int page);
}
