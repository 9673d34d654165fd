/*
 * Singleton null value with equality by type, so every NullValue matches every other and all share
 * one constant hash; serializer() reads its serializer from a lazy holder created with
 * LazyMode.PUBLICATION.
 */
package unnamed;

public final class NullValue implements SerializableValue {
    public static final NullValue INSTANCE = new NullValue();
    public static final LazyValue serializerLazy = ComposeNodeOps.lazy(LazyMode.PUBLICATION, new LayoutNodeConstructor((byte) 25));

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof NullValue);
    }

    @Override
    public final int hashCode() {
        return 1031296800;
    }

    public final we4 serializer() {
        return (we4) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "NullValue";
    }
}
