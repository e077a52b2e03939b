/*
 * Fragment base that shows a PinnedHeaderExpandableListView inside a pull-to-refresh frame and
 * drives an ExpandableCompatPresenter. initViews finds the list in contentView, runs the
 * onViewReady hook and binds the adapter from createAdapter. onPostCreateView then starts the
 * first load, and each pull calls the presenter's reload.
 */
package com.hwangjr.a.a.expandable;

import android.os.Bundle;
import android.view.View;
import android.widget.BaseExpandableListAdapter;

import co.galretra.hongmi.R;
import co.galretra.hongmi.views.PinnedHeaderExpandableListView;

import com.hwangjr.a.a.mvp.refresh.PtrSupportFragment;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Base view for expandable list view
 */
public abstract class ExpandableCompatView<P extends ExpandableCompatPresenter> extends PtrSupportFragment<P> {

    private PinnedHeaderExpandableListView listView;

    @Override
    protected int getPtrMode() {
        return 1;
    }

    /**
     * The list must be found before onViewReady and bindAdapter run, so a layout without it fails
     * here with IllegalArgumentException.
     */
    @Override
    protected void initViews() {
        super.initViews();
        findListView(contentView);
        onViewReady();
        bindAdapter(createAdapter());
    }

    /**
     * The first load is requested only after super.onPostCreateView, once the views exist.
     */
    @Override
    protected void onPostCreateView(Bundle savedInstanceState) {
        super.onPostCreateView(savedInstanceState);
        loadData();
    }

    public void loadData() {
        presenter.loadData();
    }

    public void refreshData() {
        presenter.reload();
    }

    /**
     * A pull may start only when the list is at its top and cannot scroll further up.
     */
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return !canChildScrollUp(content.findViewById(getViewId()));
    }

    private void findListView(View parent) {
        View v = parent.findViewById(getViewId());
        if (v instanceof PinnedHeaderExpandableListView) {
            listView = (PinnedHeaderExpandableListView) v;
        } else {
            throw new IllegalArgumentException(getClass().getSimpleName()
                    + " can't work without a PinnedHeaderExpandableListView!");
        }
    }

    protected int getViewId() {
        return R.id.expandable_view;
    }

    public PinnedHeaderExpandableListView getListView() {
        return listView;
    }

    protected abstract BaseExpandableListAdapter createAdapter();

    /**
     * Does nothing when no pull frame exists.
     */
    public void refreshComplete() {
        if (this.getPtrFrame() != null) {
            this.getPtrFrame().refreshComplete();
        }
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        refreshData();
    }

    /**
     * After findListView succeeds listView is set, because a missing list throws before this
     * point.
     */
    private void bindAdapter(BaseExpandableListAdapter adapter) {
        if (listView != null) {
            listView.setAdapter(adapter);
        }
    }

    protected void onViewReady() {}
}
