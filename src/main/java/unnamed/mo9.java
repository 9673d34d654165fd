/*
 * Immutable wrapper around one lo9 value whose toString prints WaiterEB(value).
 */
package unnamed;

public final class mo9 {
    public final lo9 a;

    public mo9(lo9 waiter) {
        this.a = waiter;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.a + ')';
    }
}
