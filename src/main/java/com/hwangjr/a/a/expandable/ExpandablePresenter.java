package com.hwangjr.a.a.expandable;

import com.hwangjr.a.a.base.BasePresenter;

/**
 * Base presenter for expandable list view
 */
public abstract class ExpandablePresenter<V extends ExpandableView> extends BasePresenter<V> {
    /**
     * By default a reload is the same call as the first load.
     */
    public abstract void loadData();

    /**
     * Override this where a refresh must differ from the initial loadData call.
     */
    public void reload() {
        loadData();
    }
}
