/*
 * Base presenter for the paged list activity. Subclasses implement loadData and loadMore, refresh
 * just reruns loadData, and loading gates paging.
 */
package co.galretra.hongmi.ui.recommend.base;

import com.hwangjr.a.a.base.BasePresenter;

public abstract class ListActivityPresenter<V extends ListActivityView> extends BasePresenter<V> {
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
