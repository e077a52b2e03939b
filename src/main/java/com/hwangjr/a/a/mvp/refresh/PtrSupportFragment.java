/*
 * Pull-to-refresh version of MvpSupportFragment. initViews looks up the frame inside contentView,
 * installs the header and registers this fragment as the handler. Becoming visible to the user
 * triggers a refresh when the last one is older than 2,000,000 ms, and onDestroyView calls
 * refreshComplete on any frame that was set up.
 */
package com.hwangjr.a.a.mvp.refresh;

import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.AbsListView;

import co.galretra.hongmi.R;

import com.hwangjr.a.a.base.BasePresenterLite;
import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public abstract class PtrSupportFragment<P extends BasePresenterLite> extends MvpSupportFragment<P>
        implements PtrHandler {

    public PtrFrameLayout ptrFrame;
    /**
     * The time is set at construction, so the first visibility change refreshes only after the
     * threshold has passed.
     */
    private long lastRefreshTime = System.currentTimeMillis();

    public long getLastRefreshTime() {
        return lastRefreshTime;
    }

    public void setLastRefreshTime(long lastRefreshTime) {
        this.lastRefreshTime = lastRefreshTime;
    }

    protected int getPtrFrameId() {
        return R.id.ptr_frame;
    }

    protected PtrFrameLayout getPtrFrame() {
        return ptrFrame;
    }

    @Override
    protected void initViews() {
        // Modes 2 and 3 leave the pull to refresh frame unset.
        if (getPtrMode() != 2 && getPtrMode() != 3
                && ptrFrame == null && getPtrFrameId() != 0) {
            ptrFrame = (PtrFrameLayout) contentView.findViewById(getPtrFrameId());
            PtrHeaderHelper.setupHeader(ptrFrame);
            ptrFrame.setLoadingMinTime(1000);
            ptrFrame.setDurationToCloseHeader(1500);
            ptrFrame.setPullToRefresh(false);
            // Setup here uses a 1000 ms minimum loading time and a 1500 ms header close, against
            // PtrActivity's 800 and 1200, and calls autoRefresh(true) instead of false.
            ptrFrame.autoRefresh(true);
            ptrFrame.setPtrHandler(this);
        }
    }

    @Override
    protected void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        if (isVisibleToUser) {
            long atTime = System.currentTimeMillis();

            // Only mode 2 is tested here. In mode 3, initViews leaves ptrFrame null, so the null
            // test skips the refresh as well.
            if (atTime - getLastRefreshTime() > 2000000L
                    && getPtrMode() != 2 && ptrFrame != null) {

                setLastRefreshTime(atTime);
                ptrFrame.autoRefresh();
            }
        }
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Unlike PtrActivity, this tests the content view itself, not a recycler_view or list_view
        // inside it.
        return !canChildScrollUp(content);
    }

    @Override
    public void onDestroyView() {
        // refreshComplete() is called on the frame before super.onDestroyView(), and only when a
        // frame was set up.
        if (getPtrFrame() != null) {
            getPtrFrame().refreshComplete();
        }
        super.onDestroyView();
    }

    protected int getPtrMode() {
        return 0;
    }

    public static boolean canChildScrollUp(View content) {
        // Same check as PtrActivity.canChildScrollUp. Before Ice Cream Sandwich, an AbsListView
        // compares its first visible position and first row top with the padding. Other views use
        // canScrollVertically with -1, which means toward the top.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            if (content instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) content;
                return absListView.getChildCount() > 0
                        && (absListView.getFirstVisiblePosition() > 0 || absListView.getChildAt(0)
                        .getTop() < absListView.getPaddingTop());
            } else {
                return ViewCompat.canScrollVertically(content, -1) || content.getScrollY() > 0;
            }
        } else {
            return ViewCompat.canScrollVertically(content, -1);
        }
    }

}
