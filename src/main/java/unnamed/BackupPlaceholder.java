/*
 * Final subclass of AbstractPlaceholder that declares no members of its own.
 */
package unnamed;

public final class BackupPlaceholder extends AbstractPlaceholder {
}
