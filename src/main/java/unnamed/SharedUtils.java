/*
 * Collects static helpers for several unrelated jobs: coroutine-context element operations,
 * Compose composables and remembered state, billing price and period formatting, XMP motion-photo
 * parsing, Opus header and packet timing, and a few View, string and class utilities. The three
 * rendering composables follow one pattern. They build a dirty bit word from the caller's changed
 * flags and composer checks, and skip their body when every slot reads unchanged. They cache
 * objects in remembered composer slots, and register a lambda that recalls them with the same
 * arguments. Mutable static state is the cached AudioManager and the two non-final opacity fields;
 * everything else is a constant set inline or in the static initializer. The class is abstract:
 * subclasses supply createLayout and may override buildClient, which createClient forwards to.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Looper;
import android.text.TextUtils;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewParent;

import java.io.IOException;
import java.io.StringReader;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Currency;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public abstract class SharedUtils
{
    /**
     * Cached AudioManager written and read by getAudioManager; that method is synchronized on the
     * class, so access through it is serialized.
     */
    public static AudioManager audioManager;
    public static final float smallDimension;
    public static final float smallDimensionAlt;
    public static final float largeDimension;
    /**
     * Bias constants at the two ends of the range, -1 and 1, for each axis.
     */
    public static final HorizontalBias negativeHorizontalBias;
    public static final HorizontalBias positiveHorizontalBias;
    public static final VerticalBias negativeVerticalBias;
    public static final VerticalBias positiveVerticalBias;
    public static final ListEntry[] emptyEntries;
    /**
     * Each KeyedComposable below is built once in the static initializer. It wraps a lambda object
     * tagged by a byte, together with a fixed int key and false as the third argument.
     */
    public static final KeyedComposable switchContent21;
    public static final KeyedComposable indexedContent17;
    public static final KeyedComposable indexedContent18;
    public static final KeyedComposable indexedContent19;
    public static final KeyedComposable indexedContent20;
    public static final KeyedComposable indexedContent21;
    public static final KeyedComposable selectorContent18;
    public static final KeyedComposable variantContent21;
    public static final KeyedComposable selectorContent19;
    public static final KeyedComposable selectorContent20;
    public static final KeyedComposable variantContent22;
    /**
     * Color and shape roles copied from the ColorRole and ShapeRole constants in the static
     * initializer; many later fields alias these same roles.
     */
    public static final ColorRole onSurfaceVariantColor;
    public static final ColorRole primaryColor;
    public static final ColorRole surfaceContainerHighestColor;
    public static final ShapeRole extraSmallTopShape;
    public static final ColorRole onSurfaceColor;
    public static final ShapeRole fullShape;
    /**
     * Attribute names that parseMotionPhotoDescription tries in array order, taking the first one
     * present.
     */
    public static final String[] motionPhotoAttributes;
    public static final String[] presentationTimestampAttributes;
    public static final String[] microVideoOffsetAttributes;

    /**
     * Reads the handler's value field, falling back to 0 when no handler is given; pairs with
     * findInputHandler, which returns null when a node's payload is not an IInputHandler.
     */
    public static final float getValueOrDefault(IInputHandler handler) {
        return handler != null ? handler.value : 0.0f;
    }

    /**
     * Folds a single element: the operation is applied once with the accumulated value first and
     * the element second. getClass throws NullPointerException if the operation is null.
     */
    public static Object applyFold(CoroutineContextElement ca, Object obj, BinaryFunction rj) {
        rj.getClass();
        return rj.invoke(obj, ca);
    }
    
    /**
     * Looks up a key in a one-element context: the element itself when its key equals the
     * requested key under ValueUtils.areEqual, otherwise null.
     */
    public static CoroutineContextElement getElement(CoroutineContextElement ca, CoroutineContextKey bcVar) {
        bcVar.getClass();
        if (!ValueUtils.areEqual(ca.getKey(), bcVar)) {
            return null;
        }
        return ca;
    }
    
    /**
     * Removes a key from a one-element context: a matching key leaves the shared empty context,
     * and any other key leaves the element unchanged.
     */
    public static CoroutineContextChain minusKey(CoroutineContextElement ca, CoroutineContextKey bcVar) {
        bcVar.getClass();
        return ValueUtils.areEqual(ca.getKey(), bcVar) ? EmptyContext.INSTANCE : ca;
    }
    
    /**
     * Combines this element with another context. An empty right-hand side returns the element as
     * it is. Otherwise the other context is folded starting from this element, with a
     * ComposeNodeSetter tagged 5 as the combining operation.
     */
    public static CoroutineContextChain plusContext(CoroutineContextElement ca, CoroutineContextChain bcVar) {
        bcVar.getClass();
        if (bcVar == EmptyContext.INSTANCE) {
            return ca;
        }
        return (CoroutineContextChain)bcVar.fold(ca, new ComposeNodeSetter((byte)5));
    }

    /**
     * Returns a future that is already done unchanged. Otherwise it wraps the future in a
     * NonCancellingFuture whose delegate is the original, and registers that wrapper as a listener
     * on the original, run through SameThreadExecutor.
     */
    public static ObservableFuture nonCancellationPropagating(ObservableFuture future) {
        if (future.isDone()) {
            return future;
        }
        NonCancellingFuture wrapper = new NonCancellingFuture();
        wrapper.delegate = future;
        future.addListener(wrapper, SameThreadExecutor.INSTANCE);
        return wrapper;
    }

    // Reads the motion photo description from XMP metadata, or returns null if there is none.
    public static MotionPhotoDescription parseMotionPhotoDescription(String xmp) throws IOException, XmlPullParserException {
        // A fresh pull parser reads the string; the first next moves to the first event, which
        // must be the x:xmpmeta start tag or parsing fails with a malformed-input ParserError.
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setInput(new StringReader(xmp));
        parser.next();
        if (!XmlParserUtil.isStartTag(parser, "x:xmpmeta")) {
            throw ParserError.malformed(null, "Couldn't find xmp metadata");
        }
        ItemListIterator emptyIterator = ImmutableItemList.EMPTY_ITERATOR;
        AbstractCollection items = RegularItemList.EMPTY;
        // Sentinel for no presentation timestamp; it is kept when no timestamp attribute is found
        // or the value read is -1.
        long presentationTimestampUs = -9223372036854775807L;
        // Walks events until the x:xmpmeta end tag. A later Container or GContainer directory
        // replaces whatever items an earlier rdf:Description produced, and the reverse also holds,
        // so the last matching element wins.
        do {
            parser.next();
            if (XmlParserUtil.isStartTag(parser, "rdf:Description")) {
                int offsetIndex = 0;
                int flagIndex = 0;
                // Labeled so that finding a micro-video offset can leave both this loop and the
                // timestamp handling at once, returning to the outer event walk with items set.
                description: while (true) {
                    // None of the four flag attributes was on this description, so the whole parse
                    // returns null rather than moving on to later elements.
                    if (flagIndex >= 4) {
                        return null;
                    }
                    String flagValue = XmlParserUtil.getAttributeValue(parser, motionPhotoAttributes[flagIndex]);
                    if (flagValue != null) {
                        // Only the first flag attribute present is checked. A value other than 1
                        // returns null, and a non-numeric value throws NumberFormatException from
                        // parseInt.
                        if (Integer.parseInt(flagValue) == 1) {
                            int timestampIndex = 0;
                            // Takes the first of the four timestamp attributes present; for
                            // example a value of "500000" gives 500000. A value of -1, or no
                            // attribute at all, falls through to the sentinel below.
                            while (true) {
                                if (timestampIndex < 4) {
                                    String timestampValue = XmlParserUtil.getAttributeValue(parser, presentationTimestampAttributes[timestampIndex]);
                                    if (timestampValue == null) {
                                        timestampIndex++;
                                        continue;
                                    }
                                    presentationTimestampUs = Long.parseLong(timestampValue);
                                    if (presentationTimestampUs != -1L) {
                                        break;
                                    }
                                }
                                presentationTimestampUs = -9223372036854775807L;
                                break;
                            }
                            // Offset lookup for the micro-video form. The first of the two offset
                            // attributes present yields a JPEG item at 0, followed by a video/mp4
                            // item with the parsed offset as its second constructor argument.
                            for (; offsetIndex < 2; offsetIndex++) {
                                String offsetValue = XmlParserUtil.getAttributeValue(parser, microVideoOffsetAttributes[offsetIndex]);
                                if (offsetValue != null) {
                                    long offset = Long.parseLong(offsetValue);
                                    items = ImmutableItemList.of(new ContainerItem("image/jpeg", 0L, 0L), new ContainerItem("video/mp4", offset, 0L));
                                    break description;
                                }
                            }
                            ItemListIterator unusedIterator = ImmutableItemList.EMPTY_ITERATOR;
                            // Flag set but no offset attribute: items are reset to empty, so
                            // unless a later directory supplies items the method returns null.
                            items = RegularItemList.EMPTY;
                            break;
                        }
                        return null;
                    }
                    flagIndex++;
                }
            } else if (XmlParserUtil.isStartTag(parser, "Container:Directory")) {
                // Container and GContainer directories use different item attribute prefixes, Item
                // and GContainerItem, while parseDirectory builds the item tag from the container
                // prefix.
                items = parseDirectory(parser, "Container", "Item");
            } else if (XmlParserUtil.isStartTag(parser, "GContainer:Directory")) {
                items = parseDirectory(parser, "GContainer", "GContainerItem");
            }
        } while (!XmlParserUtil.isEndTag(parser, "x:xmpmeta"));
        // An empty item list, whether never set or reset above, yields null instead of a
        // description.
        if (!items.isEmpty()) {
            return new MotionPhotoDescription(presentationTimestampUs, items, (byte) 2);
        }
        return null;
    }

    /**
     * Collects ContainerItem entries until the matching Directory end tag. With the prefixes
     * GContainer and GContainerItem, a GContainer:Item start tag is read with GContainerItem:Mime,
     * GContainerItem:Semantic, GContainerItem:Length and GContainerItem:Padding.
     */
    public static RegularItemList parseDirectory(XmlPullParser parser, String containerNamespace, String itemNamespace) throws IOException, XmlPullParserException {
        ItemListBuilder builder = ImmutableItemList.builder();
        String itemTag = containerNamespace.concat(":Item");
        String directoryTag = containerNamespace.concat(":Directory");
        do {
            parser.next();
            if (XmlParserUtil.isStartTag(parser, itemTag)) {
                String mimeAttribute = itemNamespace.concat(":Mime");
                String semanticAttribute = itemNamespace.concat(":Semantic");
                String lengthAttribute = itemNamespace.concat(":Length");
                String paddingAttribute = itemNamespace.concat(":Padding");
                String mime = XmlParserUtil.getAttributeValue(parser, mimeAttribute);
                String semantic = XmlParserUtil.getAttributeValue(parser, semanticAttribute);
                String length = XmlParserUtil.getAttributeValue(parser, lengthAttribute);
                String paddingValue = XmlParserUtil.getAttributeValue(parser, paddingAttribute);
                // Mime and Semantic must both be present on every item. The first item missing
                // either one makes the whole directory return the empty list at once, discarding
                // items already built.
                if (mime == null || semantic == null) {
                    return RegularItemList.EMPTY;
                }
                long padding = 0L;
                // Length and Padding are optional and default to 0; present values go through
                // Long.parseLong, so non-numeric text throws NumberFormatException. Semantic is
                // checked only for presence and is not stored.
                builder.add(new ContainerItem(mime, length != null ? Long.parseLong(length) : 0L, padding = paddingValue != null ? Long.parseLong(paddingValue) : padding));
            }
        } while (!XmlParserUtil.isEndTag(parser, directoryTag));
        return builder.build();
    }

    /**
     * Returns a ScrollPosition from SaveableHelper.rememberSaveable with ScrollPosition.SAVER and
     * an empty inputs array; the initial-value lambda is itself cached in a remembered slot.
     */
    public static final ScrollPosition rememberScrollPosition(Composer composer) {
        Object[] inputs = new Object[0];
        // The key is the constant 0, so the remembered InitialValueLambda is reused unless the
        // composer reports that constant as changed or the slot is still empty.
        boolean changed = ((ComposerImpl) composer).changed(0);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object factory = composerImpl.rememberedValue();
        if (changed || factory == ComposerConstants.EMPTY) {
            factory = new InitialValueLambda((byte) 17);
            composerImpl.updateRememberedValue(factory);
        }
        Invokable init = (Invokable) factory;
        return (ScrollPosition) SaveableHelper.rememberSaveable(inputs, ScrollPosition.SAVER, init, composerImpl, 0);
    }

    /**
     * Removes every occurrence of sync-, drive- and self-, not only a leading one: sync-self-abc
     * becomes abc and a-drive-b becomes a-b. The pattern is compiled again on each call.
     */
    public static final String stripSourcePrefix(String s) {
        s.getClass();
        Pattern pattern = Pattern.compile("(sync-|drive-|self-)");
        pattern.getClass();
        String stripped = pattern.matcher(s).replaceAll("");
        stripped.getClass();
        return stripped;
    }

    /**
     * Chains three modifiers onto the given one, in a fixed order. First comes an
     * orientation-specific step built from Colors.INSTANCE with the VERTICAL or HORIZONTAL shape
     * value. Then a ScrollableElement takes its interaction source from the position, and a
     * ScrollingLayoutElement comes last. The vertical flag picks the orientation for both the
     * first step and the scrollable element.
     */
    public static Modifier scrollModifier(Modifier modifier, ScrollPosition position, boolean vertical) {
        Orientation verticalOrientation = Orientation.Vertical;
        Orientation orientation;
        if (vertical) {
            orientation = verticalOrientation;
        } else {
            orientation = Orientation.Horizontal;
        }
        ScrollInteractionSource interactionSource = position.interactionSource;
        Colors empty = Colors.INSTANCE;
        return modifier.then(orientation == verticalOrientation ? CancellationHelper.apply(empty, ShapeValue.VERTICAL) : CancellationHelper.apply(empty, ShapeValue.HORIZONTAL))
                .then(new ScrollableElement(null, null, null, interactionSource, orientation, position, true, true))
                .then(new ScrollingLayoutElement(position, vertical));
    }

    /**
     * Builds text colors where 16L marks a value to fill in: each of the given colors equal to 16L
     * is replaced by the matching color from the scheme's cached defaults. Bits 2, 4 and 8 of
     * defaultsMask first reset the cursor, selection and placeholder colors to
     * ColorValue.UNSPECIFIED. For example, a mask of 6 resets cursor and selection but keeps the
     * placeholder.
     */
    public static TextColorState defaultTextColors(long textColor, long cursorColor, long selectionColor, long placeholderColor, Composer composer, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            cursorColor = ColorValue.UNSPECIFIED;
        }
        if ((defaultsMask & 4) != 0) {
            selectionColor = ColorValue.UNSPECIFIED;
        }
        if ((defaultsMask & 8) != 0) {
            placeholderColor = ColorValue.UNSPECIFIED;
        }
        long unspecified = ColorValue.UNSPECIFIED;
        CompositionLocalKey key = ColorResolver.LOCAL_SCHEME;
        // The scheme comes from the composition local, and resolveDefaultBorders resolves its
        // defaults once and caches them on that scheme.
        TextColorState defaults = resolveDefaultBorders((AndroidContext) ((ComposerImpl) composer).consume(key));
        long resolvedText = textColor != 16L ? textColor : defaults.textColor;
        long resolvedCursor = cursorColor == 16L ? defaults.cursorColor : cursorColor;
        long resolvedSelection = selectionColor == 16L ? defaults.selectionColor : selectionColor;
        long resolvedPlaceholder = placeholderColor == 16L ? defaults.placeholderColor : placeholderColor;
        // Both disabled colors start from ColorValue.UNSPECIFIED and go through the same 16L test,
        // so callers cannot pass them in.
        long resolvedDisabledText = unspecified != 16L ? unspecified : defaults.disabledTextColor;
        long resolvedDisabledPlaceholder = unspecified == 16L ? defaults.disabledPlaceholderColor : unspecified;
        return new TextColorState(resolvedText, resolvedCursor, resolvedSelection, resolvedPlaceholder, resolvedDisabledText, resolvedDisabledPlaceholder);
    }

    /**
     * Wraps the color in a SolidFill and pairs it with the stroke width.
     */
    public static final StrokeSpec strokeOf(float width, long color) {
        return new StrokeSpec(width, new SolidFill(color));
    }

    /**
     * Chooses which micros amount to show: a non-empty offer price wins over an introductory
     * price, which wins over the base price. TextUtils.isEmpty treats null as empty too. The
     * amount is then formatted in the product's currency code.
     */
    public static String formatPrice(final BillingClientSkuDetails details) {
        details.getClass();
        long priceAmountMicros = details.priceAmountMicros;
        long amountMicros = !TextUtils.isEmpty(details.introductoryPrice) ? details.introductoryPriceAmountMicros : priceAmountMicros;
        return formatCurrency(!TextUtils.isEmpty(details.offerPrice) ? details.offerPriceAmountMicros : amountMicros, details.priceCurrencyCode);
    }

    /**
     * Formats an amount in micros as currency. Dividing by 1E06, multiplying by 100, casting to
     * int and dividing by 100 truncates toward zero at two decimals. So 1,234,567 micros becomes
     * 1.23 and 4,990,000 becomes 4.99. The currency instance uses the default locale.
     */
    public static String formatCurrency(final long l, final String s) {
        s.getClass();
        try {
            NumberFormat currencyInstance = NumberFormat.getCurrencyInstance();
            currencyInstance.setCurrency(Currency.getInstance(s));
            String formatted = currencyInstance.format((int) (l / 1E06 * 100.0) / 100.0);
            formatted.getClass();
            return formatted;
        }
        catch (final Exception ex) {
            // If the currency code is rejected or formatting fails, the result is the code
            // followed by the truncated amount with two decimals: USD with 4,990,000 micros gives
            // USD4.99. The DOWN rounding mode agrees with the truncation already applied.
            ex.printStackTrace();
            final Object[] args = new Object[2];
            args[0] = s;
            final DecimalFormat decimalFormat = new DecimalFormat("#.00");
            decimalFormat.setRoundingMode(RoundingMode.DOWN);
            final Locale locale = Locale.US;
            args[1] = decimalFormat.format((int) (l / 1E06 * 100.0) / 100.0);
            return String.format(locale, "%s%s", Arrays.copyOf(args, 2));
        }
    }

    /**
     * Maps a billing period string to a day count; null, empty or any string not listed gives 0.
     * P1W and P7D both break out of the switch to the shared return of 7. P3D gives 3, P5D 5, P2W
     * 14, P1M 30, P2M 60, P3M 90 and P1Y 364.
     */
    public static int getPeriodDays(BillingClientSkuDetails details) {
        details.getClass();
        String period = details.billingPeriod;
        if (!TextUtils.isEmpty(period)) {
            switch (period) {
                case "P1M":
                    return 30;
                case "P1W":
                    break;
                case "P1Y":
                    return 364;
                case "P2M":
                    return 60;
                case "P2W":
                    return 14;
                case "P3D":
                    return 3;
                case "P3M":
                    return 90;
                case "P5D":
                    return 5;
                case "P7D":
                    break;
                default:
                    return 0;
            }
            return 7;
        }
        return 0;
    }
    
    /**
     * Sets bit 0x10 on a copy of NetworkUtils.baseFlags, leaving the shared value untouched, and
     * pairs the flags with a modifier source resolved from the composer.
     */
    public static BoxModifier createBoxModifier(Composer composer) {
        ModifierSource source = DividerComposable.resolve(composer);
        int flags = NetworkUtils.baseFlags | 0x10;
        return new BoxModifier(source, flags);
    }

    /**
     * Non-final and public, so any code can change these two opacities at run time; the other
     * opacity fields below are final and set to 0.38 by the static initializer.
     */
    public static float disabledOpacity = 0.38f;
    public static final ColorRole disabledContentColor;
    public static float pressedOpacity = 0.38f;
    public static final ColorRole focusedContentColor;
    public static final float hoverOpacity;
    public static final ColorRole hoveredContentColor;
    public static final float focusOpacity;
    public static final ColorRole focusedColor;
    public static final float draggedOpacity;
    public static final ColorRole draggedColor;
    public static final float selectedOpacity;
    public static final ColorRole errorColor;
    public static final ColorRole errorContentColor;
    public static final ColorRole errorContainerColor;
    public static final ColorRole outlineColor;
    public static final ColorRole secondaryColor;
    public static final ColorRole surfaceTintColor;
    public static final ColorRole inverseSurfaceColor;
    public static final ColorRole tertiaryColor;
    public static final ColorRole surfaceBrightColor;
    public static final ColorRole tertiaryContainerColor;
    public static final ColorRole outlineVariantColor;
    public static final ColorRole surfaceColor;
    public static final ColorRole surfaceVariantColor;
    public static final ColorRole onPrimaryColor;
    public static final ColorRole onSecondaryColor;
    public static final ColorRole onTertiaryColor;
    public static final ColorRole onBackgroundColor;
    public static final ColorRole inverseOnSurfaceColor;
    public static final ColorRole scrimColor;
    public static final ColorRole shadowColor;
    public static final ColorRole dividerColor;
    public static final float minimumIconSize = 24.0f;

    static {
        // Field initializers above and this block run in textual order when the class is
        // initialized, so disabledOpacity, pressedOpacity and minimumIconSize are set before this
        // block starts.
        smallDimension = 64.0F;
        smallDimensionAlt = 64.0F;
        largeDimension = 152.0F;
        negativeHorizontalBias = new HorizontalBias(-1.0F);
        positiveHorizontalBias = new HorizontalBias(1.0F);
        negativeVerticalBias = new VerticalBias(-1.0F);
        positiveVerticalBias = new VerticalBias(1.0F);
        emptyEntries = new ListEntry[0];
        // Each lambda is created with its byte tag and immediately wrapped with its fixed int key;
        // the tag and key pairs are independent literals.
        SwitchLambda switchLambda = new SwitchLambda((byte) 21);
        switchContent21 = new KeyedComposable(switchLambda, 1709316090, false);
        IndexedLambda indexedLambda17 = new IndexedLambda((byte) 17);
        indexedContent17 = new KeyedComposable(indexedLambda17, -1178842222, false);
        IndexedLambda indexedLambda18 = new IndexedLambda((byte) 18);
        indexedContent18 = new KeyedComposable(indexedLambda18, -931304766, false);
        IndexedLambda indexedLambda19 = new IndexedLambda((byte) 19);
        indexedContent19 = new KeyedComposable(indexedLambda19, 1009366801, false);
        IndexedLambda indexedLambda20 = new IndexedLambda((byte) 20);
        indexedContent20 = new KeyedComposable(indexedLambda20, 1634736170, false);
        IndexedLambda indexedLambda21 = new IndexedLambda((byte) 21);
        indexedContent21 = new KeyedComposable(indexedLambda21, 1553665222, false);
        SelectorLambda selectorLambda18 = new SelectorLambda((byte) 18);
        selectorContent18 = new KeyedComposable(selectorLambda18, -203031633, false);
        VariantLambda variantLambda21 = new VariantLambda((byte) 21);
        variantContent21 = new KeyedComposable(variantLambda21, -721222598, false);
        SelectorLambda selectorLambda19 = new SelectorLambda((byte) 19);
        selectorContent19 = new KeyedComposable(selectorLambda19, -459758199, false);
        SelectorLambda selectorLambda20 = new SelectorLambda((byte) 20);
        selectorContent20 = new KeyedComposable(selectorLambda20, -1496768600, false);
        VariantLambda variantLambda22 = new VariantLambda((byte) 22);
        variantContent22 = new KeyedComposable(variantLambda22, -1465285664, false);
        onSurfaceVariantColor = ColorRole.OnSurfaceVariant;
        primaryColor = ColorRole.Primary;
        surfaceContainerHighestColor = ColorRole.SurfaceContainerHighest;
        extraSmallTopShape = ShapeRole.CornerExtraSmallTop;
        onSurfaceColor = ColorRole.OnSurface;
        // From here the color fields form an alias chain in which each one reads a field assigned
        // earlier in this block. The assignments must stay in this order, because Java rejects
        // reading a blank final field before it is assigned. Traced through, disabledContentColor
        // through draggedColor, plus errorContainerColor, surfaceBrightColor and onPrimaryColor,
        // all resolve to ColorRole.OnSurface.
        disabledContentColor = onSurfaceColor;
        focusedContentColor = disabledContentColor;
        hoverOpacity = 0.38F;
        hoveredContentColor = focusedContentColor;
        focusOpacity = 0.38F;
        focusedColor = hoveredContentColor;
        draggedOpacity = 0.38F;
        draggedColor = focusedColor;
        selectedOpacity = 0.38F;
        errorColor = ColorRole.Error;
        // errorContentColor, outlineColor, surfaceTintColor and inverseSurfaceColor all resolve to
        // ColorRole.Error through this chain.
        errorContentColor = errorColor;
        errorContainerColor = draggedColor;
        outlineColor = errorContentColor;
        // secondaryColor, outlineVariantColor, surfaceColor, surfaceVariantColor and every field
        // from onSecondaryColor to dividerColor resolve to ColorRole.OnSurfaceVariant.
        // tertiaryColor and tertiaryContainerColor resolve to ColorRole.Primary.
        secondaryColor = onSurfaceVariantColor;
        surfaceTintColor = outlineColor;
        inverseSurfaceColor = surfaceTintColor;
        tertiaryColor = primaryColor;
        surfaceBrightColor = errorContainerColor;
        tertiaryContainerColor = tertiaryColor;
        outlineVariantColor = secondaryColor;
        surfaceColor = outlineVariantColor;
        surfaceVariantColor = surfaceColor;
        onPrimaryColor = surfaceBrightColor;
        onSecondaryColor = surfaceVariantColor;
        onTertiaryColor = onSecondaryColor;
        onBackgroundColor = onTertiaryColor;
        inverseOnSurfaceColor = onBackgroundColor;
        scrimColor = inverseOnSurfaceColor;
        shadowColor = scrimColor;
        dividerColor = shadowColor;
        fullShape = ShapeRole.CornerFull;
        // The parser's loop bounds of 4, 4 and 2 match these array lengths, so adding or removing
        // a name means changing the matching bound. MotionPhoto names come before MicroVideo
        // names, and each Camera name comes before its GCamera twin.
        motionPhotoAttributes = new String[]{"Camera:MotionPhoto", "GCamera:MotionPhoto", "Camera:MicroVideo", "GCamera:MicroVideo"};
        presentationTimestampAttributes = new String[]{"Camera:MotionPhotoPresentationTimestampUs", "GCamera:MotionPhotoPresentationTimestampUs",
                "Camera:MicroVideoPresentationTimestampUs", "GCamera:MicroVideoPresentationTimestampUs"};
        microVideoOffsetAttributes = new String[]{"Camera:MicroVideoOffset", "GCamera:MicroVideoOffset"};
    }

    /**
     * Does nothing here; a subclass may override it.
     */
    public void onReset() {
    }

    /**
     * True when the holder's capability set lists Capability.KEY, tested with the entries
     * collection's own contains.
     */
    public static final boolean hasCapability(final CapabilityHolder ip) {
        CapabilitySet capabilities = ip.capabilities();
        CapabilityKey key = Capability.KEY;
        return capabilities.entries.contains(key);
    }

    /**
     * Reads the result of a future that is expected to be done, retrying get after each
     * InterruptedException instead of giving up. The interrupt is remembered and restored on the
     * current thread before the method returns a result or rethrows a failure, so callers still
     * see the interrupt status.
     */
    public static Object getUninterruptibly(final Future future) throws ExecutionException {
        Preconditions2.checkState(future, "Future was expected to be done: %s", future.isDone());
        boolean interrupted = false;
        while (true) {
            Object result;
            try {
                result = future.get();
            }
            catch (final InterruptedException ex) {
                interrupted = true;
                continue;
            }
            catch (final Throwable t) {
                // Failures other than interruption, such as an ExecutionException wrapping the
                // task's exception, are rethrown after the interrupt flag is restored.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw t;
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            return result;
        }
    }

    /**
     * Keeps a holder's stored parent elevation equal to the sum of getElevation over every View
     * ancestor, stopping at the first parent that is not a View; parents at 4 and 2 give 6. It
     * runs only when the holder's config exists and is enabled. It calls invalidateElevation only
     * when the sum differs from the stored value, so repeated calls on an unchanged hierarchy do
     * no further work.
     */
    public static void updateElevation(final View view, final ElevationHolder holder) {
        final ElevationConfig config = holder.state.config;
        if (config != null && config.enabled) {
            ViewParent parent = view.getParent();
            float elevation = 0.0f;
            while (parent instanceof View) {
                elevation += ((View)parent).getElevation();
                parent = parent.getParent();
            }
            ElevationHolderImpl state = holder.state;
            if (state.parentElevation != elevation) {
                state.parentElevation = elevation;
                holder.invalidateElevation();
            }
        }
    }

    /**
     * Tests for a leading sync- or self- prefix; unlike stripSourcePrefix, drive- is not included
     * and only the start of the string is checked.
     */
    public static final boolean isSyncOrSelfPrefix(final String s) {
        s.getClass();
        return StringPrefixes.startsWith(s, "sync-", false) || StringPrefixes.startsWith(s, "self-", false);
    }

    /**
     * Index 1 gives an AnalyticsLoggerImpl; 0 and every other value, negatives included, give a
     * new DefaultEventTracker.
     */
    public static LayoutVars createByIndex(final int n) {
        switch (n) {
            default: {
                return new DefaultEventTracker();
            }
            case 0: {
                return new DefaultEventTracker();
            }
            case 1: {
                return new AnalyticsLoggerImpl();
            }
        }
    }
    
    /**
     * An empty collection gives " }". Otherwise the items are joined with ",\n" between them and a
     * newline before and after, passed through StringsUtil.indentBlock, and "}," is appended.
     */
    public static final String formatCollection(final Collection collection) {
        if (!collection.isEmpty()) {
            return StringsUtil.indentBlock(CollectionUtils.joinToString((Iterable)collection, ",\n", "\n", "\n", null, 56)).concat("},");
        }
        return " }";
    }

    /**
     * Returns true when s equals s2, or when s is a single balanced parenthesized group whose
     * trimmed inside equals s2; "( abc )" matches "abc". The first character must be '(', and the
     * substring taken below drops that opening character and the last one. An empty s that differs
     * from s2 gives false.
     */
    public static final boolean matchesSimpleGlob(final String s, final String s2) {
        s.getClass();
        if (!s.equals(s2)) {
            if (s.length() != 0) {
                int index = 0;
                int depth = 0;
                int position = 0;
                while (index < s.length()) {
                    final char current = s.charAt(index);
                    int nextPosition = position + 1;
                    // index and position always hold the same value, so this test applies only to
                    // the first character.
                    if (position == 0 && current != '(') {
                        return false;
                    }
                    if (current == '(') {
                        ++depth;
                    }
                    else if (current == ')' && --depth == 0 && position != s.length() - 1) {
                        return false;
                    }
                    ++index;
                    position = nextPosition;
                }
                // A nonzero depth at the end means unclosed parentheses, as in "((a)", and gives
                // false.
                if (depth == 0) {
                    return ValueUtils.areEqual(TextTrim.trim(s.substring(1, s.length() - 1)).toString(), s2);
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Resolves six roles from ValueUtils against the scheme on first use and stores the result on
     * the scheme; later calls return that cached object, so the defaults are computed once per
     * scheme object.
     */
    public static TextColorState resolveDefaultBorders(final AndroidContext scheme) {
        TextColorState cached = scheme.cachedTextColorState;
        if (cached == null) {
            return scheme.cachedTextColorState = new TextColorState(ColorResolver.resolve(scheme, ValueUtils.textRole), ColorResolver.resolve(scheme, ValueUtils.cursorRole), ColorResolver.resolve(scheme, ValueUtils.selectionRole), ColorResolver.resolve(scheme, ValueUtils.placeholderRole), ColorResolver.resolve(scheme, ValueUtils.disabledTextRole), ColorResolver.resolve(scheme, ValueUtils.disabledPlaceholderRole));
        }
        return cached;
    }

    /**
     * Reads the scheme from the composition local and builds the SelectionColors once per scheme,
     * caching it there the same way resolveDefaultBorders does.
     */
    public static SelectionColors selectionColors(Composer composer) {
        CompositionLocalKey key = ColorResolver.LOCAL_SCHEME;
        AndroidContext scheme = (AndroidContext) ((ComposerImpl) composer).consume(key);
        SelectionColors cached = scheme.cachedSelectionColors;
        if (cached == null) {
            long transparent;
            ColorRole primaryRole;
            ColorRole disabledRole;
            // Of the twelve colors, three slots are ColorValue.TRANSPARENT and four are plain
            // resolved roles. The other five are resolved roles scaled to 0.38 alpha, four of them
            // from the disabled role and one from the border role.
            return scheme.cachedSelectionColors = new SelectionColors(ColorResolver.resolve(scheme, SelectionTokens.checkRole), transparent = ColorValue.TRANSPARENT, ColorResolver.resolve(scheme, primaryRole = SelectionTokens.primaryRole), transparent,
                    ColorValue.withAlpha(0.38F, ColorResolver.resolve(scheme, disabledRole = SelectionTokens.disabledRole)), transparent, ColorValue.withAlpha(0.38F, ColorResolver.resolve(scheme, disabledRole)), ColorResolver.resolve(scheme, primaryRole), ColorResolver.resolve(scheme, SelectionTokens.uncheckedRole),
                    ColorValue.withAlpha(0.38F, ColorResolver.resolve(scheme, disabledRole)), ColorValue.withAlpha(0.38F, ColorResolver.resolve(scheme, SelectionTokens.borderRole)), ColorValue.withAlpha(0.38F, ColorResolver.resolve(scheme, disabledRole)));
        }
        return cached;
    }

    /**
     * Bit 1 of n means the caller omitted pr, which is then computed from the composer. Bit 2
     * means oa was omitted, and a remembered Config tagged 8 is used instead, created only while
     * its slot is empty. The EffectsState is rebuilt when pr, oa, the DefaultEffects feature value
     * or the effects holder changes, and is otherwise reused from its slot.
     */
    public static EffectsState rememberEffectsState(SlotContent pr, Invokable oa, Composer composer, int n) {
        if ((n & 0x1) != 0x0) {
            pr = ValueCalculator.calculate(composer);
        }
        int invokableDefault = n & 0x2;
        EmptyValue empty = ComposerConstants.EMPTY;
        if (invokableDefault != 0x0) {
            final ComposerImpl composerImpl = (ComposerImpl)composer;
            Object value = composerImpl.rememberedValue();
            if (value == empty) {
                value = new Config((byte)8);
                composerImpl.updateRememberedValue(value);
            }
            oa = (Invokable)value;
        }
        final SpringConfig l = ComposeSupport.rememberFeature(FeatureFlag.DefaultEffects, composer);
        final EffectsHolder a = EffectsFactory.create(composer);
        final boolean b = ((ComposerImpl)composer).changed(pr) | ((ComposerImpl)composer).changed(oa);
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        final boolean b2 = b | composerImpl.changed(l) | composerImpl.changed(a) | composerImpl.changed(false);
        Object o = composerImpl.rememberedValue();
        if (b2 || o == empty) {
            o = new EffectsState(pr, l, a, oa);
            composerImpl.updateRememberedValue(o);
        }
        return (EffectsState)o;
    }

    /**
     * Shows an alert with the given title and message. Each argument gets its own slot in the
     * dirty word, the higher value meaning changed. The values are 4 or 2 for initialState, 32 or
     * 16 for title, 256 or 128 for message, and 2048 or 1024 for action.
     */
    public static final void ShowAlertContent(final boolean initialState, final String title, final String message, final ComposeFunction3 action, final Composer composer, final int changed) {
        title.getClass();
        message.getClass();
        action.getClass();
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startRestartGroup(1321139311);
        final int dirty = changed | (composerImpl.changed(initialState) ? 4 : 2) | (composerImpl.changed(title) ? 32 : 16) | (composerImpl.changed(message) ? 256 : 128) | (composerImpl.changedInstance(action) ? 2048 : 1024);
        int zero = 0;
        // Mask 0x493 keeps bit 0 and the low bit of each slot, and 1170 is 0x492, the value when
        // all four slots read unchanged and bit 0 is clear; only then is the second argument
        // false.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Mask 0x1C00 covers the action's bits, and a value of 2048 means the action changed.
            // The remembered ActionHandler is rebuilt only then, or while its slot is still empty.
            int actionChanged = (dirty & 0x1C00) == 2048 ? 1 : zero;
            Object handler = composerImpl.rememberedValue();
            if (actionChanged != 0 || handler == ComposerConstants.EMPTY) {
                handler = new ActionHandler(action, (byte)1);
                composerImpl.updateRememberedValue(handler);
            }
            AlertDialogs.show((Invokable)handler, null, null, ComposableLambdaFactory.composableLambda(2141655157, new AlertContentLambda(title, message, action, initialState, (byte)0), composerImpl), composerImpl, 3072, 6);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        // After the group ends, the restart scope gets a lambda holding the original arguments and
        // changed flags, so the composable can be re-invoked on its own.
        final RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new AlertContentLambda(initialState, title, message, action, changed);
        }
    }

    /**
     * Builds a three-entry list: the header bytes unchanged, then two 8-byte longs in native byte
     * order. The first long takes bytes 10 and 11 as a little-endian unsigned 16-bit sample count
     * and converts it to nanoseconds at 48000 samples per second. For example, 312 samples give
     * 312 * 1,000,000,000 / 48000 = 6,500,000.
     */
    public static ArrayList buildOpusHeaders(final byte[] array) {
        // The array must hold at least 12 bytes, or the index reads throw
        // ArrayIndexOutOfBoundsException. The multiply is done in long arithmetic, so even 65535
        // samples cannot overflow.
        final long preSkipNanos = ((array[11] & 0xff) << 8 | array[10] & 0xff) * 1000000000L / 48000L;
        final ArrayList list = new ArrayList(3);
        list.add(array);
        list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preSkipNanos).array());
        list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array());
        return list;
    }
    
    /**
     * Lays out a scrolling content area driven by textLayoutContext. One dirty word tracks ten
     * parameter slots and a second tracks contentSpacing and content. From them the method keeps a
     * value provider, a composition scope, a scroll coordinator and a drag handler in remembered
     * slots, plus a nested-scroll handler when scrollable. All of these go to
     * ComposeSupport.layout with a modifier chain.
     */
    public static final void RenderBottomSheet(final TextLayoutContext textLayoutContext, final TextStyleConfig textStyleConfig, final Modifier modifier, final PaddingValues paddingValues, final DragHandler dragHandler, final boolean scrollable, final Config2 config2, final float spacing, final float contentSpacing, final UnaryFunction content, final Composer composer, final int changed, final int changed1) {
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startRestartGroup(-1904835166);
        int flags;
        // A slot is probed through the composer only when the caller left its bits at zero;
        // otherwise the caller's bits are used as given. For example, changed = 4 marks
        // textLayoutContext as changed and skips its check.
        if ((changed & 0x6) == 0x0) {
            flags = (composerImpl.changed(textLayoutContext) ? 4 : 2) | changed;
        }
        else {
            flags = changed;
        }
        if ((changed & 0x30) == 0x0) {
            flags |= composerImpl.changed(0) ? 32 : 16;
        }
        if ((changed & 0x180) == 0x0) {
            // Bit 0x200 in the caller's flags selects changedInstance over changed for
            // textStyleConfig.
            flags |= ((changed & 0x200) == 0x0 ? composerImpl.changed(textStyleConfig) : composerImpl.changedInstance(textStyleConfig)) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0x0) {
            flags |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0x0) {
            flags |= composerImpl.changed(paddingValues) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0x0) {
            flags |= composerImpl.changed(false) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0x0) {
            flags |= composerImpl.changed(dragHandler) ? 1048576 : 524288;
        }
        if ((changed & 0xC00000) == 0x0) {
            flags |= composerImpl.changed(scrollable) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0x0) {
            flags |= composerImpl.changed(config2) ? 67108864 : 33554432;
        }
        int dirty = (changed & 0x30000000) == 0x0 ? flags | (composerImpl.changed(spacing) ? 536870912 : 268435456) : flags;
        int dirty1;
        if ((changed1 & 0x6) == 0x0) {
            dirty1 = changed1 | (composerImpl.changed(contentSpacing) ? 4 : 2);
        }
        else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0x0) {
            dirty1 |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        int one = 1;
        // Mask 0x12492493 keeps bit 0 and the low bit of each of the ten slots, and 306783378 is
        // 0x12492492, every slot unchanged. With (dirty1 & 0x13) == 18 for the second word, the
        // second argument is false only when all twelve slots read unchanged.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            composerImpl.startDefaults();
            // When the caller's bit 0 is set and the composer's defaults are still valid,
            // skipToGroupEnd runs inside the defaults group, which has no other content.
            if ((changed & 0x1) != 0x0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            int stateBits = dirty & 0xE;
            int contentBits = dirty1 & 0x70 | stateBits;
            MutableLiveData2 latestContent = androidx.compose.runtime.e.h(content, composerImpl);
            // Slot test used throughout the rest of this method. A slot value of 4 forces a
            // rebuild, 2 or 6 mean unchanged, and other values fall back to composer.changed. Here
            // the textLayoutContext slot decides whether the value provider is rebuilt.
            int flowInvalid = (contentBits & 0xE ^ 6) > 4 && composerImpl.changed(textLayoutContext) || (contentBits & 6) == 4 ? 1 : 0;
            Object flowValue = composerImpl.rememberedValue();
            EmptyValue empty = ComposerConstants.EMPTY;
            if (flowInvalid != 0 || flowValue == empty) {
                // Builds two chained CombinedFlow objects with FlowPolicy.DEFAULT, the second over
                // the first together with textLayoutContext, and exposes the second through a
                // PropertyAccessor for its value property.
                FlowPolicy policy = FlowPolicy.DEFAULT;
                StateAccessorLambda contentAccessor = new StateAccessorLambda(latestContent, (byte)4);
                SnapshotMarker snapshotMarker = SnapshotDefaults.MARKER;
                CombinedFlow contentFlow = new CombinedFlow(contentAccessor, policy);
                DispatchingLambda2 dispatching = new DispatchingLambda2(contentFlow, textLayoutContext, (byte)14);
                CombinedFlow stateFlow = new CombinedFlow(dispatching, policy);
                flowValue = new PropertyAccessor(stateFlow, AccountStateFlow.class, "value", "getValue()Ljava/lang/Object;", 0, (byte)3);
                composerImpl.updateRememberedValue(flowValue);
            }
            ValueProvider valueProvider = (ValueProvider)flowValue;
            Object scopeValue = composerImpl.rememberedValue();
            // The composition scope is created only while its slot is empty and is never rebuilt
            // on input changes.
            if (scopeValue == empty) {
                scopeValue = ComposeHelper2.createCompositionScope(composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            CompositionScope scope = (CompositionScope)scopeValue;
            ScreenDensity density = (ScreenDensity)composerImpl.consume(UiLocals.SCREEN_DENSITY);
            int dirtyShr6 = dirty >> 6;
            int dirtyShr12 = dirty >> 12;
            // Repacks the needed slots from dirty and dirty1 into one word so one set of masks can
            // test them. stateBits goes to 0xE, paddingValues to 0x380, the false slot to 0x1C00
            // and the 0 slot to 0xE000. spacing goes to 0x70000, contentSpacing to 0x380000 and
            // textStyleConfig to 0xE000000.
            int coordinatorBits = dirtyShr6 & 0x380 | stateBits | dirtyShr6 & 0x1C00 | dirty << 9 & 0xE000 | dirtyShr12 & 0x70000 | dirty1 << 18 & 0x380000
                    | dirty << 18 & 0xE000000;
            // The value provider has no slot of its own, so it is compared directly with changed.
            boolean stateInvalid = ((coordinatorBits & 0xE ^ 6) > 4 && composerImpl.changed(textLayoutContext) || (coordinatorBits & 6) == 4) | composerImpl.changed(valueProvider);
            // The coordinator is rebuilt when any of these has changed: textLayoutContext, the
            // value provider, paddingValues, the false and 0 constants, spacing, contentSpacing,
            // textStyleConfig or the screen density.
            boolean coordinatorInvalid = ((coordinatorBits & 0x380 ^ 0x180) > 256 && composerImpl.changed(paddingValues) || (coordinatorBits & 0x180) == 256) | stateInvalid
                    | ((coordinatorBits & 0x1C00 ^ 0xC00) > 2048 && composerImpl.changed(false) || (coordinatorBits & 0xC00) == 2048)
                    | ((coordinatorBits & 0xE000 ^ 0x6000) > 16384 && composerImpl.changed(0) || (coordinatorBits & 0x6000) == 16384)
                    | ((coordinatorBits & 0x70000 ^ 0x30000) > 131072 && composerImpl.changed(spacing) || (coordinatorBits & 0x30000) == 131072)
                    | ((coordinatorBits & 0x380000 ^ 0x180000) > 1048576 && composerImpl.changed(contentSpacing) || (coordinatorBits & 0x180000) == 1048576)
                    | ((coordinatorBits & 0xE000000 ^ 0x6000000) > 67108864 && composerImpl.changed(textStyleConfig) || (coordinatorBits & 0x6000000) == 67108864) | composerImpl.changed(density);
            Object coordinatorValue = composerImpl.rememberedValue();
            if (coordinatorInvalid || coordinatorValue == empty) {
                BufferedIterable coordinator = new BufferedIterable(textLayoutContext, textStyleConfig, valueProvider, paddingValues, spacing, scope, density);
                composerImpl.updateRememberedValue(coordinator);
                coordinatorValue = coordinator;
            }
            final ScrollCoordinator scrollCoordinator = (ScrollCoordinator)coordinatorValue;
            int dragBits = dirtyShr12 & 0x70 | stateBits;
            // The drag handler depends only on the textLayoutContext slot and the false constant,
            // so it survives changes to the other parameters.
            int dragStateInvalid = (dragBits & 0xE ^ 6) > 4 && composerImpl.changed(textLayoutContext) || (dragBits & 6) == 4 ? 1 : 0;
            int dragInvalid = ((dragBits & 0x70 ^ 0x30) > 32 && composerImpl.changed(false) || (dragBits & 0x30) == 32 ? 1 : 0) | dragStateInvalid;
            Object dragValue = composerImpl.rememberedValue();
            if (dragInvalid != 0 || dragValue == empty) {
                dragValue = new StateDragHandler(textLayoutContext);
                composerImpl.updateRememberedValue(dragValue);
            }
            StateDragHandler dragHandlerState = (StateDragHandler)dragValue;
            Orientation vertical = Orientation.Vertical;
            Modifier scrollModifier;
            // The two branches use separate replace groups with distinct keys. Only the scrollable
            // branch remembers a StateScrollHandler; the other uses Colors.INSTANCE as its
            // modifier.
            if (scrollable) {
                composerImpl.startReplaceGroup(-1834596342);
                // Rebuilt when the textLayoutContext slot changed. The handler joins nested
                // scrolling through the context's scrollConnection on the vertical axis.
                int scrollInvalid = ((stateBits ^ 6) <= 4 || !composerImpl.changed(textLayoutContext)) && (dirty & 6) != 4 ? 0 : one;
                Object scrollValue = composerImpl.rememberedValue();
                if (scrollInvalid != 0 || scrollValue == empty) {
                    scrollValue = new StateScrollHandler(textLayoutContext);
                    composerImpl.updateRememberedValue(scrollValue);
                }
                scrollModifier = UiBuilders.nestedScroll((StateScrollHandler)scrollValue, textLayoutContext.scrollConnection, vertical);
                composerImpl.endReplaceGroup(false);
            }
            else {
                composerImpl.startReplaceGroup(-1834291488);
                composerImpl.endReplaceGroup(false);
                scrollModifier = Colors.INSTANCE;
            }
            // Modifier order, from outermost: the caller's modifier, the context's base and extra
            // modifiers, and draggable scrolling over the value provider. Then come the
            // nested-scroll modifier and bounds from the context. The scrollable wrapper with
            // config2, dragHandler and overscroll is last.
            ComposeSupport.layout(valueProvider, ComposableLambdaFactory.scrollableModifier(SaveableHelper.withBounds(ScrollModifiers.draggableScroll(modifier.then(textLayoutContext.baseModifier).then(textLayoutContext.extraModifier), valueProvider, dragHandlerState, vertical, scrollable).then(scrollModifier), textLayoutContext.boundsInfo), textLayoutContext, vertical, config2, scrollable, dragHandler, textLayoutContext.overscroll, null),
                    textLayoutContext.prefetchInfo, scrollCoordinator, composerImpl, 0);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        // As in ShowAlertContent, the restart scope keeps every argument and both changed words
        // for re-invocation.
        final RecomposeScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new RenderBottomSheetLambda(textLayoutContext, textStyleConfig, modifier, paddingValues, dragHandler, scrollable, config2, spacing, contentSpacing, content, changed, changed1);
        }
    }

    /**
     * Draws a themed background canvas. Two states are produced through StateProducers.produce,
     * one keyed by the Context and one by the spec's image key. The background color comes from
     * the spec's backgroundColor JSON string. A remembered draw lambda combines them with the
     * size, offsets and ratio.
     */
    public static final void RenderBackgroundCanvas(ThemeSpec spec, float size, float offsetX, float offsetY, double ratio, Modifier modifier, boolean alternate, Composer composer, int changed) {
        modifier.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-395077306);
        int flags = changed | (composerImpl.changedInstance(spec) ? 4 : 2) | (composerImpl.changed(size) ? 32 : 16) | (composerImpl.changed(offsetX) ? 256 : 128) | (composerImpl.changed(offsetY) ? 2048 : 1024)
                | (composerImpl.changed(ratio) ? 16384 : 8192);
        // The slots are spec 4/2, size 32/16, offsetX 256/128, offsetY 2048/1024, ratio 16384/8192
        // and alternate 1048576/524288, with the higher value meaning changed. The modifier's slot
        // bits come only from the caller's changed value.
        int dirty = (composerImpl.changed(alternate) ? 1048576 : 524288) | flags;
        boolean sizeChangedFlag = true;
        // Mask 0x92493 and 599186, which is 0x92492, apply the same all-unchanged test as the
        // other composables, over seven slots.
        if (composerImpl.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            Context context = (Context) composerImpl.consume(AndroidLocals.CONTEXT);
            boolean contextChanged = composerImpl.changedInstance(context);
            Object loader = composerImpl.rememberedValue();
            EmptyValue empty = ComposerConstants.EMPTY;
            // The context loader is rebuilt only when the Context instance changes; the image-key
            // loader below is rebuilt on that too, or when the key string changes.
            if (contextChanged || loader == empty) {
                loader = new LoaderLambda(context, null, (byte) 8);
                composerImpl.updateRememberedValue(loader);
            }
            MutableLiveData2 contextState = StateProducers.produce(null, context, (BinaryFunction) loader, composerImpl, 6);
            String imageKey;
            if (spec != null) {
                // The key depends on the spec's variant and on alternate; a null spec gives a null
                // key, which is still passed to the producer.
                imageKey = spec.imageKeyFor(spec.variant, alternate);
            } else {
                imageKey = null;
            }
            boolean keyChanged = composerImpl.changed(imageKey) | composerImpl.changedInstance(context);
            Object keyLoader = composerImpl.rememberedValue();
            if (keyChanged || keyLoader == empty) {
                keyLoader = new LoaderLambda(imageKey, context, null, (byte) 9);
                composerImpl.updateRememberedValue(keyLoader);
            }
            MutableLiveData2 keyState = StateProducers.produce(null, imageKey, (BinaryFunction) keyLoader, composerImpl, 6);
            long color = ((AndroidContext) composerImpl.consume(ColorResolver.LOCAL_SCHEME)).defaultBackground;
            boolean specMissing = spec == null;
            JSONObject json;
            String backgroundColor;
            // This string is read only to key the remembered color; the parsing below reads the
            // JSON again.
            if (spec != null && (json = spec.json) != null) {
                backgroundColor = ComposeSupport.getString(json, "backgroundColor", "");
            } else {
                backgroundColor = null;
            }
            boolean colorChanged = composerImpl.changed(specMissing) | composerImpl.changed(backgroundColor) | composerImpl.changed(color);
            Object rememberedColor = composerImpl.rememberedValue();
            // Color choice: a parsable backgroundColor wins. A spec whose color is missing or
            // unparsable keeps the scheme's defaultBackground, and no spec at all uses a fixed
            // fallback color. Color.parseColor throws IllegalArgumentException for text it cannot
            // read.
            if (colorChanged || rememberedColor == empty) {
                resolveColor: {
                    if (spec != null) {
                        JSONObject specJson = spec.json;
                        if (specJson != null) {
                            String colorString = ComposeSupport.getString(specJson, "backgroundColor", "");
                            if (colorString != null) {
                                Object parsed;
                                try {
                                    long argb = ColorConversions.fromArgb(Color.parseColor(colorString));
                                    parsed = new ColorValue(argb);
                                } catch (Throwable error) {
                                    parsed = new Failure(error);
                                }
                                // Any Throwable from parsing becomes a Failure, and a Failure maps
                                // to null so the fallback path runs.
                                ColorValue parsedColor = (ColorValue) (parsed instanceof Failure ? null : parsed);
                                if (parsedColor != null) {
                                    color = parsedColor.value;
                                    break resolveColor;
                                }
                            }
                        }
                    }
                    if (spec == null) {
                        color = ColorConversions.fromLong(4289386466L);
                    }
                }
                rememberedColor = new ColorValue(color);
                composerImpl.updateRememberedValue(rememberedColor);
            }
            long background = ((ColorValue) rememberedColor).value;
            // The draw lambda is rebuilt when the resolved background, either produced state or
            // the spec instance changed. It is also rebuilt when the offsetX, offsetY, ratio or
            // size slot reads changed. sizeChangedFlag is never reassigned from true, so the last
            // term is just the size slot test.
            boolean drawChanged = composerImpl.changed(background) | composerImpl.changed(keyState) | composerImpl.changed(contextState) | composerImpl.changedInstance(spec) | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048
                    | (0xe000 & dirty) == 16384 | ((dirty & 0x70) != 32 ? false : sizeChangedFlag);
            Object drawBlock = composerImpl.rememberedValue();
            if (drawChanged || drawBlock == empty) {
                BackgroundDrawLambda draw = new BackgroundDrawLambda(background, size, keyState, contextState, spec, offsetX, offsetY, ratio);
                composerImpl.updateRememberedValue(draw);
                drawBlock = draw;
            }
            UiBuilders.drawCanvas(modifier, (UnaryFunction) drawBlock, composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RenderBackgroundCanvasLambda(spec, size, offsetX, offsetY, ratio, modifier, alternate, changed);
        }
    }

    /**
     * Returns an AudioManager stored in the shared field. A thread whose Looper exists and is not
     * the main one hands the work to the background executor and waits on a BlockingCondition. The
     * main thread and threads without a Looper fetch the service directly and store it.
     */
    public static synchronized AudioManager getAudioManager(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            SharedUtils.audioManager = null;
        }
        AudioManager cached = SharedUtils.audioManager;
        if (cached != null) {
            return cached;
        }
        Looper looper = Looper.myLooper();
        if (looper != null && looper != Looper.getMainLooper()) {
            // Load on a background thread and wait for it.
            BlockingCondition condition = new BlockingCondition(0);
            ComposableLambdaFactory.backgroundExecutor().execute(new ContextRunnable(applicationContext, condition, (byte) 11));
            // After the wait, the shared field is read back, and getClass throws
            // NullPointerException if it is still null.
            condition.block();
            AudioManager loaded = SharedUtils.audioManager;
            loaded.getClass();
            return loaded;
        }
        // The audio system service is taken from the application context, not from the context
        // passed in.
        AudioManager systemService = (AudioManager) applicationContext.getSystemService("audio");
        SharedUtils.audioManager = systemService;
        systemService.getClass();
        return systemService;
    }

    /**
     * Unwraps the Java Class from a ClassHandleImpl, with null checks on the handle and the
     * result; any other ClassHandle implementation fails the cast.
     */
    public static final Class getJavaClass(ClassHandle handle) {
        handle.getClass();
        Class javaClass = ((ClassHandleImpl) handle).getJClass();
        javaClass.getClass();
        return javaClass;
    }

    /**
     * Boxes primitive classes, so int gives Integer.class and void gives Void.class; reference
     * classes are returned unchanged. The handle must be a ClassHandleImpl.
     */
    public static final Class getJavaObjectType(ClassHandle handle) {
        Class javaClass = ((ClassHandleImpl) handle).getJClass();
        if (javaClass.isPrimitive()) {
            switch (javaClass.getName()) {
                case "double":
                    return Double.class;
                case "int":
                    return Integer.class;
                case "byte":
                    return Byte.class;
                case "char":
                    return Character.class;
                case "long":
                    return Long.class;
                case "void":
                    return Void.class;
                case "boolean":
                    return Boolean.class;
                case "float":
                    return Float.class;
                case "short":
                    return Short.class;
                default:
                    break;
            }
        }
        return javaClass;
    }

    // Duration of an Opus packet in microseconds, from its TOC byte and frame count byte.
    public static long getOpusPacketDurationUs(byte toc, byte frameCountByte) {
        int tocValue = toc & 0xff;
        // The low two bits of the TOC byte give the frame count. Code 0 is one frame, codes 1 and
        // 2 are two frames, and code 3 takes the count from the low six bits of the second byte,
        // so 0x05 there gives five.
        int frameCode = toc & 3;
        int frameCount;
        if (frameCode != 0) {
            frameCount = 2;
            if (frameCode != 1 && frameCode != 2) {
                frameCount = frameCountByte & 0x3f;
            }
        } else {
            frameCount = 1;
        }
        // The top five bits are the configuration number, 0 to 31, and its low two bits pick a
        // size within a group.
        int config = tocValue >> 3;
        int configIndex = config & 3;
        // Per-frame microseconds: 16 and up give 2500 shifted by the low bits, 12 to 15 give 10000
        // or 20000, and below 12 give 10000, 20000, 40000 or 60000. For example, TOC 0xFC is
        // configuration 31 with code 0, so one frame of 2500 << 3 = 20000. TOC 0x03 with a second
        // byte of 0x05 is five frames of 10000, giving 50000.
        return (long) frameCount * (config >= 16 ? 2500 << configIndex : config >= 12 ? 10000 << (config & 1) : configIndex == 3 ? 60000 : 10000 << configIndex);
    }

    /**
     * Packs the drag position into one long, with the raw float bits of x in the high 32 bits and
     * of y in the low 32. Masking y with 0xffffffffL keeps a negative y's sign extension off x; x
     * = 1.0f and y = 2.0f give 0x3F80000040000000.
     */
    public static final long dragPosition(DragEventWrapper wrapper) {
        DragEvent event = (DragEvent) wrapper.event;
        float x = event.getX();
        float y = event.getY();
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Returns the node's payload only when it is an IInputHandler, otherwise null.
     */
    public static final IInputHandler findInputHandler(NodeData node) {
        Object payload = node.payload();
        if (payload instanceof IInputHandler) {
            return (IInputHandler) payload;
        }
        return null;
    }

    /**
     * Forwards to buildClient after casting both callbacks to ConnectionListener. A non-null
     * argument that is not a ConnectionListener throws ClassCastException.
     */
    public Client createClient(Context context, Looper looper, ClientSettings settings, Object options, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        return buildClient(context, looper, settings, options, (ConnectionListener) callbacks, (ConnectionListener) failedListener);
    }

    /**
     * Throws UnsupportedOperationException on every call unless a subclass overrides it, which
     * createClient needs in order to return a client.
     */
    public Client buildClient(Context context, Looper looper, ClientSettings settings, Object options, ConnectionListener callbacks, ConnectionListener failedListener) {
        throw new UnsupportedOperationException("buildClient must be implemented");
    }

    /**
     * Abstract hook each concrete subclass must implement; it takes a Response2 and returns a
     * StatusError.
     */
    public abstract StatusError createLayout(final Response2 p0);
}
