/*
 * Makes the held view visible when the transition starts, then applies the target visibility at
 * the end unless cancel was called.
 */
package unnamed;

public final class VisibilityTransition extends VisibilityBase {
    public final VisibilityHolder holder;
    public final byte visibility;
    public boolean cancelled;

    public VisibilityTransition(VisibilityHolder state, int targetVisibility) {
        holder = state;
        // Narrowed to a byte; the View constants 0, 4 and 8 fit.
        visibility = (byte) targetVisibility;
        cancelled = false;
    }

    @Override
    public final void cancel() {
        cancelled = true;
    }

    @Override
    public final void onStart() {
        holder.view.setVisibility(0);
    }

    @Override
    public final void onEnd() {
        // After a cancel, the view stays visible as set by onStart.
        if (!cancelled) {
            holder.view.setVisibility(visibility);
        }
    }
}
