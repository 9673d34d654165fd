/*
 * Given a ListenerTarget, marks it as dispatching, dispatches to every entry in listeners and then
 * in pendingListeners, clears the mark, reads the state's value and returns the unit instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListenerInvoker implements ObjectFunction
{
    /**
     * Kind 0 treats the list entries as PageInfo and any other kind treats them as ListenerEntry;
     * the lists must hold the matching type or the casts fail.
     */
    public final byte kind;
    public final MutableLiveData2 state;
    public final ArrayList listeners;
    public final List pendingListeners;

    public ListenerInvoker(final MutableLiveData2 state, final ArrayList listeners, final List pendingListeners, final boolean flag, final byte kind) {
        this.kind = kind;
        this.state = state;
        this.listeners = listeners;
        this.pendingListeners = pendingListeners;
    }

    @Override
    public final Object invoke(final Object o) {
        final byte kind = this.kind;
        final List pendingListeners = this.pendingListeners;
        final ArrayList listeners = this.listeners;
        final ValueSource state = this.state;
        final UnitValue instance = UnitValue.INSTANCE;
        final ListenerTarget listenerTarget = (ListenerTarget)o;
        switch (kind) {
            default: {
                // The flag stays true across both loops and is reset only after the pending list
                // has been dispatched.
                listenerTarget.dispatching = true;
                // Each size is read once before its loop, so entries appended during dispatch are
                // not visited until the next call.
                for (int size = listeners.size(), i = 0; i < size; ++i) {
                    ((ListenerEntry)listeners.get(i)).dispatch(listenerTarget);
                }
                for (int size2 = pendingListeners.size(), j = 0; j < size2; ++j) {
                    ((ListenerEntry)pendingListeners.get(j)).dispatch(listenerTarget);
                }
                listenerTarget.dispatching = false;
                state.getValue();
                return instance;
            }
            case 0: {
                listenerTarget.dispatching = true;
                for (int size3 = listeners.size(), k = 0; k < size3; ++k) {
                    ((PageInfo)listeners.get(k)).dispatch(listenerTarget);
                }
                for (int size4 = pendingListeners.size(), l = 0; l < size4; ++l) {
                    ((PageInfo)pendingListeners.get(l)).dispatch(listenerTarget);
                }
                listenerTarget.dispatching = false;
                state.getValue();
                return instance;
            }
        }
    }
}
