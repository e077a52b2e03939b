// Stand-in for ScrollableLayout (library not served): a vertical layout whose first child (the head) scrolls away before the content below scrolls, and comes back once the content is at its top.
package com.scrollablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class ScrollableLayout extends LinearLayout {
    private final ScrollableHelper mHelper = new ScrollableHelper();
    private final int mTouchSlop;
    private int mMaxY;
    private float mDownX;
    private float mDownY;
    private float mLastY;
    private boolean mVerticalDrag;
    /** The children were sent a cancel while the head moved, and get a fresh down before more moves. */
    private boolean mChildCancelled;

    public ScrollableLayout(Context context) {
        this(context, null);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ScrollableHelper getHelper() {
        return mHelper;
    }

    /** True while the head is fully shown. */
    public boolean isHeadTop() {
        return getScrollY() == 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The content gets the whole height, so with the head scrolled away it fills the layout.
        View head = getChildAt(0);
        if (head != null) {
            measureChildWithMargins(head, widthMeasureSpec, 0, MeasureSpec.UNSPECIFIED, 0);
            mMaxY = head.getMeasuredHeight();
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                    MeasureSpec.getSize(heightMeasureSpec) + mMaxY, MeasureSpec.EXACTLY));
            setMeasuredDimension(getMeasuredWidth(), MeasureSpec.getSize(heightMeasureSpec));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /** Keeps the scroll between the head fully shown (0) and fully scrolled away. */
    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, Math.max(0, Math.min(y, mMaxY)));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = mLastY = ev.getY();
                mVerticalDrag = false;
                mChildCancelled = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = mLastY - ev.getY();
                mLastY = ev.getY();
                if (!mVerticalDrag && Math.abs(ev.getY() - mDownY) > mTouchSlop
                        && Math.abs(ev.getY() - mDownY) > Math.abs(ev.getX() - mDownX)) {
                    mVerticalDrag = true;
                }
                // Up: the head goes first. Down: the head comes back once the content is at its top.
                boolean headMoves = dy > 0 ? getScrollY() < mMaxY : getScrollY() > 0 && mHelper.isTop();
                if (mVerticalDrag && headMoves) {
                    scrollBy(0, (int) dy);
                    if (!mChildCancelled) {
                        sendToChildren(ev, MotionEvent.ACTION_CANCEL);
                        mChildCancelled = true;
                    }
                    return true;
                }
                if (mChildCancelled) {
                    sendToChildren(ev, MotionEvent.ACTION_DOWN);
                    mChildCancelled = false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mChildCancelled) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void sendToChildren(MotionEvent ev, int action) {
        MotionEvent copy = MotionEvent.obtain(ev);
        copy.setAction(action);
        super.dispatchTouchEvent(copy);
        copy.recycle();
    }
}
