/*
 * Abstract visitor with two callbacks, one for a ValueNode and one for a ShutdownStatus;
 * subclasses supply both.
 */
package unnamed;

public abstract class ValueVisitor {
    public abstract void visitFirst(ValueNode node);

    public abstract void visitSecond(ShutdownStatus shutdownStatus);
}
