/*
 * Subclass of w25 that adds no members of its own.
 */
package unnamed;

public final class StubComponent
  extends w25
{}
