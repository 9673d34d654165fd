/*
 * Renders each range in the list as its own node, holding the part of the text between that
 * range's start and end, driven through an rc3 composer. When composer.S returns false it calls
 * composer.V instead. In both cases it registers a restart lambda holding the original arguments.
 */
package unnamed;

import java.util.List;

public abstract class TextRenderer {
    public static final x96 EMPTY_PAIR;

    static {
        wk2 emptyList = wk2.a;
        EMPTY_PAIR = new x96(emptyList, emptyList);
    }

    public static final void render(mp text, List list, id1 composerArg, int changed) {
        rc3 composer = (rc3) composerArg;
        composer.d0(-1794596951);
        int dirty;
        // Unless the caller already set the two text bits, they become 4 or 2 from
        // composer.g(text); the list bits become 32 or 16 from composer.i(list) in the same way.
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(list) ? 32 : 16;
        }
        // The second argument is false only when the low bits are exactly 2 and 16 with bit 1
        // clear; for example changed 0 with both checks false gives dirty 18, and 18 & 0x13 is 18.
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            int size = list.size();
            for (int index = 0; index < size; index++) {
                lp range = (lp) list.get(index);
                gb3 content = (gb3) range.a;
                int start = range.b;
                int end = range.c;
                Object remembered = composer.P();
                if (remembered == hd1.a) {
                    remembered = xi.d;
                    composer.l0(remembered);
                }
                j95 policy = (j95) remembered;
                int hashCode = Long.hashCode(composer.T);
                tl6 localMap = composer.m();
                ui5 modifier = vv9.Q(composer, ri5.a);
                bd1.p.getClass();
                composer.f0();
                // a new node is created while inserting, otherwise the existing one is reused
                if (composer.S) {
                    composer.l(ii4.t0);
                } else {
                    composer.o0();
                }
                gy9.O(composer, kna.q, policy);
                gy9.O(composer, kna.i, localMap);
                Integer intVal = hashCode;
                gy9.O(composer, kna.x, intVal);
                gy9.K(composer);
                gy9.O(composer, kna.f, modifier);
                content.invoke(text.subSequence(start, end).b, composer, 0);
                composer.q(true);
            }
        } else {
            composer.V();
        }
        b57 restartScope = composer.u();
        if (restartScope != null) {
            // The restart lambda gets changed as received, not dirty, so a rerun recomputes the
            // bits.
            restartScope.d = new op((byte) 0, changed, text, list);
        }
    }
}
