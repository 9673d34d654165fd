/*
 * Holds one SlotContent, built at class load from ComposeSlotLambda.Canvas.
 */
package unnamed;

public abstract class TransitionDefaults {
    public static final SlotContent defaultTransition = new SlotContent(ComposeSlotLambda.Canvas, -1548712596, false);
}
