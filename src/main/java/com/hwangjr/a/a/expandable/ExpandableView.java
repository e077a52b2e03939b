/*
 * Activity base that shows a PinnedHeaderExpandableListView inside a pull-to-refresh frame and
 * drives an ExpandablePresenter. initPtr finds the list, runs the onViewReady hook and binds the
 * adapter from createAdapter. onCreate then requests the first load, and each pull calls the
 * presenter's reload. refreshComplete stops the pull indicator when a frame exists.
 */
package com.hwangjr.a.a.expandable;

import android.os.Bundle;
import android.view.View;
import android.widget.BaseExpandableListAdapter;

import co.galretra.hongmi.R;
import co.galretra.hongmi.views.PinnedHeaderExpandableListView;

import com.hwangjr.a.a.mvp.refresh.PtrActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Base view for expandable list view
 */
public abstract class ExpandableView<P extends ExpandablePresenter> extends PtrActivity<P> {

    private PinnedHeaderExpandableListView listView;

    @Override
    protected int getPtrMode() {
        return 1;
    }

    /**
     * Order matters: the list is found before onViewReady and before the adapter is bound, and a
     * layout without it makes this throw IllegalArgumentException.
     */
    @Override
    protected void initPtr() {
        super.initPtr();
        findListView();
        onViewReady();
        bindAdapter(createAdapter());
    }

    /**
     * The first load starts right after super.onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadData();
    }

    public void loadData() {
        presenter.loadData();
    }

    public void refreshData() {
        presenter.reload();
    }

    /**
     * A pull may start only when the list view cannot scroll further up.
     */
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return !canChildScrollUp(content.findViewById(getViewId()));
    }

    private void findListView() {
        View v = findViewById(getViewId());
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
     * listView is set whenever findListView returned, since a missing list throws first.
     */
    private void bindAdapter(BaseExpandableListAdapter adapter) {
        if (listView != null) {
            listView.setAdapter(adapter);
        }
    }

    protected void onViewReady() {}
}
