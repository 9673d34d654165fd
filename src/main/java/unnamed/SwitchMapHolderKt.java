/*
 * Builds the ordinal-to-case table for switches over OptionKind: ordinal 1 maps to 1, 2 to 2 and 0
 * to 3, and unlisted ordinals stay 0.
 */
package unnamed;

public abstract class SwitchMapHolderKt {
    public static final int[] $SwitchMap$unnamed$OptionKind;

    static {
        int[] is = new int[OptionKind.values().length];
        try {
            is[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[0] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$OptionKind = is;
    }
}
