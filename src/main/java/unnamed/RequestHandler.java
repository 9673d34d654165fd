/*
 * Declares one handler taking a request scope and a continuation handle.
 */
package unnamed;

public interface RequestHandler {
    Object handle(RequestScope request, ContinuationHandle continuation);
}
