/*
 * A compose lambda whose variant byte picks one of several UI bodies, all closing over the same
 * Action. Variants 0, 2, 3, 5 and 6 receive a Composer and an Integer change mask, and they skip
 * their body when shouldExecute reports nothing to do. The other variants forward to a composable
 * function with a fixed changed argument. Variant 0 draws a surface whose content is a new
 * instance of this class with variant 2, which lays out a column with a title, an image, a
 * description and a button. Variant 3 builds and remembers an ExoPlayer together with its listener
 * and lifecycle observer, then hands them to a MultiScreenLambda for the content.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.media3.exoplayer.ExoPlayer;

import com.bridaren.app.R;

import java.util.Objects;

public final class ComposeContentLambda5 implements Function2 {
    /**
     * Selects the branch in invoke; 0 to 8 have their own cases, and any other value, negative
     * ones included, takes the default branch.
     */
    public final byte variant;
    /**
     * Passed to every branch, for example as the button's click target or as the argument of the
     * forwarded content functions.
     */
    public final Action action;

    public ComposeContentLambda5(Action action, byte variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object value2) {
        byte variant = this.variant;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        EmptyMarker empty = CompositionDefaults.EMPTY;
        boolean falseValue = false;
        Action action = this.action;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                int intValue = (Integer) value2;
                // jZ is false only when the low two bits of the mask equal 2 (mask 6 gives 6 & 3 =
                // 2). shouldExecute combines jZ with bit 0 to decide between running the body and
                // skipping the group.
                boolean jZ = (intValue & 3) != 2 ? true : falseValue;
                int i = intValue & 1;
                Composer composer = (Composer) obj;
                if (composer.shouldExecute(i, jZ)) {
                    // Emits a surface with the extra-large corner shape and the surface-container
                    // color. Its content is variant 2 of this class over the same action, wrapped
                    // as a composable lambda under a fixed key.
                    InsetsHelper.render(Pivot.alignedModifier(Pivot.fillModifier(modifierCompanion), 3), FontMetrics.resolveShape(AbstractNodeBase.CORNER_EXTRA_LARGE_SHAPE, composer), LocalColors.resolveColor(AbstractNodeBase.SURFACE_CONTAINER_COLOR, composer), 0L, 0.0f, 0.0f, null,
                            ComposableLambdaFactory.create(855907259, new ComposeContentLambda5(action, (byte) 2), composer), composer, 12582918, 120);
                } else {
                    // When the body is not run, the group is skipped so that the content emitted
                    // earlier is kept.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ComposeComposer composeComposer = (ComposeComposer) obj;
                // Forwards the action with interleaveBits(1) as the changed flags; the second
                // invoke argument is not read.
                ActionComposables.content(action, composeComposer, IntUtils.interleaveBits(1));
                return unit;
            }
            case 2: {
                int intValue = (Integer) value2;
                boolean jZ = (intValue & 3) != 2;
                int i = intValue & 1;
                Composer composer3 = (Composer) obj;
                if (composer3.shouldExecute(i, jZ)) {
                    ModifierCompanion modifierCompanion2 = ModifierCompanion.INSTANCE;
                    // The column gets 24 units of padding on every side and a measure policy built
                    // from a 16-unit arrangement spec and horizontal column alignment.
                    Modifier2 modifierPaddingAllModifier = PaddingKt.paddingAllModifier(modifierCompanion2, 24.0f);
                    ColumnMeasurePolicy columnMeasurePolicyA = ColumnKt.measurePolicy(new BorderStrokeSpec(16.0f, true, new ShapeSpec((byte) 18)), AlignmentConstants.COLUMN_HORIZONTAL, composer3, 6);
                    int intValue1 = Long.hashCode(composer3.compoundKeyHash);
                    Alignment2 alignment2CombineHorizontalBias = composer3.currentLocals();
                    Modifier2 modifierQ = ComposeHelpers.materialize(composer3, modifierPaddingAllModifier);
                    ColorRoles.defaultTheme.getClass();
                    // Each layout node follows this order: startNode, then createNode when
                    // inserting or useNode otherwise, then the measure policy, then the locals and
                    // compound key, then finishNodeSetup, then the modifier. The column opened
                    // here is closed by the second endNode at the end.
                    composer3.startNode();
                    boolean inserting = composer3.inserting;
                    NodeFactory nodeFactory = ComposeUiNodeFactories.NODE_FACTORY;
                    if (inserting) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    NodeSetter measurePolicySetter = ComposeNodes.THIRD_GC;
                    ComposeSemantics.setIfChanged(composer3, measurePolicySetter, columnMeasurePolicyA);
                    NodeSetter localsSetter = ComposeNodes.SECOND_GC;
                    CompositeKeyHelper.setCompositeKey(composer3, alignment2CombineHorizontalBias, localsSetter, intValue1, composer3);
                    ComposeSemantics.finishNodeSetup(composer3);
                    NodeSetter modifierSetter = ComposeNodes.DEFAULT_ZERO_GC;
                    ComposeSemantics.setIfChanged(composer3, modifierSetter, modifierQ);
                    // The title reads the thank_you string and copies the headline style with the
                    // on-surface color; the remaining copy arguments leave the other style values
                    // unchanged.
                    String strF0 = ComposeHelpers.stringResource(composer3, R.string.thank_you);
                    LocalContentColor localContentColor = ColorPalette3.paletteKey;
                    BoxScope titleStyle = BoxScope.copy(((TextStyles) composer3.consume(localContentColor)).headlineStyle, LocalColors.resolveColor(AbstractNodeBase.ON_SURFACE_COLOR, composer3), 0L, null, null, null, 0L, null, null, 0,
                            0L, null, null, 16777214);
                    HorizontalAlignment horizontalAlignment = AlignmentConstants.HORIZONTAL_PRIMARY;
                    Text3.Text(strF0, new HorizontalAlignModifier(horizontalAlignment), 0L, 0L, null, null, 0L, null, new TextStyleOptions(3), 0L, 0, false, 0, 0, titleStyle, composer3, 0,
                            0, 130044);
                    // Draws an image loaded by resource id, sized to 172 units and aligned with
                    // the same horizontal alignment as the title.
                    CoverImage.HeadlineText(AbstractNodeBase.loadPainter(2131230955, 0, composer3), null, AlignmentModifiers.align(horizontalAlignment, Pivot.sizeModifier(modifierCompanion2, 172.0f)), null, null, 0.0f, null, composer3,
                            56, 120);
                    // The description uses the body style in the on-surface-variant color, with 8
                    // units of vertical padding.
                    String strF01 = ComposeHelpers.stringResource(composer3, R.string.thank_you_description);
                    BoxScope descriptionStyle = BoxScope.copy(((TextStyles) composer3.consume(localContentColor)).bodyStyle, LocalColors.resolveColor(AbstractNodeBase.ON_SURFACE_VARIANT_COLOR, composer3), 0L, null, null, null, 0L, null, null, 0,
                            0L, null, null, 16777214);
                    Text3.Text(strF01, PaddingKt.paddingHvModifierDefault(new HorizontalAlignModifier(horizontalAlignment), 0.0f, 8.0f, 1), 0L, 0L, null, null, 0L, null, new TextStyleOptions(3), 0L, 0,
                            false, 0, 0, descriptionStyle, composer3, 0, 0, 130044);
                    // A row with 8 units of top padding, aligned by HORIZONTAL_SECONDARY and
                    // spaced by an 8-unit arrangement spec, holds the single button.
                    Modifier2 modifierPadding = PaddingKt.paddingTlbrModifierDefault(modifierCompanion2, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    Modifier2 modifierAlign = AlignmentModifiers.align(AlignmentConstants.HORIZONTAL_SECONDARY, modifierPadding);
                    RowMeasurePolicy rowMeasurePolicyA = RowKt.measurePolicy(new BorderStrokeSpec(8.0f, true, new ShapeSpec((byte) 18)), AlignmentConstants.ROW_VERTICAL, composer3, 6);
                    int intValue2 = Long.hashCode(composer3.compoundKeyHash);
                    Alignment2 alignment2CombineHorizontalBias2 = composer3.currentLocals();
                    Modifier2 modifierQ2 = ComposeHelpers.materialize(composer3, modifierAlign);
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    ComposeSemantics.setIfChanged(composer3, measurePolicySetter, rowMeasurePolicyA);
                    CompositeKeyHelper.setCompositeKey(composer3, alignment2CombineHorizontalBias2, localsSetter, intValue2, composer3);
                    ComposeSemantics.finishNodeSetup(composer3);
                    ComposeSemantics.setIfChanged(composer3, modifierSetter, modifierQ2);
                    // The click handler is remembered and rebuilt only when the action changes or
                    // nothing has been stored yet, so recompositions reuse the same ActionInvoker.
                    boolean zG = composer3.changed(action);
                    Object objP = composer3.rememberedValue();
                    if (zG || objP == empty) {
                        objP = new ActionInvoker(action, (byte) 2);
                        composer3.updateRememberedValue(objP);
                    }
                    Action onClick = (Action) objP;
                    VerticalAlignment verticalAlignment = AlignmentConstants.VERTICAL_PRIMARY;
                    ListFactory.button(onClick, new SourceAdapter(verticalAlignment), false, null, null, null, Checks.LABEL, composer3, 805306368, 508);
                    // Closes the row first and then the column, in reverse of the order they were
                    // opened.
                    composer3.endNode(true);
                    composer3.endNode(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                int intValue = (Integer) value2;
                boolean jZ = (intValue & 3) != 2;
                int i = intValue & 1;
                Composer composer4 = (Composer) obj;
                if (composer4.shouldExecute(i, jZ)) {
                    // Variant 3 reads the Context and the LifecycleOwner from composition locals.
                    // Both later serve as keys for the remembered player and observer.
                    Context context = (Context) composer4.consume(LocalContextKey.LocalSecond);
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) composer4.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
                    String strF02 = ComposeHelpers.stringResource(composer4, R.string.pal_sync_video);
                    // Two boolean states are created once and kept across recompositions, the
                    // first starting true and the second false. Both go to the player listener and
                    // to the content lambda.
                    Object objP2 = composer4.rememberedValue();
                    if (objP2 == empty) {
                        objP2 = androidx.compose.runtime.e.g(Boolean.TRUE);
                        composer4.updateRememberedValue(objP2);
                    }
                    MutableStateHolder mutableStateHolder = (MutableStateHolder) objP2;
                    Object objP3 = composer4.rememberedValue();
                    if (objP3 == empty) {
                        objP3 = androidx.compose.runtime.e.g(Boolean.FALSE);
                        composer4.updateRememberedValue(objP3);
                    }
                    MutableStateHolder mutableStateHolder2 = (MutableStateHolder) objP3;
                    // The player is built only when the Context changes or no player has been
                    // remembered yet.
                    boolean zG2 = composer4.changed(context);
                    Object objP4 = composer4.rememberedValue();
                    if (zG2 || objP4 == empty) {
                        // Audio setup runs only while the player is not released, and each check
                        // is preceded by verifyApplicationThread. If the default attributes differ
                        // from the current ones, they are stored, sent to the renderers and
                        // reported as event 20. The attributes are then posted to the playback
                        // handler and the queued listener events are flushed.
                        AudioSessionTask audioSessionTaskA = new PlayerBuilder(context).build();
                        objP4 = audioSessionTaskA;
                        AudioAttributesWrapper audioAttributesWrapper = AudioAttributesWrapper.DEFAULT;
                        ListenerSet listenerSet = audioSessionTaskA.listeners;
                        audioSessionTaskA.verifyApplicationThread();
                        if (!audioSessionTaskA.released) {
                            if (!Objects.equals(audioSessionTaskA.audioAttributes, audioAttributesWrapper)) {
                                audioSessionTaskA.audioAttributes = audioAttributesWrapper;
                                audioSessionTaskA.sendRendererMessage(1, 3, audioAttributesWrapper);
                                listenerSet.queueEvent(20, new Logs((byte) 26));
                            }
                            PlaybackController playbackController = audioSessionTaskA.playbackController;
                            AudioAttributesWrapper audioAttributesWrapper2 = audioSessionTaskA.audioAttributes;
                            HandlerThreadHolder handlerThreadHolder = playbackController.playbackHandler;
                            handlerThreadHolder.getClass();
                            HandlerMessage handlerMessageD = HandlerThreadHolder.obtainMessageHolder();
                            handlerMessageD.message = handlerThreadHolder.handler.obtainMessage(31, 1, 0, audioAttributesWrapper2);
                            handlerMessageD.sendToTarget();
                            listenerSet.flushEvents();
                        }
                        audioSessionTaskA.verifyApplicationThread();
                        if (!audioSessionTaskA.released) {
                            audioSessionTaskA.focusHandler.setEnabled(true);
                        }
                        // Sets volume 1.0 and the repeat mode, then rebuilds the track-selection
                        // parameters from the current ones before applying them.
                        audioSessionTaskA.setVolume(1.0f);
                        audioSessionTaskA.setRepeatMode(2);
                        TrackSelectionParams trackSelectionParams = (TrackSelectionParams) audioSessionTaskA.getTrackSelectionParameters();
                        TrackSelectionParamsBuilder paramsBuilder = new TrackSelectionParamsBuilder(trackSelectionParams);
                        paramsBuilder.setPreferredLanguage("");
                        paramsBuilder.applyDefaults();
                        audioSessionTaskA.setTrackSelectionParameters(paramsBuilder.build());
                        // The fixed media item is set and prepare is called before the player is
                        // remembered, so the first composition that gets the player already has it
                        // prepared.
                        audioSessionTaskA.setMediaItem(MediaItem.fromUri("https://player.vimeo.com/external/1236269624.m3u8?s=VIMEO_LINK_HASH&logging=false"));
                        audioSessionTaskA.prepare();
                        composer4.updateRememberedValue(objP4);
                    }
                    ExoPlayer exoPlayer = (ExoPlayer) objP4;
                    // The listener is keyed on the player instance, so a new player gets a new
                    // PlayerListenerInvoker bound to the same two states.
                    boolean zI = composer4.changedInstance(exoPlayer);
                    Object objP5 = composer4.rememberedValue();
                    if (zI || objP5 == empty) {
                        objP5 = new PlayerListenerInvoker(exoPlayer, mutableStateHolder, mutableStateHolder2, (byte) 1);
                        composer4.updateRememberedValue(objP5);
                    }
                    ComposeHelpers.playerEffect(exoPlayer, (Function1) objP5, composer4);
                    // Bitwise | rather than || makes both changedInstance calls run, so the
                    // composer records both keys every time.
                    boolean zI2 = composer4.changedInstance(exoPlayer) | composer4.changedInstance(lifecycleOwner);
                    Object objP6 = composer4.rememberedValue();
                    if (zI2 || objP6 == empty) {
                        objP6 = new PlayerLifecycleObserver(lifecycleOwner, exoPlayer, (byte) 1);
                        composer4.updateRememberedValue(objP6);
                    }
                    ComposeHelpers.lifecycleEffect(exoPlayer, lifecycleOwner, (Function1) objP6, composer4);
                    // The content box takes the full fraction of its parent with 16 units of
                    // padding. Its lambda receives the video title, the player, the action and
                    // both states.
                    CoverImage.StyledContainer(PaddingKt.paddingAllModifier(Pivot.fractionModifier(modifierCompanion, 1.0f), 16.0f), AlignmentConstants.BOX_ALIGNMENT,
                            ComposableLambdaFactory.create(738931315, new MultiScreenLambda(strF02, exoPlayer, this.action, mutableStateHolder2, mutableStateHolder, (byte) 4), composer4), composer4, 3126, 4);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                ComposeComposer composeComposer = (ComposeComposer) obj;
                // Forwards the action with interleaveBits(1) as the changed flags.
                ActionLayouts.content(action, composeComposer, IntUtils.interleaveBits(1));
                return unit;
            }
            case 5: {
                int intValue = (Integer) value2;
                boolean jZ = (intValue & 3) != 2 ? true : falseValue;
                int i = intValue & 1;
                Composer composer5 = (Composer) obj;
                if (composer5.shouldExecute(i, jZ)) {
                    ComposableLambda composableLambda = Delays.LABEL;
                    // Renders a button with the action as its click target and Delays.LABEL as its
                    // content.
                    IntUtils.renderButton(this.action, null, false, null, null, composableLambda, composer5, 1572864, 62);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                int intValue = (Integer) value2;
                boolean jZ = (intValue & 3) != 2 ? true : falseValue;
                int i = intValue & 1;
                Composer composer6 = (Composer) obj;
                if (composer6.shouldExecute(i, jZ)) {
                    ComposableLambda composableLambda2 = ComposeSemantics.springSpecM;
                    // Renders a button with the action as its click target and
                    // ComposeSemantics.springSpecM as its content.
                    ListFactory.button(this.action, null, false, null, null, null, composableLambda2, composer6, 805306368, 510);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                ComposeComposer composeComposer = (ComposeComposer) obj;
                // Forwards the action with interleaveBits(1) as the changed flags.
                ColorFactory.actionContent(action, composeComposer, IntUtils.interleaveBits(1));
                return unit;
            }
            case 8: {
                ComposeComposer composeComposer = (ComposeComposer) obj;
                // Forwards the action with interleaveBits(1) as the changed flags.
                ActionViews.primary(action, composeComposer, IntUtils.interleaveBits(1));
                return unit;
            }
            default: {
                ComposeComposer composeComposer = (ComposeComposer) obj;
                // Forwards the action with interleaveBits(1) as the changed flags.
                ActionViews.secondary(action, composeComposer, IntUtils.interleaveBits(1));
                return unit;
            }
        }
    }

    /**
     * Behaves the same as the two-argument constructor; the int argument is not stored.
     */
    public ComposeContentLambda5(Action action, int i, byte variant) {
        this.variant = variant;
        this.action = action;
    }
}
