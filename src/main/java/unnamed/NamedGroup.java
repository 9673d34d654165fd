/*
 * A NamedNode that also holds a list of children and a label, each stored exactly as passed.
 */
package unnamed;

import java.util.ArrayList;

public final class NamedGroup extends NamedNode {
    public final ArrayList children;
    public final String label;

    public NamedGroup(String name, NamedGroup parent, ArrayList children, String label) {
        super(name, parent);
        this.children = children;
        this.label = label;
    }
}
