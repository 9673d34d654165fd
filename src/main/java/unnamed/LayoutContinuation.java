/*
 * Continuation for ConfigReader.animate: on resume it stores the result, sets the sign bit of
 * resumeLabel, and re-enters animate with null and zero arguments and this continuation.
 */
package unnamed;

public final class LayoutContinuation extends Continuation2 {
    public Object result;
    public int resumeLabel;
    public float _width;
    public float _height;
    public TextureUpdater textureUpdater;
    public Animation initialVelocity;

    public LayoutContinuation(Continuation3 continuation3) {
        super(continuation3);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return ConfigReader.animate(null, 0.0F, 0.0F, null, null, null, this);
    }
}
