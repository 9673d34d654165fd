/*
 * Abstract u64 subclass holding a mutable, initially empty items list for its subclasses.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ItemListBase extends u64 {
    public ArrayList items = new ArrayList<>();
}
