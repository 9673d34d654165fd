/*
 * Given a DefaultItem and a CharSequence, an implementation returns an Iterator over the sequence.
 */
package unnamed;

import java.util.Iterator;

public interface Tokenizer {
    Iterator tokenize(final DefaultItem stylePaint, final CharSequence sequence);
}
