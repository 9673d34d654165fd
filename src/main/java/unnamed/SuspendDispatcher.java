/*
 * Captures the arguments for one of several UI render calls and replays them when invoke later
 * receives a RenderContext. Each constructor fixes kind and spreads its arguments over five object
 * slots (value, second, third, fourth, fifth) plus flag and jobCode, not always in parameter
 * order. invoke switches on kind, casts each slot back to the type its constructor stored, and
 * calls the matching target with jobCode | 1 passed through IntUtils.updateFlags. Every branch
 * returns VoidResult.INSTANCE.
 */
package unnamed;

import java.util.Map;

public final class SuspendDispatcher implements BinaryCallback {
    /**
     * Flag word from the caller; invoke sets bit 0 before use, so 6 becomes 7 while an odd value
     * such as 5 stays 5.
     */
    public final int jobCode;
    /**
     * First object slot; its type depends on kind, for example Dimensions for kind 2, a String for
     * kinds 3 and 4, a ModelHolder for the default branch.
     */
    public final Object value;

    /**
     * The boolean goes to flag, and case 2 passes it as the first argument to banner, ahead of the
     * dimensions held in value.
     */
    public SuspendDispatcher(boolean z, Dimensions dimensions, UiModifier modifier, ColorPalette colorPalette, StrokeStyle strokeStyle, StrokeStyle strokeStyle2, int i) {
        this.kind = 2;
        this.flag = z;
        this.value = dimensions;
        this.second = modifier;
        this.third = colorPalette;
        this.fourth = strokeStyle;
        this.fifth = strokeStyle2;
        this.jobCode = i;
    }

    // Selects which composable invoke() renders with the stored arguments.
    public final byte kind;
    /**
     * Holds the UiModifier in every constructor except kinds 1 and 3, where it carries a
     * DataStoreState or the second String.
     */
    public final Object second;
    public final Object third;
    /**
     * The one boolean each target receives; the kind 0 constructor derives it from an int and case
     * 0 turns it back into 1 or 0.
     */
    public final boolean flag;
    public final Object fourth;
    public final Object fifth;

    /**
     * The four strings fill value through fourth in parameter order, and the action goes to fifth,
     * after flag.
     */
    public SuspendDispatcher(String str, String str2, String str3, String str4, boolean z, Action action, int i) {
        this.kind = 3;
        this.value = str;
        this.second = str2;
        this.third = str3;
        this.fourth = str4;
        this.flag = z;
        this.fifth = action;
        this.jobCode = i;
    }

    /**
     * Stores arguments in parameter order; case 1 reads them back in that order and passes flag
     * fourth to showLayout.
     */
    public SuspendDispatcher(StateTransition transition, DataStoreState dataStoreState, TaskScope taskScope, boolean z, MutableStateHolder mutableStateHolder, ContentBlock contentBlock, int i) {
        this.kind = 1;
        this.value = transition;
        this.second = dataStoreState;
        this.third = taskScope;
        this.flag = z;
        this.fourth = mutableStateHolder;
        this.fifth = contentBlock;
        this.jobCode = i;
    }

    /**
     * The boolean sits between modifier and factory in the parameters; case 5 passes flag third to
     * imageRow to match.
     */
    public SuspendDispatcher(final Action action, final UiModifier modifier, final boolean z, final TimedRequestFactory timedRequestFactory, final ItemStyle itemStyle, final ContentBlock contentBlock, final int i) {
        this.kind = 5;
        this.value = action;
        this.second = modifier;
        this.flag = z;
        this.third = timedRequestFactory;
        this.fourth = itemStyle;
        this.fifth = contentBlock;
        this.jobCode = i;
    }

    /**
     * Stores the modifier in second and the loader and source in third and fourth, which is not
     * parameter order; case 7 reads those same slots and passes them to summaryBlock in the order
     * of this constructor's parameters.
     */
    public SuspendDispatcher(final Action action, final boolean z, final ImageLoader imageLoader, final ImageSource imageSource, final UiModifier modifier, final QuaternaryCallback quaternaryCallback, final int i) {
        this.kind = 7;
        this.value = action;
        this.flag = z;
        this.third = imageLoader;
        this.fourth = imageSource;
        this.second = modifier;
        this.fifth = quaternaryCallback;
        this.jobCode = i;
    }

    /**
     * Only constructor that takes kind from the caller. invoke handles kind 6 with primaryAction
     * and any kind outside 0 to 7 with FormSection.show, so b must match the stored argument
     * types, or the casts in invoke throw ClassCastException.
     */
    public SuspendDispatcher(UiModifier modifier, Object obj, boolean z, Object obj2, Object obj3, BinaryCallback binaryCallback, int i, byte b) {
        this.kind = b;
        this.second = modifier;
        this.value = obj;
        this.flag = z;
        this.third = obj2;
        this.fourth = obj3;
        this.fifth = binaryCallback;
        this.jobCode = i;
    }

    /**
     * The int softWrap parameter is folded into flag as nonzero-means-true, so a value such as 2
     * reaches truncate as 1.
     */
    public SuspendDispatcher(final EventSource fn, final UiModifier modifier, final LayoutScope contentAlignment, final UnaryCallback onTextLayout, final int softWrap, final Map inlineContent, final int n) {
        this.kind = 0;
        this.value = fn;
        this.second = modifier;
        this.third = contentAlignment;
        this.fourth = onTextLayout;
        this.flag = softWrap != 0;
        this.fifth = inlineContent;
        this.jobCode = n;
    }

    /**
     * The colors go to third and the modifier to second, even though the modifier comes later in
     * the parameter list.
     */
    public SuspendDispatcher(String str, boolean z, ContextMenuColors contextMenuColors, UiModifier modifier, TernaryCallback ternaryCallback, Action action, int i) {
        this.kind = 4;
        this.value = str;
        this.flag = z;
        this.third = contextMenuColors;
        this.second = modifier;
        this.fourth = ternaryCallback;
        this.fifth = action;
        this.jobCode = i;
    }

    @Override
    public final Object invoke(Object rendering, Object changed) {
        // Each case casts rendering to RenderContext, so any other argument fails with
        // ClassCastException before the target is called.
        byte kind = this.kind;
        VoidResult result;
        switch (kind) {
            case 0: {
                EventSource source = (EventSource) this.value;
                UiModifier modifier = (UiModifier) this.second;
                LayoutScope scope = (LayoutScope) this.third;
                UnaryCallback onTextLayout = (UnaryCallback) this.fourth;
                Map inlineContent = (Map) this.fifth;
                RenderContext context = (RenderContext) rendering;
                ((Integer) changed).intValue();
                // changed is only unboxed, and its value is discarded; the flags passed on come
                // from jobCode alone.
                TextTruncator.truncate(source, modifier, scope, onTextLayout, this.flag ? 1 : 0, inlineContent, context, IntUtils.updateFlags(jobCode | 1));

                // All cases share this result, so callers can never use the return value to tell
                // which target ran.
                result = VoidResult.INSTANCE;
                break;
            }
            case 1: {

                StateTransition transition = (StateTransition) this.value;
                DataStoreState state = (DataStoreState) this.second;
                TaskScope scope = (TaskScope) this.third;
                MutableStateHolder holder = (MutableStateHolder) this.fourth;
                ContentBlock content = (ContentBlock) this.fifth;
                RenderContext context = (RenderContext) rendering;
                ((Integer) changed).intValue();
                // flag is passed fourth here, after the TaskScope, matching its position in the
                // kind 1 constructor.
                LayoutHelper.showLayout(transition, state, scope, this.flag, holder, content, context, IntUtils.updateFlags(jobCode | 1));

                result = VoidResult.INSTANCE;
                break;
            }
            case 2: {

                Dimensions dimensions = (Dimensions) this.value;
                UiModifier modifier = (UiModifier) this.second;
                ColorPalette palette = (ColorPalette) this.third;
                StrokeStyle stroke = (StrokeStyle) this.fourth;
                StrokeStyle stroke2 = (StrokeStyle) this.fifth;
                RenderContext context = (RenderContext) rendering;
                ((Integer) changed).intValue();
                // flag is passed first, matching the leading boolean of the kind 2 constructor.
                ComposableLambdaFactory.banner(this.flag, dimensions, modifier, palette, stroke, stroke2, context, IntUtils.updateFlags(jobCode | 1));

                result = VoidResult.INSTANCE;
                break;
            }
            case 3: {

                String str = (String) this.value;
                String str2 = (String) this.second;
                String str3 = (String) this.third;
                String str4 = (String) this.fourth;
                Action action = (Action) this.fifth;
                RenderContext context = (RenderContext) rendering;
                ((Integer) changed).intValue();
                // The four strings are passed in the order their constructor stored them, followed
                // by flag and the action.
                CoachComponents.ItemCard(str, str2, str3, str4, this.flag, action, context, IntUtils.updateFlags(jobCode | 1));

                result = VoidResult.INSTANCE;
                break;
            }
            case 4: {

                String str = (String) this.value;
                // Colors come from third and the modifier from second, the slots the kind 4
                // constructor filled.
                ContextMenuColors colors = (ContextMenuColors) this.third;
                UiModifier modifier = (UiModifier) this.second;
                TernaryCallback content = (TernaryCallback) this.fourth;
                Action action = (Action) this.fifth;
                RenderContext context = (RenderContext) rendering;
                ((Integer) changed).intValue();
                // flag is passed second, just after the string, mirroring that constructor's
                // parameter order.
                SectionHelper.showSheet(str, this.flag, colors, modifier, content, action, context, IntUtils.updateFlags(jobCode | 1));

                result = VoidResult.INSTANCE;
                break;
            }
            case 5: {

                Action action = (Action) this.value;
                UiModifier modifier = (UiModifier) this.second;
                TimedRequestFactory factory = (TimedRequestFactory) this.third;
                ItemStyle style = (ItemStyle) this.fourth;
                ContentBlock content = (ContentBlock) this.fifth;
                RenderContext context = (RenderContext) rendering;
                ((Integer) changed).intValue();
                // The boolean goes third, between modifier and factory, as in the kind 5
                // constructor.
                IntUtils.imageRow(action, modifier, this.flag, factory, style, content, context, IntUtils.updateFlags(jobCode | 1));

                result = VoidResult.INSTANCE;
                break;
            }
            case 6: {

                // Kind 6 comes only from the eight-argument constructor; fifth is cast to
                // BinaryCallback here, whereas the default branch casts it to ContentBlock.
                UiModifier modifier = (UiModifier) this.second;
                Action action = (Action) this.value;
                TimedRequestFactory factory = (TimedRequestFactory) this.third;
                ItemStyle style = (ItemStyle) this.fourth;
                BinaryCallback content = (BinaryCallback) this.fifth;
                RenderContext context = (RenderContext) rendering;
                ((Integer) changed).intValue();
                // The modifier is passed before the action here, reversing the order in which kind
                // 5 passes them to imageRow.
                IntUtils.primaryAction(modifier, action, this.flag, factory, style, content, context, IntUtils.updateFlags(jobCode | 1));

                result = VoidResult.INSTANCE;
                break;
            }
            case 7: {

                Action action = (Action) this.value;
                ImageLoader loader = (ImageLoader) this.third;
                ImageSource source = (ImageSource) this.fourth;
                UiModifier modifier = (UiModifier) this.second;
                QuaternaryCallback content = (QuaternaryCallback) this.fifth;
                RenderContext context = (RenderContext) rendering;
                ((Integer) changed).intValue();
                // flag is passed second and the modifier fifth, restoring the parameter order of
                // the kind 7 constructor.
                IntUtils.summaryBlock(action, this.flag, loader, source, modifier, content, context, IntUtils.updateFlags(jobCode | 1));

                result = VoidResult.INSTANCE;
                break;
            }
            // Only the eight-argument constructor can reach this branch, with any kind other than
            // 0 to 7; fourth and fifth must both be ContentBlock instances.
            default: {
                UiModifier modifier = (UiModifier) this.second;
                ModelHolder model = (ModelHolder) this.value;
                EventSender sender = (EventSender) this.third;
                ContentBlock content = (ContentBlock) this.fourth;
                ContentBlock content2 = (ContentBlock) this.fifth;
                RenderContext context = (RenderContext) rendering;
                ((Integer) changed).intValue();
                // The modifier is passed first and flag third, between the model and the sender.
                FormSection.show(modifier, model, this.flag, sender, content, content2, context, IntUtils.updateFlags(jobCode | 1));

                result = VoidResult.INSTANCE;
            }
        }
        // No branch returns anything but VoidResult.INSTANCE; failures show up as exceptions from
        // the casts or the target calls.
        return result;
    }
}
