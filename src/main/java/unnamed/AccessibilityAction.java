/*
 * Pairs a label with an ActionFunction in final fields; equals, hashCode and toString are all
 * built from just those two fields.
 */
package unnamed;

public final class AccessibilityAction {
    public final String label;
    public final ActionFunction action;

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AccessibilityAction)) {
            return false;
        }

        AccessibilityAction that = (AccessibilityAction) o;
        if (!EqualityUtilsKt.objectsEqual(this.label, that.label)) {
            return false;
        } else if (!EqualityUtilsKt.objectsEqual(this.action, that.action)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        // Each null field counts as 0: a label hashing to h with a null action gives h*31, and
        // both null gives 0.
        int result = (this.label == null ? 0 : this.label.hashCode()) * 31;
        return result + (this.action != null ? this.action.hashCode() : 0);
    }

    public final String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }

    public AccessibilityAction(String label, ActionFunction action) {
        this.label = label;
        this.action = action;
    }
}
