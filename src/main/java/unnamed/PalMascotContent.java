/*
 * Emits one mascot as a row: an image, then a column with the mascot's name and description, then
 * a selection control. The control is marked selected when the view model's current mascot has
 * this mascot's id. Its click handler is kept in a composer slot between runs. Both layout nodes
 * follow the same order: start, create or reuse, set properties, emit children, close.
 */
package unnamed;

import com.bridaren.app.mvvm.viewModel.PalViewModel;

public final class PalMascotContent implements ComposeFunction3 {
    public final Mascot mascot;
    public final PalViewModel viewModel;

    public PalMascotContent(Mascot mascot, PalViewModel viewModel) {
        this.mascot = mascot;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ContentScope contentScope = (ContentScope) scopeArg;
        id1 composer = (id1) composerArg;
        int intValue = ((Number) changedArg).intValue();
        contentScope.getClass();
        rc3 composerImpl = (rc3) composer;
        // S decides from the changed bits whether to emit anything, and when it returns false V()
        // skips the whole group.
        if (composerImpl.S(intValue & 1, (intValue & 17) != 16)) {
            ri5 modifierCompanion = ri5.a;
            ui5 paddedModifier = h34.Y(modifierCompanion, 12.0F);
            sa0 verticalAlignment = s37.B;
            kf7 rowPolicy = TransitionFactory.a(BoxAlignments.a, verticalAlignment, composerImpl, 48);
            // The key, the current local map and the materialized modifier are read before the
            // node starts, then written into it below.
            int compositionKey = Long.hashCode(composerImpl.T);
            CompositionContext2 localMap = composerImpl.m();
            ui5 materializedModifier = ComposeHelper2.Q(composerImpl, paddedModifier);
            ThemeHolder2.defaultTheme.getClass();
            composerImpl.f0();
            // When the composer's S flag is set, a new node is made from LayoutNodeFactory.t0;
            // otherwise o0 reuses the existing one.
            if (composerImpl.S) {
                composerImpl.l(LayoutNodeFactory.t0);
            } else {
                composerImpl.o0();
            }
            // Policy, local map and modifier must be set after the node starts and before any
            // child is emitted.
            ComposeNodeOps.O(composerImpl, UtilityAdapter.q, rowPolicy);
            ComposeNodeUpdater.y(composerImpl, localMap, UtilityAdapter.i, compositionKey, composerImpl);
            ComposeNodeOps.K(composerImpl);
            ComposeNodeOps.O(composerImpl, UtilityAdapter.f, materializedModifier);
            Mascot mascot = this.mascot;
            u85.e(mascot.image(), mascot.name, Effects.p(modifierCompanion, 80.0F), null, 0.0F, null, composerImpl, 384, 120);
            ui5 columnModifier = h34.a0(new yi4(1.0F, true), 12.0F, 0.0F, 2);
            b71 columnPolicy = BorderStrokeFactory.a(BoxAlignments.c, s37.N, composerImpl, 0);
            int compositionKey2 = Long.hashCode(composerImpl.T);
            CompositionContext2 localMap2 = composerImpl.m();
            ui5 materializedModifier2 = ComposeHelper2.Q(composerImpl, columnModifier);
            // Same start sequence for the inner column node, which holds the two texts.
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.l(LayoutNodeFactory.t0);
            } else {
                composerImpl.o0();
            }
            ComposeNodeOps.O(composerImpl, UtilityAdapter.q, columnPolicy);
            ComposeNodeUpdater.y(composerImpl, localMap2, UtilityAdapter.i, compositionKey2, composerImpl);
            ComposeNodeOps.K(composerImpl);
            ComposeNodeOps.O(composerImpl, UtilityAdapter.f, materializedModifier2);
            String str = mascot.name;
            str.getClass();
            TextComposable.b(str, null, 0L, 0L, w53.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1572864, 0, 262078);
            String str2 = mascot.description;
            str2.getClass();
            TextComposable.b(str2, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composerImpl.k(ColorPalette3.paletteKey)).l, composerImpl, 0, 0, 131070);
            // Closes the column; the second q(true) below closes the row.
            composerImpl.q(true);
            PalViewModel palViewModel = this.viewModel;
            Mascot mascot2 = palViewModel.getMascot();
            // A null current mascot gives a null id, which v64.t then compares with this mascot's
            // id.
            boolean selected = v64.t(mascot2 != null ? mascot2.id : null, mascot.id);
            // The non-short-circuit | makes both i calls run every time, even when the first
            // returns true.
            boolean instancesChanged = composerImpl.i(palViewModel) | composerImpl.i(mascot);
            Object onClick = composerImpl.P();
            // The handler is rebuilt only when an instance changed or the slot still holds the
            // empty ComposerConstants.a marker; otherwise the stored one is reused.
            if (instancesChanged || onClick == ComposerConstants.a) {
                onClick = new PalMascotAction(palViewModel, mascot, (byte) 1);
                composerImpl.l0(onClick);
            }
            tg3.d(selected, (Invokable) onClick, null, false, null, composerImpl, 0);
            composerImpl.q(true);
        } else {
            composerImpl.V();
        }
        return ie9.a;
    }
}
