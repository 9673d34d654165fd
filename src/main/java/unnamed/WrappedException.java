/*
 * Carries a message, cause and int code straight to ChainedException.
 */
package unnamed;

public final class WrappedException extends ChainedException {
  public WrappedException(String message, Exception cause, int code) {
    super(message, cause, code);
  }
}
