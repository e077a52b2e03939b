/*
 * Base fragment for a pull-to-refresh list on ExpandableStickyListHeadersListView, paired with a
 * ListFragmentPresenter. initViews sets up the top-jump button, the more_progress footer stub, the
 * list's scroll listener and the subclass adapter once, and onPostCreateView then starts loadData.
 * Scrolling past item 20 shows the top button. Reaching the last row of a list longer than the
 * screen asks the presenter for another page while its loading flag is true. loadingMore blocks
 * repeat requests until the adapter signals a change or resetLoadState is called.
 */
package co.galretra.hongmi.ui.recommend.base;

import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.AbsListView;
import android.widget.ImageView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.views.stickys.ExpandableStickyListHeadersListView;
import co.galretra.hongmi.views.stickys.StickyHeaderProvider;

import in.srain.cube.views.ptr.PtrFrameLayout;

import com.hwangjr.a.a.mvp.refresh.PtrSupportFragment;

/**
 * Fragment version of the paged sticky-header list. Views are looked up under the root contentView instead
 * of the activity.
 */
public abstract class ListFragmentView<P extends ListFragmentPresenter> extends PtrSupportFragment<P> {
    private ExpandableStickyListHeadersListView listView;

    /**
     * Set this instead of calling setOnScrollListener on the list, because that would replace the
     * paging listener. It receives every event after paging has run.
     */
    protected AbsListView.OnScrollListener externalScrollListener;

    protected AbsListView.OnScrollListener scrollListener;

    private ImageView topButton;

    /**
     * True from a page request until the adapter observer or resetLoadState clears it. It stops a
     * request from firing on every scroll callback at the bottom.
     */
    private boolean loadingMore;

    private ViewStub moreProgressStub;
    private View moreProgressView;
    private int moreProgressLayoutId;

    protected int getListViewId() {
        return R.id.list_view;
    }

    protected int getMoreProgressLayoutId() {
        return R.layout.mvp_more_progress;
    }

    public ExpandableStickyListHeadersListView getListView() {
        return listView;
    }

    @Override
    protected int getPtrMode() {
        // Mode 1 turns on the top button, the footer progress and paging. A subclass returning any
        // other value gets a plain refreshable list.
        return 1;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Guarded by listView, so a repeated initViews call neither rebuilds the views nor
        // registers a second adapter observer.
        if (listView == null) {
            // When getPtrMode() returns 1, contentView must contain the top and more_progress views, or the calls
            // below throw.
            if (getPtrMode() == 1) {
                moreProgressLayoutId = getMoreProgressLayoutId();
                topButton = (ImageView) contentView.findViewById(R.id.top);
                topButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        scrollToTop(v);
                    }
                });
                moreProgressStub = (ViewStub) contentView.findViewById(R.id.more_progress);
                // The layout must be set before inflate(). After inflation, setVisibility on the
                // stub is passed on to the inflated view, so show and hide still target the stub.
                moreProgressStub.setLayoutResource(moreProgressLayoutId);

                // An id of 0 skips inflation and leaves moreProgressView null, so showMoreProgress
                // never shows anything.
                if (moreProgressLayoutId != 0) {
                    moreProgressView = moreProgressStub.inflate();
                }
                hideMoreProgress();
            }
            // The list must be found before setAdapter, because bindAdapter attaches the adapter
            // only when listView is already set.
            initListView(contentView);
            onSetupExtra();
            setAdapter(createAdapter());
        }
    }

    @Override
    protected void onPostCreateView(Bundle savedInstanceState) {
        super.onPostCreateView(savedInstanceState);
        // Each call of this hook issues a fresh loadData, separate from the one-time view setup in
        // initViews.
        loadData();
    }

    private void scrollToTop(View v) {
        listView.setSelection(0);
    }

    protected abstract StickyHeaderProvider createAdapter();

    public void loadData() {
        presenter.loadData();
    }

    public void refresh() {
        presenter.refresh();
    }

    private void initListView(View view) {
        View v = view.findViewById(getListViewId());
        // A missing view is null and also fails instanceof, so a contentView without this id
        // throws here.
        if (!(v instanceof ExpandableStickyListHeadersListView)) {
            throw new IllegalArgumentException(getClass().getSimpleName() + " can't work without a ListView!");
        }

        listView = (ExpandableStickyListHeadersListView) v;
        if (listView != null) {
            scrollListener = new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView v, int scrollState) {
                    if (externalScrollListener != null) {
                        externalScrollListener.onScrollStateChanged(v, scrollState);
                    }
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    if (getPtrMode() == 1) {
                        onListScroll(firstVisibleItem, visibleItemCount, totalItemCount);
                    }
                    if (externalScrollListener != null) {
                        externalScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                    }
                }
            };

            listView.setOnScrollListener(scrollListener);
        }
    }

    public void unsubscribe() {
        // Only ends the pull-refresh indicator; it leaves loadingMore and the footer unchanged.
        getPtrFrame().refreshComplete();
    }

    private boolean isLoading() {
        return presenter.isLoading();
    }

    /**
     * Example: first 22, visible 8 and total 30 give lastItem 30, so the top button shows and the
     * list is at its end. With total 8 and visible 8, nothing is requested because everything fits
     * on screen.
     */
    private void onListScroll(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        int lastItem = firstVisibleItem + visibleItemCount;
        if (lastItem > 20) {
            topButton.setVisibility(View.VISIBLE);
        } else {
            topButton.setVisibility(View.GONE);
        }
        // At the bottom of a list longer than the screen: ask for the next page.
        if ((totalItemCount - lastItem) == 0 && (totalItemCount > visibleItemCount)) {
            if (!loadingMore) {
                // A page is requested only while the presenter reports isLoading() true; otherwise
                // the footer is hidden. loadMore receives the item count as its page argument,
                // which is 30 in the example above.
                if (isLoading()) {
                    showMoreProgress();
                    setLoadingMore(true);
                    loadMore(totalItemCount);
                } else {
                    hideMoreProgress();
                    setLoadingMore(false);
                }
            }
        }
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        refresh();
    }

    private void bindAdapter(StickyHeaderProvider adapter) {
        if (listView != null) {
            listView.setAdapter(adapter);
        }
        if (adapter != null) {
            if (getPtrMode() == 1) {
                // Each setAdapter call adds a new observer. Any change or invalidation hides the
                // footer and clears loadingMore, so the next time the bottom is reached a page can
                // be requested again.
                adapter.registerDataSetObserver(new DataSetObserver() {
                    @Override
                    public void onChanged() {
                        super.onChanged();
                        onDataSetChanged();
                    }

                    @Override
                    public void onInvalidated() {
                        super.onInvalidated();
                        onDataSetChanged();
                    }

                    private void onDataSetChanged() {
                        hideMoreProgress();
                        loadingMore = false;
                    }
                });
            }
        }
    }

    protected void onSetupExtra() {

    }

    protected void loadMore(int page) {
        presenter.loadMore(page);
    }

    public void setAdapter(StickyHeaderProvider adapter) {
        bindAdapter(adapter);
    }

    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    public void showMoreProgress() {
        // Both methods do nothing when getPtrMode() is not 1, because the stub is then never looked up.
        if (moreProgressStub != null && moreProgressView != null) {
            moreProgressStub.setVisibility(View.VISIBLE);
        }
    }

    public void hideMoreProgress() {
        if (moreProgressStub != null) {
            moreProgressStub.setVisibility(View.GONE);
        }
    }

    public void resetLoadState() {
        // Does the same reset as the adapter observer: it hides the footer and lets the next
        // bottom reach request a page, without waiting for an adapter change.
        hideMoreProgress();
        loadingMore = false;
    }
}
