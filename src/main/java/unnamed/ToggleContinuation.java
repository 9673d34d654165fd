/*
 * Coroutine continuation for ToggleController.awaitToggle; each resume stores the result, sets
 * label's top bit and re-enters awaitToggle on owner with itself.
 */
package unnamed;

public final class ToggleContinuation extends ak1
{

    public final ToggleController owner;
    public DelayedToggle flow;
    public Object result;
    public int label;

    public ToggleContinuation(ToggleController owner, ak1 completion)
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        label = label | 0x80000000;
        return owner.awaitToggle(null, this);
    }
}
