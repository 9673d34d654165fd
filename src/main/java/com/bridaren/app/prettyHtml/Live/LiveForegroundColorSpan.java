/*
 * A foreground color span with no added behavior, as a distinct type that code can query
 * separately from other color spans.
 */
package com.bridaren.app.prettyHtml.Live;

import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorInt;

public class LiveForegroundColorSpan extends ForegroundColorSpan {
    public LiveForegroundColorSpan(@ColorInt int coloInt) {
        super(coloInt);
    }
}
