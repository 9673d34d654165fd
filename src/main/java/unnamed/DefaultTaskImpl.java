/*
 * Final subclass of TaskBase that adds no members.
 */
package unnamed;

public final class DefaultTaskImpl extends TaskBase {
}
