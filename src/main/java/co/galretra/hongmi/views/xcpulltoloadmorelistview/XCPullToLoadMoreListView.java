/*
 * Stacks a header view above a ListView that the layout creates itself, and turns a downward drag
 * at the list's top into a refresh request. onInterceptTouchEvent records where the finger went
 * down and takes the gesture over only when, past the touch slop, the list is at its top, the
 * header is visible, a listener is set and no refresh is running. onTouchEvent then moves the list
 * by half the finger's travel and compares that with the header's height. downY, pull and
 * refreshing are the state both handlers share.
 */
package co.galretra.hongmi.views.xcpulltoloadmorelistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import co.galretra.hongmi.R;

/**
 * List whose older entries load by pulling down at its top (a chat history): the header above the
 * list tells what a pull does; pulled far enough and released, it shows the loading state and
 * asks the OnRefreshListener, until onRefreshComplete().
 */
public class XCPullToLoadMoreListView extends LinearLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    /**
     * Public so callers can hide it; while the header is not VISIBLE no drag is ever taken over.
     */
    public final View headerView;
    private final TextView headerText;
    private final View headerProgress;
    private final ListView listView;
    private final int touchSlop;
    private OnRefreshListener refreshListener;
    /**
     * Set when a release starts a refresh and cleared only by onRefreshComplete(); while true no
     * new drag starts and the loading text stays.
     */
    private boolean refreshing;
    private float downY;
    /**
     * Half the finger's travel below downY, never less than 0; reset after each release.
     */
    private float pull;

    public XCPullToLoadMoreListView(Context context) {
        this(context, null);
    }

    public XCPullToLoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerView = LayoutInflater.from(context).inflate(R.layout.view_pull_load_more_header, this, false);
        headerText = (TextView) headerView.findViewById(R.id.pull_load_more_text);
        headerProgress = headerView.findViewById(R.id.pull_load_more_progress);
        addView(headerView);
        listView = new ListView(context);
        // Height 0 with weight 1 lets the list fill whatever space the header leaves.
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        showIdle();
    }

    public ListView getListView() {
        return listView;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void onRefreshComplete() {
        refreshing = false;
        showIdle();
    }

    private boolean listAtTop() {
        // An empty list counts as at the top; otherwise row 0 must be the first visible one and
        // not scrolled above the top padding.
        return listView.getChildCount() == 0
                || (listView.getFirstVisiblePosition() == 0 && listView.getChildAt(0).getTop() >= listView.getPaddingTop());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Recorded here because the list usually takes the down event, so onTouchEvent may
                // never see it.
                downY = ev.getY();
                pull = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                // Example: with a touch slop of 16 px, a finger 20 px below downY at the list's
                // top takes the gesture away from the list.
                return !refreshing && headerView.getVisibility() == VISIBLE && refreshListener != null
                        && listAtTop() && ev.getY() - downY > touchSlop;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return !refreshing && headerView.getVisibility() == VISIBLE && refreshListener != null
                        && listAtTop();
            case MotionEvent.ACTION_MOVE:
                // Example: a finger 300 px below downY gives pull 150; with a 120 px header that
                // already shows the release text.
                pull = Math.max(0, (ev.getY() - downY) / 2);
                listView.setTranslationY(pull);
                headerText.setText(pull >= headerView.getHeight()
                        ? R.string.pull_load_more_release : R.string.pull_load_more_pull);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                listView.animate().translationY(0).setDuration(200);
                // Checked before pull is reset, against the header's height as it is now.
                if (pull >= headerView.getHeight() && !refreshing) {
                    refreshing = true;
                    headerText.setText(R.string.pull_load_more_loading);
                    headerProgress.setVisibility(VISIBLE);
                    // The listener was non-null when the drag was taken over.
                    refreshListener.onRefresh();
                } else if (!refreshing) {
                    showIdle();
                }
                pull = 0;
                return true;
            default:
                return true;
        }
    }

    private void showIdle() {
        headerText.setText(R.string.pull_load_more_pull);
        headerProgress.setVisibility(GONE);
    }
}
