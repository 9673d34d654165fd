/*
 * Bundles many two-argument callbacks behind one class, and the byte chosen at construction fixes
 * which branch invoke runs. Several branches call composable sections with a composer and a
 * changed-flags value derived from 1. Others map integers, build list item keys or return a
 * transition spec. From case 17 on, most branches turn runtime objects into saveable forms for a
 * StateSaveScope, often going through StateSavers for nested parts. Inputs are cast to each
 * branch's expected types, and bytes above 28 take the last branch, which unpacks a text range.
 */
package unnamed;

import com.bridaren.app.OnboardActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class MultiActionFunction2 implements BinaryFunction {

    public final byte actionType;


    public MultiActionFunction2(byte actionType) {
        this.actionType = actionType;
    }

    // The second argument is ignored
    public MultiActionFunction2(byte actionType, int flags) {
        this.actionType = actionType;
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        byte actionId = this.actionType;
        VoidResult unit = VoidResult.INSTANCE;

        switch (actionId) {
            case 0: {
                TransitionTarget item = (TransitionTarget) p1;
                TransitionTarget currentItem = (TransitionTarget) p2;
                List day = OnboardActivity.pages;
                // Both items are ignored, so every call returns an equivalent spec built from the
                // same fixed arguments.
                return DividerComposable.tweenSpec(350, 0, null, 6);
            }

            case 1: {
                ComposeContext composer = (ComposeContext) p1;
                ((Integer) p2).intValue();
                // The Integer argument is unboxed only for its null check; the flags passed on
                // always come from ChangeFlags.interleaveBits(1). Cases 2 to 6, 11 and 16 follow
                // the same pattern.
                ComposableSections.primarySection(composer, ChangeFlags.interleaveBits(1));
                return unit;
            }

            case 2: {
                ComposeContext composer = (ComposeContext) p1;
                ((Integer) p2).intValue();
                ComposableSections.secondarySection(composer, ChangeFlags.interleaveBits(1));
                return unit;
            }

            case 3: {
                ComposeContext composer = (ComposeContext) p1;
                ((Integer) p2).intValue();
                ComposableSections.tertiarySection(composer, ChangeFlags.interleaveBits(1));
                return unit;
            }

            case 4: {
                ComposeContext composer = (ComposeContext) p1;
                ((Integer) p2).intValue();
                ComposableSections.quaternarySection(composer, ChangeFlags.interleaveBits(1));
                return unit;
            }

            case 5: {
                ComposeContext composer = (ComposeContext) p1;
                ((Integer) p2).intValue();
                ComposableSections.quinarySection(composer, ChangeFlags.interleaveBits(1));
                return unit;
            }

            case 6: {
                ComposeContext composer = (ComposeContext) p1;
                ((Integer) p2).intValue();
                ComposableSections.senarySection(composer, ChangeFlags.interleaveBits(1));
                return unit;
            }

            case 7: {
                IntMapper intMapper = (IntMapper) p1;
                // Cases 7 to 10 forward the Integer to one of four IntMapper methods.
                return intMapper.mapCode((Integer) p2);
            }

            case 8: {
                IntMapper intMapper = (IntMapper) p1;
                return intMapper.mapTime((Integer) p2);
            }

            case 9: {
                IntMapper intMapper = (IntMapper) p1;
                return intMapper.mapCount((Integer) p2);
            }

            case 10: {
                IntMapper intMapper = (IntMapper) p1;
                return intMapper.mapIndex((Integer) p2);
            }

            case 11: {
                ComposeContext composer = (ComposeContext) p1;
                ((Integer) p2).intValue();
                GemIcons.GemIcon(composer, ChangeFlags.interleaveBits(1));
                return unit;
            }

            case 12: {
                String tag = (String) p1;
                PackedOffset offset = (PackedOffset) p2;
                tag.getClass();
                // Cases 12 and 13 only null-check their arguments and return unit.
                return unit;
            }

            case 13: {
                String tag = (String) p1;
                Token routeInfo = (Token) p2;
                tag.getClass();
                routeInfo.getClass();
                return unit;
            }

            case 14: {
                ComposeContext composer = (ComposeContext) p1;
                ((Integer) p2).intValue();
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                // beginGroup and closeGroup must stay paired; the insets lookup between them is
                // recorded inside that group.
                composerImpl.beginGroup(2040432128);
                WeakHashMap weakHashMap = InsetsRegistry.viewMap;
                InsetsValue viewHolderRef = InsetsLookup.current(composerImpl).insets;
                // Evaluates to 31 and is passed to LimitedInsets along with the current insets.
                int epoch = 0x10 | 0xf;
                LimitedInsets currentLayer = new LimitedInsets(viewHolderRef, epoch);
                composerImpl.closeGroup(false);
                return currentLayer;
            }

            case 15: {
                int index = (Integer) p1;
                ListEntry item = (ListEntry) p2;
                item.getClass();
                // Key formats differ by type, so sections and rows never share a key: index 3 with
                // id a gives section-a-3 or row-3-a.
                if (item instanceof SectionEntry) {
                    String itemId = ((SectionEntry) item).id;
                    return "section-" + itemId + "-" + index;
                }

                if (item instanceof RowEntry) {
                    String itemId = ((RowEntry) item).id;
                    return "row-" + index + "-" + itemId;
                }

                // Only the two entry types are expected; anything else fails here.
                Unreachable.fail();
                return null;
            }

            case 16: {
                ComposeContext composer = (ComposeContext) p1;
                ((Integer) p2).intValue();
                PlacesSearchKt.drawFlagIcon(composer, ChangeFlags.interleaveBits(1));
                return unit;
            }

            case 17: {
                StateSaveScope scope = (StateSaveScope) p1;
                MutableLiveData2 state = (MutableLiveData2) p2;
                // Only state objects that expose their holder can be saved, since the saved form
                // is built with that StatePolicy. Other implementations log an error and save
                // nothing.
                if (state instanceof StateHolderProvider) {
                    StateHolderProvider stateWrapper = (StateHolderProvider) state;
                    Object currentValue = stateWrapper.getValue();
                    BinaryFunction saver = (BinaryFunction) TextFieldValueWrapper.DEFAULT_SAVER.save;

                    Object alignment = saver.invoke(scope, currentValue);
                    // A null result from the value saver means the value cannot be saved, so the
                    // whole state is skipped.
                    if (alignment != null) {
                        StatePolicy state2 = stateWrapper.getHolder();
                        state2.getClass();
                        return androidx.compose.runtime.e.f(alignment, state2);
                    }

                    return null;
                }

                ErrorLogger.error("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()");
                return null;
            }

            case 18: {
                int index = (Integer) p1;
                CoroutineContextElement param = (CoroutineContextElement) p2;
                // Returns the next index; the context element is ignored.
                return index + 1;
            }

            case 19: {
                StateSaveScope saverScope = (StateSaveScope) p1;
                ControlGroupsEntries entry = (ControlGroupsEntries) p2;
                Map destination = entry.savedValues;
                ControlGroups source = entry.groups;
                Object[] keys = source.keys;
                Object[] values = source.values;
                long[] metadata = source.metadata;
                // The last metadata word is left out of the scan, and a metadata array of length 0
                // or 1 skips the loop entirely.
                int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    // Walks the occupied slots of the packed hash table
                    for (int i = 0; i <= lastIndex; i++) {
                        long slot = metadata[i];
                        // Words that fail this mask test hold no entry and are skipped whole.
                        if ((~slot << 7 & slot & -9187201950435737472L) != -9187201950435737472L) {
                            // bound is 8 for every word except when i equals lastIndex: there ~0
                            // >>> 31 is 1 and bound becomes 7, and the check below ends the scan
                            // after that word.
                            int bound = 8 - (~(i - lastIndex) >>> 31);
                            for (int offset = 0; offset < bound; offset++) {
                                // A low byte below 128 marks an occupied slot, whose entry sits at
                                // index i*8 + offset.
                                if ((slot & 255L) < 128L) {
                                    int baseIndex = (i << 3) + offset;
                                    Object key = keys[baseIndex];
                                    Object value = values[baseIndex];
                                    Map map = ((SaveableRegistry) value).performSave();
                                    // A registry with nothing to save removes any earlier entry
                                    // for its key, so stale values do not survive.
                                    if (map.isEmpty()) {
                                        destination.remove(key);
                                    } else {
                                        destination.put(key, map);
                                    }
                                }
                                slot >>= 8;
                            }
                            if (bound != 8) {
                                break;
                            }
                        }
                        if (i == lastIndex) {
                            break;
                        }
                    }
                }
                // An empty result is reported as null, meaning nothing needs saving.
                return !destination.isEmpty()
                        ? destination
                        : null;
            }

            case 20:
                StateSaveScope scope = (StateSaveScope) p1;
                // The value is already saveable and is returned unchanged.
                return p2;

            case 21: {
                Object[] items = new Object[2];
                StateSaveScope saverScope = (StateSaveScope) p1;
                EventSource state = (EventSource) p2;
                items[0] = state.text;
                // Element order is fixed: the text first, the saved annotations second.
                items[1] = StateSavers.save(state.annotations, StateSavers.ANNOTATIONS_SAVER, saverScope);
                return ComposableHelpers.listOf(items);
            }

            case 22: {
                StateSaveScope holderScope = (StateSaveScope) p1;
                FlagSet saver = (FlagSet) p2;
                // Only the mask is saved.
                return saver.mask;
            }

            case 23: {
                StateSaveScope animationScope = (StateSaveScope) p1;
                Float[] values = new Float[2];
                FloatPair animator = (FloatPair) p2;
                values[0] = animator.first;
                values[1] = animator.second;
                // Saved as a two-element list, first value then second.
                return ComposableHelpers.listOf(values);
            }

            case 24: {
                Object[] items = new Object[2];
                StateSaveScope boxScope = (StateSaveScope) p1;
                IndentValues attrs = (IndentValues) p2;
                long x = attrs.firstLine;
                UnitValue first = new UnitValue(x);
                StateSaver converter = StateSavers.UNIT_VALUE_SAVER;
                // Both indents go through the same unit-value saver, the first line at index 0 and
                // the remaining lines at index 1.
                items[0] = StateSavers.save(first, converter, boxScope);
                long y = attrs.restLine;
                items[1] = StateSavers.save(new UnitValue(y), converter, boxScope);
                return ComposableHelpers.listOf(items);
            }

            case 25: {
                StateSaveScope weightScope = (StateSaveScope) p1;
                WeightValue font = (WeightValue) p2;
                return font.weight;
            }

            case 26: {
                Object[] items = new Object[2];
                StateSaveScope annotationScope = (StateSaveScope) p1;
                UrlLinkAnnotation state = (UrlLinkAnnotation) p2;
                items[0] = state.url;
                items[1] = StateSavers.save(state.styles, StateSavers.STYLE_SAVER, annotationScope);
                return ComposableHelpers.listOf(items);
            }

            case 27: {
                StateSaveScope range = (StateSaveScope) p1;
                ShiftValue saverRange = (ShiftValue) p2;
                return saverRange.amount;
            }

            case 28: {
                StateSaveScope nested = (StateSaveScope) p1;
                List ranges = (List) p2;
                ArrayList destination = new ArrayList<>(ranges.size());
                int count = ranges.size();
                for (int i = 0; i < count; i++) {
                    // Each span range is saved with the range saver, keeping the list's order and
                    // size.
                    destination.add(StateSavers.save((SpanRange) ranges.get(i), StateSavers.RANGE_SAVER, nested));
                }
                return destination;
            }

            default: {
                StateSaveScope pairNested = (StateSaveScope) p1;
                Integer[] offsets = new Integer[2];
                TextRange2 styles = (TextRange2) p2;
                // The upper 32 bits hold the first offset and the lower 32 bits the second, so
                // packed 0x0000000300000007 gives [3, 7].
                offsets[0] = (int) (styles.packed >> 32);
                offsets[1] = (int) (styles.packed & 4294967295L);
                return ComposableHelpers.listOf(offsets);
            }

        }

    }

}
