/*
 * A function reference whose two-argument invoke dispatches on kind. Kind 0 reads a Composer and
 * an int of change flags and applies the receiver's slot content. Every other kind reads a
 * position from a Durations value and launches a PlaybackAction on the receiver's playback scope,
 * tagged 2 for kind 1 and 3 otherwise. Every branch returns Unit.
 */
package unnamed;

public final class CallbackReference extends
    FunctionReference
    implements BinaryFunction {

  public final byte kind;


  /**
   * kind selects the branch in invoke; the other arguments go unchanged to FunctionReference.
   */
  public CallbackReference(int paramNumber, Object receiver, Class owner, String name, String signature, int flags,
      byte kind) {
    super(paramNumber, receiver, owner, name, signature, flags);
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    byte kind = this.kind;
    Unit unit = Unit.INSTANCE;
    switch (kind) {
      case 0:
        {
          Composer composer = (Composer) p1;
          int changed = ((Number) p2).intValue();
          ((SlotContent) this.receiver).apply(composer, changed);
          return unit;
        }
      case 1:
        {
          long position = ((Durations) p1).value;
          Continuation3 continuation = (Continuation3) p2;
          MediaPlayer2 receiver = (MediaPlayer2) this.receiver;
          CoroutineBuilders.launch(receiver.playbackScope.getScope(), null, null, new PlaybackAction(receiver, position, null, (byte) 2), 3);
          return unit;
        }
      default:
        {
          long position = ((Durations) p1).value;
          Continuation3 continuation = (Continuation3) p2;
          MediaPlayer2 receiver = (MediaPlayer2) this.receiver;
          CoroutineBuilders.launch(receiver.playbackScope.getScope(), null, null, new PlaybackAction(receiver, position, null, (byte) 3), 3);
          return unit;
        }
    }
  }
}
