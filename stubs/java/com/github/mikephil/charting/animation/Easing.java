// Stand-in for MPAndroidChart (not served by the registry): the easing curves the app animates with.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {
    public enum EasingOption implements TimeInterpolator {
        Linear, EaseOutSine;

        @Override
        public float getInterpolation(float t) {
            return this == EaseOutSine ? (float) Math.sin(t * Math.PI / 2) : t;
        }
    }
}
