/*
 * BaseRequest subtype that adds a mutable timeoutMillis. The int argument goes to the superclass.
 */
package unnamed;

public final class TimedRequest extends BaseRequest {
    public long timeoutMillis;

    public TimedRequest(int i) {
        super(i);
    }
}
