/*
 * Interface extending FilterSource that declares nothing of its own.
 */
package unnamed;

public interface Sentinel extends FilterSource
{
}
