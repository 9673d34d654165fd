/*
 * Immutable record of three functions and a SlotContent; the KeyTypeProvider contract sees only
 * the key and type functions, while initial and slotContent are reached through the public fields.
 */
package unnamed;

public final class TypedKeyEntry implements KeyTypeProvider {
    public final Function1 key;
    public final Function1 type;
    public final Function1 initial;
    public final SlotContent slotContent;

    public TypedKeyEntry(Function1 key, Function1 type, Function1 initial, SlotContent slotContent) {
        this.key = key;
        this.type = type;
        this.initial = initial;
        this.slotContent = slotContent;
    }

    @Override
    public final Function1 getKey() {
        return this.key;
    }

    @Override
    public final Function1 getType() {
        return this.type;
    }
}
