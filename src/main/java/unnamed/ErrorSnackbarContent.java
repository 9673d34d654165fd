/*
 * Composable body for an error snackbar. It holds every styling and slot argument as a final field
 * and, when the composer decides to run, builds a body lambda from the content fields and the
 * ErrorData, then passes it with the styling fields to ErrorSnackbarHelper.show. The minimum size
 * and a timestamp holder are derived here. When the composer allows skipping, nothing is rebuilt.
 */
package unnamed;

public final class ErrorSnackbarContent implements Function2 {
   public final Modifier2 modifier;
   public final ErrorData data;
   public final String message;
   public final Function1 action;
   public final boolean dismissable;
   public final boolean loading;
   public final BoxScope colors;
   public final ShapeTokens shape;
   public final TypographyTokens typography;
   public final boolean showIcon;
   public final int maxLines;
   public final boolean singleLine;
   public final InsetsHolder insets;
   public final EventSender contentPadding;
   public final Function2 contentSlot;
   public final Function2 leadingSlot;
   public final Function2 trailingSlot;
   public final TimedRequestFactory requestFactory;

   /**
    * singleLine arrives as an int and is stored as a boolean: any nonzero value means true.
    */
   public ErrorSnackbarContent(Modifier2 modifier, ErrorData data, String message, Function1 action, boolean dismissable, boolean loading, BoxScope colors, ShapeTokens shape, TypographyTokens typography, boolean showIcon, int maxLines, int singleLine, InsetsHolder insets, EventSender contentPadding, Function2 contentSlot, Function2 leadingSlot, Function2 trailingSlot, TimedRequestFactory requestFactory) {
      this.modifier = modifier;
      this.data = data;
      this.message = message;
      this.action = action;
      this.dismissable = dismissable;
      this.loading = loading;
      this.colors = colors;
      this.shape = shape;
      this.typography = typography;
      this.showIcon = showIcon;
      this.maxLines = maxLines;
      this.singleLine = singleLine != 0;
      this.insets = insets;
      this.contentPadding = contentPadding;
      this.contentSlot = contentSlot;
      this.leadingSlot = leadingSlot;
      this.trailingSlot = trailingSlot;
      this.requestFactory = requestFactory;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      int changed = ((Number) o1).intValue();
      // The low two bits of changed carry the caller's change state; the value 2 in those bits
      // lets shouldExecute skip recomposition.
      boolean dirty = (changed & 3) != 2;
      int force = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.shouldExecute(force, dirty)) {
         StringResources.stringResource(composerImpl, com.bridaren.app.R.string.default_error_message);
         // Sets a minimum size of 280 by 56 on top of the caller's modifier before it reaches the
         // snackbar.
         Modifier2 sizedModifier = ModifierFactory.sizeIn(this.modifier, 280.0F, 56.0F);
         ErrorData data = this.data;
         long timestamp = data.timestamp;
         // Only the timestamp of the error data is wrapped here; the full ErrorData goes into the
         // body lambda.
         TimestampHolder timestampHolder = new TimestampHolder(timestamp);
         Function2 trailingSlot = this.trailingSlot;
         TimedRequestFactory requestFactory = this.requestFactory;
         String message = this.message;
         boolean dismissable = this.dismissable;
         boolean showIcon = this.showIcon;
         InsetsHolder insets = this.insets;
         EventSender contentPadding = this.contentPadding;
         Function2 contentSlot = this.contentSlot;
         Function2 leadingSlot = this.leadingSlot;
         // The integer is the fixed key under which the body lambda is remembered across
         // recompositions; changing it makes the lambda a new remembered value.
         ComposableLambda body = ComposableLambdaFactory.remember(1451491557, new ErrorSnackbarBody(message, dismissable, showIcon, insets, contentPadding, contentSlot, leadingSlot, trailingSlot, requestFactory, data), composerImpl);
         // singleLine is turned back into 1 or 0 here, matching the int the constructor accepted.
         ErrorSnackbarHelper.show(message, this.action, sizedModifier, dismissable, this.loading, this.colors, this.shape, this.typography, showIcon, this.maxLines, this.singleLine ? 1 : 0, insets, null, contentPadding, timestampHolder, body, composerImpl, 0, 196608, 4096);
      } else {
         // Skipping keeps the previously emitted snackbar in place when nothing relevant changed.
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
