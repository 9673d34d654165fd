/*
 * Renders one of several small UI fragments, chosen by a byte id, that all read one shared state
 * holder. Construction fixes the id and the holder. Each invoke call casts its three arguments to
 * a scope, a composer and an int of flags, and uses the flags to decide whether to emit content or
 * skip. It then emits a fixed layout whose texts, icons and progress indicators depend on the
 * holder's current value. Ids 0 to 16 and 18 are handled inline, ids 17 and 19 to 27 go to private
 * helpers, and any other id runs the default branch. The holder's value must have the type the
 * chosen branch casts it to: a program item, a template item, a Boolean, a String or a LocalDate.
 */
package unnamed;

import com.bridaren.app.R;
import com.bridaren.app.gson.CoachGson;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Locale;

/**
 * One instance serves one fragment for its whole life, because screenId is final and read on every
 * call; a different fragment needs a new instance with its own id.
 */
public final class ScreenLambda implements ComposeFunction3 {

    /**
     * Selects the switch branch in invoke. Values 0 to 27 have their own case or helper; every
     * other byte value, negatives included, runs the default branch, which shows the load-more
     * row.
     */
    public final byte screenId;
    /**
     * The only state the branches read. It is read again on each invoke, so a new value shows on
     * the next pass that is not skipped. Branches that need a callback pass this holder into a
     * remembered object instead of copying its value.
     */
    public final MutableLiveData2 stateHolder;

    /**
     * The parameter order is holder first and id second, the reverse of the field order; swapping
     * them at a call site does not compile, because the types differ.
     */
    public ScreenLambda(MutableLiveData2 stateHolder, byte screenId) {
        this.screenId = screenId;
        this.stateHolder = stateHolder;
    }

    /**
     * Dispatches on screenId. Every branch follows one pattern: cast the receiver to its scope
     * type and null-check it with getClass, unbox the flags, compute shouldCompose, and pass flags
     * & 1 with it to shouldExecute. When that returns false, the branch calls skipToGroupEnd and
     * emits nothing. A wrong receiver type or a wrong holder value type throws ClassCastException,
     * and a null Boolean or String value throws on use.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object flagsObject) {
        // Shared by the branches that build their own layout node (0, 1, 2 and 15); it is only
        // passed to createNode, which those branches call only when the composer is inserting.
        LayoutNodeConstructor layoutNodeConstructor = LayoutNodeFactory.NODE_CONSTRUCTOR;
        // Case 1 uses this in place of an author name that is null.
        String fallbackName = "";
        // The value that rememberedValue results are compared against by identity to detect an
        // empty slot; cases 12, 15, 16 and 18 create their callback only after that match, or
        // after a detected change.
        ByteConfig empty = ComposerConstants.EMPTY;
        MutableLiveData2 state = this.stateHolder;
        switch (this.screenId) {
            case 0: {
                TabState scope = (TabState) receiver;
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                // Dereferences the receiver, so a null scope fails here with NullPointerException
                // before anything is emitted.
                scope.getClass();
                // Only bits 0 and 4 take part. Worked example: flags 0x10 masks to 16, so
                // shouldCompose is false; flags 0 masks to 0 and flags 0x11 masks to 17, so both
                // give true.
                boolean shouldCompose = (flags & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, shouldCompose)) {
                    // The padding modifier and the column measure policy are built before the node
                    // is started, because both are written onto it right after createNode or
                    // useNode. The policy comes from an 8.0f spec and the vertical arrangement.
                    Modifier3 padding = WindowRefs.paddingSymmetric(Colors.companion, 16.0f, 0.0f, 2);
                    ColumnMeasurePolicy measurePolicy = BorderStrokeFactory.measurePolicy(new BorderStrokeSpec(8.0f, true, new ShapeSpec((byte) 18)), ShapeTokens.verticalArrangement, composerImpl, 6);
                    // The key hash and composition context are taken before startReusableNode and
                    // handed to updateCompositeKey once the node exists.
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionContext2 compositionContext = composerImpl.getCompositionContext();
                    Modifier3 materialized = ComposeHelper2.materialize(composerImpl, padding);
                    ThemeHolder2.defaultTheme.getClass();
                    composerImpl.startReusableNode();
                    // When inserting, a fresh node is built with the shared constructor; otherwise
                    // the node already at this position is reused. The setters below run on both
                    // paths, so a reused node also gets the current policy, key and modifier.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(layoutNodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // The policy and key are written after the node has been created or reused, so
                    // that a current node exists to receive them. The materialized modifier is
                    // written after endNode.
                    ComposeNodeOps.setValue(composerImpl, UtilityAdapter.THIRD_GC, measurePolicy);
                    ComposeNodeUpdater.updateCompositeKey(composerImpl, compositionContext, UtilityAdapter.SECOND_GC, hashCode, composerImpl);
                    ComposeNodeOps.endNode(composerImpl);
                    ComposeNodeOps.setValue(composerImpl, UtilityAdapter.DEFAULT_ZERO_GC, materialized);
                    // Case 0 expects a program item or null. Null hides the tag and empties the
                    // description below, because both reads are guarded.
                    CoachGson.ProgramItem programItem = (CoachGson.ProgramItem) state.getValue();
                    String tag = programItem != null ? programItem.getTag() : null;
                    // There are three outcomes. A null tag opens and closes an empty group. A
                    // blank tag opens the outer group plus an empty inner one. Any other tag is
                    // shown uppercased. Every path opens and closes the same number of groups, so
                    // the description always follows at the same nesting.
                    if (tag == null) {
                        composerImpl.startReplaceGroup(-114090568);
                        composerImpl.endReplaceGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(-114090567);
                        if (StringsKt.isBlank(tag)) {
                            composerImpl.startReplaceGroup(-1767944120);
                            composerImpl.endReplaceGroup(false);
                        } else {
                            composerImpl.startReplaceGroup(-1768305673);
                            // Locale.ROOT keeps the uppercasing independent of the device
                            // language. For example, the tag "beginner" is shown as "BEGINNER".
                            String upperCase = tag.toUpperCase(Locale.ROOT);
                            upperCase.getClass();
                            // The tag uses the palette's bodyStyle, read through consume, with
                            // bold weight and textSpacing(1) as its spacing argument.
                            BoxScope bodyStyle = ((TextStyles) composerImpl.consume(ColorPalette3.paletteKey)).bodyStyle;
                            TextComposable.Text(upperCase, null, 0L, 0L, FontWeight.Bold, null, ComposeNodeOps.textSpacing(1), null, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 102236160, 0, 130750);
                            composerImpl.endReplaceGroup(false);
                        }
                        composerImpl.endReplaceGroup(false);
                    }
                    CoachGson.ProgramItem programItem2 = (CoachGson.ProgramItem) state.getValue();
                    String description;
                    // A missing item and a missing description both become an empty string, so
                    // this Text is emitted on every non-skipped pass, with empty content in those
                    // cases.
                    if (programItem2 == null || (description = programItem2.getDescription()) == null) {
                        description = "";
                    }
                    TextComposable.Text(description, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                    // Closes with true after both children, so the tag and the description sit
                    // inside the node built above. It is the only close in this branch that passes
                    // true.
                    composerImpl.endReplaceGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                // Unit.INSTANCE is returned on both the emit path and the skip path, so the caller
                // cannot tell which one ran.
                return Unit.INSTANCE;
            }
            case 1: {
                TabState scope = (TabState) receiver;
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                scope.getClass();
                boolean shouldCompose = (flags & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, shouldCompose)) {
                    // The scroll state comes from the composer on each pass. applyOrientation
                    // turns the full-width modifier into a scrolling one, with false as its third
                    // argument.
                    ScrollState scrollState = SharedUtils.rememberScrollState(composerImpl);
                    Colors colors = Colors.companion;
                    Modifier3 scrollModifier = SharedUtils.applyOrientation(Effects.fillMaxWidth(colors, 1.0f), scrollState, false);
                    // The row measure policy is built from a 16.0f spec and the horizontal
                    // arrangement, and is written onto the node below exactly as in case 0.
                    TransitionState measurePolicy = TransitionFactory.measurePolicy(new BorderStrokeSpec(16.0f, true, new ShapeSpec((byte) 18)), ShapeTokens.horizontalArrangement, composerImpl, 6);
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionContext2 compositionContext = composerImpl.getCompositionContext();
                    Modifier3 materialized = ComposeHelper2.materialize(composerImpl, scrollModifier);
                    ThemeHolder2.defaultTheme.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(layoutNodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeOps.setValue(composerImpl, UtilityAdapter.THIRD_GC, measurePolicy);
                    ComposeNodeUpdater.updateCompositeKey(composerImpl, compositionContext, UtilityAdapter.SECOND_GC, hashCode, composerImpl);
                    ComposeNodeOps.endNode(composerImpl);
                    ComposeNodeOps.setValue(composerImpl, UtilityAdapter.DEFAULT_ZERO_GC, materialized);
                    // Emits the section header with the template icon and string, then a separator
                    // whose modifier is a height of 32 passed through applyPipeline.
                    CoachComponents.SectionHeader(PainterResources.painterResource(R.drawable.ic_template, 6, composerImpl), ComposeHelper2.stringResource(composerImpl, R.string.template), WindowRefs.paddingTlbr(colors, 16.0f, 0.0f, 0.0f, 0.0f, 14), composerImpl, 384, 0);
                    Modifier3 heightModifier = Effects.height(colors, 32.0f);
                    SettingsUiKt.Separator(null, ValueUtils.applyPipeline(ShapeTokens.pipelineSpec, heightModifier), composerImpl, 0, 1);
                    // Case 1 expects a template item or null, and reads only its author.
                    CoachGson.TemplateItem templateItem = (CoachGson.TemplateItem) state.getValue();
                    CoachGson.AuthorItem author = templateItem != null ? templateItem.getAuthor() : null;
                    // With no author, the branch emits an empty group and no row. With an author,
                    // a null name becomes fallbackName, while the image is passed on as it is,
                    // possibly null.
                    if (author == null) {
                        composerImpl.startReplaceGroup(-1141471773);
                        composerImpl.endReplaceGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(-1141471772);
                        String name = author.getName();
                        CoachComponents.AuthorRow(name != null ? name : fallbackName, author.getImage(), composerImpl, 0);
                        composerImpl.endReplaceGroup(false);
                    }
                    // A spacer of width 1 is always emitted after the optional author row, before
                    // the node's content is closed with true.
                    LockBase.Spacer(composerImpl, Effects.width(colors, 1.0f));
                    composerImpl.endReplaceGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same layout, tag rules and description fallback as case 0, read from a template item
            // instead of a program item. For example, a null item shows no tag and an empty
            // description.
            case 2: {
                TabState scope = (TabState) receiver;
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                scope.getClass();
                boolean shouldCompose = (flags & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, shouldCompose)) {
                    Modifier3 padding = WindowRefs.paddingSymmetric(Colors.companion, 16.0f, 0.0f, 2);
                    ColumnMeasurePolicy measurePolicy = BorderStrokeFactory.measurePolicy(new BorderStrokeSpec(8.0f, true, new ShapeSpec((byte) 18)), ShapeTokens.verticalArrangement, composerImpl, 6);
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionContext2 compositionContext = composerImpl.getCompositionContext();
                    Modifier3 materialized = ComposeHelper2.materialize(composerImpl, padding);
                    ThemeHolder2.defaultTheme.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(layoutNodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeOps.setValue(composerImpl, UtilityAdapter.THIRD_GC, measurePolicy);
                    ComposeNodeUpdater.updateCompositeKey(composerImpl, compositionContext, UtilityAdapter.SECOND_GC, hashCode, composerImpl);
                    ComposeNodeOps.endNode(composerImpl);
                    ComposeNodeOps.setValue(composerImpl, UtilityAdapter.DEFAULT_ZERO_GC, materialized);
                    CoachGson.TemplateItem templateItem = (CoachGson.TemplateItem) state.getValue();
                    String tag = templateItem != null ? templateItem.getTag() : null;
                    // Balanced empty or nested groups for null and blank tags, as in case 0, with
                    // this case's own keys.
                    if (tag == null) {
                        composerImpl.startReplaceGroup(1638763496);
                        composerImpl.endReplaceGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(1638763497);
                        if (StringsKt.isBlank(tag)) {
                            composerImpl.startReplaceGroup(1434296472);
                            composerImpl.endReplaceGroup(false);
                        } else {
                            composerImpl.startReplaceGroup(1433934919);
                            String upperCase = tag.toUpperCase(Locale.ROOT);
                            upperCase.getClass();
                            BoxScope bodyStyle = ((TextStyles) composerImpl.consume(ColorPalette3.paletteKey)).bodyStyle;
                            TextComposable.Text(upperCase, null, 0L, 0L, FontWeight.Bold, null, ComposeNodeOps.textSpacing(1), null, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 102236160, 0, 130750);
                            composerImpl.endReplaceGroup(false);
                        }
                        composerImpl.endReplaceGroup(false);
                    }
                    CoachGson.TemplateItem templateItem2 = (CoachGson.TemplateItem) state.getValue();
                    String description;
                    if (templateItem2 == null || (description = templateItem2.getDescription()) == null) {
                        description = "";
                    }
                    TextComposable.Text(description, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                    composerImpl.endReplaceGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ModifierTransform scope = (ModifierTransform) receiver;
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                scope.getClass();
                // When neither bit 1 nor bit 2 is set, the branch works out scope change itself:
                // it adds 4 if the composer reports the scope changed, else 2. Worked example:
                // flags 0x10 with an unchanged scope becomes 0x12, which masks to 18, so
                // shouldCompose is false. With a changed scope it becomes 0x14, which masks to 16,
                // so shouldCompose is true.
                if ((flags & 6) == 0) {
                    flags |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
                }
                boolean shouldCompose = (flags & 0x13) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, shouldCompose)) {
                    // The holder holds a Boolean here; a null value fails on unboxing. True shows
                    // a progress indicator before the label and switches the label to the deleting
                    // text.
                    if (((Boolean) state.getValue()).booleanValue()) {
                        composerImpl.startReplaceGroup(-1710059180);
                        // The indicator and the label both go through scope.clearModifier. The
                        // indicator uses the indicator size, with indicator spacing in the third
                        // padding slot.
                        CircularProgressKt.CircularProgressIndicator(scope.clearModifier(WindowRefs.paddingTlbr(Effects.sized(Colors.companion, TextFieldDefaults.indicatorSize), 0.0f, 0.0f, TextFieldDefaults.indicatorSpacing, 0.0f, 11)), 0L, 2.0f, 0L, 0, 0.0f, composerImpl, 384, 58);
                        composerImpl.endReplaceGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(-1709703610);
                        composerImpl.endReplaceGroup(false);
                    }
                    // The label reads deleting while the value is true and delete account while it
                    // is false, rendered bold in the title style.
                    String label = ComposeHelper2.stringResource(composerImpl, ((Boolean) state.getValue()).booleanValue() ? R.string.deleting : R.string.delete_account);
                    BoxScope titleStyle = ((TextStyles) composerImpl.consume(ColorPalette3.paletteKey)).titleStyle;
                    FontWeight bold = FontWeight.Bold;
                    TextComposable.Text(label, scope.clearModifier(Colors.companion), 0L, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572864, 0, 131004);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ModifierTransform scope = (ModifierTransform) receiver;
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                scope.getClass();
                boolean shouldCompose = (flags & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, shouldCompose)) {
                    // True adds a progress indicator, with indicator padding and size, ahead of
                    // the label. The create-account label itself never changes.
                    if (((Boolean) state.getValue()).booleanValue()) {
                        composerImpl.startReplaceGroup(1343171978);
                        CircularProgressKt.CircularProgressIndicator(Effects.sized(WindowRefs.paddingAll(Colors.companion, TextFieldDefaults.indicatorPadding), TextFieldDefaults.indicatorSize), 0L, 0.0f, 0L, 0, 0.0f, composerImpl, 0, 62);
                        composerImpl.endReplaceGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(1343457395);
                        composerImpl.endReplaceGroup(false);
                    }
                    String label = ComposeHelper2.stringResource(composerImpl, R.string.create_account);
                    // The title style is copied with FontWeight.Bold as the only explicit
                    // override; the text is padded with symmetric 32 padding.
                    BoxScope boldTitleStyle = BoxScope.copy$default(((TextStyles) composerImpl.consume(ColorPalette3.paletteKey)).titleStyle, 0L, 0L, FontWeight.Bold, null, null, 0L, null, null, 0, 0L, null, null, 16777211);
                    TextComposable.Text(label, WindowRefs.paddingSymmetric(Colors.companion, 32.0f, 0.0f, 2), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, boldTitleStyle, composerImpl, 48, 0, 131068);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ModifierTransform scope = (ModifierTransform) receiver;
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                scope.getClass();
                boolean shouldCompose = (flags & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, shouldCompose)) {
                    // No indicator here: the Boolean only picks the caption text, create account
                    // for true and sign in for false.
                    TextComposable.Text(ComposeHelper2.stringResource(composerImpl, ((Boolean) state.getValue()).booleanValue() ? R.string.create_account : R.string.sign_in), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composerImpl.consume(ColorPalette3.paletteKey)).captionStyle, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ModifierTransform scope = (ModifierTransform) receiver;
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                scope.getClass();
                boolean shouldCompose = (flags & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, shouldCompose)) {
                    // True shows a 12-sized check icon, padded by 4 in the third slot, and
                    // switches the text from forgot password to sent. False shows the text alone.
                    if (((Boolean) state.getValue()).booleanValue()) {
                        composerImpl.startReplaceGroup(2115021138);
                        ImageComposable.Image(PainterResources.painterResource(R.drawable.ic_check, 6, composerImpl), null, Effects.sized(WindowRefs.paddingTlbr(Colors.companion, 0.0f, 0.0f, 4.0f, 0.0f, 11), 12.0f), 0L, composerImpl, 432, 8);
                        composerImpl.endReplaceGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(2115364215);
                        composerImpl.endReplaceGroup(false);
                    }
                    TextComposable.Text(ComposeHelper2.stringResource(composerImpl, ((Boolean) state.getValue()).booleanValue() ? R.string.sent : R.string.forgot_password), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composerImpl.consume(ColorPalette3.paletteKey)).bodyStyle, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ModifierTransform scope = (ModifierTransform) receiver;
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                scope.getClass();
                boolean shouldCompose = (flags & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, shouldCompose)) {
                    // Same structure as case 4, with the sign-in string as the fixed label.
                    if (((Boolean) state.getValue()).booleanValue()) {
                        composerImpl.startReplaceGroup(-520071935);
                        CircularProgressKt.CircularProgressIndicator(Effects.sized(WindowRefs.paddingAll(Colors.companion, TextFieldDefaults.indicatorPadding), TextFieldDefaults.indicatorSize), 0L, 0.0f, 0L, 0, 0.0f, composerImpl, 0, 62);
                        composerImpl.endReplaceGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(-519786518);
                        composerImpl.endReplaceGroup(false);
                    }
                    String label = ComposeHelper2.stringResource(composerImpl, R.string.sign_in);
                    BoxScope boldTitleStyle = BoxScope.copy$default(((TextStyles) composerImpl.consume(ColorPalette3.paletteKey)).titleStyle, 0L, 0L, FontWeight.Bold, null, null, 0L, null, null, 0, 0L, null, null, 16777211);
                    TextComposable.Text(label, WindowRefs.paddingSymmetric(Colors.companion, 32.0f, 0.0f, 2), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, boldTitleStyle, composerImpl, 48, 0, 131068);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ModifierTransform scope = (ModifierTransform) receiver;
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                scope.getClass();
                boolean shouldCompose = (flags & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, shouldCompose)) {
                    // A progress indicator is shown while the value is true; the platform's ok
                    // string follows in both states, in the default style.
                    if (((Boolean) state.getValue()).booleanValue()) {
                        composerImpl.startReplaceGroup(-544756964);
                        CircularProgressKt.CircularProgressIndicator(Effects.sized(WindowRefs.paddingAll(Colors.companion, TextFieldDefaults.indicatorPadding), TextFieldDefaults.indicatorSize), 0L, 0.0f, 0L, 0, 0.0f, composerImpl, 0, 62);
                        composerImpl.endReplaceGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(-544425419);
                        composerImpl.endReplaceGroup(false);
                    }
                    TextComposable.Text(ComposeHelper2.stringResource(composerImpl, android.R.string.ok), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ModifierTransform scope = (ModifierTransform) receiver;
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                scope.getClass();
                boolean shouldCompose = (flags & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, shouldCompose)) {
                    // The indicator is tinted with the accent colour from the local app colours.
                    // The spacer, sized by the indicator spacing, and the load-more text follow
                    // whatever the value.
                    if (((Boolean) state.getValue()).booleanValue()) {
                        composerImpl.startReplaceGroup(-900714672);
                        CircularProgressKt.CircularProgressIndicator(Effects.sized(Colors.companion, TextFieldDefaults.indicatorSize), ((AndroidContext) composerImpl.consume(ColorResolver.localAppColors)).accentColor, 2.0f, 0L, 0, 0.0f, composerImpl, 384, 56);
                        composerImpl.endReplaceGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(-900356839);
                        composerImpl.endReplaceGroup(false);
                    }
                    LockBase.Spacer(composerImpl, Effects.sized(Colors.companion, TextFieldDefaults.indicatorSpacing));
                    TextComposable.Text(ComposeHelper2.stringResource(composerImpl, R.string.load_more), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ModifierTransform scope = (ModifierTransform) receiver;
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                scope.getClass();
                boolean shouldCompose = (flags & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, shouldCompose)) {
                    // Text only: restoring while true and restore purchase while false. It uses
                    // ellipsis overflow and a TextDecorationSpec built from 3.
                    String label = ComposeHelper2.stringResource(composerImpl, ((Boolean) state.getValue()).booleanValue() ? R.string.restoring : R.string.restore_purchase);
                    BoxScope bodyStyle = ((TextStyles) composerImpl.consume(ColorPalette3.paletteKey)).bodyStyle;
                    TextDecorationSpec decoration = new TextDecorationSpec(3);
                    TextComposable.Text(label, null, 0L, 0L, null, null, 0L, TextOverflowSpec.ellipsis, decoration, 0L, 2, false, 2, 0, bodyStyle, composerImpl, 805306368, 24960, 109054);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ModifierTransform scope = (ModifierTransform) receiver;
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                scope.getClass();
                boolean shouldCompose = (flags & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                Colors colors = Colors.companion;
                if (composerImpl.shouldExecute(flags & 1, shouldCompose)) {
                    // The two states replace each other. True shows only a 20-sized indicator.
                    // False shows the create text, an 8-wide spacer and a 16-sized chevron. The
                    // content never holds both.
                    if (((Boolean) state.getValue()).booleanValue()) {
                        composerImpl.startReplaceGroup(573336480);
                        CircularProgressKt.CircularProgressIndicator(Effects.sized(colors, 20.0f), 0L, 2.0f, 0L, 0, 0.0f, composerImpl, 390, 58);
                        composerImpl.endReplaceGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(593659689);
                        TextComposable.Text(ComposeHelper2.stringResource(composerImpl, R.string.create), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                        LockBase.Spacer(composerImpl, Effects.width(colors, 8.0f));
                        ImageComposable.Image(PainterResources.painterResource(R.drawable.ic_chevron_right, 6, composerImpl), null, Effects.sized(colors, 16.0f), 0L, composerImpl, 432, 8);
                        composerImpl.endReplaceGroup(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                DrawScope2 scope = (DrawScope2) receiver;
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                scope.getClass();
                boolean shouldCompose = (flags & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, shouldCompose)) {
                    // The click handler is a StateSetter over the holder, created the first time
                    // the slot is empty and reused afterwards. Unlike cases 15, 16 and 18, it is
                    // not rebuilt when the holder changes.
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        remembered = new StateSetter(state, (byte) 19);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Invokable onClick = (Invokable) remembered;
                    PaddingValues2 contentPadding = TextFieldDefaults.contentPadding;
                    StateRecordFactory colorsKey = ColorResolver.localAppColors;
                    // The container colour comes from resolveColor with 12.0f and the content
                    // colour from defaultColor; both remaining copy slots get the unspecified
                    // value.
                    long resolvedColor = ColorResolver.resolveColor((AndroidContext) composerImpl.consume(colorsKey), 12.0f);
                    long defaultColor = ((AndroidContext) composerImpl.consume(colorsKey)).defaultColor;
                    long unspecified = ItemKey.unspecified;
                    // The button gets explicit padding values of 12, 8, 12 and 8 instead of the
                    // default content padding held in contentPadding.
                    ComposableHelpers.Button(onClick, null, false, null, TextFieldDefaults.buttonColors((AndroidContext) composerImpl.consume(colorsKey)).copy(resolvedColor, defaultColor, unspecified, unspecified), null, new PaddingValues2(12.0f, 8.0f, 12.0f, 8.0f), ComposeNodeOps.fullFraction, composerImpl, 817889286, 366);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ModifierTransform scope = (ModifierTransform) receiver;
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                scope.getClass();
                boolean shouldCompose = (flags & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                Colors colors = Colors.companion;
                if (composerImpl.shouldExecute(flags & 1, shouldCompose)) {
                    // True puts an 18-sized indicator and an 8-wide spacer before the label. The
                    // label is the literal "Save" rather than a resource, so it does not follow
                    // the device language.
                    if (((Boolean) state.getValue()).booleanValue()) {
                        composerImpl.startReplaceGroup(236623389);
                        CircularProgressKt.CircularProgressIndicator(Effects.sized(colors, 18.0f), 0L, 2.0f, 0L, 0, 0.0f, composerImpl, 390, 58);
                        LockBase.Spacer(composerImpl, Effects.width(colors, 8.0f));
                        composerImpl.endReplaceGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(236761773);
                        composerImpl.endReplaceGroup(false);
                    }
                    TextComposable.Text("Save", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                DrawScope2 scope = (DrawScope2) receiver;
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                scope.getClass();
                boolean shouldCompose = (flags & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, shouldCompose)) {
                    // Each branch starts a group with its own key, and the single endReplaceGroup
                    // after the if closes whichever one was started. True shows a 24-sized
                    // indicator; false leaves the group empty.
                    if (((Boolean) state.getValue()).booleanValue()) {
                        composerImpl.startReplaceGroup(-1506808959);
                        CircularProgressKt.CircularProgressIndicator(Effects.sized(Colors.companion, 24.0f), 0L, 0.0f, 0L, 0, 0.0f, composerImpl, 6, 62);
                    } else {
                        composerImpl.startReplaceGroup(533607696);
                    }
                    composerImpl.endReplaceGroup(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                TabState scope = (TabState) receiver;
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                scope.getClass();
                boolean shouldCompose = (flags & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, shouldCompose)) {
                    // A row with vertically centred children and a padding of 16.0f in the fourth
                    // slot; the node is built as in case 0.
                    Modifier3 padding = WindowRefs.paddingTlbr(Colors.companion, 0.0f, 0.0f, 0.0f, 16.0f, 7);
                    TransitionState measurePolicy = TransitionFactory.measurePolicy(BoxAlignments.centerVertically, ShapeTokens.horizontalArrangement, composerImpl, 0);
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionContext2 compositionContext = composerImpl.getCompositionContext();
                    Modifier3 materialized = ComposeHelper2.materialize(composerImpl, padding);
                    ThemeHolder2.defaultTheme.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(layoutNodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeOps.setValue(composerImpl, UtilityAdapter.THIRD_GC, measurePolicy);
                    ComposeNodeUpdater.updateCompositeKey(composerImpl, compositionContext, UtilityAdapter.SECOND_GC, hashCode, composerImpl);
                    ComposeNodeOps.endNode(composerImpl);
                    ComposeNodeOps.setValue(composerImpl, UtilityAdapter.DEFAULT_ZERO_GC, materialized);
                    // The holder holds the query String. A blank query, such as an empty one or
                    // spaces only, shows no chip; otherwise the chip shows the query as it is.
                    if (!StringsKt.isBlank((String) state.getValue())) {
                        composerImpl.startReplaceGroup(-1937060848);
                        String query = (String) state.getValue();
                        // The clear callback is rebuilt when the composer reports that the holder
                        // changed, or when the slot is empty, so a new holder instance gets a new
                        // callback.
                        boolean stateChanged = composerImpl.changed(state);
                        Object remembered = composerImpl.rememberedValue();
                        if (stateChanged || remembered == empty) {
                            remembered = new StateSetter(state, (byte) 24);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        SearchScreenKt.FilterChip(query, (Invokable) remembered, composerImpl, 0);
                        composerImpl.endReplaceGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(-1936870570);
                        composerImpl.endReplaceGroup(false);
                    }
                    composerImpl.endReplaceGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                TabState scope = (TabState) receiver;
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                scope.getClass();
                boolean shouldCompose = (flags & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, shouldCompose)) {
                    // A fixed header colour, converted from a packed constant through toColor. The
                    // callback follows the same rebuild rule as in case 15.
                    long color = StreamCopier.toColor(4288039168L);
                    boolean stateChanged = composerImpl.changed(state);
                    Object remembered = composerImpl.rememberedValue();
                    if (stateChanged || remembered == empty) {
                        remembered = new StateSetter(state, (byte) 25);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    SearchScreenKt.FilterHeader(R.string.starred, R.drawable.ic_star_filled, color, null, false, (Invokable) remembered, composerImpl, 384, 24);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17:
                return showLoadMoreIndicator(receiver, composerObject, flagsObject);
            case 18: {
                ModifierTransform scope = (ModifierTransform) receiver;
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                scope.getClass();
                boolean shouldCompose = (flags & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, shouldCompose)) {
                    // The sheet's first argument is the remembered StateSetter, rebuilt on a
                    // holder change as in case 15. The sheet shape comes from SurfaceDefaults.
                    boolean stateChanged = composerImpl.changed(state);
                    Object remembered = composerImpl.rememberedValue();
                    if (stateChanged || remembered == empty) {
                        remembered = new StateSetter(state, (byte) 29);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    StreamCopierDefaults.ModalBottomSheet((Invokable) remembered, null, false, null, null, SurfaceDefaults.shape, composerImpl, 1572864, 62);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19:
                return showLongDate(receiver, composerObject, flagsObject);
            case 20:
                return showLongDateRow(receiver, composerObject, flagsObject);
            case 21:
                return showLongDateLabel(receiver, composerObject, flagsObject);
            case 22:
                return showLongDateText(receiver, composerObject, flagsObject);
            case 23:
                return showAppFooter(receiver, composerObject, flagsObject);
            case 24:
                return showChangePasswordButton(receiver, composerObject, flagsObject);
            case 25:
                return showLoadMoreToggle(receiver, composerObject, flagsObject);
            case 26:
                return showVerificationSent(receiver, composerObject, flagsObject);
            case 27:
                return showLoadMoreButton(receiver, composerObject, flagsObject);
            // Any id without its own case, negative bytes included, lands here and renders the
            // same indicator, spacer and load-more row as case 9.
            default: {
                ModifierTransform scope = (ModifierTransform) receiver;
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                scope.getClass();
                boolean shouldCompose = (flags & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, shouldCompose)) {
                    if (((Boolean) state.getValue()).booleanValue()) {
                        composerImpl.startReplaceGroup(-1791019089);
                        CircularProgressKt.CircularProgressIndicator(Effects.sized(Colors.companion, TextFieldDefaults.indicatorSize), ((AndroidContext) composerImpl.consume(ColorResolver.localAppColors)).accentColor, 2.0f, 0L, 0, 0.0f, composerImpl, 384, 56);
                        composerImpl.endReplaceGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(-1790661256);
                        composerImpl.endReplaceGroup(false);
                    }
                    LockBase.Spacer(composerImpl, Effects.sized(Colors.companion, TextFieldDefaults.indicatorSpacing));
                    TextComposable.Text(ComposeHelper2.stringResource(composerImpl, R.string.load_more), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Handles id 17. When the Boolean holder is true, an accent-coloured progress indicator is
     * emitted; the spacer and the load-more text follow in both states.
     */
    private final Object showLoadMoreIndicator(Object receiver, Object composerObject, Object flagsObject) {
        ModifierTransform scope = (ModifierTransform) receiver;
        Composer composer = (Composer) composerObject;
        int flags = (Integer) flagsObject;
        scope.getClass();
        boolean shouldCompose = (flags & 0x11) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags & 1, shouldCompose)) {
            boolean loading = ((Boolean) this.stateHolder.getValue()).booleanValue();
            Colors colors = Colors.companion;
            if (loading) {
                composerImpl.startReplaceGroup(-842508537);
                CircularProgressKt.CircularProgressIndicator(Effects.sized(colors, TextFieldDefaults.indicatorSize), ((AndroidContext) composerImpl.consume(ColorResolver.localAppColors)).accentColor, 2.0f, 0L, 0, 0.0f, composerImpl, 384, 56);
                composerImpl.endReplaceGroup(false);
            } else {
                composerImpl.startReplaceGroup(-842112016);
                composerImpl.endReplaceGroup(false);
            }
            LockBase.Spacer(composerImpl, Effects.sized(colors, TextFieldDefaults.indicatorSpacing));
            TextComposable.Text(ComposeHelper2.stringResource(composerImpl, R.string.load_more), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles id 19. It formats the LocalDate held by the holder in the long localized style of
     * the default format locale and shows it as one Text.
     */
    private final Object showLongDate(Object receiver, Object composerObject, Object flagsObject) {
        ModifierTransform scope = (ModifierTransform) receiver;
        Composer composer = (Composer) composerObject;
        int flags = (Integer) flagsObject;
        scope.getClass();
        boolean shouldCompose = (flags & 0x11) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags & 1, shouldCompose)) {
            LocalDate date = (LocalDate) this.stateHolder.getValue();
            // A null date fails here with NullPointerException rather than inside format.
            date.getClass();
            String formatted = date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG));
            formatted.getClass();
            TextComposable.Text(formatted, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composerImpl, 0, 24576, 245758);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles id 20 with the same steps and Text arguments as showLongDate.
     */
    private final Object showLongDateRow(Object receiver, Object composerObject, Object flagsObject) {
        ModifierTransform scope = (ModifierTransform) receiver;
        Composer composer = (Composer) composerObject;
        int flags = (Integer) flagsObject;
        scope.getClass();
        boolean shouldCompose = (flags & 0x11) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags & 1, shouldCompose)) {
            LocalDate date = (LocalDate) this.stateHolder.getValue();
            date.getClass();
            String formatted = date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG));
            formatted.getClass();
            TextComposable.Text(formatted, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composerImpl, 0, 24576, 245758);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles id 21 with the same steps and Text arguments as showLongDate.
     */
    private final Object showLongDateLabel(Object receiver, Object composerObject, Object flagsObject) {
        ModifierTransform scope = (ModifierTransform) receiver;
        Composer composer = (Composer) composerObject;
        int flags = (Integer) flagsObject;
        scope.getClass();
        boolean shouldCompose = (flags & 0x11) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags & 1, shouldCompose)) {
            LocalDate date = (LocalDate) this.stateHolder.getValue();
            date.getClass();
            String formatted = date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG));
            formatted.getClass();
            TextComposable.Text(formatted, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composerImpl, 0, 24576, 245758);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles id 22 with the same steps and Text arguments as showLongDate.
     */
    private final Object showLongDateText(Object receiver, Object composerObject, Object flagsObject) {
        ModifierTransform scope = (ModifierTransform) receiver;
        Composer composer = (Composer) composerObject;
        int flags = (Integer) flagsObject;
        scope.getClass();
        boolean shouldCompose = (flags & 0x11) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags & 1, shouldCompose)) {
            LocalDate date = (LocalDate) this.stateHolder.getValue();
            date.getClass();
            String formatted = date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG));
            formatted.getClass();
            TextComposable.Text(formatted, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composerImpl, 0, 24576, 245758);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles id 23. It builds a settings row whose title is "Journey " followed by the String
     * value uppercased with Locale.ROOT; for example, the value "pro" gives "Journey PRO". A null
     * value fails on toUpperCase.
     */
    private final Object showAppFooter(Object receiver, Object composerObject, Object flagsObject) {
        TabState scope = (TabState) receiver;
        Composer composer = (Composer) composerObject;
        int flags = (Integer) flagsObject;
        scope.getClass();
        boolean shouldCompose = (flags & 0x11) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags & 1, shouldCompose)) {
            String suffix = ((String) this.stateHolder.getValue()).toUpperCase(Locale.ROOT);
            suffix.getClass();
            String title = "Journey ".concat(suffix);
            Integer icon = R.drawable.ic_info;
            // The row's click handler is a SwitchSupplier that does not capture the holder. It is
            // created on the first pass and then reused from the remembered slot.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == ComposerConstants.EMPTY) {
                remembered = new SwitchSupplier((byte) 11);
                composerImpl.updateRememberedValue(remembered);
            }
            SettingsUiKt.SettingsItem(title, "Sample Apps Company, \u00a9 2026", icon, false, false, false, false, false, null, null, null, (Invokable) remembered, composerImpl, 24624, 48, 2024);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles id 24: a settings row with the change-password string and the lock icon, with true
     * as its fifth argument, where the footer row passes false.
     */
    private final Object showChangePasswordButton(Object receiver, Object composerObject, Object flagsObject) {
        TabState scope = (TabState) receiver;
        Composer composer = (Composer) composerObject;
        int flags = (Integer) flagsObject;
        scope.getClass();
        boolean shouldCompose = (flags & 0x11) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags & 1, shouldCompose)) {
            String label = ComposeHelper2.stringResource(composerImpl, R.string.change_profile_password);
            Integer icon = R.drawable.ic_lock_reset_24;
            // The PasswordChangeAction captures this instance's holder and is created only when
            // the remembered slot is empty.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == ComposerConstants.EMPTY) {
                remembered = new PasswordChangeAction(this.stateHolder, (byte) 28);
                composerImpl.updateRememberedValue(remembered);
            }
            SettingsUiKt.SettingsItem(label, null, icon, false, true, false, false, false, null, null, null, (Invokable) remembered, composerImpl, 24576, 48, 2026);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles id 25 with the same indicator, spacer and load-more row as showLoadMoreIndicator.
     */
    private final Object showLoadMoreToggle(Object receiver, Object composerObject, Object flagsObject) {
        ModifierTransform scope = (ModifierTransform) receiver;
        Composer composer = (Composer) composerObject;
        int flags = (Integer) flagsObject;
        scope.getClass();
        boolean shouldCompose = (flags & 0x11) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags & 1, shouldCompose)) {
            boolean loading = ((Boolean) this.stateHolder.getValue()).booleanValue();
            Colors colors = Colors.companion;
            if (loading) {
                composerImpl.startReplaceGroup(33524590);
                CircularProgressKt.CircularProgressIndicator(Effects.sized(colors, TextFieldDefaults.indicatorSize), ((AndroidContext) composerImpl.consume(ColorResolver.localAppColors)).accentColor, 2.0f, 0L, 0, 0.0f, composerImpl, 384, 56);
                composerImpl.endReplaceGroup(false);
            } else {
                composerImpl.startReplaceGroup(33843735);
                composerImpl.endReplaceGroup(false);
            }
            LockBase.Spacer(composerImpl, Effects.sized(colors, TextFieldDefaults.indicatorSpacing));
            TextComposable.Text(ComposeHelper2.stringResource(composerImpl, R.string.load_more), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles id 26. The check image is emitted in both states; only the text changes, to sent for
     * true and to send verification again for false.
     */
    private final Object showVerificationSent(Object receiver, Object composerObject, Object flagsObject) {
        ModifierTransform scope = (ModifierTransform) receiver;
        Composer composer = (Composer) composerObject;
        int flags = (Integer) flagsObject;
        scope.getClass();
        boolean shouldCompose = (flags & 0x11) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags & 1, shouldCompose)) {
            ImageComposable.Image(PainterResources.painterResource(R.drawable.ic_check, 6, composerImpl), null, Effects.sized(WindowRefs.paddingAll(Colors.companion, TextFieldDefaults.indicatorPadding), TextFieldDefaults.indicatorSize), 0L, composerImpl, 48, 8);
            TextComposable.Text(ComposeHelper2.stringResource(composerImpl, ((Boolean) this.stateHolder.getValue()).booleanValue() ? R.string.sent : R.string.send_verification_again), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles id 27, again the indicator, spacer and load-more row; only the group keys differ
     * from showLoadMoreIndicator.
     */
    private final Object showLoadMoreButton(Object receiver, Object composerObject, Object flagsObject) {
        ModifierTransform scope = (ModifierTransform) receiver;
        Composer composer = (Composer) composerObject;
        int flags = (Integer) flagsObject;
        scope.getClass();
        boolean shouldCompose = (flags & 0x11) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags & 1, shouldCompose)) {
            boolean loading = ((Boolean) this.stateHolder.getValue()).booleanValue();
            Colors colors = Colors.companion;
            if (loading) {
                composerImpl.startReplaceGroup(-1094176306);
                CircularProgressKt.CircularProgressIndicator(Effects.sized(colors, TextFieldDefaults.indicatorSize), ((AndroidContext) composerImpl.consume(ColorResolver.localAppColors)).accentColor, 2.0f, 0L, 0, 0.0f, composerImpl, 384, 56);
                composerImpl.endReplaceGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1093818473);
                composerImpl.endReplaceGroup(false);
            }
            LockBase.Spacer(composerImpl, Effects.sized(colors, TextFieldDefaults.indicatorSpacing));
            TextComposable.Text(ComposeHelper2.stringResource(composerImpl, R.string.load_more), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
