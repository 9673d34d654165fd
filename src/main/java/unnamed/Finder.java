/*
 * Declares a single find operation that returns an ArrayList.
 */
package unnamed;

import java.util.ArrayList;

public interface Finder {
    ArrayList find();
}
