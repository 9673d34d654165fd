/*
 * An abstract holder of static helpers for a Jetpack Compose Android app. The composables produce
 * state from a suspending producer, show activity and sentiment picker dialogs, and paint images
 * into layout nodes. The drawing helpers turn outlines into paths or fills. There are also small
 * numeric and key-event utilities, coroutine exception delivery and a tracing check. The
 * composables share one protocol with the composer: open a restart group, fold argument changes
 * into a dirty bitmask, then either run or skip to the group end, and finally register a restart
 * block. Each remembered slot is read and written in a fixed order, so the sequence of
 * rememberedValue calls must stay the same on every composition.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import com.google.android.gms.common.Feature;
import com.bridaren.app.R;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Only getItemSpan is abstract; every other member is static, so the helpers are used without an
 * instance.
 */
public abstract class Notifier {

    /**
     * Returns a MutableState that starts at initialValue and is later written by producer inside a
     * launched effect keyed on key. The caller reads the state while the effect fills it in.
     */
    public static final MutableState provideFloatState(Float initialValue, Object key, Lambda2 producer, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object stateValue = composerImpl.rememberedValue();
        EmptyMarker empty = ComposerConstants.empty;
        // The first composition finds the empty marker and creates the state once; later
        // compositions reuse the same remembered MutableState, so initialValue is ignored after
        // that.
        if (stateValue == empty) {
            stateValue = androidx.compose.runtime.e.g(initialValue);
            composerImpl.updateRememberedValue(stateValue);
        }
        MutableState state = (MutableState) stateValue;
        boolean producerChanged = composerImpl.changedInstance(producer);
        Object block = composerImpl.rememberedValue();
        // The producer block is rebuilt when a different producer instance is passed or when its
        // slot is still empty. The state object stays the same, so writes keep going to one
        // holder.
        if (producerChanged || block == empty) {
            block = new ProduceStateBlock(producer, state, null, (byte) 1);
            composerImpl.updateRememberedValue(block);
        }
        // The effect is keyed on key only; a new producer instance replaces the remembered block
        // but does not by itself change this key.
        ComposeUtils.launchedEffect(composerImpl, (Lambda2) block, key);
        return state;
    }

    /**
     * Same flow as provideFloatState, except that the launched effect is keyed on two objects, so
     * a change in either key1 or key2 counts as a key change.
     */
    public static final MutableState provideStateHolder(Object initialValue, Object key1, Object key2, Lambda2 producer, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object stateValue = composerImpl.rememberedValue();
        EmptyMarker empty = ComposerConstants.empty;
        if (stateValue == empty) {
            stateValue = androidx.compose.runtime.e.g(initialValue);
            composerImpl.updateRememberedValue(stateValue);
        }
        MutableState state = (MutableState) stateValue;
        boolean producerChanged = composerImpl.changedInstance(producer);
        Object block = composerImpl.rememberedValue();
        if (producerChanged || block == empty) {
            block = new ProduceStateBlock(producer, state, null, (byte) 2);
            composerImpl.updateRememberedValue(block);
        }
        ComposeUtils.launchedEffectPair(key1, key2, (Lambda2) block, composerImpl);
        return state;
    }

    /**
     * Remembers saveable content with no inputs. The initializer is remembered in its own slot and
     * handed to rememberSaveable together with SaveableState.saver.
     */
    public static final SaveableState rememberEmptyContent(Composer composer) {
        StateSaver saver = SaveableState.saver;
        Object[] inputs = new Object[0];
        // Both checks compare the constant 0, so inputsChanged is false after the first
        // composition, and the initializer is normally built only while its slot is empty.
        boolean inputsChanged = ((ComposerImpl) composer).changedInt(0) | ((ComposerImpl) composer).changedInt(0);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object init = composerImpl.rememberedValue();
        if (inputsChanged || init == ComposerConstants.empty) {
            init = new SaveableInit((byte) 3);
            composerImpl.updateRememberedValue(init);
        }
        return (SaveableState) SaveableUtils.rememberSaveable(inputs, saver, (Lambda0) init, composerImpl, 0);
    }

    /**
     * Packs width into the high 32 bits and height into the low 32 bits, each as raw float bits.
     * For a rect from left 2 to right 12, the width 10 goes into the high half.
     */
    public static final long packRectSize(RectBounds rect) {
        // The height's int bits are masked before the OR, because a negative height would
        // otherwise sign-extend into the high word and overwrite the width.
        return ((long) Float.floatToRawIntBits(rect.right - rect.left)) << 32 | (((long) Float.floatToRawIntBits(rect.bottom - rect.top)) & 4294967295L);
    }

    /**
     * Formats a float with one decimal, rounding half up, and keeps the special spellings for NaN
     * and the infinities.
     */
    public static final String formatFloat(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            return value < 0.0f ? "-Infinity" : "Infinity";
        }
        // decimals is always 1, so factor is 10 and the decimal branch of the return is the one
        // that runs.
        int decimals = Math.max(1, 0);
        float factor = (float) Math.pow(10.0d, decimals);
        float scaled = value * factor;
        int truncated = (int) scaled;
        // Example: 3.14159 scales to 31.4159, truncates to 31 with a fraction of 0.4159, which is
        // below 0.5, so the result is 3.1; 2.25 scales to 22.5, a fraction of exactly 0.5 rounds
        // up to 23 and gives 2.3.
        float rounded = (scaled - truncated >= 0.5f ? truncated + 1 : truncated) / factor;
        return decimals > 0 ? String.valueOf(rounded) : String.valueOf((int) rounded);
    }

    /**
     * Builds the activity options and opens a picker dialog with them. onActivityChanged and
     * dismiss must be non-null, because getClass throws on null before any composer work.
     */
    public static final void ActivitySelector(int selectedActivity, long selectedActivityId, Lambda0 onActivityChanged, Lambda1 dismiss, Composer composer, int changed) {
        onActivityChanged.getClass();
        dismiss.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-214686787);
        // Each checked argument gets a 3-bit slot: bits 4/2 for selectedActivity, 32/16 for the
        // id, and 2048/1024 for dismiss. The higher value of each pair means that argument
        // changed.
        int dirty = changed
                | (composerImpl.changedInt(selectedActivity) ? 4 : 2)
                | (composerImpl.changedLong(selectedActivityId) ? 32 : 16)
                | (composerImpl.changedInstance(dismiss) ? 2048 : 1024);
        // The body is skipped only when bit 0 is clear and every masked slot holds its unchanged
        // value; for example, dirty equal to 1170 skips to the group end.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            String[] activityNames = ComposeUtils.stringArrayResource(composerImpl, R.array.activities);
            List<Integer> activityLevels = ListUtils.listOf(new Integer[]{4, 2, 1, 2, 3, 1, 3});
            String title = ComposeUtils.stringResource(composerImpl, R.string.title_activities);
            String subtitle = ComposeUtils.stringResource(composerImpl, R.string.editor_select_activity);
            // index runs from 1 to 7. It indexes activityNames directly, so that array needs at
            // least eight entries, while activityLevels is read at index − 1 and its seven entries
            // cover the range.
            NumberProgression range = new NumberRange(1, 7, 1);
            ArrayList options = new ArrayList(CollectionUtils.sizeOrDefault(range, 10));
            Iterator iterator = range.iterator();
            while (((ProgressionIterator) iterator).hasNext) {
                int index = ((IntSequenceIterator) iterator).nextInt();
                Integer icon = ComposeUtils.activityIconRes(index);
                icon.getClass();
                int iconRes = icon;
                // icon.getClass() above throws if activityIconRes has no drawable for this index,
                // so every index from 1 to 7 needs an icon.
                String name = activityNames[index];
                int level = activityLevels.get(index - 1).intValue();
                options.add(new PickerOption(index, iconRes, level, name));
            }
            // Shifting left by nine moves this function's slots three 3-bit slots up, past title,
            // subtitle and options. The mask then keeps the four slots that line up with the
            // picker's remaining arguments.
            OptionPicker.pickerDialog(title, subtitle, options, selectedActivity, selectedActivityId, onActivityChanged, dismiss, composerImpl, (dirty << 9) & 4193280);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body needs recomposing. Otherwise the
        // restart block re-invokes this composable with the same arguments and the original
        // changed flags.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ActivitySelectorRestart(selectedActivity, selectedActivityId, onActivityChanged, dismiss, changed);
        }
    }

    /**
     * Lays out content in a box-like layout node with the given alignment. Bit 1 of defaults
     * stands in EmptyModifier for modifier and bit 2 stands in topStart for alignment.
     */
    public static final void StyledContainer(UiModifier modifier, Alignment alignment, ComposableLambda content, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(380139498);
        int dirty = changed;
        // A defaulted argument is marked static (6, or 48 for the second slot), so the composer is
        // not asked about it. Non-default arguments are compared only when the caller left their
        // slot undecided.
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= composerImpl.changed(modifier) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(alignment) ? 32 : 16;
        }
        // The third slot is marked static outright; content's state lives in the fourth slot,
        // masks 3072 and 7168.
        int dirtyWithContent = dirty | 384;
        if ((changed & 3072) == 0) {
            dirtyWithContent |= composerImpl.changedInstance(content) ? 2048 : 1024;
        }
        if (composerImpl.shouldExecute(dirtyWithContent & 1, (dirtyWithContent & 1171) != 1170)) {
            UiModifier actualModifier = (defaults & 1) != 0 ? EmptyModifier.instance : modifier;
            Alignment actualAlignment = (defaults & 2) != 0 ? Alignments.topStart : alignment;
            MeasurePolicy measurePolicy = BoxPolicies.measurePolicyFor(actualAlignment, false);
            // (dirty & 7168) == 2048 holds only when content was reported changed. Together with a
            // changed measure policy, this decides whether the remembered content block is
            // rebuilt.
            boolean contentChanged = (dirtyWithContent & 7168) == 2048;
            boolean invalid = composerImpl.changed(measurePolicy) | contentChanged;
            Object block = composerImpl.rememberedValue();
            if (invalid || block == ComposerConstants.empty) {
                block = new BoxContent(measurePolicy, content, (byte) 4);
                composerImpl.updateRememberedValue(block);
            }
            LayoutHost.layout(actualModifier, (Lambda2) block, composerImpl, dirtyWithContent & 14, 0);
            // The resolved defaults are written back, so the restart block below captures the
            // actual modifier and alignment, not the caller's placeholder values.
            modifier = actualModifier;
            alignment = actualAlignment;
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new StyledContainerRestart(modifier, alignment, content, changed, defaults);
        }
    }

    /**
     * Paints a vector image through HeadlineText with no description, centre alignment, alpha 1
     * and no colour filter. Bit 16 of defaults picks fit, and otherwise crop is used.
     */
    public static final void ButtonLabel(VectorImage image, UiModifier modifier, Composer composer, int changed, int defaults) {
        HeadlineText(VectorPainters.rememberPainter(image, composer), null, modifier, Alignments.center, (defaults & 16) != 0 ? ContentScales.fit : ContentScales.crop, 1.0f, null, composer, (changed & 896) | 56 | (changed & 57344), 0);
    }

    /**
     * Emits a layout node that paints painter, clipped to bounds, with an optional
     * content-description semantics node. Bits 4, 8, 16, 32 and 64 of defaults select the defaults
     * for modifier, alignment, scale, alpha and filter in turn.
     */
    public static final void HeadlineText(Painter painter, String contentDescription, UiModifier modifier, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1142754848);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed tells it to compare the painter by instance instead of with
            // changed(). ButtonLabel and ItemLabel both set this bit.
            boolean painterChanged = (changed & 8) == 0 ? composerImpl.changed(painter) : composerImpl.changedInstance(painter);
            dirty = (painterChanged ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(contentDescription) ? 32 : 16;
        }
        UiModifier modifierArg;
        if ((defaults & 4) != 0) {
            dirty |= 384;
            modifierArg = modifier;
        } else if ((changed & 384) == 0) {
            modifierArg = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            modifierArg = modifier;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(alignment) ? 2048 : 1024;
        }
        ContentScale scaleArg;
        if ((defaults & 16) != 0) {
            dirty |= 24576;
            scaleArg = contentScale;
        } else if ((changed & 24576) == 0) {
            scaleArg = contentScale;
            dirty |= composerImpl.changed(contentScale) ? 16384 : 8192;
        } else {
            scaleArg = contentScale;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composerImpl.changedFloat(alpha) ? 131072 : 65536;
        }
        ColorFilter filterArg;
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
            filterArg = colorFilter;
        } else if ((changed & 1572864) == 0) {
            filterArg = colorFilter;
            dirty |= composerImpl.changed(colorFilter) ? 1048576 : 524288;
        } else {
            filterArg = colorFilter;
        }
        Alignment alignmentArg;
        // The mask 599187 covers bit 0 and the unchanged bit of each of the seven argument slots.
        // The body runs unless all seven report unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 599187) != 599186)) {
            UiModifier semanticsModifier = EmptyModifier.instance;
            if ((defaults & 4) != 0) {
                modifierArg = semanticsModifier;
            }
            if ((defaults & 8) != 0) {
                alignmentArg = Alignments.center;
            } else {
                alignmentArg = alignment;
            }
            if ((defaults & 16) != 0) {
                scaleArg = ContentScales.fit;
            }
            if ((defaults & 32) != 0) {
                alpha = 1.0f;
            }
            if ((defaults & 64) != 0) {
                filterArg = null;
            }
            EmptyMarker empty = ComposerConstants.empty;
            // The two branches open replace groups with different keys, so switching between
            // having a description and not having one swaps the whole group instead of misreading
            // the remembered semantics slot.
            if (contentDescription != null) {
                composerImpl.startReplaceGroup(1899222916);
                boolean descriptionChanged = (dirty & 112) == 32;
                Object properties = composerImpl.rememberedValue();
                if (descriptionChanged || properties == empty) {
                    properties = new DescriptionSemantics(contentDescription, (byte) 14);
                    composerImpl.updateRememberedValue(properties);
                }
                semanticsModifier = SemanticsModifiers.semantics(semanticsModifier, false, (Lambda1) properties);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1899381698);
                composerImpl.endGroup(false);
            }
            UiModifier paintedModifier = PainterModifiers.paint(ClipModifiers.clipToBounds(modifierArg.then(semanticsModifier)), painter, alignmentArg, scaleArg, alpha, filterArg, 2);
            // The measure policy does not depend on any argument, so it is stored once on the
            // first composition and reused afterwards.
            Object policy = composerImpl.rememberedValue();
            if (policy == empty) {
                policy = ImagePolicies.emptyPolicy;
                composerImpl.updateRememberedValue(policy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) policy;
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            UiModifier materialized = ComposeUtils.materializeModifier(composerImpl, paintedModifier);
            CompositionLocals locals = composerImpl.currentLocalMap();
            composerImpl.startReusableNode();
            // While inserting, a fresh layout node is created; otherwise the existing node is
            // reused. The setters that follow then push the current policy, locals, modifier and
            // key hash onto that node.
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNodeFactory.nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, NodeSetters.setMeasurePolicy, measurePolicy);
            NodeUpdater.set(composerImpl, NodeSetters.setLocals, locals);
            NodeUpdater.refreshNode(composerImpl);
            NodeUpdater.set(composerImpl, NodeSetters.setModifier, materialized);
            Integer hash = keyHash;
            NodeUpdater.set(composerImpl, NodeSetters.setKeyHash, hash);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
            alignmentArg = alignment;
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new HeadlineTextRestart(painter, contentDescription, modifierArg, alignmentArg, scaleArg, alpha, filterArg, changed, defaults);
        }
    }

    /**
     * Remembers a bitmap painter keyed on the bitmap, so a new painter is built only when a
     * different bitmap arrives, and then draws it through HeadlineText centred.
     */
    public static final void ItemLabel(ImageBitmapRef bitmap, String contentDescription, UiModifier modifier, ContentScale contentScale, float alpha, TintFilter tintFilter, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        boolean bitmapChanged = composerImpl.changed(bitmap);
        Object painter = composerImpl.rememberedValue();
        if (bitmapChanged || painter == ComposerConstants.empty) {
            painter = BitmapPainters.create(bitmap, 1);
            composerImpl.updateRememberedValue(painter);
        }
        // The | 8 flag makes HeadlineText compare the remembered painter by instance. Defaults are
        // resolved here and HeadlineText gets a defaults value of 0, so it applies none of its
        // own.
        HeadlineText((BitmapPainter) painter, contentDescription, modifier, Alignments.center, (defaults & 16) != 0 ? ContentScales.fit : contentScale, (defaults & 32) != 0 ? 1.0f : alpha, (defaults & 64) != 0 ? null : tintFilter, composerImpl, (changed & 112) | 8 | (changed & 896) | (changed & 7168) | (changed & 57344) | (changed & 458752) | (changed & 3670016), 0);
    }

    /**
     * Shows a five-level sentiment picker. It maps the numeric sentiment to a selected option and
     * wraps dismiss in a remembered handler before passing it on.
     */
    public static final void SentimentPicker(double sentiment, long selectedSentimentId, Lambda0 onSentimentChanged, Lambda1 dismiss, Composer composer, int changed) {
        onSentimentChanged.getClass();
        dismiss.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1289768897);
        int dirty = changed
                | (composerImpl.changedDouble(sentiment) ? 4 : 2)
                | (composerImpl.changedLong(selectedSentimentId) ? 32 : 16)
                | (composerImpl.changedInstance(dismiss) ? 2048 : 1024);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            List<Integer> labels = ListUtils.listOf(new Integer[]{Integer.valueOf(R.string.very_unsatisfied), Integer.valueOf(R.string.unsatisfied), Integer.valueOf(R.string.neutral), Integer.valueOf(R.string.satisfied), Integer.valueOf(R.string.very_satisfied)});
            List<Integer> levels = ListUtils.listOf(new Integer[]{2, 1, 3, 4, 2});
            String title = ComposeUtils.stringResource(composerImpl, R.string.sentiment);
            String subtitle = ComposeUtils.stringResource(composerImpl, R.string.editor_select_sentiment);
            composerImpl.startReplaceGroup(1777654630);
            // Options are listed from the most to the least satisfied.
            NumberProgression ascending = new NumberRange(1, 5, 1);
            // The reversed progression runs 5, 4, 3, 2, 1 with step −1, built from the ascending
            // range's last, first and negated step.
            NumberProgression descending = new NumberProgression(ascending.last, ascending.first, -ascending.step);
            ArrayList options = new ArrayList(CollectionUtils.sizeOrDefault(descending, 10));
            Iterator iterator = descending.iterator();
            while (((ProgressionIterator) iterator).hasNext) {
                int option = ((IntSequenceIterator) iterator).nextInt();
                // Option 1 maps to the very-dissatisfied icon and 5 to very-satisfied. The null
                // arm is never reached for 1 to 5, but getClass below would throw if it were.
                Integer icon = option != 1 ? option != 2 ? option != 3 ? option != 4 ? option != 5 ? null : Integer.valueOf(R.drawable.ic_sentiment_very_satisfied) : Integer.valueOf(R.drawable.ic_sentiment_satisfied) : Integer.valueOf(R.drawable.ic_sentiment_neutral) : Integer.valueOf(R.drawable.ic_sentiment_dissatisfied) : Integer.valueOf(R.drawable.ic_sentiment_very_dissatisfied);
                icon.getClass();
                int iconRes = icon;
                String label = ComposeUtils.stringResource(composerImpl, labels.get(option - 1).intValue());
                int level = levels.get(option - 1).intValue();
                options.add(new PickerOption(option, iconRes, level, label));
            }
            composerImpl.endGroup(false);
            // Non-finite values, including NaN, fail the MAX_VALUE test and give 0, as does
            // sentiment ≤ 0. Values below 0.5 give 1, below 1 give 2, exactly 1 gives 3, below 1.5
            // gives 4, and larger values give 5; for example 0.7 gives 2 and 1.2 gives 4.
            int selected = Math.abs(sentiment) <= Double.MAX_VALUE ? sentiment <= 0.0d ? 0 : sentiment < 0.5d ? 1 : sentiment < 1.0d ? 2 : sentiment == 1.0d ? 3 : sentiment < 1.5d ? 4 : 5 : 0;
            // The select handler is rebuilt only when dismiss was reported changed (slot value
            // 2048) or its slot is still empty.
            boolean dismissChanged = (dirty & 7168) == 2048;
            Object onSelect = composerImpl.rememberedValue();
            if (dismissChanged || onSelect == ComposerConstants.empty) {
                onSelect = new SentimentSelectHandler(dismiss, (byte) 10);
                composerImpl.updateRememberedValue(onSelect);
            }
            // Mask 516096 keeps only the two shifted slots for the id and onSentimentChanged.
            // selected is computed here and dismiss is wrapped, so neither carries change bits
            // forward.
            OptionPicker.pickerDialog(title, subtitle, options, selected, selectedSentimentId, onSentimentChanged, (Lambda1) onSelect, composerImpl, (dirty << 9) & 516096);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new SentimentPickerRestart(sentiment, selectedSentimentId, onSentimentChanged, dismiss, changed);
        }
    }

    /**
     * Appends the outline's geometry to path: a rect, a rounded rect or a whole generic path. Any
     * other outline type goes to WhenBranches.noMatch and nothing is added.
     */
    public static final void drawPaintable(DrawPath path, Outline outline) {
        if (outline instanceof RectOutline) {
            DrawPath.addRect(path, ((RectOutline) outline).rect);
        } else if (outline instanceof RoundedOutline) {
            DrawPath.addRoundRect(path, ((RoundedOutline) outline).roundRect);
        } else {
            if (!(outline instanceof GenericOutline)) {
                WhenBranches.noMatch();
                return;
            }
            DrawPath.addPath(path, ((GenericOutline) outline).path);
        }
    }

    /**
     * Adds one context-menu item per activity returned by TextActivityQueries. Each item's click
     * carries the context, the resolved activity, the readonly flag, the text and editedDiaryId.
     */
    public static final void addShareTargets(MenuBuilder menu, Context context, boolean readonly, CharSequence editedTitle, long editedDiaryId) {
        // Nothing is added when isCollapsed reports true for editedDiaryId or when the text is
        // empty, and no separators are added in that case either.
        if (TextRangeUtils.isCollapsed(editedDiaryId) || editedTitle.length() == 0) {
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        List list = (List) TextActivityQueries.queryActivities.invoke(context);
        if (list.isEmpty()) {
            return;
        }
        // A separator is added before and after the items, but only after the empty-list check, so
        // an empty query adds nothing at all.
        menu.addSeparator();
        int size = list.size();
        for (int position = 0; position < size; position++) {
            ResolveInfo info = (ResolveInfo) list.get(position);
            MenuItemKey key = new MenuItemKey(position);
            String label = info.loadLabel(packageManager).toString();
            ProcessTextClick onClick = new ProcessTextClick(context, info, readonly, editedTitle, editedDiaryId);
            ContextMenuItem item = new ContextMenuItem(key, label, 0, onClick);
            menu.items.add(item);
        }
        menu.addSeparator();
    }

    /**
     * Returns null for a null handler; otherwise it returns a dynamic proxy that implements only
     * cls and forwards every call to invocationHandler.
     */
    public static Object createProxy(Class cls, InvocationHandler invocationHandler) {
        if (invocationHandler == null) {
            return null;
        }
        // Proxy.newProxyInstance accepts interfaces only, so a class that is not an interface
        // makes it throw IllegalArgumentException. cls.cast then gives the result the requested
        // static type.
        return cls.cast(Proxy.newProxyInstance(Notifier.class.getClassLoader(), new Class[]{cls}, invocationHandler));
    }

    public static UiModifier wrapWithFocusClear(UiModifier modifier) {
        CallbackElement element = new CallbackElement(new CallbackLambdas((byte) 28));
        return modifier.then(element);
    }

    /**
     * Fills the outline with a brush at the given alpha. A rounded outline with a prebuilt path
     * draws that path; otherwise it draws a round rect.
     */
    public static void drawShapeFill(DrawScope drawScope, Outline outline, Brush brush, float alpha) {
        if (outline instanceof RectOutline) {
            RectBounds rect = ((RectOutline) outline).rect;
            drawScope.drawRectBrush(brush, ((long) Float.floatToRawIntBits(rect.left) << 32) | (Float.floatToRawIntBits(rect.top) & 0xffffffffL), packRectSize(rect), alpha, FillStyle.instance, 3);
            return;
        }
        if (outline instanceof RoundedOutline) {
            RoundedOutline rounded = (RoundedOutline) outline;
            DrawPath path = rounded.path;
            if (path != null) {
                drawScope.drawPathBrush(path, brush, alpha, FillStyle.instance, 3);
                return;
            }
            RoundRectBounds roundRect = rounded.roundRect;
            // Only the x radius of the top-left corner is read from the high 32 bits and used for
            // both axes of the corner radius, so every corner is drawn with that one value.
            float cornerRadius = Float.intBitsToFloat((int) (roundRect.topLeftRadius >> 32));
            drawScope.drawRoundRectBrush(brush, ((long) Float.floatToRawIntBits(roundRect.left) << 32) | (Float.floatToRawIntBits(roundRect.top) & 0xffffffffL), ((long) Float.floatToRawIntBits(roundRect.right - roundRect.left) << 32) | (Float.floatToRawIntBits(roundRect.bottom - roundRect.top) & 0xffffffffL), ((long) Float.floatToRawIntBits(cornerRadius) << 32) | (Float.floatToRawIntBits(cornerRadius) & 0xffffffffL), alpha, FillStyle.instance);
            return;
        }
        if (!(outline instanceof GenericOutline)) {
            WhenBranches.noMatch();
        } else {
            drawScope.drawPathBrush(((GenericOutline) outline).path, brush, alpha, FillStyle.instance, 3);
        }
    }

    /**
     * Same branching as drawShapeFill, but it fills with a solid colour at alpha 1 and passes null
     * in the draw call's colour-filter position for rects.
     */
    public static void drawShapeTinted(DrawScope drawScope, Outline outline, long color) {
        if (outline instanceof RectOutline) {
            RectBounds rect = ((RectOutline) outline).rect;
            drawScope.drawRectColor(color, ((long) Float.floatToRawIntBits(rect.left) << 32) | (Float.floatToRawIntBits(rect.top) & 0xffffffffL), packRectSize(rect), 1.0f, FillStyle.instance, null, 3);
            return;
        }
        if (outline instanceof RoundedOutline) {
            RoundedOutline rounded = (RoundedOutline) outline;
            DrawPath path = rounded.path;
            if (path != null) {
                drawScope.drawPathColor(path, color, 1.0f, FillStyle.instance, 3);
                return;
            }
            RoundRectBounds roundRect = rounded.roundRect;
            float cornerRadius = Float.intBitsToFloat((int) (roundRect.topLeftRadius >> 32));
            drawScope.drawRoundRectColor(color, ((long) Float.floatToRawIntBits(roundRect.left) << 32) | (Float.floatToRawIntBits(roundRect.top) & 0xffffffffL), ((long) Float.floatToRawIntBits(roundRect.right - roundRect.left) << 32) | (Float.floatToRawIntBits(roundRect.bottom - roundRect.top) & 0xffffffffL), ((long) Float.floatToRawIntBits(cornerRadius) << 32) | (Float.floatToRawIntBits(cornerRadius) & 0xffffffffL), FillStyle.instance, 3);
            return;
        }
        if (!(outline instanceof GenericOutline)) {
            WhenBranches.noMatch();
        } else {
            drawScope.drawPathColor(((GenericOutline) outline).path, color, 1.0f, FillStyle.instance, 3);
        }
    }

    /**
     * Approximates the cube root of f without calling Math.cbrt.
     */
    public static final float fastCubeRoot(float f) {
        // Bit-level initial guess refined by two Newton iterations.
        float estimate = Float.intBitsToFloat(((int) ((Float.floatToRawIntBits(f) & 8589934591L) / 3)) + 709952852);
        // Each step computes x − (x − f/x²)/3, which equals (2x + f/x²)/3, the Newton update for
        // x³ = f. At x = 2 and f = 8 it returns 2 unchanged.
        float refined = estimate - ((estimate - (f / (estimate * estimate))) * 0.33333334f);
        return refined - ((refined - (f / (refined * refined))) * 0.33333334f);
    }

    /**
     * Returns true unless the platform paragraph style is present and its direction equals 1. A
     * missing platform style or paragraph style therefore counts as not directional.
     */
    public static final boolean isNotDirectional(TextStyleSpec textStyle) {
        PlatformTextStyle style = textStyle.platformStyle;
        DirectionFlag flag = null;
        PlatformParagraphStyle paragraphStyle = style != null ? style.paragraphStyle : null;
        if (paragraphStyle != null) {
            int direction = paragraphStyle.direction;
            flag = new DirectionFlag(direction);
        }
        return !(flag != null && flag.value == 1);
    }

    public static final long toKeyId(KeyEvent keyEvent) {
        return KeyCodes.toKey(keyEvent.getKeyCode());
    }

    /**
     * Maps Android key actions: ACTION_DOWN (0) gives 2, ACTION_UP (1) gives 1, and any other
     * action gives 0.
     */
    public static final int keyActionType(KeyEvent keyEvent) {
        int action = keyEvent.getAction();
        return action != 0 ? action != 1 ? 0 : 1 : 2;
    }

    /**
     * Offers throwable to every platform coroutine exception handler and then to the current
     * thread's uncaught-exception handler. A failing handler does not stop the handlers after it.
     */
    public static final void handleCoroutineException(CoroutineContext context, Throwable throwable) {
        for (CoroutineExceptionHandler handler : (List<CoroutineExceptionHandler>) ExceptionHandlers.platformHandlers) {
            try {
                handler.handleException(context, throwable);
            } catch (Throwable th) {
                Throwable runtimeException;
                // If a handler rethrew the same throwable, it is reported as is. Otherwise the
                // handler's failure is wrapped and carries the original throwable as suppressed,
                // so both show up.
                if (throwable == th) {
                    runtimeException = throwable;
                } else {
                    runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", th);
                    ThrowableUtils.addSuppressed(runtimeException, throwable);
                }
                // A failing uncaught handler is swallowed here, and so is the NullPointerException
                // from a null handler, so the loop always moves on to the next platform handler.
                Thread currentThread = Thread.currentThread();
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = currentThread.getUncaughtExceptionHandler();
                try {
                    uncaughtExceptionHandler.uncaughtException(currentThread, runtimeException);
                } catch (Throwable ignored) {
                }
            }
        }
        // The coroutine context is attached as a suppressed diagnostic before final delivery; if
        // attaching fails, the throwable is still delivered.
        try {
            ThrowableUtils.addSuppressed(throwable, new DiagnosticContextException(context));
        } catch (Throwable ignored) {
        }
        Thread currentThread = Thread.currentThread();
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = currentThread.getUncaughtExceptionHandler();
        try {
            uncaughtExceptionHandler.uncaughtException(currentThread, throwable);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Calls invalidateLayer on the node's coordinator only while the node is attached. A detached
     * node is left alone.
     */
    public static final void requestLayoutIfNeeded(DelegatableNode node) {
        if (((ModifierNode) node).node.isAttached) {
            ComposeUtils.requireCoordinator(node, 1).invalidateLayer();
        }
    }

    /**
     * Caches for the reflection lookups made below API 29. traceTagApp is read on the same first
     * pass that fills isTagEnabledMethod.
     */
    public static Method isTagEnabledMethod;
    public static Method spareTraceMethod;
    public static Method reserveTraceMethod;
    public static long traceTagApp;

    /**
     * On API 29 and later it asks TraceCompat29. Earlier versions call the hidden
     * Trace.isTagEnabled by reflection with the app trace tag.
     */
    public static final boolean isTracingEnabled() {
        if (Build.VERSION.SDK_INT >= 29) {
            return TraceCompat29.isEnabled();
        }
        try {
            Method method = isTagEnabledMethod;
            if (method == null) {
                // The tag is read only while the method cache is empty, so once the method is
                // cached every later call reuses this tag value.
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                method = Trace.class.getMethod("isTagEnabled", Long.TYPE);
                isTagEnabledMethod = method;
            }
            if (method == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            Object result = method.invoke(null, Long.valueOf(traceTagApp));
            result.getClass();
            return ((Boolean) result).booleanValue();
        } catch (Exception e) {
            // Lookup and access failures are logged at verbose level and treated as tracing
            // disabled, so missing reflection support makes this return false.
            if (!(e instanceof InvocationTargetException)) {
                Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
                return false;
            }
            // An exception thrown inside isTagEnabled arrives wrapped. A RuntimeException is
            // rethrown as is, and any other cause goes to Failures.propagate.
            Throwable cause = ((InvocationTargetException) e).getCause();
            if (!(cause instanceof RuntimeException)) {
                Failures.propagate(cause);
                return false;
            }
            throw (RuntimeException) cause;
        }
    }

    /**
     * Weights start by 1 − fraction and stop by fraction, so fraction 0 gives exactly start and 1
     * gives exactly stop. For example, 10 to 20 at 0.25 gives 12.5.
     */
    public static final float lerpFloat(float start, float stop, float fraction) {
        return ((1.0f - fraction) * start) + (stop * fraction);
    }

    /**
     * The offset is rounded in double precision and added to start. For example, fraction 0.5 from
     * 0 to 3 gives round(1.5) = 2.
     */
    public static final int lerpInt(float fraction, int start, int stop) {
        return ((int) Math.round((stop - start) * ((double) fraction))) + start;
    }

    /**
     * Returns the greatest measured value when preferGreater is true and the least when it is
     * false, or fallback when keys is empty.
     */
    public static final float selectBest(ValueSource source, boolean preferGreater, AnchorKey[] keys, float fallback) {
        float best = Float.NaN;
        for (AnchorKey key : keys) {
            float value = source.measure(key);
            // The first value is always taken. With preferGreater false, equal values also replace
            // best, so the last of a tie wins. For values 3, 7, 5 it returns 7 when preferring
            // greater and 3 otherwise.
            if (Float.isNaN(best) || preferGreater == (value > best)) {
                best = value;
            }
        }
        return Float.isNaN(best) ? fallback : best;
    }

    /**
     * Returns the keys of entries that are neither disabled nor excluded and that the predicate
     * accepts, in the map's iteration order.
     */
    public static final ArrayList filterMapKeys(Map map, Lambda1 predicate) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            EntryState state = (EntryState) entry.getValue();
            // A null EntryState unboxes a null Boolean and throws NullPointerException, so every
            // value in the map must be non-null.
            if (!(state != null ? Boolean.valueOf(state.disabled) : null).booleanValue() && !state.excluded) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        Set set = linkedHashMap.keySet();
        ArrayList arrayList = new ArrayList();
        // Keys are cast to String before being passed to the predicate, so a non-String key throws
        // ClassCastException.
        for (Object key : set) {
            if (((Boolean) predicate.invoke((String) key)).booleanValue()) {
                arrayList.add(key);
            }
        }
        return arrayList;
    }

    /**
     * The walk runs only when there is an input connection and the editor has no hint text. It
     * stops at the first parent that is not a View.
     */
    public static void findRootView(EditorInfo editorInfo, InputConnection inputConnection, TextView textView) {
        if (inputConnection != null && editorInfo.hintText == null) {
            // Walks up the parent chain without acting on it.
            for (ViewParent parent = textView.getParent(); parent instanceof View; parent = parent.getParent()) {
            }
        }
    }

    /**
     * Same flow as provideFloatState, but the launched effect is keyed on the constant
     * UnitValue.instance, so its key never changes between compositions.
     */
    public static final MutableState provideValue(Composer composer, Lambda2 producer, Object initialValue) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object stateValue = composerImpl.rememberedValue();
        EmptyMarker empty = ComposerConstants.empty;
        if (stateValue == empty) {
            stateValue = androidx.compose.runtime.e.g(initialValue);
            composerImpl.updateRememberedValue(stateValue);
        }
        MutableState state = (MutableState) stateValue;
        boolean producerChanged = composerImpl.changedInstance(producer);
        Object block = composerImpl.rememberedValue();
        if (producerChanged || block == empty) {
            block = new ProduceStateBlock(producer, state, null, (byte) 0);
            composerImpl.updateRememberedValue(block);
        }
        ComposeUtils.launchedEffect(composerImpl, (Lambda2) block, UnitValue.instance);
        return state;
    }

    /**
     * Each spec pairs a content lambda, chosen by its byte tag, with a fixed int key. All are
     * built once when the class loads and shared by every caller.
     */
    public static final ComposableLambda springDefault = new ComposableLambda(new SpringContentLambda((byte) 17), -1009445251, false);
    public static final ComposableLambda springFast = new ComposableLambda(new SpringContentLambda((byte) 18), 1092383294, false);
    public static final ComposableLambda springSlow = new ComposableLambda(new SpringContentLambda((byte) 19), -494722778, false);
    public static final ComposableLambda springBouncy = new ComposableLambda(new SpringContentLambda((byte) 20), 218475141, false);
    public static final ComposableLambda springStiff = new ComposableLambda(new SpringContentLambda((byte) 21), 716995695, false);
    public static final ComposableLambda tweenStandard = new ComposableLambda(new TweenContentLambda((byte) 3), -1366608528, false);
    public static final ComposableLambda tweenFast = new ComposableLambda(new TweenContentLambda((byte) 4), 1585638075, false);
    public static final ComposableLambda fadeInSpec = new ComposableLambda(new FadeContentLambda((byte) 24), -341877969, false);
    public static final ComposableLambda fadeOutSpec = new ComposableLambda(new FadeContentLambda((byte) 25), 1490087103, false);
    public static final ComposableLambda sizeSpecStart = new ComposableLambda(new SizeContentLambda((byte) 23), 1529263805, false);
    public static final ComposableLambda sizeSpecEnd = new ComposableLambda(new SizeContentLambda((byte) 24), -1620741978, false);
    public static final ComposableLambda cornerSpecSmall = new ComposableLambda(new CornerContentLambda((byte) 23), 94204816, false);
    public static final ComposableLambda cornerSpecMedium = new ComposableLambda(new CornerContentLambda((byte) 24), 1123484094, false);
    public static final ComposableLambda cornerSpecLarge = new ComposableLambda(new CornerContentLambda((byte) 25), -1922064221, false);
    public static final ComposableLambda cornerSpecFull = new ComposableLambda(new CornerContentLambda((byte) 26), 1363162362, false);
    public static final float topBarHeight = 56.0f;
    /**
     * Pressed and hover overlays both use 0.12 alpha, and the disabled values below use 0.38.
     */
    public static final float pressedAlpha = 0.12f;
    public static final float hoverAlpha = 0.12f;
    public static final float disabledAlpha = 0.38f;
    public static final float fullOpacity = 1.0f;
    public static final float paddingSmall = 8.0f;
    public static final float iconSizeSmall = 18.0f;
    public static final float disabledContentAlpha = 0.38f;
    public static final float disabledBorderAlpha = 0.38f;
    public static final ShapeToken shapeSmall = ShapeToken.CornerSmall;
    public static final ShapeToken shapeFull = ShapeToken.CornerFull;
    public static final TypographyToken typographyLabelLarge = TypographyToken.LabelLarge;
    public static final float fullAlpha = 1.0f;
    public static final ColorToken colorOnSurface = ColorToken.OnSurface;
    /**
     * These aliases are plain static finals read in declaration order, so each one must stay below
     * the field it copies; placed above its source, it would read null during class
     * initialisation.
     */
    public static final ColorToken contentColor = colorOnSurface;
    public static final ColorToken disabledTint = contentColor;
    public static final ColorToken colorOnSurfaceVariant = ColorToken.OnSurfaceVariant;
    public static final ColorToken variantContentColor = colorOnSurfaceVariant;
    public static final ColorToken variantIconColor = variantContentColor;
    public static final ColorToken variantContentColorAlias = variantIconColor;
    public static final ColorToken colorSecondary = ColorToken.Secondary;
    public static final ColorToken colorPrimary = ColorToken.Primary;
    public static final ColorToken colorOnSecondaryContainer = ColorToken.OnSecondaryContainer;
    public static final ColorToken selectedIconColor = colorOnSecondaryContainer;
    public static final ColorToken selectedContentColor = selectedIconColor;
    public static final ColorToken activeColor = selectedContentColor;
    public static final ColorToken colorSecondaryContainer = ColorToken.SecondaryContainer;
    public static final ColorToken containerColor = colorSecondaryContainer;
    public static final ColorToken colorOutlineVariant = ColorToken.OutlineVariant;
    /**
     * Following the chain, iconTint and iconColor both resolve to OnSurface through disabledTint
     * and contentColor.
     */
    public static final ColorToken iconTint = disabledTint;
    public static final ColorToken iconColor = iconTint;
    public static final Feature telemetryFeature = new Feature("CLIENT_TELEMETRY", -1, true, 1L);
    public static final Feature notificationTelemetryFeature = new Feature("CLIENT_NOTIFICATION_TELEMETRY", -1, true, 1L);
    public static final Feature throttlingTelemetryFeature = new Feature("CLIENT_THROTTLING_TELEMETRY", -1, true, 1L);
    /**
     * The array holds the three features in declaration order and must stay below them, because it
     * reads them during static initialisation.
     */
    public static final Feature[] telemetryFeatures = {telemetryFeature, notificationTelemetryFeature, throttlingTelemetryFeature};
    /**
     * A shared zero-length array that can be returned wherever an empty Item array is needed,
     * without allocating a new one.
     */
    public static final Item[] emptyItems = new Item[0];

    /**
     * The only abstract member: each concrete subclass reports the span for an item position.
     */
    public abstract int getItemSpan(int position);
}
