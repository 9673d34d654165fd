/*
 * Two-argument render callback bound to a TimelineViewModel, whose behavior depends on a mode set
 * by the choice of constructor. Mode 0 delegates to PreconditionUtil.render; mode 1 draws a
 * sort-direction arrow when entries are sorted by journal date. Both paths return
 * UnitValue.INSTANCE.
 */
package unnamed;

import com.bridaren.app.R;
import com.bridaren.app.mvvm.viewModel.EntriesOrderBy;
import com.bridaren.app.mvvm.viewModel.EntriesSortBy;
import com.bridaren.app.mvvm.viewModel.TimelineViewModel;

public final class SortOrderButton implements BinaryFunction {
    public final byte mode;
    public final TimelineViewModel viewModel;

    public SortOrderButton(TimelineViewModel viewModel) {
        this.mode = 1;
        this.viewModel = viewModel;
    }

    /**
     * The variant argument is ignored; any value selects mode 0.
     */
    public SortOrderButton(TimelineViewModel viewModel, int variant) {
        this.mode = 0;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        byte mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        TimelineViewModel timelineViewModel = this.viewModel;
        RenderContext composer = (RenderContext) object;
        Integer changed = (Integer) object2;
        switch (mode) {
            case 0: {
                // Throws NullPointerException if the change value is null; the delegate then
                // receives ChangedFlags.update(1) rather than the caller's flags.
                changed.getClass();
                PreconditionUtil.render(timelineViewModel, composer, ChangedFlags.update(1));
                return unit;
            }
            default: {
                int flags = changed;
                RenderContextImpl composerImpl = (RenderContextImpl) composer;
                if (composerImpl.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // Draws an up arrow for ASC and a down arrow for any other order, at size 16.
                    // Other sort fields emit an empty group under a different key, so each branch
                    // keeps its own group.
                    if (timelineViewModel.getSortBy().getValue() == EntriesSortBy.DateOfJournal) {
                        composerImpl.startGroup(-1792950203);
                        int icon = timelineViewModel.getOrderBy().getValue() == EntriesOrderBy.ASC ? R.drawable.ic_arrow_upward : R.drawable.ic_arrow_downward;
                        ImageComposable.draw(PainterResources.load(icon, 6, composerImpl), null, Effects.withSize(Colors.INSTANCE, 16.0f), 0L, composerImpl, 432, 8);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startGroup(-1792151612);
                        composerImpl.endGroup(false);
                    }
                    return unit;
                }
                composerImpl.skipRendering();
                return unit;
            }
        }
    }
}
