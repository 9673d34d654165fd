package unnamed;

import com.bridaren.app.R;

/**
 * Composable body for the error dialog. Constructor arguments are captured once and passed through
 * on each call.
 */
public final class ErrorDialogContent implements BinaryFunction {
    public final Modifier3 modifier;
    public final FieldColors stateHolder;
    public final TextFieldValueWrapper actions;
    public final UnaryFunction onDismiss;
    public final boolean dismissOnBack;
    public final DialogShape shape;
    public final ScrollConfig scrollState;
    public final FocusConfig focusState;
    public final int elevationLevel;
    public final boolean isEnabled;
    public final DialogConfig dialogProperties;
    public final EventSender sheetState;
    public final BinaryFunction titleContent;
    public final BinaryFunction bodyContent;
    public final BinaryFunction footerContent;
    public final TimedRequestFactory callback;

    public ErrorDialogContent(Modifier3 modifier, FieldColors stateHolder, TextFieldValueWrapper actions, UnaryFunction onDismiss, boolean dismissOnBack, DialogShape shape, ScrollConfig scrollState, FocusConfig focusState, int elevationLevel, int enabledFlag, DialogConfig dialogProperties, EventSender sheetState, BinaryFunction titleContent, BinaryFunction bodyContent, BinaryFunction footerContent, TimedRequestFactory callback) {
        this.modifier = modifier;
        this.stateHolder = stateHolder;
        this.actions = actions;
        this.onDismiss = onDismiss;
        this.dismissOnBack = dismissOnBack;
        this.shape = shape;
        this.scrollState = scrollState;
        this.focusState = focusState;
        this.elevationLevel = elevationLevel;
        // The int flag becomes a boolean, where any non-zero value is true. It is turned back into
        // 1 or 0 when rendering.
        this.isEnabled = enabledFlag != 0;
        this.dialogProperties = dialogProperties;
        this.sheetState = sheetState;
        this.titleContent = titleContent;
        this.bodyContent = bodyContent;
        this.footerContent = footerContent;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CompositionHost host = (CompositionHost) obj;
        int changed = ((Number) obj2).intValue();
        // The low two bits of changed decide skipping: only the value 2 allows a skip. Bit 0 is
        // passed along as the force flag.
        boolean shouldRun = (changed & 3) != 2;
        int forceBit = changed & 1;
        CompositionRecorder composer = (CompositionRecorder) host;
        if (composer.shouldExecute(forceBit, shouldRun)) {
            ResourceStrings.load(composer, R.string.default_error_message);
            // The dialog is at least 280 by 56, whatever modifier the caller passed.
            Modifier3 sizedModifier = Effects.minimumSize(this.modifier, 280.0f, 56.0f);
            FieldColors stateHolder = this.stateHolder;
            long containerColor = stateHolder.containerColor;
            ColorValue color = new ColorValue(containerColor);
            // The key must stay constant. A different key makes composition treat the lambda as
            // new and discard its state.
            SlotContent content = ComposableLambdaFactory.create(-609710734, new TextFieldWrapper(this.actions, this.dismissOnBack, this.dialogProperties, this.sheetState, this.titleContent, this.bodyContent, this.footerContent, this.callback, stateHolder), composer);
            TextFieldLayout.render(this.actions, this.onDismiss, sizedModifier, this.dismissOnBack, false, this.shape, this.scrollState, this.focusState, false, this.elevationLevel, this.isEnabled ? 1 : 0, this.dialogProperties, null, this.sheetState, color, content, composer, 0);
        } else {
            // When skipped, the group is left as it was and nothing is re-rendered.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
