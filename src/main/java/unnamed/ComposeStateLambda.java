/*
 * Two-argument composable lambda whose behavior is fixed by kind at construction. Kind 0, from the
 * seven-argument constructor, draws one keyed child of an animated switch. It remembers a
 * transition and a placement result, chosen by where the key sits relative to the event source's
 * current, target and segment values, updates two toggle states, and passes everything to
 * Preconditions2.animateContent. Kind 1, from the eight-argument constructor, replays
 * SwitchRenderer.render with the captured arguments. The same fields hold different types for each
 * kind, so each branch casts them back.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Map;

public final class ComposeStateLambda extends ComposableLambdaBase implements BinaryFunction {
    /**
     * 0 selects the keyed-child branch of invoke and any other value selects the render-replay
     * branch; the constructors set 0 and 1.
     */
    public final byte kind;
    public final Object subject;
    public final Object source;
    public final Object scope;
    public final Function1 transform;
    public final Object holder;
    public final Object items;
    public final FunctionBase content;

    /**
     * Kind 1 constructor: items holds valueMapper and content holds resultMapper, and the default
     * branch casts both back to Function1.
     */
    public ComposeStateLambda(SwitchState state, SwitchEvents events, Modifier3 modifier, Function1 transform, Map map,
            Function1 valueMapper, Function1 resultMapper, int flags) {
        super(2);
        this.kind = 1;
        this.subject = state;
        this.source = events;
        this.scope = modifier;
        this.transform = transform;
        this.holder = map;
        this.items = valueMapper;
        this.content = resultMapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changedFlags = ((Number) obj2).intValue();
                SwitchScope switchScope = (SwitchScope) this.scope;
                InteractionSourceHolder sourceHolder = (InteractionSourceHolder) this.holder;
                EventSource eventSource = (EventSource) this.source;
                // Flags 2 or 6 make shouldRun false, while 0, 1 or 3 make it true; this and bit 0
                // go to shouldExecute, whose answer picks either the body or skipToGroupEnd.
                boolean shouldRun = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                ActiveComposer activeComposer = (ActiveComposer) composer;
                if (activeComposer.shouldExecute(forceFlag, shouldRun)) {
                    ObservableState currentState = eventSource.currentState;
                    ObservableState targetState = eventSource.targetState;
                    Object currentValue = ((SnapshotState) currentState).getValue();
                    Object key = this.subject;
                    // The transition is recomputed only when the key's equality with the current
                    // value changes, or on first composition while the slot still holds EMPTY.
                    boolean currentChanged = activeComposer.changedBoolean(Intrinsics.areEqual(key, currentValue));
                    Object remembered = activeComposer.rememberedValue();
                    Function1 transform = this.transform;
                    ByteConfig empty = ComposerConstants.EMPTY;
                    if (currentChanged || remembered == empty) {
                        // Three cases. If the key is current and a scope exists, the scope is
                        // transformed. If the key is neither end of the segment, a scope from the
                        // segment's from value to the key is built. Otherwise the holder itself is
                        // transformed.
                        if (Intrinsics.areEqual(key, ((SnapshotState) currentState).getValue()) && switchScope != null) {
                            remembered = (TransitionResult) transform.invoke(switchScope);
                        } else if (!Intrinsics.areEqual(key, eventSource.getSegment().getFrom())
                                && !Intrinsics.areEqual(key, eventSource.getSegment().getTo())) {
                            remembered = (TransitionResult) transform.invoke(
                                    new SwitchScope(sourceHolder, eventSource.getSegment().getFrom(), key));
                        } else {
                            remembered = (TransitionResult) transform.invoke(sourceHolder);
                        }
                        activeComposer.updateRememberedValue(remembered);
                    }
                    TransitionResult transitionResult = (TransitionResult) remembered;
                    boolean isTarget = Intrinsics.areEqual(eventSource.getSegment().getTo(), key);
                    SnapshotState current = (SnapshotState) currentState;
                    boolean isCurrent = Intrinsics.areEqual(key, current.getValue());
                    boolean flagsChanged = activeComposer.changedBoolean(isTarget) | activeComposer.changedBoolean(isCurrent);
                    Object rememberedResult = activeComposer.rememberedValue();
                    // Placement is NONE when the key is the segment's to value, or when it is the
                    // current value and the scope is non-null; otherwise it comes from the
                    // transform, with the SwitchScope built in the reverse direction (key to
                    // from).
                    if (flagsChanged || rememberedResult == empty) {
                        rememberedResult = !Intrinsics.areEqual(eventSource.getSegment().getTo(), key)
                                && (!Intrinsics.areEqual(key, current.getValue()) || switchScope == null)
                                ? !Intrinsics.areEqual(key, eventSource.getSegment().getFrom())
                                        && !Intrinsics.areEqual(key, eventSource.getSegment().getTo())
                                        ? ((TransitionResult) transform.invoke(
                                                new SwitchScope(sourceHolder, key, eventSource.getSegment().getFrom()))).result
                                        : ((TransitionResult) transform.invoke(sourceHolder)).result
                                : PlaceableResult.NONE;
                        activeComposer.updateRememberedValue(rememberedResult);
                    }
                    PlaceableResult placeableResult = (PlaceableResult) rememberedResult;
                    Object rememberedStates = activeComposer.rememberedValue();
                    // Toggle states are created once, seeded with whether the key is the target;
                    // later compositions only overwrite their values below.
                    if (rememberedStates == empty) {
                        rememberedStates = new ToggleStates(Intrinsics.areEqual(key, ((SnapshotState) targetState).getValue()));
                        activeComposer.updateRememberedValue(rememberedStates);
                    }
                    ToggleStates toggleStates = (ToggleStates) rememberedStates;
                    MeasureResult measureResult = transitionResult.measure;
                    Modifier3 result = new WeightedValue(transitionResult.transform.build(), key);
                    SnapshotState target = (SnapshotState) targetState;
                    boolean isTargetValue = Intrinsics.areEqual(key, target.getValue());
                    // firstState is refreshed on every run to whether the key equals the target
                    // value.
                    ObservableState firstState = toggleStates.firstState;
                    Boolean firstValue = isTargetValue;
                    ((SnapshotState) firstState).setValue(firstValue);
                    // leaving is true only when the key is current, is not the target and is not
                    // the core's selected value; with current A, target B and selected B, key A
                    // gives true and key B gives false.
                    boolean leaving = Intrinsics.areEqual(key, current.getValue()) && !Intrinsics.areEqual(key, target.getValue())
                            && !Intrinsics.areEqual(key, eventSource.core.getSelected());
                    ObservableState secondState = toggleStates.secondState;
                    Boolean secondValue = leaving;
                    ((SnapshotState) secondState).setValue(secondValue);
                    Modifier3 modifier = result.then(toggleStates);
                    EventSource transition = (EventSource) this.source;
                    // The equality filter is rebuilt only when the key changes, and the result
                    // lambda only when the placement result changes, so unchanged inputs pass the
                    // same instances to animateContent.
                    boolean keyChanged = activeComposer.changedState(key);
                    Object rememberedFilter = activeComposer.rememberedValue();
                    if (keyChanged || rememberedFilter == empty) {
                        rememberedFilter = new EqualsLambda(key, (byte) 0);
                        activeComposer.updateRememberedValue(rememberedFilter);
                    }
                    Function1 filter = (Function1) rememberedFilter;
                    boolean resultChanged = activeComposer.changedResult(placeableResult);
                    Object rememberedResultLambda = activeComposer.rememberedValue();
                    if (resultChanged || rememberedResultLambda == empty) {
                        rememberedResultLambda = new ResultLambda(placeableResult);
                        activeComposer.updateRememberedValue(rememberedResultLambda);
                    }
                    // The modifier passed here already carries this key's WeightedValue and the
                    // toggle states; the child content is wrapped with the key, items list, holder
                    // and slot content.
                    Preconditions2.animateContent(transition, filter, modifier, measureResult, placeableResult,
                            (BinaryFunction) rememberedResultLambda,
                            ComposableLambdaFactory.composableLambda(1831990167,
                                    new ContentLambda(key, (SnapshotStateList) this.items, sourceHolder, (SlotContent) this.content, (byte) 0),
                                    activeComposer),
                            activeComposer, 100663296);
                } else {
                    activeComposer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Replays the render call with the fields cast back to the types the kind 1
                // constructor stored; the incoming flags are not forwarded, and
                // ChangedFlags.update supplies the value passed instead.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                SwitchState state = (SwitchState) this.subject;
                SwitchEvents events = (SwitchEvents) this.source;
                Modifier3 modifier = (Modifier3) this.scope;
                Map map = (Map) this.holder;
                Function1 valueMapper = (Function1) this.items;
                Function1 resultMapper = (Function1) this.content;
                int flags = ChangedFlags.update(16777217);
                SwitchRenderer.render(state, events, modifier, this.transform, map, valueMapper, resultMapper, composer, flags);
                return unit;
            }
        }
    }

    /**
     * Kind 0 constructor: subject is the key compared against state values and source is the
     * EventSource; a null scope turns off both scope-based branches.
     */
    public ComposeStateLambda(Object subject, EventSource source, SwitchScope scope, Function1 transform,
            InteractionSourceHolder holder, SnapshotStateList items, SlotContent content) {
        super(2);
        this.kind = 0;
        this.subject = subject;
        this.source = source;
        this.scope = scope;
        this.transform = transform;
        this.holder = holder;
        this.items = items;
        this.content = content;
    }
}
