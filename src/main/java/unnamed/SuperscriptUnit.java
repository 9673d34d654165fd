/*
 * A uc7 named "superscript" whose a() returns the f style of the given wc7; the shared instance
 * and a style with a gy9.B(10) size and a q80(0.5f) are created once in the static initializer.
 */
package unnamed;

public final class SuperscriptUnit extends uc7 {
    public static final SuperscriptUnit SUPERSCRIPT;
    public static final hc8 SUPERSCRIPT_STYLE;

    public SuperscriptUnit(final String s) {
        super(s);
    }

    @Override
    public final hc8 a(final wc7 richTextStringStyle) {
        return richTextStringStyle.f;
    }

    static {
        SUPERSCRIPT = new SuperscriptUnit("superscript");
        final long size = gy9.B(10);
        SUPERSCRIPT_STYLE = new hc8(0L, size, null, null, null, null, null, 0L, new q80(0.5f), null, null, 0L, null, null, 65277);
    }
}
