/*
 * A typeface span whose font family is null.
 */
package com.bridaren.app.prettyHtml.Live;

import android.text.style.TypefaceSpan;

public class LiveTypefaceSpan extends TypefaceSpan {
    protected LiveTypefaceSpan() {
        super((String)null);
    }
}
