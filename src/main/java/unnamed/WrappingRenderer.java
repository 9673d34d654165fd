/*
 * Renders argument 0 as a RenderTarget and can wrap the context in a CountingContext that carries
 * the count from argument 1. DEFAULT is built with 0, 2 and 1.
 */
package unnamed;

public final class WrappingRenderer extends BaseRenderer {
    public static final WrappingRenderer DEFAULT = new WrappingRenderer(0, 2, 1);

    @Override
    public final void render(final RenderArgs args, RenderContext context, final RenderOptions options, final RenderSink sink, final RenderCallback callback) {
        CountHolder lineCount = (CountHolder) args.getArgument(1);
        // A missing holder counts as 0, and any count below 1 leaves the context as given. A count
        // of 3 passes a CountingContext with count 3 whose delegate is the original context.
        final int countHint = lineCount != null ? lineCount.count : 0;
        RenderTarget textFrame = (RenderTarget) args.getArgument(0);

        // A positive count wraps the context so the target sees it
        if (countHint > 0) {
            CountingContext ctx = new CountingContext();
            ctx.delegate = context;
            ctx.count = countHint;
            context = ctx;
        }

        // A null callback stays null; any other callback is wrapped together with the options.
        textFrame.render(context, options, sink, callback != null ? new CallbackWrapper(callback, options, (byte) 10) : null);
    }

    public WrappingRenderer(int first, int second, int third) {
        super(first, second, third);
    }
}
