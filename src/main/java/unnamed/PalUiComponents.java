/*
 * Builds the pal screen's action sheet and its item menu as composable functions that all follow
 * one protocol: open a restart group, fold each parameter's change state into an integer mask, run
 * the body or skip to the group's end, then register a restart block holding the same arguments so
 * the function can be re-run. PalActionBar derives an enabled flag from the view model and hands
 * header and body slots to PalSurface, which emits a box node hosting a modal sheet. PalItemMenu
 * lays out PalActionButton instances, and each one is drawn through PalAnimatedAlpha, which fades
 * its button in and gates clicks.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.Resources;

import com.bridaren.app.R;
import com.bridaren.app.mvvm.viewModel.PalViewModel;

import java.util.ArrayList;

import org.json.JSONObject;

public abstract class PalUiComponents {
    /**
     * A local that PalAnimatedAlpha reads as a Boolean; it both keys the fade effect and gates
     * whether the button is enabled.
     */
    public static final StateRecordFactory FADE_SPEC = new StateRecordFactory(new TaggedCallback((byte) 15), (byte) 0);

    public static final void PalSurface(SheetStateHolder sheetState, UiModifier modifier, boolean z, SlotContent sheetHeader, SlotContent sheetContent, ComposeContext composeContext, int i, int i1) {
        ComposeContextImpl composer = (ComposeContextImpl) composeContext;
        composer.startRestartGroup(-899570118);
        // Each parameter owns a three-bit slot in the mask; the higher value (4, 32, 256) records
        // that the argument changed since the last composition, and the lower value records that
        // it did not.
        int i2 = i | (composer.changedInstance(sheetState) ? 4 : 2);
        // Bits 2 and 4 of i1 flag modifier and z as omitted; an omitted slot is filled with both
        // bits so changed() is not called for it. PalActionBar passes 6, which defaults both.
        int i3 = i1 & 2;
        int i4;
        if (i3 != 0) {
            i4 = i2 | 48;
        } else {
            i4 = i2 | (composer.changed(modifier) ? 32 : 16);
        }
        int i5 = i1 & 4;
        int i6;
        if (i5 != 0) {
            i6 = i4 | 384;
        } else {
            i6 = i4 | (composer.changedBoolean(z) ? 256 : 128);
        }
        UiModifier resolvedModifier;
        // The second argument is false only when every masked slot reads unchanged; in that case
        // the body may be skipped and the previous output kept through skipToGroupEnd.
        if (composer.shouldExecute(i6 & 1, (i6 & 9363) != 9362)) {
            // Defaults are applied only inside the body: modifier falls back to Colors.DEFAULT and
            // z falls back to true.
            if (i3 != 0) {
                resolvedModifier = Colors.DEFAULT;
            } else {
                resolvedModifier = modifier;
            }
            if (i5 != 0) {
                z = true;
            }
            LayoutPolicy policy = BoxLayouts.measurePolicy(Alignments.TOP_START, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap locals = composer.currentLocalMap();
            UiModifier materialized = ComposeHelper2.materializeModifier(composer, resolvedModifier);
            composer.startReusableNode();
            // A new layout node is created on first insertion; on recomposition the existing node
            // is reused, and only its measure policy, locals and modifier are updated.
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, policy);
            LocalsUpdater.setLocalsAndHash(composer, locals, NodeSetters.SET_LOCALS, hashCode, composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            // The header slot is wrapped together with the sheet state in a remembered lambda,
            // while the content slot is passed straight through; the mask maps this call's slots
            // onto the sheet's parameter positions.
            SheetComponents.modalSheet(SheetInsets.current(composer, 0), ComposableLambdas.remember(56221813, new ContentLambda(sheetState, sheetHeader, (byte) 20), composer), sheetState, null, z, false, true, sheetContent, composer,
                    i6 << 9 & 458752 | (i6 << 6 & 896 | 14155824) | 100663296, 24);
            // Closes the node opened by startReusableNode; the two calls must pair for the group
            // structure to stay balanced.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The resolved modifier is stored, and i1 is kept so the defaults are applied the same
            // way on restart.
            scope.updateBlock = new PalSurfaceRestart(sheetState, resolvedModifier, z, sheetHeader, sheetContent, i, i1);
        }
    }

    public static final void PalAnimatedAlpha(int i, long j, boolean z, Invokable invokable, SlotContent content, ComposeContext composeContext, int i2) {
        ComposeContextImpl composer = (ComposeContextImpl) composeContext;
        composer.startRestartGroup(-1862467682);
        int i3 = i2;
        // A slot the caller already filled is trusted; only empty slots are compared against the
        // stored value.
        if ((i2 & 6) == 0) {
            i3 |= composer.changedInt(i) ? 4 : 2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.changedLong(j) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i3 |= composer.changedBoolean(z) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i3 |= composer.changedInstance(invokable) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i3 |= composer.changedInstance(content) ? 16384 : 8192;
        }
        if (composer.shouldExecute(i3 & 1, (i3 & 9363) != 9362)) {
            Boolean valueOf = Boolean.valueOf(((Boolean) composer.consume(FADE_SPEC)).booleanValue());
            boolean areAnimatorsEnabled = ValueAnimator.areAnimatorsEnabled();
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                // Created once per call site. It starts invisible when animators are on so it can
                // fade in, and starts fully opaque when the system has animators off.
                remembered = StreamCopier.create(areAnimatorsEnabled ? 0.0f : 1.0f);
                composer.updateRememberedValue(remembered);
            }
            AnimationValue alpha = (AnimationValue) remembered;
            Boolean valueOf2 = Boolean.valueOf(areAnimatorsEnabled);
            Integer valueOf3 = Integer.valueOf(i);
            // (i3 & 14) == 4 and (i3 & 112) == 32 test whether i and j changed; any change here
            // rebuilds the effect so it captures fresh values.
            boolean z2 = composer.changedInstance(alpha) | composer.changedBoolean(areAnimatorsEnabled) | composer.changedBoolean(valueOf.booleanValue()) | (i3 & 14) == 4 | (i3 & 112) == 32;
            Object remembered2 = composer.rememberedValue();
            if (z2 || remembered2 == empty) {
                remembered2 = new AlphaAnimationEffect(alpha, areAnimatorsEnabled, valueOf.booleanValue(), i, j, null);
                composer.updateRememberedValue(remembered2);
            }
            // The effect is keyed on the local flag, the animator setting and i.
            ComposeHelper2.launchedEffect(valueOf, valueOf2, valueOf3, (BinaryFunction) remembered2, composer);
            // Only clickable once the fade-in is past halfway.
            boolean z3 = z && valueOf.booleanValue() && ((Number) alpha.getValue()).floatValue() > 0.5f;
            boolean i4 = composer.changedInstance(alpha);
            Object remembered3 = composer.rememberedValue();
            if (i4 || remembered3 == empty) {
                // Reads alpha inside the graphics layer; it is rebuilt only if the animation value
                // object itself changes.
                remembered3 = new GraphicsLambda(alpha, (byte) 4);
                composer.updateRememberedValue(remembered3);
            }
            // The mask moves the invokable slot (bits 10 to 12) to the first position and the
            // content slot (bits 13 to 15) to the seventh.
            Painter.iconButton(invokable, LayerModifiers.graphicsLayer(Colors.DEFAULT, (SingleArgFunction) remembered3), z3, null, null, content, composer, (i3 << 6) & 3670016 | (i3 >> 9) & 14, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new AnimatedAlphaRestart(i, j, z, invokable, content, i2);
        }
    }

    public static final void PalActionBar(final PalViewModel palViewModel, boolean z, ComposeContext composeContext, int i) {
        int i2;
        ComposeContextImpl composer = (ComposeContextImpl) composeContext;
        composer.startRestartGroup(-498469759);
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(palViewModel) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedBoolean(z) ? 32 : 16;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            Resources resources = (Resources) composer.consume(LocalContextKey.LocalThird);
            // The sheet state is shared by the header, the body and the visibility effect, so all
            // of them act on one sheet.
            SheetStateHolder it = SheetComponents.rememberSheetState(48, 5, composer);
            Object object = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (object == empty) {
                // The task scope and the holder below are remembered once and survive
                // recomposition.
                object = ComposeHelper2.rememberTaskScope(composer);
                composer.updateRememberedValue(object);
            }
            TaskScope taskScope = (TaskScope) object;
            BinaryFunction b = (BinaryFunction) composer.consume(ListScreenHost.stateFactory);
            Object object2 = composer.rememberedValue();
            if (object2 == empty) {
                object2 = androidx.compose.runtime.e.g(null);
                composer.updateRememberedValue(object2);
            }
            MutableHolder it2 = (MutableHolder) object2;
            // Enabled only while the local setting allows it, the model is Ready, and it is
            // neither sending nor waiting.
            Boolean valueOf = Boolean.valueOf(((Boolean) composer.consume(PalSettings.LOCAL_ENABLED)).booleanValue() && palViewModel.getState() == PalState.Ready && !palViewModel.getSending() && !palViewModel.getWaiting());
            boolean h = composer.changedBoolean(valueOf.booleanValue()) | composer.changedInstance(it);
            Object object3 = composer.rememberedValue();
            if (h || object3 == empty) {
                // Rebuilt when the enabled flag or the sheet state changes; keyedEffect is keyed
                // on the enabled flag.
                object3 = new SheetVisibilityEffect(valueOf.booleanValue(), it, null);
                composer.updateRememberedValue(object3);
            }
            ComposeHelper2.keyedEffect(composer, (BinaryFunction) object3, valueOf);
            SlotContent o = ComposableLambdas.remember(1397153119, new PalHeaderContent(resources, valueOf.booleanValue(), b, it, palViewModel, it2), composer);
            SlotContent o2 = ComposableLambdas.remember(-541386178, new PalBodyContent(resources, valueOf.booleanValue(), z, taskScope, it, it2), composer);
            // Mask 6 leaves modifier and z to PalSurface's defaults, so the sheet gets
            // Colors.DEFAULT and z = true.
            PalSurface(it, null, false, o, o2, composer, 27648, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PalActionBarRestart(palViewModel, z, i);
        }
    }

    public static final void PalActionButton(final PalViewModel palViewModel, final int i, String iconName, String label, boolean z, Invokable onClick, ComposeContext composeContext, int i2, int i3) {
        String icon = iconName;
        ComposeContextImpl composer = (ComposeContextImpl) composeContext;
        composer.startRestartGroup(-1774865247);
        int i4 = (composer.changedInstance(palViewModel) ? 4 : 2) | i2 | (composer.changedInt(i) ? 32 : 16);
        // The icon slot is compared only when the caller has not set bits 7 and 8; PalItemMenu
        // sets them for every button except the feed or water button.
        int i5 = ((i2 & 384) == 0 ? i4 | (composer.changed(icon) ? 256 : 128) : i4) | (composer.changed(label) ? 2048 : 1024);
        int i6 = i3 & 16;
        int i7;
        // Bit 16 of i3 means z was omitted, and z then defaults to true; that is why every
        // PalItemMenu button given a literal false with mask 16 still counts as enabled.
        if (i6 != 0) {
            i7 = i5 | 24576;
        } else {
            i7 = i5 | (composer.changedBoolean(z) ? 16384 : 8192);
        }
        if ((196608 & i2) == 0) {
            i7 |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        boolean z2 = true;
        if (composer.shouldExecute(i7 & 1, (74899 & i7) != 74898)) {
            if (i6 != 0) {
                z = true;
            }
            // Enabling needs z, a model that is not busy, and loaded preferences; otherwise
            // PalAnimatedAlpha receives false.
            if (!z || palViewModel.getBusy() || !palViewModel.getPreferencesLoaded()) {
                z2 = false;
            }
            // The position index i and a fixed 140 go to the fade effect; the mask moves the index
            // slot and the onClick slot into place and marks the j and content slots as set.
            PalAnimatedAlpha(i, 140L, z2, onClick, ComposableLambdas.remember(213444793, new ActionButtonLabel(icon, label, z2), composer), composer, ((i7 >> 3) & 14) | 24624 | ((i7 >> 6) & 7168));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PalActionButtonRestart(palViewModel, i, icon, label, z, onClick, i2, i3);
        }
    }

    public static final void PalItemMenu(PalViewModel palViewModel, TotemInstance instance, PalTotem totem, boolean z, Invokable onClick, ComposeContext composeContext, int i) {
        String instanceId = instance.id;
        JSONObject properties = totem.properties;
        String kind = totem.kind;
        ComposeContextImpl composer = (ComposeContextImpl) composeContext;
        composer.startRestartGroup(-1423524602);
        int i1 = i | (composer.changedInstance(palViewModel) ? 4 : 2) | (composer.changed(instance) ? 32 : 16) | (composer.changedInstance(totem) ? 256 : 128) | (composer.changedBoolean(z) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        if (composer.shouldExecute(i1 & 1, (i1 & 9363) != 9362)) {
            Resources resources = (Resources) composer.consume(LocalContextKey.LocalThird);
            boolean z1 = ChannelHelper.isEnabled(composer);
            EmptyMarker empty = ComposerConstants.EMPTY;
            // When z is false, the menu shows cancel plus a feed or water button; when z is true,
            // it shows optional flip and rotate, then the layering buttons and remove.
            if (!z) {
                composer.startReplaceGroup(285940904);
                String it = resources.getString(R.string.pal_cancel);
                int i2 = i1 & 14;
                // The onClick slot (bits 13 to 15) is shifted into PalActionButton's onClick
                // position (bits 16 to 18).
                PalActionButton(palViewModel, 0, "cancel", it, false, onClick, composer, i2 | 384 | i1 << 3 & 458752, 16);
                // Kind "food" selects the fish-food icon and the feed label; any other kind gets
                // the watering can and the water label.
                String it2 = Equality.safeEquals(kind, "food") ? "fish-food" : "watering-can";
                String string = resources.getString(Equality.safeEquals(kind, "food") ? R.string.pal_reaction_feed : R.string.pal_water);
                // (i1 & 57344) == 16384 and (i1 & 112) == 32 test whether onClick and instance
                // changed; any such change, or a new z1 or totem, rebuilds the action.
                boolean z2 = (i1 & 57344) == 16384 | (i1 & 112) == 32 | composer.changedInstance(palViewModel) | composer.changedBoolean(z1) | composer.changedInstance(totem);
                Object remembered = composer.rememberedValue();
                if (z2 || remembered == empty) {
                    FeedPalAction action = new FeedPalAction(onClick, instance, palViewModel, z1, totem);
                    composer.updateRememberedValue(action);
                    remembered = action;
                }
                PalActionButton(palViewModel, 1, it2, string, false, (Invokable) remembered, composer, i2, 16);
                composer.end(false);
            } else {
                composer.startReplaceGroup(286521689);
                int i2;
                // Flip and rotate appear only when the totem's properties allow them; i2 and i3
                // count the buttons placed so far, which gives each button its position index.
                if (properties.optBoolean("flippable")) {
                    composer.startReplaceGroup(2087453270);
                    String it3 = resources.getString(R.string.pal_flip);
                    boolean z2 = composer.changedInstance(palViewModel) | (i1 & 112) == 32;
                    Object remembered = composer.rememberedValue();
                    if (z2 || remembered == empty) {
                        remembered = new TotemAction(palViewModel, instance, (byte) 0);
                        composer.updateRememberedValue(remembered);
                    }
                    PalActionButton(palViewModel, 0, "flip-horizontal", it3, false, (Invokable) remembered, composer, i1 & 14 | 384, 16);
                    composer.end(false);
                    i2 = 1;
                } else {
                    i2 = 0;
                    // An empty group is still opened and closed so each outcome of the condition
                    // has its own group.
                    composer.startReplaceGroup(286680316);
                    composer.end(false);
                }
                int i3;
                if (properties.optBoolean("rotatable")) {
                    composer.startReplaceGroup(2087459416);
                    i3 = i2 + 1;
                    String it4 = resources.getString(R.string.pal_rotate);
                    boolean z2 = composer.changedInstance(palViewModel) | (i1 & 112) == 32;
                    Object remembered = composer.rememberedValue();
                    if (z2 || remembered == empty) {
                        remembered = new TotemAction(palViewModel, instance, (byte) 1);
                        composer.updateRememberedValue(remembered);
                    }
                    PalActionButton(palViewModel, i2, "rotate-orange", it4, false, (Invokable) remembered, composer, i1 & 14 | 384, 16);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(286872764);
                    composer.end(false);
                    i3 = i2;
                }
                // Collects the instances whose totem, looked up by totemId, has category
                // furniture; their order in this list decides which layering buttons are enabled.
                Iterable instances = palViewModel.getInstances();
                ArrayList destination = new ArrayList();
                for (Object obj : instances) {
                    TotemInstance it5 = (TotemInstance) obj;
                    PalTotem totem2 = (PalTotem) palViewModel.getTotems().get(it5.totemId);
                    if (Equality.safeEquals(totem2 != null ? totem2.category : null, "furniture")) {
                        destination.add(obj);
                    }
                }
                int i4 = i3 + 1;
                String it6 = resources.getString(R.string.pal_send_to_back);
                TotemInstance first = (TotemInstance) ListHelpers.firstOrNull(destination);
                // Send-to-back is disabled when this instance is already first among the
                // furniture, and bring-to-front when it is last; e.g. furniture [a, b, c] with
                // instance a disables only send-to-back.
                boolean j = !Equality.safeEquals(first != null ? first.id : null, instanceId);
                boolean i5 = composer.changedInstance(palViewModel);
                int i6 = i1 & 112;
                boolean z3 = i5 | i6 == 32;
                Object remembered = composer.rememberedValue();
                if (z3 || remembered == empty) {
                    remembered = new TotemAction(palViewModel, instance, (byte) 2);
                    composer.updateRememberedValue(remembered);
                }
                Invokable sendToBack = (Invokable) remembered;
                int i7 = i1 & 14 | 384;
                PalActionButton(palViewModel, i3, "send-to-back-v4", it6, j, sendToBack, composer, i7, 0);
                // Position indices, e.g. with flip but no rotate: flip is 0, send-to-back 1,
                // bring-to-front 2 and remove 3.
                int i8 = i3 + 2;
                String it7 = resources.getString(R.string.pal_bring_to_front);
                TotemInstance last = (TotemInstance) ListHelpers.lastOrNull(destination);
                boolean j2 = !Equality.safeEquals(last != null ? last.id : null, instanceId);
                boolean z5 = composer.changedInstance(palViewModel) | i6 == 32;
                Object remembered2 = composer.rememberedValue();
                if (z5 || remembered2 == empty) {
                    remembered2 = new TotemAction(palViewModel, instance, (byte) 3);
                    composer.updateRememberedValue(remembered2);
                }
                PalActionButton(palViewModel, i4, "send-to-front", it7, j2, (Invokable) remembered2, composer, i7, 0);
                String it8 = resources.getString(R.string.pal_remove);
                boolean z6 = (i1 & 57344) == 16384;
                boolean z7 = composer.changedInstance(palViewModel) | z6 | i6 == 32;
                Object remembered3 = composer.rememberedValue();
                if (z7 || remembered3 == empty) {
                    remembered3 = new ClickHandler(onClick, palViewModel, instance, (byte) 22);
                    composer.updateRememberedValue(remembered3);
                }
                PalActionButton(palViewModel, i8, "remove", it8, false, (Invokable) remembered3, composer, i7, 16);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the original arguments so the menu can be recomposed from
            // them.
            scope.updateBlock = new PalItemMenuRestart(palViewModel, instance, totem, z, onClick, i);
        }
    }

    // True when no timestamp is set or at least a day has passed since it.
    public static final boolean isStale(Long l, long j) {
        // E.g. l = 1000 and j = 86401000 differ by exactly 86400000, so the result is true; a
        // non-positive l also counts as unset.
        return l == null || l.longValue() <= 0 || j - l.longValue() >= 86400000;
    }
}
