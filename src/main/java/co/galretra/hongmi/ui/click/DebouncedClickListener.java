/*
 * Click listener that forwards a click to onDebouncedClick only when more than 1000 ms have passed
 * since the last forwarded click, tracked per instance.
 */
package co.galretra.hongmi.ui.click;

import android.view.View;

import java.util.Calendar;

/**
 * description: 防止用户双击或多次点击
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    // 两次点击时间间隔值
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // The comparison is strict, so a click exactly 1000 ms after the last one is dropped. A
        // starting value of 0 lets the first click through.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onDebouncedClick(v);
        }
    }

    protected abstract void onDebouncedClick(View v);
}
