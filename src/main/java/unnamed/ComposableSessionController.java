/*
 * Session controller that renders through a ComposeNodeView and pushes or pops session entries on
 * its state. It records in popped whether the last change was a pop.
 */
package unnamed;

import java.util.List;

@ControllerName("composable")
public final class ComposableSessionController extends SessionController {

    public final MutableLiveData2 popped = androidx.compose.runtime.e.g(Boolean.FALSE);

    @Override
    public final LayoutNode createNode() {
        return new ComposeNodeView(this, CoroutineUtils.emptyIntent);
    }

    @Override
    public final void navigate(List entries, SessionOptions options) {
        for (SessionEntry item : (List<SessionEntry>) entries) {
            getState().push(item);
        }
        // Set to false even when the list is empty, so any navigate call clears the popped mark.
        this.popped.setValue(Boolean.FALSE);
    }

    @Override
    public final void popBackStack(SessionEntry entry, boolean saveState) {
        getState().pop(entry, saveState);
        this.popped.setValue(Boolean.TRUE);
    }
}
