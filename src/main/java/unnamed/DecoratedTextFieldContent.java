/*
 * Records every argument of a decorated text field call so the call can be replayed: invoke hands
 * all stored values back to ErrorReporter.DecoratedTextField with the composer it receives, then
 * returns Unit. The second argument of invoke is ignored, and the first must be a composer or the
 * cast fails.
 */
package unnamed;

public final class DecoratedTextFieldContent implements BinaryFunction {
    public final TextFieldValueWrapper value;
    public final Function1 onValueChange;
    public final Modifier3 modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyleSpec scope;
    public final BinaryFunction label;
    public final BinaryFunction placeholder;
    public final BinaryFunction leadingIcon;
    public final BinaryFunction trailingIcon;
    public final boolean isError;
    public final InteractionSourceHolder interactionSource;
    public final InputOptions colors;
    public final InputActions shape;
    public final boolean singleLine;
    public final int maxLines;
    public final boolean hasMaxLines;
    private final int minLines;
    public final TimedRequestFactory textStyle;
    public final TextFieldStyle style;
    public final int flags0;
    public final int flags1;
    public final int flags2;

    /**
     * Stores each argument as given and validates none of them; hasMaxLines is the only derived
     * value.
     */
    public DecoratedTextFieldContent(TextFieldValueWrapper value, Function1 onValueChange, Modifier3 modifier, boolean enabled, boolean readOnly, TextStyleSpec scope, BinaryFunction label, BinaryFunction placeholder, BinaryFunction leadingIcon, BinaryFunction trailingIcon, boolean isError, InteractionSourceHolder interactionSource, InputOptions colors, InputActions shape, boolean singleLine, int maxLines, int minLines, TimedRequestFactory textStyle, TextFieldStyle style, int flags0, int flags1, int flags2) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.scope = scope;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        // Whether minLines is non-zero is kept here; the count itself is kept for the replay.
        this.hasMaxLines = minLines != 0;
        this.minLines = minLines;
        this.textStyle = textStyle;
        this.style = style;
        this.flags0 = flags0;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object o, Object value) {
        // The low bit is forced on in the first flag word before ChangedFlags.update, e.g. flags0
        // of 6 becomes 7 and 7 stays 7; flags1 goes through update without change, and flags2 is
        // passed as is.
        byte b = ((byte) 1);
        // The argument order mirrors the constructor, with the composer placed between style and
        // the three flag words.
        ErrorReporter.DecoratedTextField(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.scope, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.isError, this.interactionSource, this.colors, this.shape, this.singleLine, this.maxLines, this.minLines, this.textStyle, this.style, (Composer) o, ChangedFlags.update(this.flags0 | b), ChangedFlags.update(flags1), flags2);

        return Unit.INSTANCE;
    }
}
