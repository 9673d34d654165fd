/*
 * Abstract filter over LocationHolder nodes: subclasses decide acceptance and exclusion, and
 * duplicate yields another filter; items is a list shared with subclasses.
 */
package unnamed;

import java.util.ArrayList;

public abstract class NodeFilter {
    public ArrayList items;

    public abstract NodeFilter duplicate();

    public abstract boolean accepts(LocationHolder node);

    public abstract boolean excludes(LocationHolder node);
}
