package co.galretra.hongmi.run;

import android.os.SystemClock;
import android.widget.Scroller;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.time.Duration;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * The host's part (tests and the run driver, through robolectric.properties): time going on while
 * a scroll runs. On a phone the clock moves while the main thread works, so a scroll that posts
 * itself again until its Scroller is finished (PtrFrameLayout's header after autoRefresh or
 * refreshComplete) ends after its duration. Robolectric's paused looper keeps the clock still
 * inside idle() and runs there every task posted for the same instant, so that scroll never ended
 * and idle() never returned. A Scroller asked again at the instant it was last asked, unfinished,
 * first lets one frame pass, as a phone would.
 */
@Implements(Scroller.class)
public class ShadowScroller {

    private static final Duration FRAME = Duration.ofMillis(16);

    @RealObject
    private Scroller real;

    private long askedAt = -1;

    @Implementation
    protected boolean computeScrollOffset() {
        if (SystemClock.uptimeMillis() == askedAt && !real.isFinished()) {
            ShadowSystemClock.advanceBy(FRAME);
        }
        askedAt = SystemClock.uptimeMillis();
        return reflector(ScrollerReflector.class, real).computeScrollOffset();
    }

    @ForType(Scroller.class)
    interface ScrollerReflector {
        @Direct
        boolean computeScrollOffset();
    }
}
