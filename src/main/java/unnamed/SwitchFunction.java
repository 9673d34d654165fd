/*
 * A single UnaryFunction that does one of many unrelated jobs, picked by the kind byte given at
 * construction. Some kinds compute a value from the input (a digit test, a list-item key string,
 * radial-gradient drawing, JSON element descriptors, a quoted JSON entry), some rebuild objects
 * from two saved list entries, some forward a DaoQueryContext to DAO implementation methods, and
 * the rest cast the input and return Unit.
 */
package unnamed;

import com.bridaren.app.mvvm.models.dao.JournalDaoV2_Impl;
import com.bridaren.app.mvvm.models.dao.JournalDao_Impl;
import com.bridaren.app.mvvm.models.dao.LinkedAccountDao_Impl;
import com.bridaren.app.mvvm.models.entity.Journal;
import com.bridaren.app.mvvm.models.entity.JournalV2;

import java.util.List;
import java.util.Map;

public final class SwitchFunction implements UnaryFunction {
    /**
     * Fixed for the life of the instance; values above 28 reach the default branch, which expects
     * a WeatherSlot.
     */
    public final byte kind;

    /**
     * Both arguments are ignored and kind is always 17, so invoke only casts its input to
     * MarkerInput and returns Unit.
     */
    public SwitchFunction(int index, PagerLayoutResult layoutResult) {
        super();
        this.kind = 17;
    }

    @Override
    public final Object invoke(Object input) {
        byte kind = this.kind;
        UnitValue result;
        switch (kind) {
            case 0:
                char character = ((Character) input).charValue();
                boolean isDigit;
                // ':' is the character right after '9', so the test accepts exactly '0' through
                // '9'.
                if ('0' <= character && character < ':') {
                    isDigit = true;
                } else {
                    isDigit = false;
                }

                return isDigit;
            case 1:
                // Cases 1 to 4 hand the context to static methods of the journal DAO
                // implementations and return whatever they produce.
                return JournalDaoV2_Impl.execute((DaoQueryContext) input);
            case 2:
                return JournalDao_Impl.execute((DaoQueryContext) input);
            case 3:
                return JournalDao_Impl.perform((DaoQueryContext) input);
            case 4:
                return JournalDao_Impl.process((DaoQueryContext) input);
            case 5:
                // Builds a key of the form id-display-index-version; with no entry, item id "a"
                // gives "a--9--1".
                JourneyListItemInfo item = (JourneyListItemInfo) input;
                item.getClass();
                String id = item.id;
                EntryPayload entry = item.entry;
                Object displayValue;
                if (entry != null) {
                    displayValue = entry.getDisplayValue();
                } else {
                    displayValue = "";
                }

                int indexValue;
                if (entry != null) {
                    Integer boxedIndex = entry.getIndexValue();
                    if (boxedIndex != null) {
                        indexValue = boxedIndex;
                    } else {
                        indexValue = 9;
                    }
                } else {
                    indexValue = 9;
                }

                // The Journal's Google version takes priority; the JournalV2 version is used only
                // when that one is null, and -1 remains when both are missing.
                long version = -1L;
                if (entry != null) {
                    Journal journal = entry.journal;
                    Long googleVersion = null;
                    if (journal != null) {
                        googleVersion = journal.getGoogleVersion();
                    }

                    if (googleVersion != null) {
                        version = googleVersion;
                    } else {
                        JournalV2 journalV2 = entry.journalV2;
                        Long v2Version = null;
                        if (journalV2 != null) {
                            v2Version = journalV2.getVersion();
                        }

                        if (v2Version != null) {
                            version = v2Version;
                        }
                    }
                }

                return id + "-" + displayValue + "-" + indexValue + "-" + version;
            case 6:
                // Cases 6 and 7 build the same gradient and differ only in the byte passed to
                // BrushDrawAction, 3 here and 2 below.
                SizedDrawScope drawScope = (SizedDrawScope) input;
                drawScope.getClass();
                // The float comes from the low 32 bits of the packed size read with
                // Float.intBitsToFloat, so those bits must hold float bits; a third of it and the
                // full value are passed to the gradient.
                BrushDrawAction brushAction = new BrushDrawAction(ComposeHelper.radialGradient(ComposableHelpers.toList(new ItemKey[]{new ItemKey(ItemKey.BASE), new ItemKey(ItemKey.withFactor(0.3F, ItemKey.SHADE))}), Float.intBitsToFloat((int) (drawScope.sizeSource.getPackedSize() & 4294967295L)) / 3.0F, Float.intBitsToFloat((int) (drawScope.sizeSource.getPackedSize() & 4294967295L)), 8), (byte) 3);
                return drawScope.draw(brushAction);
            case 7:
                drawScope = (SizedDrawScope) input;
                drawScope.getClass();
                BrushDrawAction otherBrushAction = new BrushDrawAction(ComposeHelper.radialGradient(ComposableHelpers.toList(new ItemKey[]{new ItemKey(ItemKey.BASE), new ItemKey(ItemKey.withFactor(0.3F, ItemKey.SHADE))}), Float.intBitsToFloat((int) (drawScope.sizeSource.getPackedSize() & 4294967295L)) / 3.0F, Float.intBitsToFloat((int) (drawScope.sizeSource.getPackedSize() & 4294967295L)), 8), (byte) 2);
                return drawScope.draw(otherBrushAction);
            case 8:
                SerialBuilder builder = (SerialBuilder) input;
                builder.getClass();
                // Registers five named element descriptors, JsonPrimitive, JsonNull, JsonLiteral,
                // JsonObject and JsonArray, in that order, on the builder.
                SerialBuilder.element(builder, "JsonPrimitive", new DescriptorProvider(new DescriptorFactory((byte) 27)));
                SerialBuilder.element(builder, "JsonNull", new DescriptorProvider(new DescriptorFactory((byte) 28)));
                SerialBuilder.element(builder, "JsonLiteral", new DescriptorProvider(new DescriptorFactory((byte) 29)));
                SerialBuilder.element(builder, "JsonObject", new DescriptorProvider(new LayoutNodeConstructor((byte) 0)));
                SerialBuilder.element(builder, "JsonArray", new DescriptorProvider(new LayoutNodeConstructor((byte) 1)));
                result = UnitValue.INSTANCE;
                return result;
            case 9:
                Map.Entry mapEntry = (Map.Entry) input;
                mapEntry.getClass();
                String key = (String) mapEntry.getKey();
                ElementValue value = (ElementValue) mapEntry.getValue();
                // Produces the key as quoted by JsonStrings.printQuoted, then a colon, then the
                // value's toString.
                StringBuilder text = new StringBuilder();
                JsonStrings.printQuoted(key, text);
                text.append(':').append(value);
                return text.toString();
            case 10:
                EmptyInput emptyInput = (EmptyInput) input;
                result = UnitValue.INSTANCE;
                return result;
            case 11:
                List billingValues = (List) input;
                // Expects a list whose first two entries are Numbers; they become the two int
                // arguments of BillingController in list order.
                return new BillingController(((Number) billingValues.get(0)).intValue(), ((Number) billingValues.get(1)).intValue());
            // Cases 12 to 14 ignore the integer's value after the cast and getClass call, which
            // throw on a non-Integer or null input, and return a fixed result.
            case 12:
                ((Integer) input).getClass();
                return EmptyItems.INSTANCE;
            case 13:
                ((Integer) input).getClass();
                return -1;
            case 14:
                ((Integer) input).getClass();
                return null;
            case 15:
                EmptyInput otherEmptyInput = (EmptyInput) input;
                result = UnitValue.INSTANCE;
                return result;
            case 16:
                List pagerValues = (List) input;
                // Same two-Number layout as case 11, here rebuilding a SavedPagerState.
                return new SavedPagerState(((Number) pagerValues.get(0)).intValue(), ((Number) pagerValues.get(1)).intValue());
            case 17:
                MarkerInput markerInput = (MarkerInput) input;
                result = UnitValue.INSTANCE;
                return result;
            case 18:
                EmptyInput thirdEmptyInput = (EmptyInput) input;
                result = UnitValue.INSTANCE;
                return result;
            case 19:
                List layoutValues = (List) input;
                // The two list entries must be int arrays, passed to TextLayoutContext in list
                // order.
                return new TextLayoutContext((int[]) layoutValues.get(0), (int[]) layoutValues.get(1));
            case 20:
                TextFieldValueWrapper valueWrapper = (TextFieldValueWrapper) input;
                result = UnitValue.INSTANCE;
                return result;
            case 21:
                List ignoredList = (List) input;
                result = UnitValue.INSTANCE;
                return result;
            case 22:
                PlaceholderInput placeholderInput = (PlaceholderInput) input;
                result = UnitValue.INSTANCE;
                return result;
            case 23:
                // Cases 23 to 28 each forward the context to a different static method of
                // LinkedAccountDao_Impl and return its result.
                return LinkedAccountDao_Impl.execute((DaoQueryContext) input);
            case 24:
                return LinkedAccountDao_Impl.perform((DaoQueryContext) input);
            case 25:
                return LinkedAccountDao_Impl.process((DaoQueryContext) input);
            case 26:
                return LinkedAccountDao_Impl.handle((DaoQueryContext) input);
            case 27:
                return LinkedAccountDao_Impl.apply((DaoQueryContext) input);
            case 28:
                return LinkedAccountDao_Impl.run((DaoQueryContext) input);
            default:
                WeatherSlot weatherSlot = (WeatherSlot) input;
                result = UnitValue.INSTANCE;
                return result;
        }
    }

    public SwitchFunction(byte kind) {
        this.kind = kind;
    }
}
