/*
 * Two-argument function whose behavior is chosen by a kind byte fixed at construction, always
 * wrapping one inner block. Kinds 0 and 2 are composable bodies that remember an action built from
 * the block and launch it as an effect. Kind 1 saves a list after checking each item, kind 3 runs
 * the block as content under a fixed key, and any other kind null-checks two strings and passes
 * them to the block.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DispatchFunction2 implements BinaryFunction {
    public final byte kind;
    public final BinaryFunction block;

    /**
     * The int argument is ignored; this form always sets kind 3.
     */
    public DispatchFunction2(int ignored, BinaryFunction block) {
        this.kind = 3;
        this.block = block;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte kind = this.kind;
        ByteConfig emptyMarker = ComposerConstants.EMPTY;
        int index = 0;
        Unit unit = Unit.INSTANCE;
        BinaryFunction block = this.block;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                // executeFlag is false only when the low two bits of the mask equal 2: 6 (binary
                // 110) gives false and 5 gives true. Bit 0 is passed along with it.
                boolean executeFlag = (intValue & 3) != 2;
                int flagsBit = intValue & 1;
                ComposerImpl composer2 = (ComposerImpl) composer;
                if (composer2.shouldExecute(flagsBit, executeFlag)) {
                    boolean changed = composer2.changed(block);
                    Object value = composer2.rememberedValue();
                    // The action is rebuilt only when the block differs from the last composition
                    // or no value is stored yet, so an unchanged block reuses the stored object
                    // across recompositions.
                    if (changed || value == emptyMarker) {
                        value = new NavigationClickAction(block, (byte) 2);
                        composer2.updateRememberedValue(value);
                    }
                    Invokable effect = (Invokable) value;
                    ComposeBuilders.launchedEffect(effect, null, false, null, null, ComposeUiHelpers.codecAlpha, composer2, 1572864, 62);
                } else {
                    // When the body does not execute, the group's content is skipped as a whole.
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ListSaverScope scope = (ListSaverScope) arg1;
                // The block turns the scope and the value into the list to be saved.
                List items = (List) block.invoke(scope, arg2);
                int size = items.size();
                for (; index < size; index++) {
                    Object item = items.get(index);
                    // Null items are accepted. The first non-null item the scope cannot save
                    // triggers the failure call with its index, and null is returned.
                    if (item != null && !scope.canBeSaved(item)) {
                        Errors.failAtIndex(index, " can't be saved: ", item, "item at index ");
                        return null;
                    }
                }
                // An empty list saves as null rather than an empty copy; otherwise a fresh
                // ArrayList copy is returned, so later changes to the block's list do not reach
                // the saved value.
                if (!items.isEmpty()) {
                    return new ArrayList<>(items);
                }
                return null;
            }
            case 2: {
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                boolean executeFlag = (intValue & 3) != 2;
                int flagsBit = intValue & 1;
                ComposerImpl composer2 = (ComposerImpl) composer;
                if (composer2.shouldExecute(flagsBit, executeFlag)) {
                    boolean changed = composer2.changed(block);
                    Object value = composer2.rememberedValue();
                    if (changed || value == emptyMarker) {
                        // Same steps as kind 0, but the remembered action uses variant 15 and the
                        // effect gets a different content argument.
                        value = new NavigationClickAction(block, (byte) 15);
                        composer2.updateRememberedValue(value);
                    }
                    Invokable effect = (Invokable) value;
                    ComposeBuilders.launchedEffect(effect, null, false, null, null, Converters.buttonContent, composer2, 1572864, 62);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // The changed mask is only unboxed, which throws on null, and is otherwise
                // ignored; the block runs under the key built from 1.
                ContentRunner.run(block, composer, ComposeBuilders.keyOf(1));
                return unit;
            }
            default: {
                String first = (String) arg1;
                String second = (String) arg2;
                // Each getClass call throws NullPointerException on a null string before the block
                // is reached.
                first.getClass();
                second.getClass();
                block.invoke(first, second);
                return unit;
            }
        }
    }

    /**
     * Takes any kind, unlike the other constructor, which always fixes kind 3.
     */
    public DispatchFunction2(BinaryFunction block, byte kind) {
        this.kind = kind;
        this.block = block;
    }
}
