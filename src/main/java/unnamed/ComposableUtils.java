/*
 * Compose UI functions for journey and pal lists. DateHeader draws a row labelled with the group
 * date. PalSection draws a card with corners shaped by its position in the list, starts a loading
 * effect, and wires the two click callbacks. PalActions loads annotated text in an effect and
 * shows it once it arrives. Each function follows the same protocol: it opens a restart group,
 * computes dirty bits per parameter, skips the body when nothing changed, reads remembered slots
 * in a fixed order, and registers a restarter that replays the call with the same arguments.
 */
package unnamed;

import android.content.Context;

import com.bridaren.app.mvvm.viewModel.GenericViewModel;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public abstract class ComposableUtils {

    /**
     * Built once at class load from every time-zone id the platform reports, copied into a list.
     */
    public static final List timeZoneIds;

    static {
        String[] availableIds = TimeZone.getAvailableIDs();
        timeZoneIds = ListUtils.listOf(Arrays.copyOf(availableIds, availableIds.length));
    }

    public static final void DateHeader(JourneyListItemInfo info, Composer composerArg, int changed) {
        Date date = info.groupDate;
        ComposerImpl composer = (ComposerImpl) composerArg;
        composer.startRestartGroup(1722937172);
        // The info slot reads 4 when the instance changed and 2 when it did not; the caller's
        // changed bits are OR-ed in.
        int dirty = (composer.changedInstance(info) ? 4 : 2) | changed;
        // The body runs only when shouldExecute allows it. When it skips, skipToGroupEnd reuses
        // the previous output.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier3 rowModifier = PaddingFactory.paddingSymmetric(Effects.fillMaxWidth(Colors.INSTANCE, 1.0f), 0.0f, 8.0f, 1);
            TransitionState measurePolicy = TransitionFactory.rowMeasurePolicy(BoxAlignments.start, AlignmentConstants.top, composer, 6);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionContext2 localMap = composer.currentLocalMap();
            Modifier3 materializedModifier = ComposeHelper2.materializeModifier(composer, rowModifier);

            ThemeHolder2.companion.getClass();
            // On first composition a new layout node is created; on recomposition the existing one
            // is reused. In both cases the following sets must run in this order on that node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }

            ComposeNodeOps.set(composer, LayoutNodeFactory.setMeasurePolicy, measurePolicy);
            ComposeNodeUpdater.setKeyHash(composer, localMap, LayoutNodeFactory.setLocalMap, keyHash, composer);
            ComposeNodeOps.finishNodeSetup(composer);
            ComposeNodeOps.set(composer, LayoutNodeFactory.setModifier, materializedModifier);

            // For example, the label reads as the formatted date, then " · ", then the abbreviated
            // weekday in the default locale such as "Mon".
            String label = NameBuilder.concat(
                    DateFormats.formatDate(date, null),
                    " · ",
                    new SimpleDateFormat("EEE", Locale.getDefault()).format(date));
            TextStyleSpec headerStyle = ((TextStyles) composer.consume(ColorPalette3.localTextStyles)).headerStyle;
            ProvidableLocal colorsLocal = LocalColors.current;
            // Copies the theme's header style, overriding only the text color.
            TextStyleSpec labelStyle = TextStyleSpec.copy(headerStyle, (
                            (ThemeColors) composer.consume(colorsLocal))
                    .textColor, 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214);
            TextComposable.text(label, null,
                    ((ThemeColors) composer.consume(colorsLocal))
                            .textColor,
                    0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle,
                    composer, 0, 0, 131066);
            // Closes the reusable node opened above; without it the group structure would be
            // unbalanced.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores a restarter so the runtime can recompose this header alone with the same info
            // and changed bits.
            scope.updateBlock = new RestartAction(info, changed, (byte) 2);
        }
    }

    public static final void PalSection(GenericViewModel viewModel, EntryPayload payload, String text, int index, boolean isFirst, boolean isLast, boolean selected, ItemCallback primaryAction, ItemCallback secondaryAction, Composer composerArg, int changed) {
        // These calls throw NullPointerException early if any required argument is null.
        viewModel.getClass();
        payload.getClass();
        text.getClass();
        primaryAction.getClass();
        secondaryAction.getClass();
        ComposerImpl composer = (ComposerImpl) composerArg;
        composer.startRestartGroup(-1971133448);
        // Each parameter gets its own bit slot, set to the changed or unchanged value. For
        // viewModel the values are 4 and 2, for payload 32 and 16, and for text 256 and 128.
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed | (composer.changedInstance(payload) ? 32 : 16) | (composer.changed(text) ? 256 : 128);
        // The index, isFirst, isLast, selected and secondaryAction slots are compared only when
        // the caller left that slot empty. primaryAction is always compared.
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInt(index) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(isFirst) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedBoolean(isLast) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedBoolean(selected) ? 1048576 : 524288;
        }
        dirty |= composer.changedInstance(primaryAction) ? 8388608 : 4194304;
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(secondaryAction) ? 67108864 : 33554432;
        }
        // When every slot reads unchanged and bit 0 is clear, the masked value equals 0x2492492
        // (38347922), and the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            // rememberedValue reads slots in call order, so the number and order of these reads
            // must stay the same on every composition. On the first pass each read returns the
            // EMPTY sentinel, and the initial value is stored.
            Object firstValue = composer.rememberedValue();
            ByteConfig empty = ComposerConstants.EMPTY;
            if (firstValue == empty) {
                firstValue = androidx.compose.runtime.e.g("");
                composer.updateRememberedValue(firstValue);
            }
            MutableLiveData2 firstText = (MutableLiveData2) firstValue;
            Object secondValue = composer.rememberedValue();
            if (secondValue == empty) {
                secondValue = androidx.compose.runtime.e.g("");
                composer.updateRememberedValue(secondValue);
            }
            MutableLiveData2 secondText = (MutableLiveData2) secondValue;
            Context context = (Context) composer.consume(LocalContextKey.localContext);
            // The effect object is rebuilt when the view model or payload instance changes, or
            // when the text slot reads changed. Otherwise the remembered one is reused.
            boolean effectChanged = composer.changedInstance(viewModel) | composer.changedInstance(payload) | (dirty & 0x380) == 256;
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                Object newEffect = new MultiVariantCoroutine(viewModel, payload, text, firstText, secondText, null, (byte) 2);
                composer.updateRememberedValue(newEffect);
                effect = newEffect;
            }
            ComposeHelper2.launchedEffect(composer, (BinaryFunction) effect, context);
            float noPadding = 0.0f;
            // The corner radius follows list position. A lone item has all four corners at 20. The
            // first item rounds only its top corners, the last item only its bottom corners, and
            // middle items have square corners.
            BorderShape shape = isFirst && isLast
                    ? BorderWidth.roundedAll(20.0f)
                    : isFirst
                            ? BorderWidth.roundedCorners(20.0f, 20.0f, 0.0f, 0.0f)
                            : isLast
                                    ? BorderWidth.roundedCorners(0.0f, 0.0f, 20.0f, 20.0f)
                                    : BorderWidth.roundedAll(0.0f);
            long containerColor;
            // The two branches use distinct replace-group keys so their slots are kept apart when
            // selected flips.
            if (selected) {
                composer.startReplaceGroup(-178626262);
                containerColor = ((ThemeColors) composer.consume(LocalColors.current)).highlightColor;
            } else {
                composer.startReplaceGroup(-178624621);
                containerColor = LocalColors.tonalColor((ThemeColors) composer.consume(LocalColors.current), 6.0f);
            }
            composer.end(false);
            ColorBrush cardColors =
                    ComposeHelper2.cardColors(containerColor, composer, 0);
            // Only the last card gets 16 of bottom padding, which separates the section from what
            // follows.
            Modifier3 cardModifier = BitmapLoader.clip(
                    PaddingFactory.paddingEdges(Effects.fillMaxWidth(Colors.INSTANCE, 1.0f), 0.0f, 0.0f, 0.0f, isLast ? 16.0f : noPadding, 7),
                    shape);
            // The secondary handler is rebuilt when the secondaryAction slot reads changed or the
            // payload instance changed. The byte 0 tells PalClickHandler which callback it is.
            boolean secondaryChanged = (dirty & 0xe000000) == 67108864 | composer.changedInstance(payload);
            Object secondaryHandler = composer.rememberedValue();
            if (secondaryChanged || secondaryHandler == empty) {
                secondaryHandler = new PalClickHandler(secondaryAction, payload, (byte) 0);
                composer.updateRememberedValue(secondaryHandler);
            }
            Invokable secondaryInvokable = (Invokable) secondaryHandler;
            // Same rule for the primary handler, keyed on the primaryAction slot and built with
            // byte 1.
            boolean primaryChanged = (dirty & 0x1c00000) == 8388608 | composer.changedInstance(payload);
            Object primaryHandler = composer.rememberedValue();
            if (primaryChanged || primaryHandler == empty) {
                primaryHandler = new PalClickHandler(primaryAction, payload, (byte) 1);
                composer.updateRememberedValue(primaryHandler);
            }

            // The secondary handler is passed first and the primary handler second to clickable.
            // The card body is a remembered lambda that receives the two text states filled by the
            // effect.
            ComposeNodeOps.card(ClickModifiers.clickable(cardModifier, secondaryInvokable, (Invokable) primaryHandler), shape, cardColors, null, null,
                    ComposableLambdaFactory.rememberLambda(-98842170,
                                    new PalSectionContent(isLast, viewModel, payload, index, secondText, firstText),
                                    composer), composer,
                    196608, 24);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter captures every argument so a later recomposition replays the call
            // exactly.
            scope.updateBlock = new PalSectionRestarter(viewModel, payload, text, index, isFirst, isLast, selected, primaryAction, secondaryAction, changed);
        }
    }

    public static final void PalActions(EntryPayload payload, int index, int maxLines, ItemCallback onResult, Composer composerArg, int changed, int defaults) {
        payload.getClass();
        ComposerImpl composer = (ComposerImpl) composerArg;
        composer.startRestartGroup(1275321205);
        int dirty;
        // The payload slot is compared only when the caller's bits for it are empty; otherwise the
        // caller's value is kept as is.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(payload) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        // Bit 4 of defaults means maxLines was not supplied. Its slot is then forced to 0x180,
        // which passes the skip check like an unchanged value.
        int maxLinesDefault = defaults & 4;
        if (maxLinesDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedInt(maxLines) ? 256 : 128;
        }
        // Bit 8 of defaults means onResult was not supplied, and its slot is forced to 0xc00 in
        // the same way.
        int callbackDefault = defaults & 8;
        ItemCallback callback = onResult;
        if (callbackDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onResult) ? 2048 : 1024;
        }
        // The body is skipped only when the payload, index, maxLines and callback slots all read
        // unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Default values are applied only inside the body. Omitted arguments therefore become
            // maxLines 1 and a null callback.
            if (maxLinesDefault != 0) {
                maxLines = 1;
            }
            if (callbackDefault != 0) {
                callback = null;
            }
            Context context = (Context) composer.consume(LocalContextKey.localContext);
            Object stateValue = composer.rememberedValue();
            ByteConfig empty = ComposerConstants.EMPTY;
            // The content state starts as null, which means nothing has been loaded yet.
            if (stateValue == empty) {
                stateValue = androidx.compose.runtime.e.g(null);
                composer.updateRememberedValue(stateValue);
            }
            MutableLiveData2 contentState = (MutableLiveData2) stateValue;
            // The loader is rebuilt when the context or payload instance changes, or when the
            // index or callback slot reads changed.
            boolean loaderChanged = composer.changedInstance(context) | composer.changedInstance(payload) | (dirty & 0x70) == 32 | (dirty & 0x1c00) == 2048;
            Object loader = composer.rememberedValue();
            if (loaderChanged || loader == empty) {
                Object newLoader = new PalActionsLoader(context, payload, index, callback, contentState, null);
                composer.updateRememberedValue(newLoader);
                loader = newLoader;
            }
            BinaryFunction effect = (BinaryFunction) loader;

            // The effect is keyed on Unit and the payload, so it restarts when the payload
            // changes.
            ComposeHelper2.launchedEffectWithKeys(Unit.INSTANCE, payload, effect, composer);
            ValuePair content = (ValuePair) contentState.getValue();
            // While nothing is loaded, an empty replace group still takes a slot, so the group
            // layout matches the loaded branch.
            if (content == null) {
                composer.startReplaceGroup(-186014582);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-186014581);
                // The loaded pair holds the annotated text first and its inline-content map
                // second.
                EventSource annotatedText = (EventSource) content.first;
                HashMap inlineContent = (HashMap) content.second;
                // The text is drawn with the body style, with the text color at 45 percent alpha,
                // limited to maxLines lines.
                TextComposable.annotatedText(annotatedText, null, 0L, 0L, FontWeights.primary, 0L, 0L, 2, false, maxLines, 0, inlineContent,
                        null, TextStyleSpec.copy(
                                ((TextStyles) composer.consume(ColorPalette3.localTextStyles))
                                        .bodyStyle,
                                ItemKey.withAlpha(0.45f, ((ThemeColors) composer.consume(LocalColors.current))
                                        .textColor), 0L, null, null, null, 0L,
                                null, null, 0, 0L, null, null, 16777214), composer, 1572864,
                        (0xe000 & (dirty << 6)) | 0x180, 176062);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PalActionsRestarter(payload, index, maxLines, callback, changed, defaults);
        }
    }
}
