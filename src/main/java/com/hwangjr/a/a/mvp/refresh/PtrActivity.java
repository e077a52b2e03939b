/*
 * Adds pull-to-refresh to an MvpActivity. After the base onCreate has run initViews and attached
 * the presenter, initPtr finds the frame, installs the header from PtrHeaderHelper and registers
 * this activity as the handler. checkCanDoRefresh lets a pull start only when the inner list is at
 * its top. onResume fires a refresh when the last one is older than the threshold, and subclasses
 * steer all of this through getPtrMode and getPtrFrameId.
 */
package com.hwangjr.a.a.mvp.refresh;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.AbsListView;

import co.galretra.hongmi.R;

import com.hwangjr.a.a.base.BasePresenter;
import com.hwangjr.a.a.mvp.activity.MvpActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public abstract class PtrActivity<P extends BasePresenter> extends MvpActivity<P> implements PtrHandler {

    protected PtrFrameLayout ptrFrame;
    /**
     * The time is set when the object is constructed, so the first onResume does not refresh, and
     * only setLastRefreshTime moves it afterwards.
     */
    private long lastRefreshTime = System.currentTimeMillis();

    public long getLastRefreshTime() {
        return lastRefreshTime;
    }

    public void setLastRefreshTime(long lastRefreshTime) {
        this.lastRefreshTime = lastRefreshTime;
    }

    /**
     * Returning 0 makes initPtr skip frame setup.
     */
    protected int getPtrFrameId() {
        return R.id.ptr_frame;
    }

    protected PtrFrameLayout getPtrFrame() {
        return ptrFrame;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initPtr();
    }

    /**
     * The ptrFrame == null test means setup happens once, and a frame a subclass has already
     * assigned is left as it is.
     */
    protected void initPtr() {
        // Mode 2 turns pull to refresh off.
        if (getPtrMode() != 2 && ptrFrame == null && getPtrFrameId() != 0) {
            ptrFrame = (PtrFrameLayout) findViewById(getPtrFrameId());
            ptrFrame.setLoadingMinTime(800);
            ptrFrame.setDurationToCloseHeader(1200);
            PtrHeaderHelper.setupHeader(ptrFrame);
            ptrFrame.setPullToRefresh(false);
            ptrFrame.autoRefresh(false);
            ptrFrame.setPtrHandler(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        long atTime = System.currentTimeMillis();

        // 2000000 ms is about 33 minutes. The time is stored before autoRefresh(), so repeated resumes do
        // not trigger it again.
        if (atTime - getLastRefreshTime() > 2000000L
                && getPtrMode() != 2 && ptrFrame != null) {

            setLastRefreshTime(atTime);
            // Example: lastRefreshTime 1,000,000 and now 3,000,001 give a gap of 2,000,001, which
            // exceeds 2,000,000, so the time is stored and the frame refreshes.
            ptrFrame.autoRefresh();
        }
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        boolean isReady = true;

        // A recycler_view inside the content is checked first; if there is none, the list_view
        // decides.
        if (content.findViewById(R.id.recycler_view) != null) {
            if (canChildScrollUp(content.findViewById(R.id.recycler_view))) {
                isReady = false;
            }
        } else {
            if (canChildScrollUp(content.findViewById(R.id.list_view))) {
                isReady = false;
            }
        }

        return isReady;
    }

    protected int getPtrMode() {
        return 0;
    }

    public static boolean canChildScrollUp(View content) {
        // Before Ice Cream Sandwich, an AbsListView counts as scrolled when its first visible row
        // is past 0 or that row's top sits above the top padding. For example, a top of 4 with
        // padding 10 counts as scrolled.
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
            // A direction of -1 asks whether the view can still scroll toward its top.
            return ViewCompat.canScrollVertically(content, -1);
        }
    }

}
