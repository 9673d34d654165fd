/*
 * Renders one of nine Compose screen pieces, chosen by the byte kind, from up to three captured
 * objects. Each constructor only stores its arguments in the first/second/third slots, and invoke
 * reads them back and casts them according to kind. Some branches forward straight to another
 * composable with a fixed key. The rest follow the composer's skip protocol and keep a remembered
 * object that is rebuilt only when its keys change. invoke expects the composer as its first
 * argument and a boxed Integer of change flags as its second.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;

import com.bridaren.app.R;

/**
 * Used as a two-argument function object, so one class can stand in for many small composable
 * bodies; kind alone decides which casts in invoke are valid.
 */
public final class ScreenContentRenderer implements Function2 {
    /**
     * Selects the branch in invoke: values 0 through 8 have their own cases, and every other value
     * takes the default event-hub branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind 8, which reads second as the read-only state, third as the linked account and
     * first as the invokable, matching the slots set here.
     */
    public ScreenContentRenderer(ReadOnlyStateHolder readOnly, LinkedAccountState account, Invokable invokable) {
        this.kind = (byte) 8;
        this.second = readOnly;
        this.third = account;
        this.first = invokable;
    }

    /**
     * Fixes kind 6; flags is not stored, and the modifier goes into third where case 6 reads it.
     */
    public ScreenContentRenderer(MutableStateHolder state, Modifier2 modifier, Invokable invokable, int flags) {
        this.kind = (byte) 6;
        this.second = state;
        this.third = modifier;
        this.first = invokable;
    }

    /**
     * Generic form for the other kinds; index is not stored, so only kind and the three objects
     * affect invoke.
     */
    public ScreenContentRenderer(byte kind, int index, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Same as the generic constructor without the index, with kind passed last.
     */
    public ScreenContentRenderer(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The low two bits of the change flags decide whether a body may be skipped: for example
     * changed = 2 gives shouldRun false and skipFlag 0, so when the composer agrees the branch
     * calls skipToGroupEnd instead of emitting content. changed = 3 always yields shouldRun true.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        EmptyMarker emptyMarker = ComposeRetention.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        boolean hasChanged = false;
        switch (kind) {
            case 0: {
                Invokable invokable = (Invokable) first;
                PaddingValues2 paddingValues = (PaddingValues2) second;
                Modifier2 modifier = (Modifier2) third;
                ComposeComposer composer = (ComposeComposer) composerArg;
                ((Integer) changedArg).intValue();
                // changedArg is unboxed but not used; the callee gets its own fixed key value
                // instead.
                ScreenHost.show(invokable, paddingValues, modifier, composer, IntUtils.key(1));
                return unit;
            }
            case 1: {
                Context context = (Context) first;
                MutableStateHolder state = (MutableStateHolder) second;
                MutableStateHolder eventSink = (MutableStateHolder) third;
                ComposeComposer composer = (ComposeComposer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // Bit pattern 2 in the low bits means nothing changed, so only then may the body
                // be skipped.
                boolean shouldRun = (changed & 3) != 2;
                int skipFlag = changed & 1;
                RuntimeComposer runtime = (RuntimeComposer) composer;
                if (runtime.shouldExecute(skipFlag, shouldRun)) {
                    // Only context keys the remembered ScreenActions, so state and eventSink
                    // captured on a later pass are not picked up until context changes or the slot
                    // is empty.
                    boolean invalid = runtime.changed(context);
                    Object remembered = runtime.rememberedValue();
                    if (invalid || remembered == emptyMarker) {
                        remembered = new ScreenActions(context, state, eventSink, (byte) 0);
                        runtime.updateRememberedValue(remembered);
                    }
                    // The remembered ScreenActions is passed as the list's invokable and the
                    // shared default content, so recomposition reuses the same action object while
                    // context is unchanged.
                    ListFactory.list((Invokable) remembered, null, false, null, null, null, ConfigReader.defaultContent, runtime, 805306368, 510);
                    return unit;
                }
                runtime.skipToGroupEnd();
                return unit;
            }
            case 2: {
                Activity activity = (Activity) first;
                PaddingValues2 paddingValues = (PaddingValues2) second;
                Modifier2 modifier = (Modifier2) third;
                ComposeComposer composer = (ComposeComposer) composerArg;
                ((Integer) changedArg).intValue();
                IntUtils.screen(activity, paddingValues, modifier, composer, IntUtils.key(1));
                return unit;
            }
            case 3: {
                MutableStateHolder state = (MutableStateHolder) first;
                String text = (String) second;
                Function1 eventSink = (Function1) third;
                ComposeComposer composer = (ComposeComposer) composerArg;
                ((Integer) changedArg).intValue();
                ChannelHelper.bottomBar(state, text, eventSink, composer, IntUtils.key(7));
                return unit;
            }
            case 4: {
                Invokable invokable = (Invokable) first;
                Session session = (Session) second;
                BlockContent blockContent = (BlockContent) third;
                ComposeComposer composer = (ComposeComposer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // Same skip rule as case 1, written with an explicit flag instead of a local.
                if ((changed & 3) != 2) {
                    hasChanged = true;
                }
                RuntimeComposer runtime = (RuntimeComposer) composer;
                if (runtime.shouldExecute(changed & 1, hasChanged)) {
                    // Using | rather than || makes both changedRef calls run on every pass,
                    // keeping the number and order of composer calls fixed whatever the first
                    // result is.
                    boolean invalid = runtime.changedRef(invokable) | runtime.changedRef(session);
                    Object remembered = runtime.rememberedValue();
                    if (invalid || remembered == emptyMarker) {
                        remembered = new TaskRunner(invokable, session, (byte) 16);
                        runtime.updateRememberedValue(remembered);
                    }
                    // blockContent is not part of the remember key; it is wrapped fresh into a
                    // composable lambda under a constant key each time this runs.
                    ListFactory.list((Invokable) remembered, null, false, null, null, null, ComposableLambdaFactory.composableLambda(-1958885882, new ComposeBlockRenderer(blockContent), runtime), runtime, 805306368, 510);
                    return unit;
                }
                runtime.skipToGroupEnd();
                return unit;
            }
            case 5: {
                PreferencesViewModel viewModel = (PreferencesViewModel) first;
                PaddingValues2 paddingValues = (PaddingValues2) second;
                Modifier2 modifier = (Modifier2) third;
                ComposeComposer composer = (ComposeComposer) composerArg;
                ((Integer) changedArg).intValue();
                ColorTokens.render(viewModel, paddingValues, modifier, composer, IntUtils.key(1));
                return unit;
            }
            case 6: {
                MutableStateHolder mutableStateHolder = (MutableStateHolder) second;
                Modifier2 modifier = (Modifier2) third;
                Invokable invokable = (Invokable) first;
                ComposeComposer composer = (ComposeComposer) composerArg;
                ((Integer) changedArg).intValue();
                ComposableLambdaFactory.render(mutableStateHolder, modifier, invokable, composer, IntUtils.key(7));
                return unit;
            }
            case 7: {
                String journalId = (String) first;
                // second is cast to MutableStateHolder but only read through the read-only view,
                // for the current profile snapshot.
                ReadOnlyStateHolder state = (MutableStateHolder) second;
                Context context = (Context) third;
                ComposeComposer composer = (ComposeComposer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                boolean shouldRun = (changed & 3) != 2;
                int skipFlag = changed & 1;
                RuntimeComposer runtime = (RuntimeComposer) composer;
                if (runtime.shouldExecute(skipFlag, shouldRun)) {
                    String title;
                    int groupKey;
                    // Picks the title by route pattern: the templates list route and any other
                    // route map to string resources, while the single-template route takes the
                    // name argument from the current snapshot's bundle.
                    if (journalId.equals("editor/templates")) {
                        groupKey = -2088568593;
                        title = ComposeSkipper.stringFor(runtime, groupKey, R.string.coach_templates, runtime, false);
                    } else if (journalId.equals("editor/template/{slug}?name={name}")) {
                        // This branch opens and closes an empty group with its own key, matching
                        // the keyed calls made through stringFor in the other two branches.
                        runtime.startGroup(-2088564041);
                        runtime.endGroup(false);
                        // A null snapshot, a null bundle or a missing "name" entry all end as the
                        // empty string, which then falls through to the blank check.
                        ProfileSnapshot current = (ProfileSnapshot) state.getValue();
                        if (current != null) {
                            BaseBundle args = current.toBundle();
                            if (args != null) {
                                title = args.getString("name");
                            } else {
                                title = null;
                            }
                        } else {
                            title = null;
                        }
                        if (title == null) {
                            title = "";
                        }
                        // Blank names fall back to the generic template string; for example a name
                        // of "  " shows the R.string.template text, while "Morning" is shown as
                        // is.
                        if (StringUtils.isBlank(title)) {
                            title = context.getString(R.string.template);
                            title.getClass();
                        }
                    } else {
                        groupKey = -2088561463;
                        title = ComposeSkipper.stringFor(runtime, groupKey, R.string.templates, runtime, false);
                    }
                    // The style comes from the palette read through the composer, so the title
                    // follows whatever text styles the surrounding composition provides.
                    TextStyleSpec style = ((TextStyles) runtime.consume(ColorPalette3.paletteKey)).boxScope;
                    // The title is drawn in semibold with the remaining options passed as defaults
                    // through the bit flags that follow the composer.
                    TextCompose.text(title, null, 0L, 0L, FontWeights.SemiBold600, null, 0L, null, null, 0L, 2, false, 1, 0, style, runtime, 1572864, 24960, 110526);
                    return unit;
                }
                runtime.skipToGroupEnd();
                return unit;
            }
            case 8: {
                ReadOnlyStateHolder readOnly = (ReadOnlyStateHolder) second;
                LinkedAccountState account = (LinkedAccountState) third;
                Invokable invokable = (Invokable) first;
                ComposeComposer composer = (ComposeComposer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                boolean shouldRun = (changed & 3) != 2;
                int skipFlag = changed & 1;
                RuntimeComposer runtime = (RuntimeComposer) composer;
                if (runtime.shouldExecute(skipFlag, shouldRun)) {
                    // All three changed checks run on every pass because of the non-short-circuit
                    // |; a change in any of the state, the account or the invokable rebuilds the
                    // DispatchLambda2.
                    boolean invalid = runtime.changedRef(readOnly) | runtime.changed(account) | runtime.changedRef(invokable);
                    Object remembered = runtime.rememberedValue();
                    if (invalid || remembered == emptyMarker) {
                        remembered = new DispatchLambda2(account, invokable, readOnly, (byte) 0);
                        runtime.updateRememberedValue(remembered);
                    }
                    // The remembered dispatcher drives the host, and its title content reads the
                    // same read-only state through a composable lambda with a constant key.
                    IntUtils.host((Invokable) remembered, null, false, null, null, ComposableLambdaFactory.composableLambda(-982765573, new TitleContent(readOnly, (byte) 8), runtime), runtime, 1572864, 62);
                    return unit;
                }
                runtime.skipToGroupEnd();
                return unit;
            }
            // Reached for every kind other than 0 to 8, including kind values set through the
            // generic constructors.
            default: {
                EventHub eventHub = (EventHub) first;
                ViewRenderer viewRenderer = (ViewRenderer) second;
                ContentBlock content = (ContentBlock) third;
                ComposeComposer composer = (ComposeComposer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                boolean shouldRun = (changed & 3) != 2;
                int skipFlag = changed & 1;
                RuntimeComposer runtime = (RuntimeComposer) composer;
                if (runtime.shouldExecute(skipFlag, shouldRun)) {
                    // The listener is read from the hub before the remember checks, and the same
                    // instance is passed to both attach calls and to render.
                    Listener3 listener = eventHub.listener;
                    boolean invalid = runtime.changed(eventHub);
                    Object firstHandler = runtime.rememberedValue();
                    if (invalid || firstHandler == emptyMarker) {
                        firstHandler = new EventHandler(eventHub, null, (byte) 0);
                        runtime.updateRememberedValue(firstHandler);
                    }
                    // Attaching the first handler before reading the second remembered value keeps
                    // the two remembered slots in a fixed order; swapping these blocks would swap
                    // which EventHandler variant each slot holds.
                    ComposeHelpers.attach(runtime, (Function2) firstHandler, listener);
                    // Both handlers use eventHub as their key, so a new hub rebuilds both
                    // variants, 0 and 1, on the same pass.
                    boolean invalidAgain = runtime.changed(eventHub);
                    Object secondHandler = runtime.rememberedValue();
                    if (invalidAgain || secondHandler == emptyMarker) {
                        secondHandler = new EventHandler(eventHub, null, (byte) 1);
                        runtime.updateRememberedValue(secondHandler);
                    }
                    ComposeHelpers.attach(runtime, (Function2) secondHandler, listener);
                    // Rendering happens only after both handlers are attached to the listener,
                    // with a change flag of 0.
                    viewRenderer.render(listener, content, runtime, 0);
                    return unit;
                }
                runtime.skipToGroupEnd();
                return unit;
            }
        }
    }
}
