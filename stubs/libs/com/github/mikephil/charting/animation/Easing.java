// Stand-in for MPAndroidChart's Easing (library not served): the easing curves a chart animation can take.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {
    public enum EasingOption implements TimeInterpolator {
        EaseInOutQuad;

        @Override
        public float getInterpolation(float t) {
            return t < 0.5f ? 2f * t * t : 1f - (-2f * t + 2f) * (-2f * t + 2f) / 2f;
        }
    }
}
