/*
 * Holds one shared BlankSpan, created after checking that TraceSpanContext.INSTANCE is non-null;
 * toString returns a fixed label.
 */
package unnamed;

public final class BlankSpan extends EmptyConstants {
   public static final BlankSpan INSTANCE;

   static {
      TraceSpanContext context = TraceSpanContext.INSTANCE;
      BlankSpan span = new BlankSpan();
      PreconditionUtil.checkNotNull(context, "context");
      INSTANCE = span;
   }

   @Override
   public final String toString() {
      return "BlankSpan";
   }
}
