/*
 * Stores the arguments for one EntryComposables.EntryView call and repeats that call with each
 * composer it receives. The stored changed value is ORed with 1 and passed through wg3.N on every
 * invoke.
 */
package unnamed;

public final class ComposeLaunchInvoker
    implements eb3
{

    public final int changed;
    public final byte changedMode;
    public final qa3 callback;
    public final EntryPayload flags;
    public final int index;
    public final byte mode;

    public ComposeLaunchInvoker(EntryPayload flags, int index, int mode, qa3 callback, int changed, int changedMode)
    {
        this.flags = flags;
        this.index = index;
        // Both mode and changedMode are narrowed to byte, so 200 would be stored as -56.
        this.mode = (byte)mode;
        this.callback = callback;
        this.changed = changed;
        this.changedMode = (byte)changedMode;
    }

    @Override
    public final Object invoke(Object composer, Object changedArgument)
    {
        id1 composerInstance = (id1)composer;
        ((Integer)changedArgument).intValue();
        // The unboxed second argument is ignored; only the stored changed, e.g. 6 becoming 7,
        // reaches wg3.N.
        int updatedChanged = wg3.N(changed | 1);
        EntryComposables.EntryView(flags, index, mode, callback, composerInstance, updatedChanged, changedMode);
        return ie9.a;
    }
}
