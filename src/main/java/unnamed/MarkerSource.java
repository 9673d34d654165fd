/*
 * A marker interface that adds nothing to SourceBase beyond its type.
 */
package unnamed;

public interface MarkerSource extends SourceBase {
}
