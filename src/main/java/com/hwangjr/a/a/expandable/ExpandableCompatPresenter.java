/*
 * Presenter base for the fragment's expandable list, where reload simply runs the subclass's
 * loadData again.
 */
package com.hwangjr.a.a.expandable;

import com.hwangjr.a.a.base.BasePresenterLite;

/**
 * Base presenter for expandable list view
 */
public abstract class ExpandableCompatPresenter<V extends ExpandableCompatView> extends BasePresenterLite<V> {

    public abstract void loadData();

    public void reload() {
        loadData();
    }
}
