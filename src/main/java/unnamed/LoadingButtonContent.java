/*
 * Composable content that lays out a field styled from the captured colors, shape, border,
 * elevation and typography. invoke first asks the composer whether to run or skip; when it runs,
 * it builds a modifier chain (optional semantics and top padding when a progress indicator is
 * present, error semantics with a string resource, and a minimum size), picks the dark or light
 * color, wraps the remaining captured values into a ButtonContentLambda slot, and passes
 * everything to TextFieldRenderer.render.
 */
package unnamed;

public final class LoadingButtonContent implements BinaryFunction {
    public final BinaryFunction progressIndicator;
    public final Modifier3 modifier;
    public final boolean dark;
    public final FieldColors colors;
    public final String text;
    public final UnaryFunction onClick;
    public final boolean isEnabled;
    public final boolean isOutlined;
    public final ShapeSpec shape;
    public final BorderSpec border;
    public final ElevationSpec elevation;
    public final ButtonTypography typography;
    public final EventSender textStyle;
    public final BinaryFunction errorContent;
    public final BinaryFunction secondaryContent;
    public final TimedRequestFactory messageStyle;
    public final boolean isPrimary;
    /**
     * Stored as a boolean; the constructor treats any nonzero int as true and invoke passes it
     * back to the renderer as 1 or 0.
     */
    public final boolean hasIcon;
    public final int index;

    public LoadingButtonContent(Modifier3 modifier, BinaryFunction progressIndicator, boolean dark, FieldColors colors, String text, UnaryFunction onClick, boolean isEnabled, boolean isOutlined, ShapeSpec shape, BorderSpec border, ElevationSpec elevation, boolean isPrimary, int index, int hasIcon, ButtonTypography typography, EventSender textStyle, BinaryFunction errorContent, BinaryFunction secondaryContent, TimedRequestFactory messageStyle) {
        super();
        this.modifier = modifier;
        this.progressIndicator = progressIndicator;
        this.dark = dark;
        this.colors = colors;
        this.text = text;
        this.onClick = onClick;
        this.isEnabled = isEnabled;
        this.isOutlined = isOutlined;
        this.shape = shape;
        this.border = border;
        this.elevation = elevation;
        this.isPrimary = isPrimary;
        this.index = index;
        this.hasIcon = hasIcon != 0;
        this.typography = typography;
        this.textStyle = textStyle;
        this.errorContent = errorContent;
        this.secondaryContent = secondaryContent;
        this.messageStyle = messageStyle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeContext composer = (ComposeContext) composerArg;
        int changed = ((Number) changedArg).intValue();
        // A value of 2 in the low two bits makes shouldCompose false, letting the composer skip;
        // bit 0 is forwarded as force. For example, changed 6 gives 6 & 3 = 2, so shouldCompose is
        // false and force is 0.
        boolean shouldCompose = (changed & 3) != 2;
        int force = changed & 1;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        if (composerImpl.shouldExecute(force, shouldCompose)) {
            BinaryFunction progressIndicator = this.progressIndicator;
            Modifier3 fieldModifier = EmptyModifier.INSTANCE;
            if (progressIndicator != null) {
                // The two branches open groups with different keys, so the composer keeps their
                // remembered slots apart when progressIndicator switches between null and
                // non-null.
                composerImpl.startGroup(-903490605);
                Object remembered = composerImpl.rememberedValue();
                // The DelayRequest is created only the first time this group runs and is reused
                // afterwards, so the semantics modifier keeps receiving the same object.
                if (remembered == ComposerConstants.EMPTY) {
                    remembered = new DelayRequest((byte) 27);
                    composerImpl.updateRememberedValue(remembered);
                }

                fieldModifier = PaddingFactory.padding(InteractionFactory.withSemantics(fieldModifier, true, (UnaryFunction) remembered), 0.0F, ComposableHelpers.labelOffset(composerImpl), 0.0F, 0.0F, 13);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startGroup(-903106918);
                composerImpl.endGroup(false);
            }

            Modifier3 combinedModifier = this.modifier.then(fieldModifier);
            String errorMessage = ComposeStrings.stringResource(composerImpl, com.bridaren.app.R.string.default_error_message);
            boolean dark = this.dark;
            // The field is given a minimum size of 280 by 56 after the error semantics are
            // applied.
            Modifier3 sizedModifier = Effects.minSize(ComposableHelpers.errorSemantics(combinedModifier, dark, errorMessage), 280.0F, 56.0F);
            FieldColors colors = this.colors;
            long color = dark ? colors.darkColor : colors.lightColor;
            ColorValue colorValue = new ColorValue(color);
            SlotContent content = ComposableLambdaFactory.composableLambda(-1189274459, new ButtonContentLambda(this.text, this.isEnabled, this.isPrimary, this.typography, this.textStyle, this.dark, this.progressIndicator, this.errorContent, this.secondaryContent, colors, this.messageStyle), composerImpl);
            TextFieldRenderer.render(this.text, this.onClick, sizedModifier, this.isEnabled, this.isOutlined, this.shape, this.border, this.elevation, this.isPrimary, this.index, this.hasIcon ? 1 : 0, this.typography, null, this.textStyle, colorValue, content, composerImpl, 0, 196608, 4096);
        } else {
            // When the composer allows skipping, nothing is rebuilt and the previous output for
            // this group stays in place.
            composerImpl.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }
}
