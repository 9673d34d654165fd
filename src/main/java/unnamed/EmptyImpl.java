/*
 * Final class implementing Placeholder that adds no members.
 */
package unnamed;

public final class EmptyImpl implements Placeholder
{
}
