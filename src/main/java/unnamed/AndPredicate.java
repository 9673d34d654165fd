/*
 * Combines a list of predicates into one that holds only when every predicate in the list accepts
 * the object. Equality, hash and text form all come from the list itself.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class AndPredicate implements Predicate, Serializable {
    public final List predicates;

    public AndPredicate(List list) {
        this.predicates = list;
    }

    @Override
    public final boolean apply(Object obj) {
        // Stops at the first predicate that rejects, so later predicates are not called; an empty
        // list returns true.
        for (int i = 0; i < this.predicates.size(); i++) {
            if (!((Predicate) this.predicates.get(i)).apply(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AndPredicate) {
            return this.predicates.equals(((AndPredicate) obj).predicates);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is derived from the list, so two instances with equal lists get equal hashes,
        // matching equals.
        return this.predicates.hashCode() + 306654252;
    }

    @Override
    public final String toString() {
        // Two predicates whose text forms are p and q produce "Predicates.and(p,q)"; an empty list
        // produces "Predicates.and()".
        StringBuilder sb = new StringBuilder("Predicates.and(");
        Iterator iterator = this.predicates.iterator();
        boolean first = true;
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            if (!first) {
                sb.append(',');
            }
            sb.append(obj);
            first = false;
        }
        sb.append(')');
        return sb.toString();
    }
}
