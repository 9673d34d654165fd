/*
 * Draws one savings entry from stored strings, flags, an optional icon pair and a click callback
 * when invoked with a scope, a composer and an int of flag bits. The outer group with 16 padding
 * holds, in order, a box with up to two chips, a row with the title and an amount column, the
 * optional label and subtitle lines, and one of two button calls. Every nested group is opened
 * with f0, then l(constructor) or o0 depending on the composer's S field, then filled through
 * gy9.O and k26.y, and later closed with q(true). Each optional piece opens a b0 key and closes it
 * with q(false), so the open and close calls stay balanced whichever branches run.
 */
package unnamed;

import java.util.HashMap;

public final class SavingsItemContent
    implements gb3 {
    public final String label;
    public final String subtitle;
    public final boolean highlighted;
    public final oa3 onClick;
    public final boolean enabled;
    /**
     * The icon is read as a pair: its a field is cast to String for the chip text and its b field
     * to Number for the id given to ui9.b. The casts throw ClassCastException if the fields hold
     * other types.
     */
    public final x96 icon;
    public final String prefix;
    public final int titleResId;
    public final String amountText;
    public final String noteText;
    public final HashMap spanStyles;
    /**
     * This value is passed unchanged into the content lambda of whichever button is drawn.
     */
    public final int composeFlags;

    public SavingsItemContent(String label, String subtitle, boolean highlighted, oa3 onClick, boolean enabled, x96 icon, String prefix, int titleResId, String amountText, String noteText, HashMap spanStyles, int composeFlags) {
        this.label = label;
        this.subtitle = subtitle;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.enabled = enabled;
        this.icon = icon;
        this.prefix = prefix;
        this.titleResId = titleResId;
        this.amountText = amountText;
        this.noteText = noteText;
        this.spanStyles = spanStyles;
        this.composeFlags = composeFlags;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        c71 scope = (c71) o1;
        id1 composer = (id1) o2;
        int n = (Integer) o3;
        sa0 verticalAlignment = s37.B;
        ra0 horizontalAlignment = s37.O;
        // Bits 0 and 4 are masked. For n = 16 the result is 16, so skipping is false; for n = 17
        // or 0 it is true. Bit 0 alone becomes changed.
        boolean skipping = (n & 0x11) != 16;
        int changed = n & 1;
        rc3 composer2 = (rc3) composer;
        if (composer2.S(changed, skipping)) {
            ri5 modifier = ri5.a;
            ui5 modifier2 = h34.Y(b78.f(modifier, 1.0F), 16.0F);
            b71 measurePolicy = z61.a(new au(2.0F, true, new ct((byte) 18)), s37.N, composer2, 6);
            // Long.hashCode folds the composer's long T into an int, as (int)(v ^ (v >>> 32)).
            // This is repeated for each nested group just before that group is opened.
            int compositeKeyHash = Long.hashCode(composer2.T);
            tl6 currentCompositionLocalMap = composer2.m();
            ui5 e2 = vv9.Q(composer2, modifier2);
            bd1.p.getClass();
            composer2.f0();
            // Reads the S field, not the S method used above. When it is true, the node is created
            // through l with the shared constructor; otherwise o0 is called.
            boolean inserting = composer2.S;
            rc4 constructor = ii4.t0;
            if (inserting) {
                composer2.l(constructor);
            } else {
                composer2.o0();
            }
            gc1 setMeasurePolicy = kna.q;
            gy9.O(composer2, setMeasurePolicy, measurePolicy);
            gc1 setLocalMap = kna.i;
            k26.y(composer2, currentCompositionLocalMap, setLocalMap, compositeKeyHash, composer2);
            gy9.K(composer2);
            gc1 setModifier = kna.f;
            gy9.O(composer2, setModifier, e2);
            ui5 modifier3 = b78.f(modifier, 1.0F);
            // The box built here holds only the two chips. It is closed before the title row
            // starts.
            j95 c2 = gg0.c(s37.b, false);
            int compositeKeyHash2 = Long.hashCode(composer2.T);
            tl6 currentCompositionLocalMap2 = composer2.m();
            ui5 e3 = vv9.Q(composer2, modifier3);
            composer2.f0();
            if (composer2.S) {
                composer2.l(constructor);
            } else {
                composer2.o0();
            }
            gy9.O(composer2, setMeasurePolicy, c2);
            k26.y(composer2, currentCompositionLocalMap2, setLocalMap, compositeKeyHash2, composer2);
            gy9.K(composer2);
            gy9.O(composer2, setModifier, e3);
            boolean b = this.highlighted;
            x96 icon = this.icon;
            sg0 boxScope = sg0.a;
            // Optional icon chip
            if (icon == null) {
                // With no icon the chip is skipped, but a key is still opened and closed. Both
                // paths therefore leave the same nesting depth.
                composer2.b0(1686220278);
                composer2.q(false);
            } else {
                composer2.b0(1686220279);
                ui5 modifier5 = h34.c0(boxScope.a(modifier, s37.e), 0.0F, 0.0F, 0.0F, 4.0F, 7);
                long i;
                // The highlighted flag picks the chip background. Field l of the o61 value read
                // through q61.a is used when highlighted, and field p otherwise. Each choice has
                // its own b0 key, closed after the choice.
                if (b) {
                    composer2.b0(1452206158);
                    i = ((o61) composer2.k(q61.a)).l;
                } else {
                    composer2.b0(1452207716);
                    i = ((o61) composer2.k(q61.a)).p;
                }
                composer2.q(false);
                // The background uses ze7.a(50) as its shape. Padding of 8 and 4 is applied after
                // it, so it sits inside the colored area.
                ui5 modifier6 = h34.Z(vv9.v(modifier5, i, ze7.a(50)), 8.0F, 4.0F);
                kf7 a3 = jf7.a(new au(8.0F, true, new hg(horizontalAlignment, (byte) 3)), verticalAlignment, composer2, 54);
                int compositeKeyHash3 = Long.hashCode(composer2.T);
                tl6 currentCompositionLocalMap3 = composer2.m();
                ui5 e4 = vv9.Q(composer2, modifier6);
                composer2.f0();
                if (composer2.S) {
                    composer2.l(constructor);
                } else {
                    composer2.o0();
                }
                gy9.O(composer2, setMeasurePolicy, a3);
                k26.y(composer2, currentCompositionLocalMap3, setLocalMap, compositeKeyHash3, composer2);
                gy9.K(composer2);
                gy9.O(composer2, setModifier, e4);
                // The b value is turned into an int and passed to ui9.b. The result is drawn at
                // size 12 next to the text from the a value.
                fv3.a(ui9.b(((Number) icon.b).intValue(), 6, composer2), null, b78.p(modifier, 12.0F), 0L, composer2, 432, 8);
                bz8.b((String) icon.a, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        ((oc9) composer2.k(rc9.a)).o, composer2, 0, 0, 131070);
                composer2.q(true);
                composer2.q(false);
            }
            String s = this.prefix;
            // Optional prefix chip
            if (s == null) {
                composer2.b0(1687326017);
                composer2.q(false);
            } else {
                composer2.b0(1687326018);
                // The prefix chip is aligned with s37.i inside the box, while the icon chip uses
                // s37.e. Both can therefore be shown at once.
                ui5 modifier11 = h34.c0(boxScope.a(modifier, s37.i), 0.0F, 0.0F, 0.0F, 4.0F, 7);
                if2 colorsLocal = q61.a;
                // Unlike the icon chip, this background does not depend on highlighted. It always
                // uses field y, and the text drawn below uses field z.
                ui5 modifier12 = h34.Z(vv9.v(modifier11, ((o61) composer2.k(colorsLocal)).y, ze7.a(50)), 8.0F, 4.0F);
                kf7 a6 = jf7.a(new au(8.0F, true, new hg(horizontalAlignment, (byte) 3)), verticalAlignment, composer2, 54);
                int compositeKeyHash4 = Long.hashCode(composer2.T);
                tl6 currentCompositionLocalMap4 = composer2.m();
                ui5 e5 = vv9.Q(composer2, modifier12);
                composer2.f0();
                if (composer2.S) {
                    composer2.l(constructor);
                } else {
                    composer2.o0();
                }
                gy9.O(composer2, setMeasurePolicy, a6);
                k26.y(composer2, currentCompositionLocalMap4, setLocalMap, compositeKeyHash4, composer2);
                gy9.K(composer2);
                gy9.O(composer2, setModifier, e5);
                zz8 o = ((oc9) composer2.k(rc9.a)).o;
                bz8.b(s, null, ((o61) composer2.k(colorsLocal)).z, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, o, composer2, 0, 0,
                        131066);
                composer2.q(true);
                composer2.q(false);
            }
            // Closes the box that holds the chips.
            composer2.q(true);
            sa0 rowAlignment = s37.A;
            ui5 modifier14 = b78.f(modifier, 1.0F);
            kf7 a9 = jf7.a(eu.g, rowAlignment, composer2, 54);
            int compositeKeyHash5 = Long.hashCode(composer2.T);
            tl6 currentCompositionLocalMap5 = composer2.m();
            ui5 e6 = vv9.Q(composer2, modifier14);
            composer2.f0();
            if (composer2.S) {
                composer2.l(constructor);
            } else {
                composer2.o0();
            }
            gy9.O(composer2, setMeasurePolicy, a9);
            k26.y(composer2, currentCompositionLocalMap5, setLocalMap, compositeKeyHash5, composer2);
            gy9.K(composer2);
            gy9.O(composer2, setModifier, e6);
            // The title text is looked up from titleResId through vv9.f0 and drawn in bold with
            // the j style.
            String j2 = vv9.f0(composer2, this.titleResId);
            if2 typographyLocal = rc9.a;
            zz8 j3 = ((oc9) composer2.k(typographyLocal)).j;
            w53 bold = w53.x;
            bz8.b(j2, null, 0L, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, j3, composer2, 1572864, 0, 131006);
            ra0 source9 = s37.P;
            // A start padding of 16 separates the amount column from the title in the same row.
            ui5 modifier15 = h34.c0(modifier, 16.0F, 0.0F, 0.0F, 0.0F, 14);
            b71 a11 = z61.a(eu.c, source9, composer2, 48);
            int compositeKeyHash6 = Long.hashCode(composer2.T);
            tl6 currentCompositionLocalMap6 = composer2.m();
            ui5 e7 = vv9.Q(composer2, modifier15);
            composer2.f0();
            if (composer2.S) {
                composer2.l(constructor);
            } else {
                composer2.o0();
            }
            gy9.O(composer2, setMeasurePolicy, a11);
            k26.y(composer2, currentCompositionLocalMap6, setLocalMap, compositeKeyHash6, composer2);
            gy9.K(composer2);
            gy9.O(composer2, setModifier, e7);
            zz8 j4 = ((oc9) composer2.k(typographyLocal)).j;
            xu8 textAlign = new xu8(6);
            // amountText goes in without a null branch. It shares the bold weight and the xu8(6)
            // alignment with the note below.
            bz8.b(this.amountText, null, 0L, 0L, bold, null, 0L, null, textAlign, 0L, 0, false, 0, 0, j4, composer2, 1572864, 0, 129982);
            String s2 = this.noteText;
            if (s2 == null) {
                composer2.b0(590101147);
                composer2.q(false);
            } else {
                composer2.b0(590101148);
                zz8 k = ((oc9) composer2.k(typographyLocal)).k;
                xu8 textAlign2 = new xu8(6);
                // The note uses the smaller k style and the aw8.d value. It also gets its own
                // xu8(6) alignment, so it lines up with the amount.
                bz8.b(s2, null, 0L, 0L, null, null, 0L, aw8.d, textAlign2, 0L, 0, false, 0, 0, k, composer2, 805306368, 0, 129534);
                composer2.q(false);
            }
            // The first q(true) closes the amount column and the second closes the title row.
            composer2.q(true);
            composer2.q(true);
            String label = this.label;
            if (label == null) {
                composer2.b0(-2037435903);
                composer2.q(false);
            } else {
                composer2.b0(-2037435902);
                // The builder receives, in order, whatever h34.r adds for "savings", a single
                // space and the label. For label "Goal" the last two parts are " " and "Goal". The
                // finished value from g() is drawn with bz8.c.
                kp builder = new kp();
                h34.r(builder, "savings");
                builder.c(" ");
                builder.c(label);
                mp ap = builder.g();
                zz8 k2 = ((oc9) composer2.k(typographyLocal)).k;
                // The spanStyles map is passed along unchanged with the built text.
                bz8.c(ap, null, 0L, 0L, bold, 0L, 0L, 0, false, 0, 0, spanStyles, null, k2, composer2, 1572864, 0, 196542);
                composer2.q(false);
            }
            String subtitle = this.subtitle;
            // The subtitle line is drawn only when present, in the l style and without bold.
            if (subtitle == null) {
                composer2.b0(-2037001934);
                composer2.q(false);
            } else {
                composer2.b0(-2037001933);
                bz8.b(subtitle, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((oc9) composer2.k(typographyLocal)).l, composer2, 0, 0,
                        131070);
                composer2.q(false);
            }
            oa3 onClick = this.onClick;
            boolean enabled = this.enabled;
            int composeFlags2 = this.composeFlags;
            hj0 aP = hd1.a;
            // Button style depends on whether the item is highlighted
            if (b) {
                composer2.b0(-2036802882);
                ui5 a12 = qn0.e(source9, h34.c0(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13));
                boolean onClickChanged = composer2.g(onClick);
                Object o2Value = composer2.P();
                // A new wrapper is made and stored with l0 only when g(onClick) returns true or P
                // returns the hd1.a marker. Otherwise the stored wrapper from P is reused, so an
                // unchanged onClick keeps the same wrapper object.
                if (onClickChanged || o2Value == aP) {
                    o2Value = new ClickHandler(onClick, (byte) 29);
                    composer2.l0(o2Value);
                }
                ug3.d((oa3) o2Value, a12, enabled, null, null, null, null, null, m60.X(-407576441, new ConditionalContentLambda((byte) 1, composeFlags2), composer2), composer2,
                        805306368, 504);
                composer2.q(false);
            } else {
                composer2.b0(-2036315686);
                ui5 modifier16 = qn0.e(source9, h34.c0(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13));
                boolean onClickChanged = composer2.g(onClick);
                Object o3Value = composer2.P();
                // Same reuse rule as the highlighted branch, applied to a CallbackWrapper.
                if (onClickChanged || o3Value == aP) {
                    o3Value = new CallbackWrapper(onClick, (byte) 0);
                    composer2.l0(o3Value);
                }
                ug3.j((oa3) o3Value, modifier16, enabled, null, null, null, null, m60.X(124944274, new ConditionalContentLambda((byte) 2, composeFlags2), composer2), composer2,
                        805306368, 504);
                composer2.q(false);
            }
            // Closes the outer group that was opened with 16 padding.
            composer2.q(true);
        } else {
            // When the S check fails, V is called and nothing above runs. The return value is
            // ie9.a in both cases.
            composer2.V();
        }
        return ie9.a;
    }

}
