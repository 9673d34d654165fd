/*
 * Creates a MenuRequest from a long, a MenuManager and a ScreenDensity.
 */
package unnamed;

public interface TimedRequestFactory {
    MenuRequest createRequest(long j, MenuManager manager, ScreenDensity density);
}
