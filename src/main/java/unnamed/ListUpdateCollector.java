/*
 * Tracks active interactions by start/end event pairs: kind 0 for focus, kind 1 for session
 * events, any other kind for presses. Each emit adds a start event, or removes the start event an
 * end event refers to. It then publishes whether the list is non-empty.
 */
package unnamed;

import java.util.ArrayList;

// Keeps the list of unfinished events; the state is true while any remains
public final class ListUpdateCollector implements FlowCollector {
    public final byte kind;
    /**
     * ArrayList.remove drops only the first equal entry and ignores absent ones. An end event
     * whose start was never added therefore leaves the list unchanged.
     */
    public final ArrayList items;
    public final MutableLiveData2 hasItems;

    public ListUpdateCollector(byte kind, MutableLiveData2 hasItems, ArrayList items) {
        this.kind = kind;
        this.items = items;
        this.hasItems = hasItems;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        byte kind = this.kind;
        Unit result = Unit.INSTANCE;
        MutableLiveData2 state = this.hasItems;
        ArrayList active = this.items;
        switch (kind) {
            case 0: {
                FilterSource event = (FilterSource)value;
                if (event instanceof FocusGained) {
                    active.add(event);
                } else if (event instanceof FocusLost) {
                    active.remove(((FocusLost)event).start);
                }

                // Set after every event, even one of an unrelated type, so the value is
                // republished each time. For example, focus gained then lost gives true then
                // false.
                state.setValue(!active.isEmpty());
                return result;
            }
            case 1: {
                FilterSource event = (FilterSource)value;
                if (event instanceof SessionHolder) {
                    active.add(event);
                } else if (event instanceof SessionEvent2) {
                    active.remove(((SessionEvent2)event).start);
                }

                state.setValue(!active.isEmpty());
                return result;
            }
            default: {
                FilterSource event = (FilterSource)value;
                if (event instanceof PressStarted) {
                    active.add(event);
                } else if (event instanceof PressReleased) {
                    active.remove(((PressReleased)event).start);
                } else if (event instanceof DelegatingHolder) {
                    active.remove(((DelegatingHolder)event).start);
                }

                state.setValue(!active.isEmpty());
                return result;
            }
        }
    }
}
