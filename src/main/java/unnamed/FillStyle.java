/*
 * A renderer whose applyTo ignores its args, context and callback. It appends a SinkAction
 * wrapping the sink at options.current and then commits options. DEFAULT passes 0, 0 and 3 to
 * BaseRenderer.
 */
package unnamed;

public final class FillStyle extends BaseRenderer {
   public static final FillStyle DEFAULT = new FillStyle(0, 0, 3);

   @Override
   public final void applyTo(RenderArgs args, RenderContext context, RenderOptions options, RenderSink sink, RenderCallback callback) {
      options.append(options.current, new SinkAction(sink, (byte) 8));
      options.commit();
   }

   public FillStyle(int first, int second, int third) {
      super(first, second, third);
   }
}
