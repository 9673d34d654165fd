/*
 * Lazily scans a CharSequence for spans and hands them out one at a time as an Iterator. At each
 * position the character ':', '@' or 'w' selects one of three scanners held by the u72, and any
 * other character is skipped. hasNext advances the scan position until a scanner returns a qp4
 * span and caches it; next returns the cached span and clears it so the following call scans
 * again.
 */
package unnamed;

import java.util.Iterator;

public final class mp4 implements Iterator {
    /**
     * The span found by hasNext but not yet returned; null when none is pending.
     */
    public qp4 b;
    /**
     * End of the last returned span, passed to each scanner as its third argument.
     */
    public int d;
    public final u72 e;
    /**
     * Current scan position, never moved backwards.
     */
    public int c;
    public final CharSequence a;

    public mp4(u72 extractor, CharSequence input) {
        this.e = extractor;
        this.b = null;
        this.c = 0;
        this.d = 0;
        this.a = input;
    }

    @Override
    public final boolean hasNext() {
        // A cached span makes hasNext return true without scanning, so repeated calls neither skip
        // nor lose a span.
        if (this.b == null) {
            CharSequence input = this.a;
            int length = input.length();
            while (true) {
                int index = this.c;
                if (index >= length) {
                    break;
                }
                char charAt = input.charAt(index);
                u72 extractor = this.e;
                // the trigger character selects which scanner tries to match here
                yl7 scanner = null;
                if (charAt != ':') {
                    if (charAt != '@') {
                        if (charAt == 'w') {
                            scanner = (x95) extractor.c;
                        }
                    } else {
                        scanner = (pj0) extractor.d;
                    }
                } else {
                    scanner = (q25) extractor.b;
                }
                int triggerIndex = this.c;
                if (scanner != null) {
                    qp4 span = scanner.k(input, triggerIndex, this.d);
                    if (span != null) {
                        this.b = span;
                        // Both positions jump to span.c; for example a match with c equal to 12
                        // makes the next scan start at index 12.
                        this.d = span.c;
                        this.c = span.c;
                        break;
                    } else {
                        // On a failed match the scan moves one character forward.
                        this.c = triggerIndex + 1;
                    }
                } else {
                    this.c = triggerIndex + 1;
                }
            }
        }
        return this.b != null;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            // Called when the input is exhausted; null is returned after it.
            hh9.e();
            return null;
        }
        qp4 span = this.b;
        // Clearing the cache makes the next hasNext scan for a fresh span.
        this.b = null;
        return span;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("remove");
    }
}
