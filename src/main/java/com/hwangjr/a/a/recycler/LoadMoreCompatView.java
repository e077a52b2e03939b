/*
 * Fragment base that shows a paged RecyclerView inside a pull-to-refresh frame and drives a
 * LoadMorePresenterCompat. initViews wires the progress stub, back-to-top button, scroll listener,
 * layout manager and adapter once. onPostCreateView then triggers the first loadData, and a pull
 * calls reload. While scrolling, checkLoadMore shows the top button past position 20. When the end
 * is near and no load is running, it asks the presenter for the next page with the current item
 * count. The loadingMore flag blocks repeat requests until the adapter reports a data change or
 * resetLoadingMore clears it.
 */
package com.hwangjr.a.a.recycler;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import co.galretra.hongmi.R;

import com.hwangjr.library.decoration.SpacingItemDecoration;
import com.hwangjr.a.a.mvp.refresh.PtrSupportFragment;

import in.srain.cube.views.ptr.PtrFrameLayout;

import timber.log.Timber;

/**
 * Base view for recycler list
 */
public abstract class LoadMoreCompatView<P extends LoadMorePresenterCompat> extends PtrSupportFragment<P> {

    /**
     * Installed on the RecyclerView by findRecyclerView; it runs the paging check and then
     * forwards each event to externalScrollListener.
     */
    protected RecyclerView.OnScrollListener scrollListener;
    /**
     * Optional listener for subclasses. It is read on every event, so it can be set or replaced
     * after the views are built, and null means nothing is forwarded.
     */
    protected RecyclerView.OnScrollListener externalScrollListener;

    private RecyclerView recyclerView;
    private ViewStub moreProgressStub;
    private View moreProgressView;
    /**
     * True from the moment a page request is sent until the adapter reports a change or
     * resetLoadingMore runs; while it is true, checkLoadMore sends no new request.
     */
    private boolean loadingMore;
    private ImageView topButton;
    /**
     * Layout for the progress stub; 0 means the stub is never inflated and showMoreProgress does
     * nothing.
     */
    private int moreProgressLayoutRes;

    // RecyclerView.LayoutManager instance type
    // 0 : LinearLayoutManager
    // 1 : GridLayoutManager
    // 2 : StaggeredGridLayoutManager
    private int layoutType = 0;

    /**
     * initViews and setAdapterInternal test this value before wiring paging, so a subclass
     * returning another value changes which of those parts get set up.
     */
    @Override
    protected int getPtrMode() {
        return 1;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Guarded so that a second initViews call on the same fragment does not add another scroll
        // listener or replace the adapter.
        if (recyclerView == null) {

            // Only modes 1 and 3 get the progress stub and the top button, and checkLoadMore,
            // which uses topButton, runs only in these same modes.
            if (getPtrMode() == 1 || getPtrMode() == 3) {
                moreProgressLayoutRes = getMoreProgressLayoutId();
                // The layout must contain a ViewStub with this id and an ImageView with id top, or
                // the casts or the calls that follow throw.
                moreProgressStub = (ViewStub) contentView.findViewById(R.id.more_progress);
                moreProgressStub.setLayoutResource(moreProgressLayoutRes);

                topButton = (ImageView) contentView.findViewById(R.id.top);
                topButton.setOnClickListener(LoadMoreCompatTopClickListener.create(this));

                // Inflated at once rather than on first show, so later calls only toggle
                // visibility.
                if (moreProgressLayoutRes != 0) {
                    moreProgressView = moreProgressStub.inflate();
                }

                // Starts hidden until checkLoadMore finds another page to fetch.
                hideMoreProgress();
            }

            // Throws if the view with getRecyclerViewId is not a RecyclerView, so the layout
            // manager is only ever set on a found list.
            findRecyclerView(contentView);
            if (recyclerView != null) {
                recyclerView.setLayoutManager(createLayoutManager());
            }

            // The hook runs after the layout manager is set and before createAdapter, so
            // subclasses can still adjust the RecyclerView here.
            onViewReady();
            setAdapter(createAdapter());
        }
    }

    void onTopClick(View v) {
        // There is no scrollOffset here, so every click calls recyclerView.scrollToPosition(0).
        recyclerView.scrollToPosition(0);
    }

    /**
     * The first page is requested only after super.onPostCreateView, once the fragment's views
     * exist.
     */
    @Override
    protected void onPostCreateView(Bundle savedInstanceState) {
        super.onPostCreateView(savedInstanceState);
        loadData();
    }

    public void loadData() {
        presenter.loadData();
    }

    public void reload() {
        presenter.reload();
    }

    /**
     * A pull may start only when the list is at its top and cannot scroll further up.
     */
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return !canChildScrollUp(content.findViewById(getRecyclerViewId()));
    }

    /**
     * Besides locating the list, this attaches the paging scroll listener and a
     * DefaultItemAnimator to it.
     */
    private void findRecyclerView(View parent) {
        View v = parent.findViewById(getRecyclerViewId());
        if (v instanceof RecyclerView) {
            recyclerView = (RecyclerView) v;
        } else {
            throw new IllegalArgumentException(getClass().getSimpleName()
                    + " can't work without a RecyclerView!");
        }

        if (recyclerView != null) {
            scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Every scroll event re-runs the paging check; the loadingMore flag inside it
                    // keeps a single load from being requested again on each event.
                    if (getPtrMode() == 1 || getPtrMode() == 3) {
                        checkLoadMore();
                    }
                    if (externalScrollListener != null) {
                        externalScrollListener.onScrolled(recyclerView, dx, dy);
                    }
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (externalScrollListener != null) {
                        externalScrollListener.onScrollStateChanged(recyclerView, newState);
                    }
                }
            };
            recyclerView.addOnScrollListener(scrollListener);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
        }
    }

    protected int getRecyclerViewId() {
        return R.id.recycler_view;
    }

    protected int getMoreProgressLayoutId() {
        return R.layout.mvp_more_progress;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Must return a LinearLayoutManager, GridLayoutManager or StaggeredGridLayoutManager; any
     * other type makes the first scroll throw in findLastVisiblePosition.
     */
    protected abstract RecyclerView.LayoutManager createLayoutManager();

    /**
     * The decoration helpers build a SpacingItemDecoration with this fragment's context; none of
     * them is added to the list here.
     */
    protected RecyclerView.ItemDecoration createItemDecoration(int colorRes, int size) {
        return new SpacingItemDecoration(getContext(), colorRes, size);
    }

    protected RecyclerView.ItemDecoration createItemDecoration(int space) {
        return new SpacingItemDecoration(getContext(), space);
    }

    protected RecyclerView.ItemDecoration createDefaultItemDecoration() {
        return new SpacingItemDecoration(getContext(), 1, 1);
    }

    protected  void onViewReady() {
    }

    /**
     * Called once from initViews; the result goes through setAdapter, which in mode 1 also
     * attaches the paging observer.
     */
    protected abstract BaseRecyclerAdapter createAdapter();

    public void refreshComplete() {
        this.getPtrFrame().refreshComplete();
    }

    /**
     * Reports false when no pull frame exists.
     */
    public boolean isPtrRefreshing() {
        return this.getPtrFrame() != null ? this.getPtrFrame().isRefreshing() : false;
    }

    private boolean isPresenterHasMore() {
        return presenter.isHasMore();
    }

    /**
     * Reads the last visible position, the child count and the item count from the layout manager,
     * toggles the top button, then decides whether to request the next page.
     */
    private void checkLoadMore() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int lastVisibleItemPosition = findLastVisiblePosition(layoutManager);
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();

        // The top button shows once the last visible position passes 20, for example at 21, and
        // hides at 20 or below.
        if (lastVisibleItemPosition > 20) {
            topButton.setVisibility(View.VISIBLE);
        } else {
            topButton.setVisibility(View.GONE);
        }

        // Example: with 50 items and position 35 last visible, the gap is 15, which is at most 20,
        // so a page is requested unless one is already loading; with position 25 last visible, the
        // gap is 25 and nothing happens. An empty linear list reports -1 as its last visible
        // position, so the gap is 1 and a request can still be made.
        if ((totalItemCount - lastVisibleItemPosition <= 20 || (totalItemCount - lastVisibleItemPosition == 0 && totalItemCount > visibleItemCount)) && !loadingMore) {

            // When the presenter reports more, the spinner is shown and the flag set before the
            // request, so scroll events during the load are ignored. Otherwise the spinner is
            // hidden and the flag cleared.
            if (isPresenterHasMore()) {
                showMoreProgress();
                setLoadingMore(true);
                Timber.d("11111111111111111111:" + totalItemCount);

                // The current item count goes to the presenter as the offset for the next page.
                loadMore(totalItemCount);
            } else {
                hideMoreProgress();
                setLoadingMore(false);
            }
        }
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        reload();
    }

    /**
     * Records the manager's kind in layoutType and reads the last visible adapter position from
     * it; for a staggered grid it takes the largest of the per-span last positions.
     */
    private int findLastVisiblePosition(RecyclerView.LayoutManager layoutManager) {
        int lastVisibleItemPosition = 0;

        // Judge LayoutManager type, and find last visible item
        if (layoutManager instanceof LinearLayoutManager) {
            layoutType = 0;
        } else if (layoutManager instanceof GridLayoutManager) {
            layoutType = 1;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            layoutType = 2;
        } else {
            throw new RuntimeException(
                    "Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
        }

        switch (layoutType) {
            case 0:
                lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                break;
            case 1:
                lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                break;
            case 2:
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                // Allocated on the first staggered pass and reused after that. Its length stays
                // the value getSpanCount() returned at that time.
                if (lastPositions == null) {
                    lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                }
                staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
                lastVisibleItemPosition = findMax(lastPositions);
                break;
            default:
                break;
        }
        return lastVisibleItemPosition;
    }

    private int[] lastPositions;

    /**
     * Example: span positions 12, 15 and 9 give 15; an empty array gives Integer.MIN_VALUE.
     */
    private int findMax(int[] lastPositions) {
        int max = Integer.MIN_VALUE;
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    /**
     * The shown setAdapter passes false and true, so it takes the setAdapter branch; the swap
     * branch keeps or recycles existing views according to the third argument.
     */
    private void setAdapterInternal(RecyclerView.Adapter adapter, boolean compatibleWithPrevious, boolean removeAndRecycleViews) {
        if (recyclerView != null) {
            if (compatibleWithPrevious) {
                recyclerView.swapAdapter(adapter, removeAndRecycleViews);
            } else {
                recyclerView.setAdapter(adapter);
            }
            // In mode 1 each adapter set here gets its own observer. Any change, insert, remove,
            // move or full change hides the spinner and clears loadingMore, so putting a page's
            // items into the adapter is what re-enables paging.
            if (adapter != null && getPtrMode() == 1) {
                adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onItemRangeChanged(int positionStart, int itemCount) {
                        super.onItemRangeChanged(positionStart, itemCount);
                        onDataChanged();
                    }

                    @Override
                    public void onItemRangeInserted(int positionStart, int itemCount) {
                        super.onItemRangeInserted(positionStart, itemCount);
                        onDataChanged();
                    }

                    @Override
                    public void onItemRangeRemoved(int positionStart, int itemCount) {
                        super.onItemRangeRemoved(positionStart, itemCount);
                        onDataChanged();
                    }

                    @Override
                    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                        super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                        onDataChanged();
                    }

                    @Override
                    public void onChanged() {
                        super.onChanged();
                        onDataChanged();
                    }

                    private void onDataChanged() {
                        hideMoreProgress();
                        loadingMore = false;
                    }
                });
            }
        }
    }

    /**
     * Subclasses may override this to change how a page request reaches the presenter.
     */
    protected void loadMore(int currentTotal) {
        presenter.loadMore(currentTotal);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        setAdapterInternal(adapter, false, true);
    }

    /**
     * A request that finishes without changing the adapter must clear the flag here or through
     * resetLoadingMore, or paging stays blocked.
     */
    public void setLoadingMore(boolean loading) {
        loadingMore = loading;
    }

    /**
     * Shows nothing when no progress layout was given or before initViews has set up the stub.
     */
    public void showMoreProgress() {
        if (moreProgressStub != null && moreProgressLayoutRes != 0) {
            moreProgressStub.setVisibility(View.VISIBLE);
        }
    }

    public void hideMoreProgress() {
        if (moreProgressStub != null) {
            moreProgressStub.setVisibility(View.GONE);
        }
    }

    /**
     * Does the same as the observer's change handler: it hides the spinner and allows the next
     * request.
     */
    public void resetLoadingMore() {
        hideMoreProgress();
        loadingMore = false;
    }
}
