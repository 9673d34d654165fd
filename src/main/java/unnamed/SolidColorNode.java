/*
 * Leaf tree node named "solidColor": it reports an empty child list and ignores any modifiers
 * applied to it.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SolidColorNode extends PropertyHolder implements TreeNode {
    public final List getChildren() {
        return Collections.EMPTY_LIST;
    }

    public final String getName() {
        return "solidColor";
    }

    public final void applyModifiers(ModifierSet modifierSet) {
    }
}
