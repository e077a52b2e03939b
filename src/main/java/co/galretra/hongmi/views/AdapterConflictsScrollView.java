/*
 * Decides in onInterceptTouchEvent whether a drag belongs to the scroll view or to the child under
 * it, comparing movement since the down event with the system touch slop. Each scroll change is
 * forwarded to the optional listener after ScrollView has handled it.
 */
package co.galretra.hongmi.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * ScrollView that leaves horizontal gestures to its children (banners, pagers, horizontal
 * lists) and takes only mostly-vertical drags; it reports its scroll changes to a listener.
 */
public class AdapterConflictsScrollView extends ScrollView {

    public interface ScrollConflictsListener {
        void onConflictScroll(AdapterConflictsScrollView instance, int l, int t, int oldl, int oldt);
    }

    private ScrollConflictsListener listener;
    private final int touchSlop;
    private float downX;
    private float downY;

    public AdapterConflictsScrollView(Context context) {
        this(context, null);
    }

    public AdapterConflictsScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setScrollConflictsViewListener(ScrollConflictsListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // super still sees the down event so ScrollView records its starting position, but
                // false is returned so the gesture goes to the child first.
                super.onInterceptTouchEvent(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // Only a clear vertical drag is handed to ScrollView: with a slop of 16, dx 5 and
                // dy 20 goes to super, while dx 30 and dy 20 stays with the child.
                if (dy > touchSlop && dy > dx) {
                    return super.onInterceptTouchEvent(ev);
                }
                return false;
            default:
                // Up, cancel and secondary-pointer actions fall through to ScrollView's own
                // handling.
                return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onConflictScroll(this, l, t, oldl, oldt);
        }
    }
}
