/*
 * Packs a byte tag and two captured objects into one two-argument function. Its invoke treats the
 * first argument as the composer and the second as an integer of flags, then runs the body that
 * the tag selects. Every branch opens with the same guard: it calls S with the low bit of the
 * flags and with whether the low two bits differ from 2, and it calls V instead when that guard
 * returns false. Cases 0, 2, 11, 15 and the default build a layout node through one fixed sequence
 * before emitting children. Every branch returns ie9.a.
 */
package unnamed;

import android.content.res.Resources;

import com.bridaren.app.R;

public final class ComposeContentLambda4 implements BinaryFunction {
    /**
     * Selects the branch of invoke. Values 0 to 15 each have a case, and any other value,
     * including a negative byte, falls to the default branch.
     */
    public final byte tag;
    /**
     * Every branch casts this to a tag-specific type, for example a String in cases 0, 3 and 5,
     * Resources in case 10 and TimeState in case 15. A value of the wrong type throws
     * ClassCastException only when that branch runs.
     */
    public final Object firstArg;
    /**
     * Also cast per tag: a slot content in cases 0, 11 and the default, a Painter2 in case 4 and a
     * Session in case 12.
     */
    public final Object secondArg;

    /**
     * Takes the two captured values in reverse order, so its first parameter becomes secondArg.
     * The boolean parameter is not stored.
     */
    public ComposeContentLambda4(Object second, Object first, boolean z, byte tag) {
        this.tag = tag;
        this.secondArg = second;
        this.firstArg = first;
    }

    /**
     * Stores the values in parameter order, so this and the other constructor give identical
     * objects when called with swapped arguments.
     */
    public ComposeContentLambda4(Object first, Object second, byte tag) {
        this.tag = tag;
        this.firstArg = first;
        this.secondArg = second;
    }

    /**
     * The flags come from Number.intValue of the second argument, so anything other than a Number
     * there throws ClassCastException before any branch logic runs.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        byte tag = this.tag;
        // Values used by several branches are read once here: the constructor handed to l when a
        // new node is needed, the ComposerConstants.empty sentinel that P() results are compared
        // against, and the base modifier that most branches chain their modifiers from.
        LayoutNodeConstructor layoutNodeConstructor = LayoutNodeFactory.nodeConstructor;
        ByteConfig byteConfig = ComposerConstants.empty;
        ri5 rootModifier = ri5.a;
        ie9 unit = ie9.a;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        // fallback stays false, so the ternary "(flags & 3) != 2 ? true : fallback" used in cases
        // 2, 4, 6, 10, 13 and 14 is the same test as the direct comparison used in the other
        // branches.
        boolean fallback = false;
        switch (tag) {
            case 0: {
                id1 composer = (id1) composerObj;
                int flags = ((Number) changedObj).intValue();
                String text = (String) firstArg;
                rc3 composerImpl = (rc3) composer;
                // Guard example: flags 6 gives 6 & 1 = 0 and 6 & 3 = 2, so S receives (0, false);
                // flags 7 gives (1, true). Whenever S returns false the branch emits nothing and
                // calls V.
                if (composerImpl.S(flags & 1, (flags & 3) != 2)) {
                    boolean changed = composerImpl.g(text);
                    Object remembered = composerImpl.P();
                    // The object read from P() is replaced with a new TextSemanticsLambda (tag 0)
                    // and stored with l0 when g(text) returns true or P() returned the empty
                    // sentinel. Otherwise the earlier lambda is reused, so the semantics modifier
                    // keeps the same instance across passes.
                    if (changed || remembered == byteConfig) {
                        remembered = new TextSemanticsLambda(text, (byte) 0);
                        composerImpl.l0(remembered);
                    }
                    Modifier3 semanticsModifier = SemanticsModifiers.semantics(rootModifier, false, (qa3) remembered);
                    SlotContent slotContent = (SlotContent) secondArg;
                    j95 measurePolicy = gg0.c(s37.b, false);
                    // Key hash, local map and materialized modifier are all computed before f0
                    // opens the node.
                    int keyHash = RegistryFactory.compositeKey(composerImpl);
                    CompositionContext2 localMap = composerImpl.m();
                    Modifier3 materialized = ComposeHelper2.materialize(composerImpl, semanticsModifier);
                    composerImpl.f0();
                    // After f0, l builds the node from the constructor when field S is set, and o0
                    // is called otherwise. Only then do the set calls run, in a fixed order:
                    // measure policy, local map, key hash and modifier.
                    if (composerImpl.S) {
                        composerImpl.l(layoutNodeConstructor);
                    } else {
                        composerImpl.o0();
                    }
                    ComposeNodeOps.set(composerImpl, UtilityAdapter.setMeasurePolicy, measurePolicy);
                    ComposeNodeOps.set(composerImpl, UtilityAdapter.setLocalMap, localMap);
                    LayoutNodeSetter layoutNodeSetter = UtilityAdapter.setKeyHash;
                    // The key hash is written only when field S is set or v64.t(P(), keyHash)
                    // returns false; otherwise updateKeyHash is skipped.
                    if (composerImpl.S || !v64.t(composerImpl.P(), keyHash)) {
                        ComposeNodeUpdater.updateKeyHash(keyHash, composerImpl, keyHash, layoutNodeSetter);
                    }
                    ComposeNodeOps.set(composerImpl, UtilityAdapter.setModifier, materialized);
                    // Children come from the captured slot content through ValueUtils.emitContent,
                    // called with 0 and true.
                    ValueUtils.emitContent(0, slotContent, composerImpl, true);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 1: {
                id1 composer = (id1) composerObj;
                int flags = ((Number) changedObj).intValue();
                rc3 composerImpl = (rc3) composer;
                // Runs the captured composable with the scope field of the ScopeHolder and 0 as
                // the final int. This branch emits no node of its own.
                if (composerImpl.S(flags & 1, (flags & 3) != 2)) {
                    ((ComposeFunction3) firstArg).invoke(((ScopeHolder) secondArg).scope, composerImpl, 0);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 2: {
                id1 composer = (id1) composerObj;
                int flags = ((Number) changedObj).intValue();
                boolean execute = (flags & 3) != 2 ? true : fallback;
                rc3 composerImpl = (rc3) composer;
                if (composerImpl.S(flags & 1, execute)) {
                    // The modifier chain starts from the base modifier, takes a minimum size of
                    // ti0.d by ti0.e, and then takes the padding from the captured ValueBounds, in
                    // that order.
                    Modifier3 paddedModifier = PaddingFactory.padding(Effects.minSize(rootModifier, ti0.d, ti0.e), (ValueBounds) firstArg);
                    VerticalAlign verticalAlign = s37.B;
                    ComposeFunction3 content = (ComposeFunction3) secondArg;
                    // The row policy pairs BoxAlignments.centered with vertical alignment s37.B.
                    // The content later receives RowScopeHolder.instance and 6, and q(true)
                    // follows once it has run.
                    RowLayoutPolicy rowPolicy = TransitionFactory.rowPolicy(BoxAlignments.centered, verticalAlign, composerImpl, 54);
                    int keyHash = RegistryFactory.compositeKey(composerImpl);
                    CompositionContext2 localMap = composerImpl.m();
                    Modifier3 materialized = ComposeHelper2.materialize(composerImpl, paddedModifier);
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.l(layoutNodeConstructor);
                    } else {
                        composerImpl.o0();
                    }
                    ComposeNodeOps.set(composerImpl, UtilityAdapter.setMeasurePolicy, rowPolicy);
                    ComposeNodeOps.set(composerImpl, UtilityAdapter.setLocalMap, localMap);
                    LayoutNodeSetter layoutNodeSetter = UtilityAdapter.setKeyHash;
                    if (composerImpl.S || !v64.t(composerImpl.P(), keyHash)) {
                        ComposeNodeUpdater.updateKeyHash(keyHash, composerImpl, keyHash, layoutNodeSetter);
                    }
                    ComposeNodeOps.set(composerImpl, UtilityAdapter.setModifier, materialized);
                    content.invoke(RowScopeHolder.instance, composerImpl, 6);
                    composerImpl.q(true);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 3: {
                id1 composer = (id1) composerObj;
                int flags = ((Number) changedObj).intValue();
                String label = (String) secondArg;
                rc3 composerImpl = (rc3) composer;
                if (composerImpl.S(flags & 1, (flags & 3) != 2)) {
                    String text = (String) firstArg;
                    // The bitwise | evaluates g for both text and label on every pass, so neither
                    // call is skipped. A new PairSemanticsLambda is stored if either call returns
                    // true or the cache held the sentinel.
                    boolean changed = composerImpl.g(text) | composerImpl.g(label);
                    Object remembered = composerImpl.P();
                    if (changed || remembered == byteConfig) {
                        remembered = new PairSemanticsLambda((String) firstArg, label, (byte) 0);
                        composerImpl.l0(remembered);
                    }
                    // The text is emitted with the remembered semantics modifier, and every other
                    // styling argument is left at its zero or null value.
                    TextComposable.text(text, SemanticsModifiers.semantics(rootModifier, false, (qa3) remembered), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262140);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 4: {
                id1 composer = (id1) composerObj;
                int flags = ((Number) changedObj).intValue();
                boolean execute = (flags & 3) != 2 ? true : fallback;
                rc3 composerImpl = (rc3) composer;
                if (composerImpl.S(flags & 1, execute)) {
                    // The captured Painter2 is drawn as the icon, with firstArg passed as its
                    // String. Nothing is cached in this branch.
                    ImageComposable.icon((Painter2) secondArg, (String) firstArg, null, 0L, composerImpl, 0, 12);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 5: {
                String text = (String) firstArg;
                id1 composer = (id1) composerObj;
                int flags = ((Number) changedObj).intValue();
                rc3 composerImpl = (rc3) composer;
                if (composerImpl.S(flags & 1, (flags & 3) != 2)) {
                    boolean changed = composerImpl.g(text);
                    Object remembered = composerImpl.P();
                    // Caches the same way as case 0, but the lambda is built with tag 6. The text
                    // color comes from the textColor field of the captured ColorPalette.
                    if (changed || remembered == byteConfig) {
                        remembered = new TextSemanticsLambda(text, (byte) 6);
                        composerImpl.l0(remembered);
                    }
                    TextComposable.text(text, SemanticsModifiers.semantics(rootModifier, false, (qa3) remembered), ((ColorPalette) secondArg).textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262136);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 6: {
                id1 composer = (id1) composerObj;
                int flags = ((Number) changedObj).intValue();
                boolean execute = (flags & 3) != 2 ? true : fallback;
                rc3 composerImpl = (rc3) composer;
                if (composerImpl.S(flags & 1, execute)) {
                    // Passes the captured color, TextTokens.defaultStyle and the slot content to
                    // provideStyle, with 48 as the final int.
                    StreamCopier.provideStyle(((ColorHolder) firstArg).color, TextTokens.defaultStyle, (SlotContent) secondArg, composerImpl, 48);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 7: {
                id1 composer = (id1) composerObj;
                int flags = ((Number) changedObj).intValue();
                rc3 composerImpl = (rc3) composer;
                if (composerImpl.S(flags & 1, (flags & 3) != 2)) {
                    // Gives the style field of the captured TextStyles to the slot content, with 0
                    // as the final int.
                    TextComposable.provideTextStyle(((TextStyles) firstArg).style, (SlotContent) secondArg, composerImpl, 0);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 8: {
                id1 composer = (id1) composerObj;
                int flags = ((Number) changedObj).intValue();
                AccountStateFlow accountStateFlow = (AccountStateFlow) firstArg;
                rc3 composerImpl = (rc3) composer;
                if (composerImpl.S(flags & 1, (flags & 3) != 2)) {
                    // The modifier carries layout id "indicator". The AnimationBlock (tag 3) is
                    // rebuilt only when g(accountStateFlow) returns true or the cache holds the
                    // sentinel. sg3.B then applies it before a background with the IndicatorStyle
                    // shape and a color resolved from AnalyticsLogger.colorKey.
                    Modifier3 indicatorModifier = CoroutineUtils.layoutId(rootModifier, "indicator");
                    boolean changed = composerImpl.g(accountStateFlow);
                    Object remembered = composerImpl.P();
                    if (changed || remembered == byteConfig) {
                        remembered = new AnimationBlock(accountStateFlow, (byte) 3);
                        composerImpl.l0(remembered);
                    }
                    gg0.a(ComposeHelper2.background(sg3.B(indicatorModifier, (qa3) remembered), ((IndicatorStyle) secondArg).shape, ContentColorProvider.resolve(AnalyticsLogger.colorKey, composerImpl)), composerImpl, 0);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 9: {
                id1 composer = (id1) composerObj;
                int flags = ((Number) changedObj).intValue();
                rc3 composerImpl = (rc3) composer;
                if (composerImpl.S(flags & 1, (flags & 3) != 2)) {
                    // The chain applies layout id "indicatorRipple", then a clip with the captured
                    // TimedRequestFactory, then an indication from the InteractionHolder with a
                    // spec from SizeSpecs.create. Nothing is cached here.
                    gg0.a(IndicationModifiers.indication(CancellationHelper.clip(CoroutineUtils.layoutId(rootModifier, "indicatorRipple"), (TimedRequestFactory) firstArg), (InteractionHolder) secondArg, SizeSpecs.create(0.0f, 7, 0L, false)), composerImpl, 0);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 10: {
                id1 composer = (id1) composerObj;
                int flags = ((Number) changedObj).intValue();
                boolean execute = (flags & 3) != 2 ? true : fallback;
                rc3 composerImpl = (rc3) composer;
                if (composerImpl.S(flags & 1, execute)) {
                    // The label is the pal_attachment_chip string resource, formatted with the
                    // single argument tj8.X0(24, name). It is looked up from Resources on every
                    // pass rather than cached, and it is emitted with no modifier.
                    String name = ((AttachmentItem) secondArg).name;
                    String string = ((Resources) firstArg).getString(R.string.pal_attachment_chip, tj8.X0(24, name));
                    TextComposable.text(string, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 11: {
                id1 composer = (id1) composerObj;
                int flags = ((Number) changedObj).intValue();
                rc3 composerImpl = (rc3) composer;
                if (composerImpl.S(flags & 1, (flags & 3) != 2)) {
                    SlotContent slotContent = (SlotContent) secondArg;
                    ContentScope contentScope = (ContentScope) firstArg;
                    j95 measurePolicy = gg0.c(s37.b, false);
                    int keyHash = RegistryFactory.compositeKey(composerImpl);
                    CompositionContext2 localMap = composerImpl.m();
                    // Follows the same node sequence as case 0, but uses the plain base modifier
                    // with no semantics. Its children are the slot content invoked with the
                    // captured ContentScope and 6, and q(true) closes the node.
                    Modifier3 materialized = ComposeHelper2.materialize(composerImpl, rootModifier);
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.l(layoutNodeConstructor);
                    } else {
                        composerImpl.o0();
                    }
                    ComposeNodeOps.set(composerImpl, UtilityAdapter.setMeasurePolicy, measurePolicy);
                    ComposeNodeOps.set(composerImpl, UtilityAdapter.setLocalMap, localMap);
                    LayoutNodeSetter layoutNodeSetter = UtilityAdapter.setKeyHash;
                    if (composerImpl.S || !v64.t(composerImpl.P(), keyHash)) {
                        ComposeNodeUpdater.updateKeyHash(keyHash, composerImpl, keyHash, layoutNodeSetter);
                    }
                    ComposeNodeOps.set(composerImpl, UtilityAdapter.setModifier, materialized);
                    slotContent.invoke(contentScope, composerImpl, 6);
                    composerImpl.q(true);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 12: {
                id1 composer = (id1) composerObj;
                int flags = ((Number) changedObj).intValue();
                rc3 composerImpl = (rc3) composer;
                if (composerImpl.S(flags & 1, (flags & 3) != 2)) {
                    ComposeFunction3 composeFunction3 = (ComposeFunction3) firstArg;
                    Session session = (Session) secondArg;
                    // Hands the captured Session to the composable with 0. Cases 13 and 14 do the
                    // same with row and column scopes but pass 6.
                    composeFunction3.invoke(session, composerImpl, 0);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 13: {
                id1 composer = (id1) composerObj;
                int flags = ((Number) changedObj).intValue();
                boolean execute = (flags & 3) != 2 ? true : fallback;
                rc3 composerImpl = (rc3) composer;
                if (composerImpl.S(flags & 1, execute)) {
                    ((ComposeFunction3) firstArg).invoke((RowContentScope) secondArg, composerImpl, 6);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 14: {
                id1 composer = (id1) composerObj;
                int flags = ((Number) changedObj).intValue();
                boolean execute = (flags & 3) != 2 ? true : fallback;
                rc3 composerImpl = (rc3) composer;
                if (composerImpl.S(flags & 1, execute)) {
                    ((ComposeFunction3) firstArg).invoke((ColumnContentScope) secondArg, composerImpl, 6);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 15: {
                id1 composer = (id1) composerObj;
                int flags = ((Number) changedObj).intValue();
                rc3 composerImpl = (rc3) composer;
                if (composerImpl.S(flags & 1, (flags & 3) != 2)) {
                    TimeState timeState = (TimeState) firstArg;
                    TimeColors timeColors = (TimeColors) secondArg;
                    // Builds a row using BoxAlignments.start and s37.A. It holds three children in
                    // order: the hour field (index 0), a separator, and the minute field (index
                    // 1).
                    RowLayoutPolicy rowPolicy = TransitionFactory.rowPolicy(BoxAlignments.start, s37.A, composerImpl, 0);
                    int keyHash = RegistryFactory.compositeKey(composerImpl);
                    CompositionContext2 localMap = composerImpl.m();
                    Modifier3 materialized = ComposeHelper2.materialize(composerImpl, rootModifier);
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.l(layoutNodeConstructor);
                    } else {
                        composerImpl.o0();
                    }
                    ComposeNodeOps.set(composerImpl, UtilityAdapter.setMeasurePolicy, rowPolicy);
                    ComposeNodeOps.set(composerImpl, UtilityAdapter.setLocalMap, localMap);
                    LayoutNodeSetter layoutNodeSetter = UtilityAdapter.setKeyHash;
                    if (composerImpl.S || !v64.t(composerImpl.P(), keyHash)) {
                        ComposeNodeUpdater.updateKeyHash(keyHash, composerImpl, keyHash, layoutNodeSetter);
                    }
                    ComposeNodeOps.set(composerImpl, UtilityAdapter.setModifier, materialized);
                    float width = TimeTokens.fieldWidth;
                    float height = TimeTokens.fieldHeight;
                    Modifier3 hourModifier = Effects.size(rootModifier, width, height);
                    // Hour shown in the field: 0-23 in 24-hour mode, otherwise 1-12
                    int hour;
                    // Examples: in 24-hour mode, hour 13 shows 13. In 12-hour mode, hours 0 and 12
                    // both satisfy % 12 == 0 and show 12; hour 9 shows 9; and hour 15 shows 3 when
                    // isAfternoon returns true for it.
                    if (timeState.is24Hour()) {
                        hour = timeState.hour() % 24;
                    } else {
                        int rawHour = timeState.hour();
                        hour = 12;
                        if (rawHour % 12 != 0) {
                            hour = TimeInputs.isAfternoon(timeState) ? timeState.hour() - 12 : timeState.hour();
                        }
                    }
                    TimeInputs.field(hourModifier, hour, timeState, 0, timeColors, composerImpl, 3078);
                    TimeInputs.separator(Effects.size(rootModifier, TimeInputs.separatorWidth, TimeTokens.separatorHeight), composerImpl, 6);
                    // The minute is passed unchanged, and the field is sized with the same width
                    // and height as the hour field.
                    TimeInputs.field(Effects.size(rootModifier, width, height), timeState.minute(), timeState, 1, timeColors, composerImpl, 3078);
                    composerImpl.q(true);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            default: {
                id1 composer = (id1) composerObj;
                int flags = ((Number) changedObj).intValue();
                rc3 composerImpl = (rc3) composer;
                if (composerImpl.S(flags & 1, (flags & 3) != 2)) {
                    MutableLiveData2 mutableLiveData2 = (MutableLiveData2) firstArg;
                    Object remembered = composerImpl.P();
                    // The LiveDataLambda (tag 26) is built only when P() returns the empty
                    // sentinel. Unlike cases 0, 3, 5 and 8 there is no g check, so the lambda made
                    // on the first pass is kept afterwards.
                    if (remembered == byteConfig) {
                        remembered = new LiveDataLambda(mutableLiveData2, (byte) 26);
                        composerImpl.l0(remembered);
                    }
                    // onPlaced attaches the lambda to the base modifier. The node is then built
                    // with the case 0 sequence, and the slot content is emitted through
                    // emitContent.
                    Modifier3 placedModifier = ComposeUiHelpers.onPlaced(rootModifier, (qa3) remembered);
                    SlotContent slotContent = (SlotContent) secondArg;
                    j95 measurePolicy = gg0.c(s37.b, false);
                    int keyHash = RegistryFactory.compositeKey(composerImpl);
                    CompositionContext2 localMap = composerImpl.m();
                    Modifier3 materialized = ComposeHelper2.materialize(composerImpl, placedModifier);
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.l(layoutNodeConstructor);
                    } else {
                        composerImpl.o0();
                    }
                    ComposeNodeOps.set(composerImpl, UtilityAdapter.setMeasurePolicy, measurePolicy);
                    ComposeNodeOps.set(composerImpl, UtilityAdapter.setLocalMap, localMap);
                    LayoutNodeSetter layoutNodeSetter = UtilityAdapter.setKeyHash;
                    if (composerImpl.S || !v64.t(composerImpl.P(), keyHash)) {
                        ComposeNodeUpdater.updateKeyHash(keyHash, composerImpl, keyHash, layoutNodeSetter);
                    }
                    ComposeNodeOps.set(composerImpl, UtilityAdapter.setModifier, materialized);
                    ValueUtils.emitContent(0, slotContent, composerImpl, true);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
        }
    }
}
