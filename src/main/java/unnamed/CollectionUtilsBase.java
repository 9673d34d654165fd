/*
 * Abstract class that adds no members to CollectionUtilsRoot.
 */
package unnamed;

public abstract class CollectionUtilsBase extends CollectionUtilsRoot {
}
