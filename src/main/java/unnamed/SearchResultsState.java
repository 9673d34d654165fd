/*
 * Holds the state of a search for one query over a source: all items, the subset published as
 * results, two result loaders, an animated pager value and a MatchController built over this
 * object. updateResults filters the items into results and then moves the controller's request
 * state. isBusy reads that request state back together with the controller's current state. Both
 * lists live in state holders, so getItems and getResults return whatever value was last set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SearchResultsState {
    public final MatchController controller;
    public final ResultLoader forwardLoader;
    public final ResultLoader backwardLoader;
    public final AnimatedValue pagerState;
    public boolean dirty;
    public final MutableStateHolder itemsState;
    public final MutableStateHolder results;
    public final String query;
    public final SourceState source;

    public SearchResultsState(String query, SourceState source) {
        this.query = query;
        this.source = source;
        this.controller = new MatchController(this);
        // Items and results start from the same initial value. updateResults later replaces
        // results with a freshly built list.
        wk2 emptyList = wk2.a;
        this.itemsState = androidx.compose.runtime.e.g(emptyList);
        this.results = androidx.compose.runtime.e.g(emptyList);
        this.pagerState = new AnimatedValue(new OffsetValue(0L), a4b.c0, null, 12);
        // The two loaders share this object and differ only in their kind byte, 0 or 1.
        this.forwardLoader = new ResultLoader(this, (byte) 0);
        this.backwardLoader = new ResultLoader(this, (byte) 1);
    }

    public final boolean isBusy() {
        MatchController controller = this.controller;
        // Busy when the controller's current state is active or pending, or when a MatchFound
        // request is still recorded.
        return controller.currentState().isActive() || controller.currentState().isPending() || (MatchStatus) controller.requestState == MatchStatus.MatchFound;
    }

    public final List getItems() {
        return (List) ((MutableValueState) this.itemsState).getValue();
    }

    public final List getResults() {
        return (List) ((MutableValueState) this.results).getValue();
    }

    /**
     * Stops at the first pending result. An empty results list gives false.
     */
    public final boolean anyResultLoading() {
        boolean z = false;
        List list = getResults();
        int i = 0;
        int size = list.size();
        while (true) {
            if (i < size) {
                if (((ResultEntry) list.get(i)).currentState().isPending()) {
                    z = true;
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        return z;
    }

    /**
     * An entry counts only if its content is non-null and visible. An empty results list gives
     * false.
     */
    public final boolean hasVisibleContent() {
        boolean z = false;
        List list = getResults();
        int i = 0;
        int size = list.size();
        while (true) {
            if (i < size) {
                ResultContent content = ((ResultEntry) list.get(i)).content();
                if (content != null && content.isVisible()) {
                    z = true;
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        return z;
    }

    public final void updateResults() {
        List items = getItems();
        ArrayList result = new ArrayList();
        boolean hasPendingOrVisible = false;
        int size = items.size();
        for (int i2 = 0; i2 < size; i2 = i2 + 1) {
            ResultEntry entry = (ResultEntry) items.get(i2);
            // Only included entries reach results. hasPendingOrVisible becomes true only when an
            // included entry is active.
            if (entry.isIncluded()) {
                result.add(entry);
                if (entry.currentState().isActive()) {
                    hasPendingOrVisible = true;
                }
            }
        }
        MutableStateHolder mutableStateHolder = this.results;
        MutableValueState mutableValueState = (MutableValueState) mutableStateHolder;
        mutableValueState.setValue(result);
        MatchController controller = this.controller;
        SearchResultsState searchResultsState = (SearchResultsState) controller.owner;
        IntCounter counter = (IntCounter) controller.counter;
        // More than one result with an active one sets MatchFound and bumps the counter to version
        // + 1; for example, three included entries with one active give MatchFound. With a running
        // source and no active entry, VisibleContentAbsentDuringTransition is set. A running
        // source with an active entry leaves the state unchanged.
        if (searchResultsState.getResults().size() > 1 && hasPendingOrVisible) {
            controller.requestState = MatchStatus.MatchFound;
            counter.setIntValue(controller.version + 1);
        } else if (searchResultsState.source.isRunning()) {
            if (!hasPendingOrVisible) {
                controller.requestState = MatchStatus.VisibleContentAbsentDuringTransition;
                counter.setIntValue(controller.version + 1);
            }
        } else {
            // Source not running: the request is cleared, version is synced to the counter and the
            // content is reset to the placeholder.
            controller.requestState = MatchStatus.NoRequest;
            controller.version = counter.getIntValue();
            ((MutableValueState) ((MutableStateHolder) controller.contentState)).setValue(ContentPlaceholder.empty);
        }
        // refresh runs in every branch, after the request state has been settled.
        controller.refresh();
    }
}
