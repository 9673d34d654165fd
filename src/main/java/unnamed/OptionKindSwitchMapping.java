/*
 * Lookup table for switch statements over OptionKind. It maps ordinals 0, 1 and 2 to case labels
 * 1, 2 and 3, and any other slot stays 0.
 */
package unnamed;

public abstract class OptionKindSwitchMapping {
    public static final int[] $SwitchMap$unnamed$OptionKind;

    static {
        int[] is = new int[OptionKind.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$OptionKind = is;
    }
}
