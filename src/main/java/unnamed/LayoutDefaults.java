/*
 * Holds layout defaults and composable functions driven through an rc3 composer. ItemsRow resolves
 * a ThemeSpec and density, converts the spec's padding and height values to floats, and reads the
 * int style from defaultStyle. It then calls Indicators with the list size and two lambdas that
 * render the bottom and per-item indicators. Indicators caches its measure policy, emits one
 * layout node and invokes the per-item lambda once for each index. Scaffold provides defaultStyle
 * with value 0 around its content. Each function finishes by storing a lambda that holds its own
 * arguments in the scope returned by current.u(), when that scope is non-null.
 */
package unnamed;

import java.util.List;

public abstract class LayoutDefaults {
    public static final long ItemSpacing = ComposeNodeOps.B(8);
    public static final long SmallSpacing = ComposeNodeOps.B(4);
    public static final long LargeSpacing = ComposeNodeOps.B(4);
    public static final fn startArrangement = fn.Y;
    public static final fn endArrangement = fn.Z;
    /**
     * A provider key whose value is read as an int in ItemsRow and supplied as 0 in Scaffold.
     */
    public static final StateRecordFactory defaultStyle;

    static {
        DefaultProviders provider = DefaultProviders.e;
        defaultStyle = new StateRecordFactory(provider, (byte) 0);
    }

    public static final void ItemsRow(lc7 store, LayoutSource source, List list, SlotContent content, id1 composer, int changed) {
        rc3 current = (rc3) composer;
        current.d0(1791622747);
        ThemeSpec spec = SlotRenderer.c(SlotRenderer.b(store, current)).c;
        v42 density = (v42) current.k(le1.h);
        UnitValue startPadding = spec.a;
        // The start and end padding and the indicator height are each converted through density.o
        // from their UnitValue field a.
        float start = density.o(startPadding.a);
        UnitValue endPadding = spec.b;
        float end = density.o(endPadding.a);
        UnitValue indicatorHeight = spec.c;
        float height = density.o(indicatorHeight.a);
        int style = ((Number) current.k(defaultStyle)).intValue();
        // The padding applies start and end only; the top and bottom arguments are 0.
        Indicators(list.size(), height, PaddingFactory.j(start, 0.0F, end, 0.0F, 10),
                ComposableLambdaFactory.q(current, 1608846252, new h63(source, spec, store, style)),
                ComposableLambdaFactory.q(current, 160839405, new k63(store, spec, style, content, list)), current, 27648);
        b57 scope = current.u();
        if (scope != null) {
            // The stored l63 holds every argument of this call, including changed.
            scope.d = new l63(store, source, list, content, changed, (byte) 0);
        }
    }

    public static final void Indicators(int count, float height, ModifierScope modifier, SlotContent bottomIndicator, SlotContent currentIndicator, id1 composer, int changed) {
        rc3 current = (rc3) composer;
        current.d0(-1676804316);
        // The body is skipped with V() only when the combined change bits pass the 0xb6db/9362
        // test and current.E() is true; otherwise the node is emitted again.
        if ((((current.e(count) ? 4 : 2) | changed | (current.d(height) ? 32 : 16) | (current.g(modifier) ? 256 : 128)) & 0xb6db) == 9362 && current.E()) {
            current.V();
        } else {
            current.c0(-1792476385);
            boolean inputsChanged = current.e(count) | current.d(height);
            Object cached = current.P();
            // A new o63 is created and stored only when count or height changed, or when the slot
            // holds the ComposerConstants.a marker. Otherwise the cached policy is reused.
            if (inputsChanged || cached == ComposerConstants.a) {
                cached = new o63(count, height);
                current.l0(cached);
            }
            j95 measurePolicy = (j95) cached;
            current.q(false);
            current.c0(-1323940314);
            int hash = RegistryFactory.B(current);
            tl6 locals = current.m();
            SlotContent skippable = wg3.B(ri5.a);
            current.f0();
            // When current.S is true, a fresh node is created from LayoutNodeFactory.t0; otherwise
            // o0 is called instead.
            if (current.S) {
                current.l(LayoutNodeFactory.t0);
            } else {
                current.o0();
            }
            ComposeNodeOps.O(current, UtilityAdapter.THIRD_GC, measurePolicy);
            ComposeNodeOps.O(current, UtilityAdapter.SECOND_GC, locals);
            LayoutNodeSetter setHash = UtilityAdapter.FOURTH_GC;
            // The hash is written only for a newly inserted node or when the stored value differs
            // from the current hash.
            if (current.S || !v64.t(current.P(), hash)) {
                ComposeNodeUpdater.v(hash, current, hash, setHash);
            }
            skippable.invoke(new j78(current), current, Integer.valueOf(0));
            current.c0(2058660585);
            voa.r(ComposableLambdaFactory.q(current, -1982761748, new bd0(count, modifier, bottomIndicator)), current, 6);
            current.c0(-387432877);
            // currentIndicator runs once per index from 0 to count - 1, so a count of 0 renders no
            // per-item indicators.
            for (int index = 0; index < count; index++) {
                currentIndicator.invoke(Integer.valueOf(index), current, Integer.valueOf(48));
            }
            // These four closes pair with the c0, f0, c0 and c0 calls opened after the
            // measure-policy group, innermost first. Adding or removing an open call requires a
            // matching change here.
            current.q(false);
            current.q(false);
            current.q(true);
            current.q(false);
        }
        b57 scope = current.u();
        if (scope != null) {
            // The stored p63 holds all arguments of this call, including changed, when current.u()
            // returns a scope.
            scope.d = new p63(count, height, modifier, bottomIndicator, currentIndicator, changed);
        }
    }

    public static final void Scaffold(SlotContent content, id1 composer, int changed) {
        rc3 current = (rc3) composer;
        current.d0(-258482833);
        // The content is skipped only when the masked change bits equal 2 and current.E() is true.
        if ((changed & 0xb) == 2 && current.E()) {
            current.V();
        } else {
            // Provides value 0 for defaultStyle to everything inside content, so an ItemsRow
            // within it reads 0 as its style.
            az9.g(new n07[]{defaultStyle.a(0)}, ComposableLambdaFactory.q(current, -1707728721, new q63(content, (byte) 0)), current, 56);
        }
        b57 scope = current.u();
        if (scope != null) {
            scope.d = new q63(content, changed, (byte) 1);
        }
    }
}
