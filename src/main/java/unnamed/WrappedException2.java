/*
 * Exception type that passes a cause and an int code straight to ChainedException and adds no
 * behavior of its own.
 */
package unnamed;

public final class WrappedException2 extends ChainedException {
  public WrappedException2(Exception cause, int i) {
    super(cause, i);
  }
}
