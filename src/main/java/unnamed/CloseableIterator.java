/*
 * Joins Closeable, Iterator and CharSequenceMarker into one memberless interface.
 */
package unnamed;

import java.io.Closeable;
import java.util.Iterator;

public interface CloseableIterator extends Closeable, Iterator, CharSequenceMarker {
}
