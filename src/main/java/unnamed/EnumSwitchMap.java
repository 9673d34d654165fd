/*
 * Maps StateCode ordinals to switch labels: ordinal 2 maps to 1, and every other ordinal stays 0.
 */
package unnamed;

public abstract class EnumSwitchMap {
    public EnumSwitchMap() {
    }


    public static final int[] $SwitchMap$unnamed$StateCode = new int[StateCode.values().length];

    static {
        try {
            $SwitchMap$unnamed$StateCode[2] = 1;
        } catch (NoSuchFieldError ignored) {
        }

    }
}
