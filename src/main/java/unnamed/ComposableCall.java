/*
 * Bundles every argument of a list-item composable call so that it can be replayed later as a
 * two-argument function. invoke takes the composer and an integer, adjusts the stored changed
 * flags, and calls ListItemOptions.ListItem with the stored arguments and the default flags. It
 * returns Unit.
 */
package unnamed;

public final class ComposableCall implements Function2 {
    public final LinkedAccountState state;
    public final String title;
    public final Modifier modifier;
    public final Alignment alignment;
    public final Function1 firstAction;
    public final Function1 secondAction;
    public final Function1 thirdAction;
    public final Function1 fourthAction;
    public final Function2 firstContent;
    public final Function2 secondContent;
    public final Function1 lastAction;
    public final int changedFlags;
    public final short defaultFlags;

    public ComposableCall(LinkedAccountState linkedAccountState, String str, Modifier modifier, Alignment alignment, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function2 function2, Function2 function22, Function1 function15, int i, int i2) {
        this.state = linkedAccountState;
        this.title = str;
        this.modifier = modifier;
        this.alignment = alignment;
        this.firstAction = function1;
        this.secondAction = function12;
        this.thirdAction = function13;
        this.fourthAction = function14;
        this.firstContent = function2;
        this.secondContent = function22;
        this.lastAction = function15;
        this.changedFlags = i;
        // The default flags are kept as a short, so only the low 16 bits of i2 survive the cast.
        this.defaultFlags = (short) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeComposer composeComposer = (ComposeComposer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 sets the lowest bit before updateChangedFlags runs; for example, stored flags 6
        // become 7 and flags 7 stay 7.
        int i = this.changedFlags | 1;
        int conditionallyUsed = IntUtils.updateChangedFlags(i);
        ListItemOptions.ListItem(this.state, this.title, this.modifier, this.alignment, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.firstContent, this.secondContent, this.lastAction, composeComposer, conditionallyUsed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
