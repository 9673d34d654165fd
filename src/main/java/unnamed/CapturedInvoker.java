/*
 * Binds a modifier, scale and timestamp into a two-argument callback that forwards them, with the
 * composer it receives, to one shared routine.
 */
package unnamed;

public final class CapturedInvoker implements Function2 {
    public final Modifier2 target;
    public final float scale;
    public final long timestamp;

    public CapturedInvoker(Modifier2 target, float scale, long timestamp, int flags) {
        this.target = target;
        this.scale = scale;
        this.timestamp = timestamp;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument is read, and a non-composer there throws ClassCastException.
        ComposeComposer composer = (ComposeComposer) obj;
        AlarmUtils.j(this.target, this.scale, this.timestamp, composer, IntUtils.N(55));
        return UnitResult.INSTANCE;
    }
}
