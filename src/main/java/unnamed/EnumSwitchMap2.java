/*
 * Builds a static int table that maps enum ordinals to switch case labels; it is filled once in
 * the static initializer and exposed through a public field.
 */
package unnamed;

public abstract class EnumSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$SwitchedEnum;

    static {
        // The SwitchedEnum table is built but not kept; the field holds the MappedEnum table.
        int[] switchedMap = new int[SwitchedEnum.values().length];
        try {
            switchedMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchedMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // Sized by MappedEnum's constant count, so ordinal n maps to label n plus 1; fewer than
        // three constants makes class initialization throw ArrayIndexOutOfBoundsException.
        int[] mappedMap = new int[MappedEnum.values().length];
        try {
            mappedMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mappedMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mappedMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SwitchedEnum = mappedMap;
    }
}
