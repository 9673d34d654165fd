/*
 * Stores the arguments for a progress animation and replays them into CircularProgressKt.animate
 * when invoked with a Composer and an Integer.
 */
package unnamed;

public final class ProgressAnimation implements BinaryFunction {
  public final Invokable spec;
  public final Modifier3 modifier;
  public final long duration;
  public final long delay;
  public final boolean reverse;
  public final float fraction;
  public final Function1 callback;

  public ProgressAnimation(
      Invokable spec,
      Modifier3 modifier,
      long duration,
      long delay,
      int reverse,
      float fraction,
      Function1 callback,
      int unused) {
    this.spec = spec;
    this.modifier = modifier;
    this.duration = duration;
    this.delay = delay;
    // Any non-zero int is stored as true. For example, 2 becomes true and is passed back to
    // animate as 1.
    this.reverse = reverse != 0;
    this.fraction = fraction;
    this.callback = callback;
  }

  @Override
  public Object invoke(Object param1Object1, Object param1Object2) {
    Composer composer = (Composer) param1Object1;
    ((Integer) param1Object2).getClass();
    // The flags passed to animate come from a fixed constant. The Integer argument is only cast
    // and checked for null.
    int i = ComposeUtils.interleaveBits(1769521);
    CircularProgressKt.animate(
        spec,
        modifier,
        duration,
        delay,
        reverse ? 1 : 0,
        fraction,
        callback,
        composer,
        i);
    return Unit.INSTANCE;
  }
}
