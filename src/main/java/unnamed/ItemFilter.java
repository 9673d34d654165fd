/*
 * Contract for filters: accepts tests one Element2, and isActive reports a flag whose meaning is
 * left to implementers.
 */
package unnamed;

public interface ItemFilter {
    boolean accepts(Element2 element);

    boolean isActive();
}
