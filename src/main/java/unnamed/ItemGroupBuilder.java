/*
 * Registers a list of lazy items on the ComposeScope passed to invoke. The list is read from
 * journal.value on every call. kind 0 builds its key and content helpers from ItemKeyFunction and
 * one set of variant bytes. Every other kind uses GroupKeyFunction and a second set. In both cases
 * the item count is the list size, and each item's content lambda receives both state holders and
 * the list.
 */
package unnamed;

import java.util.List;

/**
 * Emits the list held by the journal reference as lazy items; the kind selects the item or
 * item-group variant.
 */
public final class ItemGroupBuilder implements Function1 {
    public final byte kind;
    public final JournalRef journal;
    public final MutableStateHolder stateHolder;
    public final MutableStateHolder otherStateHolder;

    /**
     * The argument order differs from the field order: kind comes last here but is stored first.
     */
    public ItemGroupBuilder(JournalRef journal, MutableStateHolder stateHolder, MutableStateHolder otherStateHolder, byte kind)
    {
        this.kind = kind;
        this.journal = journal;
        this.stateHolder = stateHolder;
        this.otherStateHolder = otherStateHolder;
    }

    @Override
    public final Object invoke(Object p1)
    {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // The local names are crossed: stateHolder holds otherStateHolder and stateHolder2 holds
        // this.stateHolder, so ItemContentLambda below gets this.stateHolder first and
        // otherStateHolder second.
        MutableStateHolder stateHolder = otherStateHolder;
        MutableStateHolder stateHolder2 = this.stateHolder;
        JournalRef journal = this.journal;
        ComposeScope receiver = (ComposeScope) p1;

        switch(kind)
        {
            case 0: {
                ItemKeyFunction arg = new ItemKeyFunction((byte) 28);
                // journal.value must be a List, otherwise the cast throws ClassCastException;
                // reading it here rather than in the constructor means a replaced list is picked
                // up on the next invoke.
                List list = (List) journal.value;
                int var3 = list.size();
                DiffCallbackFactory keyFactory = new DiffCallbackFactory(arg, list, (byte) 13);
                ItemKeyProvider keyProvider = new ItemKeyProvider(list, (byte) 7);
                ItemContentLambda content = new ItemContentLambda((byte) 0, stateHolder2, stateHolder, list);
                // Both branches wrap content in a ComposableLambda with the same key 802480018, so
                // they differ only in the helpers and variant bytes passed.
                receiver.items(var3, keyFactory, keyProvider, new ComposableLambda(content, 802480018, true));
                return unit;
            }
            // Any kind other than 0, including negative byte values, takes the group variant.
            default: {
                GroupKeyFunction arg2 = new GroupKeyFunction((byte) 2);
                List list = (List) journal.value;
                int size = list.size();
                DiffCallbackFactory keyFactory = new DiffCallbackFactory(arg2, list, (byte) 17);
                ItemKeyProvider keyProvider = new ItemKeyProvider(list, (byte) 11);
                ItemContentLambda content = new ItemContentLambda((byte) 1, stateHolder2, stateHolder, list);
                receiver.items(size, keyFactory, keyProvider, new ComposableLambda(content, 802480018, true));
                return unit;
            }
        }
    }
}
