/*
 * A RealStyleSpan with the same constructor and no added behavior, as a separate type.
 */
package com.bridaren.app.prettyHtml.Live;

import com.bridaren.app.object.TextStyle;
import com.bridaren.app.prettyHtml.Span.RealStyleSpan;

public class LiveRealStyleSpan extends RealStyleSpan {
    public LiveRealStyleSpan(TextStyle style, int defSize) {
        super(style, defSize);
    }
}
