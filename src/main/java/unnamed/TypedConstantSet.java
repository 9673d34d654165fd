/*
 * Marker subinterface of ConstantSetBase with no members of its own.
 */
package unnamed;

public interface TypedConstantSet extends ConstantSetBase {
}
