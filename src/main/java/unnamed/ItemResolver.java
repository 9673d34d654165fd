/*
 * Declares one callback that produces a ResolvedItem from an ItemSource.
 */
package unnamed;

public interface ItemResolver {
    ResolvedItem resolve(ItemSource source);
}
