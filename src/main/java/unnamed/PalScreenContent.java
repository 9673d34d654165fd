/*
 * Passes thirteen values taken in at construction into a PalScreenBody each time the object is
 * invoked with a composer and an int of flag bits. That body, wrapped by m60.X under a fixed key,
 * is handed to sf0.b with a b78.d modifier. When the composer's S check fails, V is called on it
 * instead.
 */
package unnamed;

import com.bridaren.app.mvvm.viewModel.PalViewModel;

public final class PalScreenContent
    implements eb3 {
    public final o86 navigator;
    public final v42 stateHolder;
    public final PalViewModel viewModel;
    public final co5 onBack;
    public final rf6 theme;
    public final boolean showHeader;
    public final qa1 headerSlot;
    public final oa8 insets;
    public final qa1 bodySlot;
    public final qa1 footerSlot;
    public final co5 onAction;
    public final qa1 trailingSlot;
    public final h33 contentSlot;

    public PalScreenContent(o86 navigator, v42 stateHolder, PalViewModel viewModel, co5 onBack, rf6 theme, boolean showHeader, qa1 headerSlot, oa8 insets, qa1 bodySlot, qa1 footerSlot, co5 onAction, qa1 trailingSlot, h33 contentSlot) {
        this.navigator = navigator;
        this.stateHolder = stateHolder;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.theme = theme;
        this.showHeader = showHeader;
        this.headerSlot = headerSlot;
        this.insets = insets;
        this.bodySlot = bodySlot;
        this.footerSlot = footerSlot;
        this.onAction = onAction;
        this.trailingSlot = trailingSlot;
        this.contentSlot = contentSlot;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        id1 composer = (id1) o;
        int dirty = (Integer) o1;
        // Only the two lowest bits of dirty decide skipping. For dirty = 2 the masked value is 2,
        // so skipping is false; for a low pair of 0, 1 or 3 it is true. The lowest bit alone
        // becomes changed.
        boolean skipping = (dirty & 3) != 2;
        int changed = dirty & 1;
        rc3 composerImpl = (rc3) composer;

        // The PalScreenBody is built anew from the current field values on every call that takes
        // this branch. Nothing from an earlier call is kept here.
        if (composerImpl.S(changed, skipping)) {
            sf0.b(b78.d(ri5.a, 1.0F), null, m60.X(-781160357, new PalScreenBody(navigator, stateHolder, viewModel, onBack, theme, showHeader, headerSlot, insets, bodySlot, footerSlot, onAction, trailingSlot, contentSlot), composerImpl), composerImpl, 3078, 6);
        } else {
            composerImpl.V();
        }

        return ie9.a;
    }
}
