/*
 * Paging presenter base for fragments: the view checks isHasMore before each page request, hasMore
 * stays true until a subclass clears it, and reload reruns loadData.
 */
package com.hwangjr.a.a.recycler;

import com.hwangjr.a.a.base.BasePresenterLite;

/**
 * Base presenter for recycler list
 */
public abstract class LoadMorePresenterCompat<V extends LoadMoreCompatView> extends BasePresenterLite<V> {

    protected boolean hasMore = true;

    public void reload() {
        loadData();
    }

    public abstract void loadData();

    public abstract void loadMore(int currentTotal);

    public boolean isHasMore() {
        return hasMore;
    }
}
