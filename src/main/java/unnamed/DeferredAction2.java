/*
 * Holds a kind byte and four untyped slots, and runs one of three actions when invoked, casting
 * the slots differently for each kind. Kind 0 reads the current text, filter and scroll values
 * from a SearchState and returns a new SearchResult built from them and the other three slots.
 * Kind 1 toggles a tag id in a snapshot list and launches a coroutine only when the id is added.
 * Every other kind launches a coroutine over a directory, a list and a state holder. Kinds 1 and
 * above return the unit value.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.io.File;

public final class DeferredAction2 implements Action {
    public final byte kind;
    public final Object state;
    public final Object input;
    public final Object target;
    public final Object owner;

    /**
     * kind comes last in the argument list. The meaning of the other four arguments depends on it,
     * through the casts in invoke.
     */
    public DeferredAction2(Object state, Object input, Object target, Object owner, byte kind) {
        this.kind = kind;
        this.state = state;
        this.input = input;
        this.target = target;
        this.owner = owner;
    }

    // kind selects which of the bundled actions runs
    @Override
    public final Object invoke() {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object owner = this.owner;
        Object target = this.target;
        Object input = this.input;
        Object state = this.state;
        switch (kind) {
            case 0:
                {
                    SearchState searchState = (SearchState) state;
                    MutableValueState stateA = (MutableValueState) searchState.textState;
                    MutableValueState filterState = (MutableValueState) searchState.filterState;
                    MutableValueState stateD = (MutableValueState) searchState.scrollState;

                    // The states are read on each invoke, so every result reflects the values held
                    // at call time rather than at construction.
                    String searchText = (String) stateA.getValue();
                    SearchFilter searchFilter = (SearchFilter) filterState.getValue();
                    ScrollSnapshot scrollState = (ScrollSnapshot) stateD.getValue();

                    return new SearchResult((RemoteCallbacks) input, searchFilter, searchText, (ScreenDensity) target, (LayoutConstraints) owner, scrollState);
                }
            case 1:
                {
                    SnapshotStateList list = (SnapshotStateList) state;
                    TagEntry entry = (TagEntry) input;
                    // If the list already holds the tag id, that id is removed and nothing is
                    // launched. Otherwise the id is added and the pager coroutine is started.
                    if (CollectionUtils.containsElement(list, entry.tagId())) {
                        String tagId = entry.tagId();
                        Delays.asMutableCollection(list).remove(tagId);
                    } else {
                        String tagId = entry.tagId();
                        // A null tag id is not added, but the coroutine below is still launched.
                        if (tagId != null) {
                            list.add(tagId);
                        }
                        TaskScope scope = (TaskScope) target;
                        PagerPosition pagerState = (PagerPosition) owner;
                        CoroutineLauncher.launch(scope, null, null, new CounterStepCoroutine(pagerState, null, (byte) 5), 3);
                    }

                    return unit;
                }
            // Any kind other than 0 or 1 lands here, including negative bytes.
            default:
                {
                    TaskScope scope = (TaskScope) state;
                    File dir = (File) input;
                    SnapshotStateList list = (SnapshotStateList) target;
                    MutableStateHolder stateHolder = (MutableStateHolder) owner;

                    CoroutineLauncher.launch(scope, null, null, new MultiTaskCoroutine2(dir, list, stateHolder, null, (byte) 12), 3);
                    return unit;
                }
        }
    }
}
