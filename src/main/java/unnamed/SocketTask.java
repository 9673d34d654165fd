/*
 * Runs one action on a CollectorHolder chosen by a kind byte. Kind 0 hands the holder to
 * RealWebSocket.c, and kinds 1 and 2 report whether the holder's ObservableMap value has at least
 * five entries. Any other kind invokes the holder's value as an Invokable and returns Unit.
 */
package unnamed;

import okhttp3.internal.ws.RealWebSocket;

public final class SocketTask implements Invokable {
    public final byte kind;
    public final CollectorHolder owner;

    public SocketTask(CollectorHolder owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        CollectorHolder owner = this.owner;
        boolean full = false;
        switch (kind) {
            case 0:
                return RealWebSocket.c(owner);
            case 1:
                // A map of exactly 5 entries counts as full and 4 does not; the result is returned
                // as a boxed Boolean.
                if (((ObservableMap) owner.value).size() >= 5) {
                    full = true;
                }
                return full;
            case 2:
                if (((ObservableMap) owner.value).size() >= 5) {
                    full = true;
                }
                return full;
            default:
                ((Invokable) owner.value).invoke();
                return Unit.INSTANCE;
        }
    }
}
