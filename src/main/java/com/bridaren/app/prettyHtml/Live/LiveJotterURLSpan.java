/*
 * A link span with no URL that draws its text in light gray and underlined.
 */
package com.bridaren.app.prettyHtml.Live;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.URLSpan;

import androidx.annotation.NonNull;

public class LiveJotterURLSpan extends URLSpan {
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);

        // These calls run after the superclass has styled the paint, so they override its link
        // color.
        ds.setColor(Color.LTGRAY);
        ds.setUnderlineText(true);
    }

    /**
     * Passes a null URL, and being protected, it can only be called from subclasses or this
     * package.
     */
    protected LiveJotterURLSpan() { super((String)null); }
}
