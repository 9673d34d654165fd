/*
 * Declares a final VisitableBase subclass that adds no members.
 */
package unnamed;

public final class EmptyAdapter extends VisitableBase {
}
