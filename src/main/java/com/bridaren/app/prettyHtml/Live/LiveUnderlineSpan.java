/*
 * An underline span with nothing added, as its own type.
 */
package com.bridaren.app.prettyHtml.Live;

import android.text.style.UnderlineSpan;

public class LiveUnderlineSpan extends UnderlineSpan {
}
