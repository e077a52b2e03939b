package co.galretra.hongmi.utils;

import android.os.SystemClock;

/**
 * Drops repeated taps: a call for the same key within INTERVAL_MS of the last one let through
 * returns true (a repeat, ignore it); the first call, a later one or one for another key returns
 * false and is let through.
 */
public class CallFrequencyGuard {

    static final long INTERVAL_MS = 800;

    private static final Object ANY = new Object();

    private Object lastKey;
    private long lastTime;

    public boolean isFirstCallFor(Object key) {
        long now = SystemClock.elapsedRealtime();
        if (lastKey != null && lastKey.equals(key) && now - lastTime < INTERVAL_MS) {
            return true;
        }
        lastKey = key;
        lastTime = now;
        return false;
    }

    public boolean isFirstCall() {
        return isFirstCallFor(ANY);
    }
}
