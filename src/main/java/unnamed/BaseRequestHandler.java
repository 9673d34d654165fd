/*
 * Abstract RequestHandler base that adds a public pendingRequest field, which starts as null.
 */
package unnamed;

public abstract class BaseRequestHandler extends RequestHandler {
  public Namespaces pendingRequest = null;
}
