/*
 * Stores the arguments for one wg3.l call and repeats that call each time it is invoked with a
 * composer. The stored changed value is ORed with 1 and passed through wg3.N before every call.
 */
package unnamed;

public final class ComposeContentInvoker
    implements eb3
{

    public final int changed;
    public final byte changedMode;
    public final ParamFunction4 content;
    public final boolean enabled;
    public final cj1 modifier;
    public final ui5 shape;
    public final String tag;

    public ComposeContentInvoker(String tag, boolean enabled, cj1 modifier, ui5 shape, ParamFunction4 content, int changed, int changedMode)
    {
        this.tag = tag;
        this.enabled = enabled;
        this.modifier = modifier;
        this.shape = shape;
        this.content = content;
        this.changed = changed;
        // Narrowed to byte: values outside -128..127 wrap, e.g. 200 is stored as -56.
        this.changedMode = (byte)changedMode;
    }

    @Override
    public final Object invoke(Object composer, Object changedArgument)
    {
        id1 composerInstance = (id1)composer;
        ((Integer)changedArgument).intValue();
        // The second argument is unboxed and then ignored, so a null throws; the stored changed
        // drives the call, e.g. 4 becomes 5 before wg3.N.
        int updatedChanged = wg3.N(changed | 1);
        wg3.l(tag, enabled, modifier, shape, content, composerInstance, updatedChanged, changedMode);
        return ie9.a;
    }
}
