/*
 * An exception type that passes its IllegalStateException cause and codec info straight to
 * StateExceptionBase.
 */
package unnamed;

public final class StateException2 extends StateExceptionBase {

  public StateException2(IllegalStateException cause, CodecInfo codecInfo) {
    super(cause, codecInfo);
  }
}
