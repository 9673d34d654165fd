/*
 * Renderer whose apply only flushes the render host and ignores every other argument; DEFAULT is a
 * shared instance built with the arguments 0, 0 and 3.
 */
package unnamed;

public final class NoopCompletion extends BaseRenderer {
   public static final NoopCompletion DEFAULT = new NoopCompletion(0, 0, 3);

   @Override
   public final void apply(RenderArgs options, RenderContext renderHost, RenderOptions renderParams, RenderSink renderLayout, RenderCallback completion) {
      renderHost.flush();
   }

   public NoopCompletion(int first, int second, int third) {
      super(first, second, third);
   }
}
