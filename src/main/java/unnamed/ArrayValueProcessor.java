/*
 * Renderer whose applyValues takes the Object array at argument 0 and emits each element to the
 * output context in array order.
 */
package unnamed;

public final class ArrayValueProcessor extends BaseRenderer {
    public static final ArrayValueProcessor DEFAULT = new ArrayValueProcessor(0, 1, 1);

    @Override
    public final void applyValues(RenderArgs args, RenderContext out, RenderOptions errRecorder, RenderSink literalSink, RenderCallback callback) {
        for (Object obj : (Object[]) args.get(0)) {
            out.emit(obj);
        }
    }

    public ArrayValueProcessor(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
