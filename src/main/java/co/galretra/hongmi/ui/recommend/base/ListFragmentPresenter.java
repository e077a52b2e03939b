package co.galretra.hongmi.ui.recommend.base;

public abstract class ListFragmentPresenter<V extends ListFragmentView> extends com.hwangjr.a.a.b.c<V> {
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
