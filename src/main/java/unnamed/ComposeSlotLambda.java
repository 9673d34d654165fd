/*
 * Holds eight shared composable slot lambdas, one per static field, and all of them run through
 * the single invoke method. The byte $tag, fixed at construction, picks the branch. Tags 0 to 2
 * render nothing and only apply the skip check. Tags 3 and 4 forward their first argument to
 * PreconditionUtil.show or DividerComposable.show, and tags 5 and 6 show the PM or AM time-picker
 * string as text. Branches 0 to 6 read changed flags from the third argument and either run or
 * call skipToGroupEnd, while any other tag draws through DrawScope with no such check.
 */
package unnamed;

import com.bridaren.app.R;

public final class ComposeSlotLambda implements ComposeFunction3 {
    public static final ComposeSlotLambda Background;
    public static final ComposeSlotLambda Canvas;
    public static final ComposeSlotLambda Divider;
    public static final ComposeSlotLambda Frame;
    public static final ComposeSlotLambda Header;
    public static final ComposeSlotLambda Spacer;
    public static final ComposeSlotLambda PmLabel;
    public static final ComposeSlotLambda AmLabel;
    /**
     * Branch selector for invoke; the static block assigns 0 to 7, and any value outside 0 to 6
     * lands in the drawing branch.
     */
    public final byte $tag;

    public ComposeSlotLambda(byte tag) {
        this.$tag = tag;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte tag = this.$tag;
        int differentFlag = 2;
        boolean enabled = true;
        boolean disabled = false;
        Unit unit = Unit.INSTANCE;
        // Bit 0 of the changed flags forces execution; the masked bits tell whether the inputs changed.
        switch (tag) {
            case 0:
                {
                    ModifierTransform scope = (ModifierTransform) p1;
                    Composer composer = (Composer) p2;
                    int flags = ((Number) p3).intValue();
                    // 0x11 keeps bits 0 and 4, so shouldRun is false only when bit 4 is set and
                    // bit 0 is clear: flags 16 gives false, while 17 or 0 gives true.
                    boolean shouldRun = (flags & 0x11) != 16 ? true : disabled;
                    int forceBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // When shouldExecute returns true this branch emits nothing; otherwise the
                    // group is skipped to its end.
                    if (!composerImpl.shouldExecute(forceBit, shouldRun)) {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ModifierTransform scope = (ModifierTransform) p1;
                    Composer composer = (Composer) p2;
                    int flags = ((Number) p3).intValue();
                    boolean shouldRun = (flags & 0x11) != 16 ? true : disabled;
                    int forceBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (!composerImpl.shouldExecute(forceBit, shouldRun)) {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    ModifierTransform scope = (ModifierTransform) p1;
                    Composer composer = (Composer) p2;
                    int flags = ((Number) p3).intValue();
                    boolean shouldRun = (flags & 0x11) != 16 ? true : disabled;
                    int forceBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (!composerImpl.shouldExecute(forceBit, shouldRun)) {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Repository repository = (Repository) p1;
                    Composer composer = (Composer) p2;
                    int flags = ((Number) p3).intValue();
                    // When bits 1 and 2 are both clear, the composer's changed check fills them: 4
                    // if repository changed, 2 if not.
                    if ((flags & 6) == 0) {
                        flags |= ((ComposerImpl) composer).changed(repository) ? 4 : differentFlag;
                    }
                    // 0x13 keeps bits 0, 1 and 4, and only 18 (bits 1 and 4 without bit 0) stops
                    // the run. For example, incoming 16 with an unchanged repository becomes 18
                    // and skips, while a changed one becomes 20, masks to 16 and runs.
                    boolean shouldRun = (flags & 0x13) == 18 ? false : enabled;
                    int forceBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceBit, shouldRun)) {
                        // flags & 0xe passes on only bits 1 to 3, the change state computed above,
                        // without the force bit or bit 4.
                        PreconditionUtil.show(repository, null, null, composerImpl, flags & 0xe, 6);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Session session = (Session) p1;
                    Composer composer = (Composer) p2;
                    int flags = ((Number) p3).intValue();
                    // Same change check as the Repository branch, applied to session; the result
                    // decides between DividerComposable.show and skipping.
                    if ((flags & 6) == 0) {
                        flags |= ((ComposerImpl) composer).changed(session) ? 4 : differentFlag;
                    }
                    boolean shouldRun = (flags & 0x13) == 18 ? false : enabled;
                    int forceBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceBit, shouldRun)) {
                        DividerComposable.show(session, null, null, 0L, 0L, 0L, 0L, 0L, composerImpl, flags & 0xe);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    ModifierTransform scope = (ModifierTransform) p1;
                    Composer composer = (Composer) p2;
                    int flags = ((Number) p3).intValue();
                    boolean shouldRun = (flags & 0x11) != 16 ? true : disabled;
                    int forceBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceBit, shouldRun)) {
                        // Reads the PM label through stringResource on this composer and shows it,
                        // with every other text option taking the values passed here.
                        TextComposable.text(AlignmentModifiers.stringResource(composerImpl, R.string.m3c_time_picker_pm), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composerImpl, 0, 0, 262142);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    ModifierTransform scope = (ModifierTransform) p1;
                    Composer composer = (Composer) p2;
                    int flags = ((Number) p3).intValue();
                    boolean shouldRun = (flags & 0x11) != 16 ? true : disabled;
                    int forceBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceBit, shouldRun)) {
                        // Same as the PM branch but with the AM string resource.
                        TextComposable.text(AlignmentModifiers.stringResource(composerImpl, R.string.m3c_time_picker_am), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composerImpl, 0, 0, 262142);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    DrawScope drawScope = (DrawScope) p1;
                    // In this branch the arguments are a draw scope, a packed offset used as the
                    // center, and an ItemKey whose long value is the color.
                    long center = ((PackedOffset) p2).value;
                    long color = ((ItemKey) p3).value;
                    DimensionTokens tokens = DimensionTokens.INSTANCE;
                    // The size argument is half of DimensionTokens.indicatorSize converted to
                    // pixels, so an indicator size worth 40 pixels gives 20.
                    DrawScope.drawRectWithDefaults(drawScope, color, drawScope.toPx(DimensionTokens.indicatorSize) / 2.0F, center, 0.0F, null, 0, 120);
                    return unit;
                }
        }
    }

    static {
        // Field names follow declaration order, not tag order; the tag set here, not the field
        // name, decides which branch invoke takes.
        Spacer = new ComposeSlotLambda((byte) 0);
        Divider = new ComposeSlotLambda((byte) 1);
        Header = new ComposeSlotLambda((byte) 2);
        Frame = new ComposeSlotLambda((byte) 3);
        Canvas = new ComposeSlotLambda((byte) 4);
        PmLabel = new ComposeSlotLambda((byte) 5);
        AmLabel = new ComposeSlotLambda((byte) 6);
        Background = new ComposeSlotLambda((byte) 7);
    }
}
