/*
 * Combines several message factories. supports is true when any listed factory supports the class,
 * and factoryFor delegates to the first supporting factory in array order, so earlier entries win
 * when several match.
 */
package unnamed;

public final class CompositeMessageFactory implements MessageFactory {
    public MessageFactory[] factories;

    @Override
    public final boolean supports(Class cls) {
        for (MessageFactory factory : this.factories) {
            if (factory.supports(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final MessageSchemaInfo factoryFor(Class cls) {
        for (MessageFactory factory : this.factories) {
            if (factory.supports(cls)) {
                return factory.factoryFor(cls);
            }
        }
        Errors.fail("No factory is available for message type: " + cls.getName());
        return null;
    }
}
