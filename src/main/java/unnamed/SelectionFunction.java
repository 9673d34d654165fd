/*
 * Handles selection updates for a SelectionContainer and binds a SelectionState to it, choosing
 * the body by kind. Kind 0 takes a new Selection, stores it in the state's selection and rebuilds
 * the state's selectedText list from the coordinator's entries. Any other kind binds the state to
 * this container and returns a SelectionCallback, refusing a state that is already bound to a
 * different container.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class SelectionFunction implements Function1 {
    public final SelectionState selectionState;
    // Selects which of the merged lambda bodies invoke() runs.
    public final byte kind;
    public final SelectionContainer selectionContainer;

    public SelectionFunction(SelectionState variant, SelectionContainer container, byte kind) {
        this.kind = kind;
        this.selectionState = variant;
        this.selectionContainer = container;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Selection selection = (Selection) obj;

                ((MutableState) this.selectionState.selection).setValue(selection);
                ScrollCoordinator coordinator = this.selectionContainer.coordinator;

                List selectedTextList;

                // With no layout coordinates or an empty coordinator state there is nothing to
                // read, so the text becomes the empty list.
                if (this.selectionContainer.getLayoutCoordinates() != null
                        && coordinator.getState().size != 0) {
                    selectedTextList = new ArrayList<>();
                    List<SelectableEntry> entries = coordinator.getSortedItems(this.selectionContainer.getSelectionRange());
                    // Scans from the end for the last entry with a non-empty selection; its index
                    // serves only as a found marker, and if no such entry exists the list stays
                    // empty.
                    ListIterator<SelectableEntry> descendingIterator = entries.listIterator(entries.size());
                    int descendingStartIndex = -1;

                    // The continue statements carry out the backward scan, and break ends the loop
                    // after at most one forward collection pass.
                    while (true) {
                        if (descendingIterator.hasPrevious()) {
                            SelectableEntry entry = descendingIterator.previous();
                            Selection layout = (Selection) coordinator.getState().lookup(entry.key);

                            // Skip entries without a selection or with an empty one.
                            if (layout == null || layout.start.offset == layout.end.offset) {
                                continue;
                            }

                            descendingStartIndex = descendingIterator.nextIndex();
                        }

                        if (descendingStartIndex != -1) {
                            int sortedIndex = 0;
                            int sortedCount = entries.size();

                            // Once any non-empty selection exists, every entry that has a
                            // selection is collected in sorted order, including empty selections.
                            // Example: with entries A (0..0), B (2..5) and C (none), the scan
                            // finds B, then A and B each add a subsequence of their text and C is
                            // skipped.
                            while (sortedIndex < sortedCount) {
                                SelectableEntry entry = entries.get(sortedIndex);
                                Selection layout = (Selection) coordinator.getState().lookup(entry.key);
                                if (layout != null) {
                                    long range = RegistryFactory.packTextRange(layout.start.offset, layout.end.offset);
                                    selectedTextList.add(entry.getText().subSequence(TextRange2.getMin(range), TextRange2.getMax(range)));
                                }
                                ++sortedIndex;
                            }
                        }
                        break;
                    }
                } else {
                    selectedTextList = EmptyList.INSTANCE;
                }

                ((MutableState) this.selectionState.selectedText).setValue(selectedTextList);
                return Unit.INSTANCE;
            default:
                CoroutineScopeHolder holder = (CoroutineScopeHolder) obj;
                SelectionContainer container = this.selectionState.container;
                // Binding succeeds when the state is unbound or already bound to this same
                // container, so repeated calls with the same pair are accepted.
                if (container != null && container != this.selectionContainer) {
                    CacheUpdater.throwIllegalState("A SelectionState can only be bound to one SelectionContainer. Please use rememberSelectionState() to create a unique state for each container.");
                } else {
                    SelectionContainer boundContainer = this.selectionState.container;
                    if (boundContainer != null && boundContainer != this.selectionContainer) {
                        CacheUpdater.throwIllegalState("A SelectionState can only be bound to one SelectionContainer. Please use rememberSelectionState() to create a unique state for each container.");
                    } else {
                        // The binding is recorded before the callback is created, so a later call
                        // for another container hits the check above.
                        selectionState.container = selectionContainer;
                        return new SelectionCallback(this.selectionState, this.selectionContainer, (byte) 14);
                    }
                }
                // Reached only when a bound-elsewhere check fails and throwIllegalState returns
                // normally.
                return null;
        }
    }
}
