/*
 * Builds each timed request by wrapping a new object from source in a GenericTimedRequest;
 * requestId, properties and density don't affect the result.
 */
package unnamed;

public final class SessionFactory2 implements TimedRequestFactory {
    public final RequestSource source;

    public SessionFactory2(RequestSource source) {
        this.source = source;
    }

    @Override
    public final TimedRequest createRequest(long requestId, RequestProperties properties, Density density) {
        return new GenericTimedRequest(this.source.create());
    }
}
