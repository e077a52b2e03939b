/*
 * Draws a vertically scrolling list of strings and reports which one comes to rest in the centre
 * band. All position state is one float, scrollOffset, in pixels. A drag from the GestureDetector
 * moves it directly, and a fling hands it to the OverScroller, whose values computeScroll copies
 * back each frame. settle animates it onto the nearest multiple of itemHeight and tells the
 * listener. Drawing, getCurrentItem and settle all divide scrollOffset by itemHeight, so changing
 * the text size or line spacing moves every item, and cyclic wheels fold any row number onto the
 * list through wrap.
 */
package co.galretra.hongmi.views.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items: drag or fling it, and it settles with one item between the two
 * divider lines, the selected item. {@link #itemsVisible} rows are shown (shared by every wheel).
 */
public class WheelView extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    /** Rows shown by each wheel; set before a picker is built. */
    public static int itemsVisible = 7;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;
    private List<String> items = new ArrayList<>();
    private boolean cyclic;
    private float lineSpacingMultiplier = 2f;
    /**
     * Copied from the static itemsVisible here and again in onMeasure, so a later change to the
     * static takes effect on the next layout.
     */
    private int visibleCount = itemsVisible;
    private float itemHeight;
    /** Scroll in pixels; item i is centred at scrollOffset == i * itemHeight. */
    private float scrollOffset;
    private OnItemSelectedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        centerPaint.setColor(Color.BLACK);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setColor(Color.GRAY);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(Color.LTGRAY);
        setTextSize(16);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A touch stops any running fling or settle so the finger takes over at the
                // current offset; returning true makes onTouchEvent claim the gesture, so the view
                // gets its later events.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // dy is the previous minus the current finger position, so dragging up raises
                // scrollOffset and brings later items to the centre.
                scrollBy(dy);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                // Non-cyclic wheels stop a fling at the first and last item positions; cyclic ones
                // get half the int range each way.
                int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
                int max = cyclic ? Integer.MAX_VALUE / 2 : (int) (Math.max(0, items.size() - 1) * itemHeight);
                // Velocity is negated to match onScroll's sign: a fast upward swipe has negative
                // vy and must raise the offset. The end point is not aligned to an item;
                // computeScroll settles it afterwards.
                scroller.fling(0, (int) scrollOffset, 0, (int) -vy, 0, 0, min, max);
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public void setItems(List<String> items) {
        this.items = items == null ? new ArrayList<String>() : items;
        // If the current position lies past the end of a shorter new list, it jumps to the last
        // item: at index 9 with a 5-item list it moves to index 4. Cyclic wheels keep their
        // offset, since wrap folds it into range.
        if (!cyclic && Math.round(scrollOffset / itemHeight) >= this.items.size()) {
            setCurrentItem(Math.max(0, this.items.size() - 1));
        }
        invalidate();
    }

    public int getItemsCount() {
        return items.size();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        // Rows are sized from the centre text: 16 sp at scaled density 2 gives 32 px centre text,
        // 28.8 px outer text and, with multiplier 2, 64 px rows.
        float px = size * getResources().getDisplayMetrics().scaledDensity;
        centerPaint.setTextSize(px);
        outerPaint.setTextSize(px * 0.9f);
        itemHeight = px * lineSpacingMultiplier;
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        itemHeight = centerPaint.getTextSize() * multiplier;
        requestLayout();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setTextColorCenter(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int index) {
        // Stops any fling or settle so it cannot overwrite the new offset on the next
        // computeScroll; the listener is not called here.
        scroller.forceFinished(true);
        scrollOffset = index * itemHeight;
        invalidate();
    }

    /** The index of the item closest to the centre, within 0 .. count-1. */
    public int getCurrentItem() {
        if (items.isEmpty() || itemHeight <= 0) {
            return 0;
        }
        // Rounds to the nearest item: offset 130 with 50 px rows is 2.6, so index 3.
        int index = Math.round(scrollOffset / itemHeight);
        return wrap(index);
    }

    private int wrap(int index) {
        int n = items.size();
        if (cyclic) {
            // The double modulo keeps negatives in range: index -1 in a 5-item list gives (-1 + 5)
            // % 5 = 4.
            return ((index % n) + n) % n;
        }
        return Math.max(0, Math.min(n - 1, index));
    }

    private void scrollBy(float dy) {
        scrollOffset += dy;
        if (!cyclic) {
            // Clamps drags to 0 .. (count-1) * itemHeight; cyclic offsets grow without limit and
            // are folded only when indexed.
            scrollOffset = Math.max(0, Math.min(scrollOffset, Math.max(0, items.size() - 1) * itemHeight));
        }
        invalidate();
    }

    private void settle() {
        int index = Math.round(scrollOffset / itemHeight);
        // Animates from the truncated current offset by the distance to the nearest item position;
        // the listener hears the chosen index at once, before this animation ends.
        scroller.startScroll(0, (int) scrollOffset, 0, (int) (index * itemHeight - scrollOffset));
        postInvalidateOnAnimation();
        if (listener != null && !items.isEmpty()) {
            listener.onItemSelected(wrap(index));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // The detector sees the release first, so a release that started a fling leaves the
        // scroller running and settling waits for computeScroll; a plain drag release settles
        // here.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollOffset = scroller.getCurrY();
            invalidate();
            // When the scroller stops more than a hundredth of an item away from an item position,
            // as after a fling, the wheel settles onto the nearest one; the tolerance leaves
            // offsets already on an item alone.
            if (scroller.isFinished() && Math.abs(scrollOffset / itemHeight - Math.round(scrollOffset / itemHeight)) > 0.01f) {
                settle();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        visibleCount = itemsVisible;
        // Height fits exactly visibleCount rows, for example 7 rows of 64 px is 448 px, unless the
        // parent's spec says otherwise.
        int height = (int) (itemHeight * visibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty() || itemHeight <= 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        float top = centerY - itemHeight / 2;
        float bottom = centerY + itemHeight / 2;
        canvas.drawLine(0, top, getWidth(), top, dividerPaint);
        canvas.drawLine(0, bottom, getWidth(), bottom, dividerPaint);

        // Covers half the visible rows above and below the centre row plus one extra on each side
        // for rows partly in view: offset 130 with 50 px rows and 7 visible draws rows -2 through
        // 7.
        int first = (int) Math.floor(scrollOffset / itemHeight) - visibleCount / 2 - 1;
        int last = first + visibleCount + 2;
        for (int i = first; i <= last; i++) {
            if (!cyclic && (i < 0 || i >= items.size())) {
                continue;
            }
            // Row i's centre sits i rows below the wheel centre, moved up by the scroll; the row
            // within half a row of the centre gets the centre paint.
            float y = centerY + i * itemHeight - scrollOffset;
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? centerPaint : outerPaint;
            // Ascent is negative, so subtracting the mean of descent and ascent puts the text's
            // vertical middle on y.
            float baseline = y - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(items.get(wrap(i)), getWidth() / 2f, baseline, paint);
        }
    }
}
