/*
 * Renders one of two composable bodies, chosen by the branch byte that each constructor fixes.
 * Branch 0 draws a large outlined "+text" label, placed by animated offsets around a point in the
 * upper third of the layout. Branch 1 draws a chat message's content. The fields are untyped
 * shared slots that each branch casts to its own types, so a field's meaning depends on which
 * constructor built the instance. Both bodies follow the same composer protocol: compute change
 * bits, skip the whole group when nothing changed, and otherwise open nodes and groups and close
 * them in reverse order.
 */
package unnamed;

import android.content.res.Resources;

import com.bridaren.app.R;
import com.bridaren.app.mvvm.viewModel.PalViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * A three-argument composable callback: invoke receives the layout scope, the composer and the
 * change bit mask, and returns UnitResult.INSTANCE on every path.
 */
public final class PalMessageContent implements ComposeFunction3 {
    /**
     * Set to 0 by the label constructor and 1 by the message constructor; invoke treats any value
     * other than 0 as the message body.
     */
    public final byte branch;

    /**
     * These slots hold the density, token, scroll state, highlight and base style in branch 0. In
     * branch 1 they hold the message, resources, view model, action callback and upgrade callback.
     */
    public final Object density;
    public final Object progress;
    public final Object scrollState;
    public final Object highlight;
    public final Object baseStyle;
    public final boolean isUser;
    public final String text;

    /**
     * Builds the branch 0 label; token may be null, in which case the label's start point
     * collapses onto the anchor.
     */
    public PalMessageContent(PixelDensity density, Token token, MutableLiveData2 scrollState, boolean isUser, MutableLiveData2 highlight, MutableLiveData2 baseStyle, String text) {
        this.branch = 0;
        this.density = density;
        this.progress = token;
        this.scrollState = scrollState;
        this.isUser = isUser;
        this.highlight = highlight;
        this.baseStyle = baseStyle;
        this.text = text;
    }

    /**
     * Both cases cast the same fields to different types, so invoking with fields built for the
     * other branch would throw ClassCastException.
     */
    @Override // unnamed.ComposeFunction3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte branch = this.branch;
        UnitResult result = UnitResult.INSTANCE;
        EmptyMarker empty = ComposerConstants.EMPTY;
        LayoutNodeConstructor nodeConstructor = LayoutNodeFactory.CONSTRUCTOR;
        Object baseStyle = this.baseStyle;
        Object highlight = this.highlight;
        Object scrollState = this.scrollState;
        Object progress = this.progress;
        Object density = this.density;
        BaseModifier modifier = BaseModifier.INSTANCE;
        switch (branch) {
            case 0:
                {
                    // Bit value recorded when the scope differs from the last composition; 2
                    // records that it is the same.
                    int changedMark = 4;
                    PixelDensity pixelDensity = (PixelDensity) density;
                    Token token = (Token) progress;
                    AccountStateFlow scroll = (AccountStateFlow) scrollState;
                    AccountStateFlow highlightState = (MutableLiveData2) highlight;
                    MutableLiveData2 baseStyleState = (MutableLiveData2) baseStyle;
                    ColumnLayoutScope scope = (ColumnLayoutScope) scopeArg;
                    ComposerHandle composerHandle = (ComposerHandle) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // Only when the caller left the scope bits (mask 6) unset does the body
                    // compare the scope itself and record the result.
                    if ((changed & 6) == 0) {
                        changed |= !((ComposerEngine) composerHandle).changed(scope) ? 2 : changedMark;
                    }
                    // Masking with 0x13 keeps bit 0, the scope bits and bit 16. The result equals
                    // 18 only when the scope is known unchanged (2), bit 16 is set and bit 0 is
                    // clear; every other combination forces the body to run.
                    boolean shouldRun = (changed & 0x13) != 18;
                    ComposerEngine composer = (ComposerEngine) composerHandle;
                    // A true result composes the body; false falls to skipToGroupEnd and keeps the
                    // previous output.
                    if (composer.shouldSkip(changed & 1, shouldRun)) {
                        // Anchor point: horizontally centred, at 34% of the height; e.g. a width
                        // and height of 400 and 800 px give (200, 272).
                        float centerX = pixelDensity.toPx(scope.maxWidth()) / 2.0F;
                        float centerY = pixelDensity.toPx(scope.maxHeight()) * 0.34F;
                        long xBits = Float.floatToRawIntBits(centerX);
                        // Packs the two floats into one offset value: x in the high bits, y in the low bits
                        long anchor = Float.floatToRawIntBits(centerY) & 0xffffffffL | xBits << 32;
                        long start;
                        // With a token, the start point is the token position shifted by the
                        // current highlight offset, both as packed offsets.
                        if (token != null) {
                            start = OffsetValue.plus(token.position(), ((OffsetValue) highlightState.getValue()).packed);
                        } else {
                            start = anchor;
                        }
                        boolean scrollChanged = composer.changed(scroll);
                        boolean isUser = this.isUser;
                        // Single | rather than || so every changed call runs on each pass and
                        // records its current value; short-circuiting would skip later comparisons
                        // and leave them stale.
                        boolean offsetChanged = scrollChanged | composer.changedFlag(isUser) | composer.changedLong(anchor) | composer.changedLong(start);
                        Object offsetBlock = composer.rememberedValue();
                        // Rebuild the offset block only when one of its four inputs changed, or on
                        // first composition when the slot still holds the EMPTY marker.
                        if (offsetChanged || offsetBlock == empty) {
                            offsetBlock = new AnimatedOffsetBlock(isUser, anchor, start, scroll, baseStyleState);
                            composer.updateRememberedValue(offsetBlock);
                        }
                        UiModifier offsetModifier = ColorRoles.matchedModifier(modifier, (ValueCallback) offsetBlock);
                        Object layoutBlock = composer.rememberedValue();
                        // No keys: this block is created on first composition and then kept,
                        // staying bound to the baseStyleState passed at that time.
                        if (layoutBlock == empty) {
                            layoutBlock = new StateCallbacks(baseStyleState, (byte) 25);
                            composer.updateRememberedValue(layoutBlock);
                        }
                        UiModifier observedModifier = ModifierExtensions.observeLayout(offsetModifier, (ValueCallback) layoutBlock);
                        // The layer block is rebuilt only when scroll or isUser changes.
                        boolean layerChanged = composer.changed(scroll) | composer.changedFlag(isUser);
                        Object layerBlock = composer.rememberedValue();
                        if (layerChanged || layerBlock == empty) {
                            layerBlock = new FlagStateCallbacks(isUser, scroll, (byte) 5);
                            composer.updateRememberedValue(layerBlock);
                        }
                        // Modifier order is offset, then layout observation, then the layer
                        // transform, then 16 padding; each stage wraps the result of the one
                        // before it.
                        UiModifier rowModifier = PaddingFactory.padding(ModifierExtensions.transformLayer(observedModifier, (ValueCallback) layerBlock), 16.0F);
                        VerticalAlign centerAlignment = ShapeTokens.VERTICAL_CENTER;
                        ShapeSpec spacing = new ShapeSpec((byte) 18);
                        // Row with 10 spacing and vertically centred children.
                        TransitionState rowPolicy = TransitionFactory.rowMeasurePolicy(new BorderStrokeSpec(10.0F, true, spacing), centerAlignment, composer, 54);
                        int rowKey = Long.hashCode(composer.compositionKey);
                        CompositionContext2 rowLocals = composer.currentCompositionLocalScope();
                        UiModifier rowMaterialized = ComposeHelper2.materialize(composer, rowModifier);
                        ThemeHolder2.defaultTheme.getClass();
                        // First composition inserts a new layout node; later passes reuse the node
                        // at this position. Then the measure policy, composition locals and
                        // materialized modifier are set on it.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        LayoutNodeSetter setPolicy = UtilityAdapter.THIRD_GC;
                        ComposeNodeOps.set(composer, setPolicy, rowPolicy);
                        LayoutNodeSetter setLocals = UtilityAdapter.SECOND_GC;
                        ComposeNodeUpdater.updateNode(composer, rowLocals, setLocals, rowKey, composer);
                        ComposeNodeOps.endNode(composer);
                        LayoutNodeSetter setModifier = UtilityAdapter.DEFAULT_ZERO_GC;
                        ComposeNodeOps.set(composer, setModifier, rowMaterialized);
                        // Label style is the theme's base text style at 48 sp with a 56 sp line
                        // height, in bold.
                        TextAppearance baseAppearance = ((TypeScale) composer.consume(ColorPalette3.paletteKey)).base;
                        long fontSize = ComposeNodeOps.sp(48);
                        long lineHeight = ComposeNodeOps.sp(56);
                        TextAppearance bigAppearance = TextAppearance.copy(baseAppearance, 0L, fontSize, WeightPresets.BOLD, null, null, 0L, null, null, 0, lineHeight, null, null, 16646137);
                        Object defaultShadow = ShadowStyle.DEFAULT;
                        long accent = ItemKey.ACCENT;
                        // The shadow uses the accent colour at half opacity, offset straight down
                        // by 6 dp converted to px, with a 6 dp blur. Its offset is packed like the
                        // anchor, with x (zero) high and y low.
                        long shadowColor = ItemKey.withAlpha(0.5F, accent);
                        float shadowOffsetY = pixelDensity.toPx(6.0F);
                        long shadowOffsetX = Float.floatToRawIntBits(0.0F);
                        int shadowOffsetYBits = Float.floatToRawIntBits(shadowOffsetY);
                        float shadowBlur = pixelDensity.toPx(6.0F);
                        ShadowStyle shadow = new ShadowStyle(shadowColor, shadowOffsetX << 32 | shadowOffsetYBits & 0xffffffffL, shadowBlur);
                        // Top-start box with the plain modifier, so both texts below start at the
                        // same origin and overlap.
                        LayoutPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(ShapeTokens.TOP_START, false);
                        int boxKey = Long.hashCode(composer.compositionKey);
                        CompositionContext2 boxLocals = composer.currentCompositionLocalScope();
                        UiModifier boxMaterialized = ComposeHelper2.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeOps.set(composer, setPolicy, boxPolicy);
                        ComposeNodeUpdater.updateNode(composer, boxLocals, setLocals, boxKey, composer);
                        ComposeNodeOps.endNode(composer);
                        ComposeNodeOps.set(composer, setModifier, boxMaterialized);
                        String text = this.text;
                        String outlinedText = "+" + text;
                        // Outline layer: accent colour at 78% opacity, a 4 dp stroke and the
                        // shadow.
                        long outlineColor = ItemKey.withAlpha(0.78F, accent);
                        float strokeWidth = pixelDensity.toPx(4.0F);
                        TextComposable.text(outlinedText, null, outlineColor, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                                TextAppearance.copy(bigAppearance, 0L, 0L, null, null, null, 0L, shadow, new StrokeStyle(strokeWidth, 0.0F, 0, 0, null, 30), 0, 0L,
                                null, null, 16752639), composer, 384, 27648, 106490);
                        // Composed second at the same origin, the muted filled text is drawn over
                        // the stroked copy.
                        TextComposable.text(NameBuilder.concat("+", text), null, ItemKey.MUTED, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, bigAppearance, composer,
                                384, 27648, 106490);
                        // Closes the box node; the second end below closes the row node, pairing
                        // with the two startReusableNode calls above.
                        composer.end(true);
                        JobFactory.placeholder(composer, 0);
                        composer.end(true);
                    } else {
                        // Nothing changed, so the whole group keeps its previous output.
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            default:
                {
                    LayoutNodeSetter setModifier = UtilityAdapter.DEFAULT_ZERO_GC;
                    LayoutNodeSetter setLocals = UtilityAdapter.SECOND_GC;
                    LayoutNodeSetter setPolicy = UtilityAdapter.THIRD_GC;
                    // Branch 1 reading of the shared slots: message, resources, view model, action
                    // callback and upgrade callback.
                    PalMessage message = (PalMessage) density;
                    Resources resources = (Resources) progress;
                    PalViewModel model = (PalViewModel) scrollState;
                    ValueCallback onAction = (ValueCallback) highlight;
                    Invokable onUpgrade = (Invokable) baseStyle;
                    ContentScope scope = (ContentScope) scopeArg;
                    ComposerHandle composerHandle = (ComposerHandle) composerArg;
                    int changed = (Integer) changedArg;
                    VerticalAlign centerAlignment = ShapeTokens.VERTICAL_CENTER;
                    scope.getClass();
                    // Unlike branch 0, the scope bits are never filled in here. With mask 0x11 the
                    // body is skipped only when bit 16 is set and bit 0 is clear.
                    boolean shouldRun = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerEngine composer = (ComposerEngine) composerHandle;
                    if (composer.shouldSkip(forceFlag, shouldRun)) {
                        String reaction = message.reaction;
                        List entries = message.entries;
                        String status = message.status;
                        String error = message.error;
                        ArrayList attachments = message.attachments;
                        // The head of the message is one of three things: the reaction row, the
                        // display text, or a spinner or empty group.
                        if (reaction != null) {
                            // Each branch, even an empty one, opens its own replaceable group with
                            // a distinct key, so the composer can tell which branch produced the
                            // slots when the condition flips between passes.
                            composer.startReplaceableGroup(-622363039);
                            ShapeSpec spacing = new ShapeSpec((byte) 18);
                            TransitionState rowPolicy = TransitionFactory.rowMeasurePolicy(new BorderStrokeSpec(8.0F, true, spacing), centerAlignment, composer, 54);
                            int rowKey = Long.hashCode(composer.compositionKey);
                            CompositionContext2 rowLocals = composer.currentCompositionLocalScope();
                            UiModifier rowMaterialized = ComposeHelper2.materialize(composer, modifier);
                            ThemeHolder2.defaultTheme.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodeOps.set(composer, setPolicy, rowPolicy);
                            ComposeNodeUpdater.updateNode(composer, rowLocals, setLocals, rowKey, composer);
                            ComposeNodeOps.endNode(composer);
                            ComposeNodeOps.set(composer, setModifier, rowMaterialized);
                            // The reaction image is 34 dp square, loaded from the app's assets by
                            // a path built from the reaction value with a .webp suffix.
                            MediaComposables.image(TextBuilders.appendAndBuild(new StringBuilder("file:///android_asset/pal/reactions/"), reaction, ".webp"), null,
                                    Effects.size(modifier, 34.0F), null, 0.0F, null, composer, 432, 120);
                            Mascot mascot = model.getMascot();
                            String reactionText;
                            // Prefer the mascot's own message for this reaction, else the message text
                            if (mascot != null) {
                                JSONObject reactionMessages = mascot.config.optJSONObject("reactionMessages");
                                if (reactionMessages != null) {
                                    // A blank mascot message counts as absent and falls back to
                                    // message.text, the same as having no reactionMessages object
                                    // or no mascot.
                                    reactionText = JsonUtils.optString(reactionMessages, reaction, "");
                                    if (reactionText != null) {
                                        if (StringChecks.isBlank(reactionText)) {
                                            reactionText = null;
                                        }
                                        if (reactionText == null) {
                                            reactionText = message.text;
                                        }
                                    } else {
                                        reactionText = message.text;
                                    }
                                } else {
                                    reactionText = message.text;
                                }
                            } else {
                                reactionText = message.text;
                            }
                            // The reaction text uses the default style and colour.
                            TextComposable.text(reactionText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                    262142);
                            // Closes the reaction row node, then the replaceable group.
                            composer.end(true);
                            composer.end(false);
                        } else if (!StringChecks.isBlank(message.displayText())) {
                            composer.startReplaceableGroup(118484798);
                            // Display text is rendered inside a container whose content lambda is
                            // ButtonRowLambda built with byte 0.
                            TextContainers.container(null, ComposableLambdaFactory.create(-2058318938, new ButtonRowLambda(message, (byte) 0), composer), composer, 48);
                            composer.end(false);
                        } else {
                            // Spinner only while the message has nothing to show: no attachments,
                            // no transcription, and a status other than "error". An errored empty
                            // message therefore shows no spinner, and the error notice below is
                            // its content.
                            if (attachments.isEmpty() && StringChecks.isBlank(message.transcribedText()) && !status.equals("error")) {
                                composer.startReplaceableGroup(118490882);
                                ProgressIndicators.circular(Effects.size(modifier, 18.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                            } else {
                                composer.startReplaceableGroup(-621685565);
                            }
                            composer.end(false);
                        }
                        // When present, the transcription follows the head: a caption-styled label
                        // in the primary text colour, then a container built with ButtonRowLambda
                        // byte 1.
                        if (!StringChecks.isBlank(message.transcribedText())) {
                            composer.startReplaceableGroup(-621626913);
                            String transcribedLabel = resources.getString(R.string.pal_transcribed_text);
                            // getClass() throws NullPointerException on a null string, so it acts
                            // as a non-null check before the label is used.
                            transcribedLabel.getClass();
                            TextAppearance captionAppearance = ((TypeScale) composer.consume(ColorPalette3.paletteKey)).caption;
                            TextComposable.text(transcribedLabel, null, ((ThemeColors) composer.consume(ColorResolver.localColors)).primaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                    0, captionAppearance, composer, 0, 0, 131066);
                            TextContainers.container(null, ComposableLambdaFactory.create(678864756, new ButtonRowLambda(message, (byte) 1), composer), composer, 48);
                            composer.end(false);
                        } else {
                            composer.startReplaceableGroup(-621377053);
                            composer.end(false);
                        }
                        // Attachments appear as a flow row with 8 dp between items and between
                        // lines, followed by a summary row with a 16 dp icon and a plural count
                        // string.
                        if (!attachments.isEmpty()) {
                            composer.startReplaceableGroup(-621285138);
                            ShapeSpec itemSpacing = new ShapeSpec((byte) 18);
                            BorderStrokeSpec horizontalSpacing = new BorderStrokeSpec(8.0F, true, itemSpacing);
                            ShapeSpec lineSpacing = new ShapeSpec((byte) 18);
                            FlowLayouts.flowRow(null, horizontalSpacing, new BorderStrokeSpec(8.0F, true, lineSpacing), null, 0, 0,
                                    ComposableLambdaFactory.create(-803113161, new ComposeLambdaDispatcher(message, resources, (byte) 21), composer), composer, 1573296, 57);
                            ShapeSpec labelSpacing = new ShapeSpec((byte) 18);
                            TransitionState labelPolicy = TransitionFactory.rowMeasurePolicy(new BorderStrokeSpec(4.0F, true, labelSpacing), centerAlignment, composer, 54);
                            int labelKey = Long.hashCode(composer.compositionKey);
                            CompositionContext2 labelLocals = composer.currentCompositionLocalScope();
                            UiModifier labelMaterialized = ComposeHelper2.materialize(composer, modifier);
                            ThemeHolder2.defaultTheme.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodeOps.set(composer, setPolicy, labelPolicy);
                            ComposeNodeUpdater.updateNode(composer, labelLocals, setLocals, labelKey, composer);
                            ComposeNodeOps.endNode(composer);
                            ComposeNodeOps.set(composer, setModifier, labelMaterialized);
                            IconViews.icon(PalIcons.ATTACHMENT, null, Effects.size(modifier, 16.0F), 0L, composer, 438, 8);
                            // The size is passed twice, once to select the plural form and once as
                            // the format argument; e.g. 3 attachments selects the form for 3 and
                            // inserts 3.
                            String countText = resources.getQuantityString(R.plurals.pal_attachment_count,
                                    attachments.size(), Integer.valueOf(attachments.size()));
                            countText.getClass();
                            TextComposable.text(countText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    composer, 0, 0, 262142);
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceableGroup(-619881117);
                            composer.end(false);
                        }
                        // Entries and media appear only for non-user messages; user messages get
                        // an empty group.
                        if (!this.isUser) {
                            composer.startReplaceableGroup(-619845963);
                            composer.startReplaceableGroup(118553008);
                            Iterator iterator = entries.iterator();
                            int index = 0;
                            String messageText;
                            // messageText is reread from this.text on every pass, so after the
                            // loop it holds this.text for the media block, even when there are no
                            // entries.
                            while (true) {
                                boolean hasNext = iterator.hasNext();
                                messageText = this.text;
                                if (!hasNext) {
                                    break;
                                }
                                Object next = iterator.next();
                                int nextIndex = index + 1;
                                // Stops the loop once the index wraps negative past
                                // Integer.MAX_VALUE.
                                if (index < 0) {
                                    ComposableHelpers.throwIndexOverflow();
                                    throw null;
                                }
                                String entry = (String) next;
                                boolean first = index == 0;
                                // Each entry gets first and last flags from its position; e.g.
                                // three entries get (true,false), (false,false), (false,true), and
                                // a single entry gets both true.
                                PalEntryViews.entry(model, messageText, entry, first, index == entries.size() - 1, onAction, composer, 0);
                                index = nextIndex;
                            }
                            composer.end(false);
                            if (!message.media.isEmpty()) {
                                composer.startReplaceableGroup(118558119);
                                ShapeSpec mediaSpacing = new ShapeSpec((byte) 18);
                                BorderStrokeSpec mediaArrangement = new BorderStrokeSpec(8.0F, true, mediaSpacing);
                                // The lazy row's item block is rebuilt when the message or model
                                // instance, the text or the callback changes.
                                boolean mediaChanged = composer.changedInstance(message) | composer.changedInstance(model) | composer.changed(messageText) | composer.changed(onAction);
                                Object mediaItems = composer.rememberedValue();
                                if (mediaChanged || mediaItems == empty) {
                                    mediaItems = new ContentLambda4(message, model, messageText, onAction, (byte) 12);
                                    composer.updateRememberedValue(mediaItems);
                                }
                                MediaComposables.lazyRow(null, null, null, mediaArrangement, null, null, false, null, (ValueCallback) mediaItems, composer, 24576, 495);
                                composer.end(false);
                            } else {
                                composer.startReplaceableGroup(-619504157);
                                composer.end(false);
                            }
                            composer.end(false);
                        } else {
                            composer.startReplaceableGroup(-619494237);
                            composer.end(false);
                        }
                        // The notice appears when the status is "error" or the error string is
                        // non-empty; otherwise an empty group is opened.
                        if (!status.equals("error") && error.length() <= 0) {
                            composer.startReplaceableGroup(-618919869);
                            composer.end(false);
                        } else {
                            composer.startReplaceableGroup(-619409018);
                            // The token-limit error code selects its own notice; any other error,
                            // or an error status with an empty code, gets the incomplete-message
                            // notice.
                            String notice = resources.getString(error.equals("ai_tokens_count_limit_exceeded")
                                    ? R.string.pal_token_limit_exceeded : R.string.pal_message_incomplete);
                            notice.getClass();
                            TextComposable.text(notice, null, ((ThemeColors) composer.consume(ColorResolver.localColors)).errorText, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                    0, null, composer, 0, 0, 262138);
                            // The upgrade block appears for a message flagged upgrade or for the
                            // token-limit error, with onUpgrade as its first argument and
                            // TokenLimitLambda as its content.
                            if (!message.upgrade && !error.equals("ai_tokens_count_limit_exceeded")) {
                                composer.startReplaceableGroup(-618929789);
                                composer.end(false);
                            } else {
                                composer.startReplaceableGroup(118576151);
                                ComposableHelpers.renderBlock(onUpgrade, null, false, null, null, null,
                                        ComposableLambdaFactory.create(-1732077204, new TokenLimitLambda(resources, model, (byte) 4), composer), composer, 805306368,
                                        510);
                                composer.end(false);
                            }
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
        }
    }

    /**
     * Builds the branch 1 message body; isUser and text share their fields with branch 0.
     */
    public PalMessageContent(PalMessage message, Resources resources, boolean isUser, PalViewModel model, String text, ValueCallback onAction, Invokable onUpgrade) {
        this.branch = 1;
        this.density = message;
        this.progress = resources;
        this.isUser = isUser;
        this.scrollState = model;
        this.text = text;
        this.highlight = onAction;
        this.baseStyle = onUpgrade;
    }
}
