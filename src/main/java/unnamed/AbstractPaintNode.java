/*
 * Declares an abstract subtype of AbstractNodeBase that adds no members.
 */
package unnamed;

public abstract class AbstractPaintNode extends AbstractNodeBase {}
