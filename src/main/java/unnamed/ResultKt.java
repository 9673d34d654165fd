/*
 * Gathers static helpers that share one class but few paths: JSON readers and a mascot/totem JSON
 * builder, a font-family XML parser, RFC 2253-style escaping and canonical comparison of attribute
 * values, coroutine Job lookups, a constraint-chain pass over a linear system, a class-loader
 * lookup through a named loader thread, and UI functions with theme constants set once in the
 * static block. buildMascotJson calls toPositionJson; parseFontFamily uses readBase64Arrays and
 * skipElement; appendAttribute and areSpanStylesEqual go through toRfc2253String, on which
 * toCanonicalString builds; optValidIdList filters optStringList; AnimatedPanel draws
 * WatercolorBackground. The static caches hasCnFeature, dynamiteLoaderThread and
 * dynamiteClassLoader are filled lazily on first use.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Shader;
import android.os.Build;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.util.Xml;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ResultKt {
    public static Boolean cachedDynamiteFlag;
    /**
     * Cached result of getDynamiteClassLoader; it stays null after a failed lookup, so the next
     * call looks again, reading from the cached thread.
     */
    public static ClassLoader dynamiteClassLoader;
    /**
     * Cached answer of the system-feature query in isCnDevice; null until the first call, then
     * reused by every later call.
     */
    public static Boolean hasCnFeature;
    /**
     * Loader thread found or started by getDynamiteClassLoader; once non-null it is never searched
     * for again, while a null value left by a failed search makes the next call search again.
     */
    public static Thread dynamiteLoaderThread;
    public static Boolean secondCachedFlag;
    public static Boolean thirdCachedFlag;
    public static final float defaultSpacing;
    public static Thread auxiliaryThread;
    public static final m07 defaultShapeModel;
    public static final qa1 primaryTextStyle;
    public static final qa1 secondaryTextStyle;
    public static final qa1 tertiaryTextStyle;
    public static final qa1 labelTextStyle;
    public static final qa1 titleTextStyle;
    public static final qa1 headlineTextStyle;
    public static final qa1 bodyTextStyle;
    public static final qa1 captionTextStyle;
    public static final qa1 displayTextStyle;
    public static final qa1 bodyMediumStyle;
    public static final qa1 bodySmallStyle;
    public static final qa1 overlineTextStyle;
    public static final qa1 titleSmallStyle;
    public static final qa1 titleMediumStyle;
    public static final qa1 titleLargeStyle;
    public static final TransitionSpec defaultEnterTransition;
    public static final TransitionSpec defaultExitTransition;
    public static final Object lockObject;
    public static final p61 primaryColor;
    public static final p61 secondaryContainerColor;
    public static final p61 surfaceContainerHighestColor;
    public static final float maxCornerRadius;
    public static final qc9 bodyLargeStyle;
    public static final p61 onPrimaryColor;
    public static final float smallPadding;
    public static final p61 primaryColorAlias;
    public static final float largeButtonSize;
    public static final float smallStrokeWidth;
    public static final p61 onSurfaceColor;
    public static final p61 surfaceContainerHighColor;
    public static final m18 cornerSmallShape;
    public static final float mediumIconSize;
    public static final float maxDialogHeight;
    public static final p61 outlineColor;
    public static final float hairlineWidth;
    public static final p61 tertiaryContainerColor;
    public static final p61 onTertiaryContainerColor;
    public static final p61 onSurfaceVariantColor;
    public static final float largeSpacing;
    public static final float mediumSpacing;
    public static final float largeSpacingAlias;
    public static final m18 cornerSmallShapeAlias;
    public static final float xxLargeSpacing;
    public static final qc9 displayLargeStyle;
    public static final p61 primaryContainerColor;
    public static final p61 onPrimaryContainerColor;
    public static final p61 surfaceContainerHighestAlias;
    public static final p61 onSurfaceAlias;

    static {
        // Every static final field is assigned exactly once in this block; primaryColorAlias,
        // cornerSmallShapeAlias, surfaceContainerHighestAlias and onSurfaceAlias receive the same
        // reference as the field they mirror, while largeSpacingAlias is a separate literal that
        // only happens to equal largeSpacing.
        defaultSpacing = 32.0F;
        DefaultValueSupplier defaultValueSupplier = new DefaultValueSupplier((byte) 29);
        defaultShapeModel = new m07(defaultValueSupplier);
        ComposeLambda composeLambda = new ComposeLambda((byte) 8);
        // Each qa1 holder pairs a freshly built lambda object, selected by its byte argument, with
        // its own fixed int and the flag false; ComposeLambdaGroup is reused with bytes 16 to 25,
        // so the byte, not the class, tells those holders apart.
        primaryTextStyle = new qa1(composeLambda, 1735359806, false);
        ComposeLambda composeLambda2 = new ComposeLambda((byte) 9);
        secondaryTextStyle = new qa1(composeLambda2, -1510723915, false);
        ComposeLambda composeLambda3 = new ComposeLambda((byte) 10);
        tertiaryTextStyle = new qa1(composeLambda3, -1062608330, false);
        ComposeLambdaSet composeLambdaSet = new ComposeLambdaSet((byte) 6);
        labelTextStyle = new qa1(composeLambdaSet, 811940982, false);
        ComposeLambdaGroup composeLambdaGroup = new ComposeLambdaGroup((byte) 16);
        titleTextStyle = new qa1(composeLambdaGroup, -1104962177, false);
        ComposeLambdaGroup composeLambdaGroup2 = new ComposeLambdaGroup((byte) 19);
        headlineTextStyle = new qa1(composeLambdaGroup2, -1355843082, false);
        ComposeLambdaGroup composeLambdaGroup3 = new ComposeLambdaGroup((byte) 20);
        bodyTextStyle = new qa1(composeLambdaGroup3, -1883158704, false);
        ComposeLambdaGroup composeLambdaGroup4 = new ComposeLambdaGroup((byte) 21);
        captionTextStyle = new qa1(composeLambdaGroup4, 884005392, false);
        ComposeLambdaBlock composeLambdaBlock = new ComposeLambdaBlock((byte) 22);
        displayTextStyle = new qa1(composeLambdaBlock, -589041160, false);
        ComposeLambdaGroup composeLambdaGroup5 = new ComposeLambdaGroup((byte) 22);
        bodyMediumStyle = new qa1(composeLambdaGroup5, -286083786, false);
        ComposeLambdaGroup composeLambdaGroup6 = new ComposeLambdaGroup((byte) 23);
        bodySmallStyle = new qa1(composeLambdaGroup6, 531811575, false);
        ComposeLambdaGroup composeLambdaGroup7 = new ComposeLambdaGroup((byte) 24);
        overlineTextStyle = new qa1(composeLambdaGroup7, 1803241143, false);
        ComposeLambdaGroup composeLambdaGroup8 = new ComposeLambdaGroup((byte) 25);
        titleSmallStyle = new qa1(composeLambdaGroup8, -1673830792, false);
        ComposeLambdaGroup composeLambdaGroup9 = new ComposeLambdaGroup((byte) 17);
        titleMediumStyle = new qa1(composeLambdaGroup9, -1013295104, false);
        ComposeLambdaGroup composeLambdaGroup10 = new ComposeLambdaGroup((byte) 18);
        titleLargeStyle = new qa1(composeLambdaGroup10, -1924174847, false);
        // Enter and exit specs are the same TransitionSpec class, told apart only by their byte
        // arguments 3 and 4.
        defaultEnterTransition = new TransitionSpec((byte) 3);
        defaultExitTransition = new TransitionSpec((byte) 4);
        lockObject = new Object();
        primaryColor = p61.Primary;
        secondaryContainerColor = p61.SecondaryContainer;
        surfaceContainerHighestColor = p61.SurfaceContainerHighest;
        maxCornerRadius = 256.0F;
        bodyLargeStyle = qc9.BodyLarge;
        onPrimaryColor = p61.OnPrimary;
        smallPadding = 8.0F;
        primaryColorAlias = primaryColor;
        largeButtonSize = 48.0F;
        smallStrokeWidth = 2.0F;
        onSurfaceColor = p61.OnSurface;
        surfaceContainerHighColor = p61.SurfaceContainerHigh;
        cornerSmallShape = m18.CornerSmall;
        mediumIconSize = 38.0F;
        maxDialogHeight = 216.0F;
        outlineColor = p61.Outline;
        hairlineWidth = 1.0F;
        tertiaryContainerColor = p61.TertiaryContainer;
        onTertiaryContainerColor = p61.OnTertiaryContainer;
        onSurfaceVariantColor = p61.OnSurfaceVariant;
        largeSpacing = 80.0F;
        mediumSpacing = 52.0F;
        largeSpacingAlias = 80.0F;
        cornerSmallShapeAlias = cornerSmallShape;
        xxLargeSpacing = 96.0F;
        displayLargeStyle = qc9.DisplayLarge;
        primaryContainerColor = p61.PrimaryContainer;
        onPrimaryContainerColor = p61.OnPrimaryContainer;
        surfaceContainerHighestAlias = surfaceContainerHighestColor;
        onSurfaceAlias = onSurfaceColor;
    }

    /**
     * Builds the position JSON of a single totem instance.
     * "rotation" is only written for rotatable totems, and "flipped" only for
     * flippable totems whose instance is flipped.
     */
    public static final JSONObject toPositionJson(Map totemMap, TotemInstance instance) throws JSONException {
        // x and y are always written; the totem lookup only decides the optional keys, so an
        // instance whose totemId is absent from totemMap still gets a position holding just x and
        // y.
        JSONObject result = new JSONObject().put("x", instance.x).put("y", instance.y);
        PalTotem totem = (PalTotem) totemMap.get(instance.totemId);
        if (totem != null) {
            JSONObject raw = totem.raw;
            // optBoolean gives false for a missing key, so a totem whose raw JSON lacks the flag
            // writes no rotation.
            if (raw != null && raw.optBoolean("rotatable")) {
                result.put("rotation", instance.rotation);
            }
        }
        if (totem != null) {
            JSONObject raw = totem.raw;
            // flipped is only ever written as true; an unflipped instance omits the key instead of
            // writing false, so readers have to treat absence as not flipped.
            if (raw != null && raw.optBoolean("flippable") && instance.flipped) {
                result.put("flipped", true);
            }
        }
        return result;
    }

    /**
     * Parses a font-family resource, either as a provider font (with its
     * fallback queries) or as a list of font files.
     */
    public static j53 parseFontFamily(XmlResourceParser parser, Resources resources) throws IOException, XmlPullParserException {
        int next;
        // Skips whatever precedes the root element; in XmlPullParser event 2 is START_TAG and 1 is
        // END_DOCUMENT, so the loop stops at the first tag or at the end of an empty document.
        do {
            next = parser.next();
        } while (next != 2 && next != 1);
        if (next != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        // require throws unless the current event is a start tag named font-family, so any other
        // root aborts with XmlPullParserException rather than returning null.
        parser.require(2, null, "font-family");
        if (parser.getName().equals("font-family")) {
            // The family attributes are read by index into the n27.b styleable and recycled right
            // after; strategy defaults to 1 and timeout to 500 when absent.
            TypedArray familyAttributes = resources.obtainAttributes(Xml.asAttributeSet(parser), n27.b);
            String authority = familyAttributes.getString(0);
            String providerPackage = familyAttributes.getString(5);
            String query = familyAttributes.getString(6);
            String secondQuery = familyAttributes.getString(2);
            int certificatesId = familyAttributes.getResourceId(1, 0);
            int strategy = familyAttributes.getInteger(3, 1);
            int timeout = familyAttributes.getInteger(4, 500);
            String systemFamilyName = familyAttributes.getString(7);
            familyAttributes.recycle();
            // Authority and provider package together select the provider branch; if either is
            // missing the element is read as a list of font children instead, even when queries
            // are set.
            if (authority != null && providerPackage != null) {
                // Certificates are decoded once and the same list is shared by every provider
                // entry built below; a certificatesId of 0 gives an empty list.
                List certificates = readBase64Arrays(resources, certificatesId);
                ArrayList providerEntries = new ArrayList<>();
                // Reads direct children until the family's END_TAG (event 3); non-tag events are
                // passed over and unknown elements are consumed whole by skipElement, so their
                // nested tags are never mistaken for children.
                while (parser.next() != 3) {
                    if (parser.getEventType() != 2) {
                        continue;
                    }
                    if (parser.getName().equals("fallback")) {
                        TypedArray fallbackAttributes = resources.obtainAttributes(Xml.asAttributeSet(parser), n27.d);
                        c53 providerEntry;
                        try {
                            String fallbackQuery = fallbackAttributes.getString(0);
                            String fallbackSecond = fallbackAttributes.getString(1);
                            String fallbackThird = fallbackAttributes.getString(2);
                            // A fallback without its query attribute aborts the whole parse; the
                            // finally block still recycles the attributes on that path.
                            if (fallbackQuery == null) {
                                throw new XmlPullParserException("query attribute must be set in fallback element");
                            }
                            // Consumes the fallback's own content up to its end tag, so the outer
                            // loop resumes at the next sibling.
                            while (parser.next() != 3) {
                                skipElement(parser);
                            }
                            providerEntry = new c53(authority, providerPackage, fallbackQuery, fallbackSecond, fallbackThird, certificates);
                        } finally {
                            fallbackAttributes.recycle();
                        }
                        providerEntries.add(providerEntry);
                    } else {
                        skipElement(parser);
                    }
                }
                // Fallback children take precedence over the family's own query attributes: once
                // any fallback was read, query and secondQuery are ignored.
                if (!providerEntries.isEmpty()) {
                    return new m53(providerEntries, strategy, timeout, systemFamilyName);
                }
                // Without fallbacks, query builds the first entry and secondQuery an optional
                // second one with the same authority, package and certificates; secondQuery alone,
                // with no query, is never used.
                if (query != null) {
                    providerEntries.add(new c53(authority, providerPackage, query, null, null, certificates));
                    if (secondQuery != null) {
                        providerEntries.add(new c53(authority, providerPackage, secondQuery, null, null, certificates));
                    }
                    return new m53(providerEntries, strategy, timeout, systemFamilyName);
                }
                // Neither fallbacks nor query: the problem goes to qk7.o and the family yields
                // null.
                qk7.o("The provider font XML requires query attribute or fallback children.");
                return null;
            }
            ArrayList fontEntries = new ArrayList<>();
            while (parser.next() != 3) {
                if (parser.getEventType() != 2) {
                    continue;
                }
                if (parser.getName().equals("font")) {
                    TypedArray fontAttributes = resources.obtainAttributes(Xml.asAttributeSet(parser), n27.c);
                    // Each font attribute is read from one of two indices, the first when it holds
                    // a value and the second otherwise; for example weight comes from 8 if set,
                    // else from 1, defaulting to 400, and italic is true only when the chosen
                    // value equals 1.
                    int weightIndex = fontAttributes.hasValue(8) ? 8 : 1;
                    int weight = fontAttributes.getInt(weightIndex, 400);
                    boolean italic = 1 == fontAttributes.getInt(fontAttributes.hasValue(6) ? 6 : 2, 0);
                    int collectionIndexIndex = fontAttributes.hasValue(9) ? 9 : 3;
                    String variationSettings = fontAttributes.getString(fontAttributes.hasValue(7) ? 7 : 4);
                    int collectionIndex = fontAttributes.getInt(collectionIndexIndex, 0);
                    int fontIndex = fontAttributes.hasValue(5) ? 5 : 0;
                    // The same index supplies both a resource id (0 when the value is not a
                    // reference) and its string form, and both are stored in the entry.
                    int fontResourceId = fontAttributes.getResourceId(fontIndex, 0);
                    String fontFile = fontAttributes.getString(fontIndex);
                    fontAttributes.recycle();
                    while (parser.next() != 3) {
                        skipElement(parser);
                    }
                    fontEntries.add(new l53(weight, collectionIndex, fontResourceId, fontFile, variationSettings, italic));
                    continue;
                }
                skipElement(parser);
            }
            // A family with no font children yields null rather than an empty k53.
            if (fontEntries.isEmpty()) {
                return null;
            }
            return new k53((l53[]) fontEntries.toArray(new l53[0]));
        }
        skipElement(parser);
        return null;
    }

    /**
     * Compares two names entry by entry, using the canonical form of each value.
     */
    public static boolean areSpanStylesEqual(v27 a, v27 b) {
        // The length check on a.a.a runs before j() is called on either side, so values of
        // different sizes return false without building the arrays.
        if (a.a.a.length != b.a.a.length) {
            return false;
        }
        zz[] aSpans = a.j();
        zz[] bSpans = b.j();
        if (aSpans.length != bSpans.length) {
            return false;
        }
        // Entries are compared by position, so the same entries in another order compare unequal;
        // an identical reference, including two nulls, counts as equal, while a null on only one
        // side does not.
        for (int i = 0; i != aSpans.length; i++) {
            zz aSpan = aSpans[i];
            zz bSpan = bSpans[i];
            if (aSpan != bSpan) {
                if (aSpan != null && bSpan != null) {
                    // The attribute types must first match through m, then the values must match
                    // after toCanonicalString, which ignores ASCII case, escaped outer spaces and
                    // repeated inner spaces.
                    if (!aSpan.a.m(bSpan.a)) {
                        return false;
                    }
                    if (!toCanonicalString(aSpan.b).equals(toCanonicalString(bSpan.b))) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Decodes an array resource into a list of lists of byte arrays, each string Base64-decoded
     * with default flags. An id of 0 or an empty array gives the empty list; when the first item
     * is a reference (TypedValue type 1) every item is read as a reference to its own string
     * array, otherwise the resource itself is one string array and becomes a single inner list.
     */
    public static List readBase64Arrays(Resources resources, int i) {
        ArrayList arrayList;
        if (i == 0) {
            return Collections.EMPTY_LIST;
        }
        TypedArray typedArrayObtainTypedArray = resources.obtainTypedArray(i);
        try {
            if (typedArrayObtainTypedArray.length() == 0) {
                return Collections.EMPTY_LIST;
            }
            ArrayList arrayList2 = new ArrayList();
            if (typedArrayObtainTypedArray.getType(0) == 1) {
                // Items whose resource id is 0 are skipped, so the outer list can be shorter than
                // the array.
                for (int i2 = 0; i2 < typedArrayObtainTypedArray.length(); i2++) {
                    int resourceId = typedArrayObtainTypedArray.getResourceId(i2, 0);
                    if (resourceId != 0) {
                        String[] stringArray = resources.getStringArray(resourceId);
                        ArrayList arrayList3 = new ArrayList();
                        int length = stringArray.length;
                        for (int i3 = 0; i3 < length; i3++) {
                            arrayList3.add(Base64.decode(stringArray[i3], 0));
                        }
                        arrayList2.add(arrayList3);
                    }
                }
                arrayList = arrayList2;
            } else {
                String[] stringArray2 = resources.getStringArray(i);
                ArrayList arrayList4 = new ArrayList();
                int length2 = stringArray2.length;
                for (int i4 = 0; i4 < length2; i4++) {
                    arrayList4.add(Base64.decode(stringArray2[i4], 0));
                }
                arrayList2.add(arrayList4);
                arrayList = arrayList2;
            }
            return arrayList;
        } finally {
            typedArrayObtainTypedArray.recycle();
        }
    }

    /**
     * Wraps the modifier in a semantics block that does not merge descendants.
     */
    public static final ui5 toIndependentModifier(ui5 modifier) {
        return bt7.b(modifier, false, new ModifierSpec((byte) 20));
    }

    /**
     * Consumes the current element and everything nested in it, assuming the parser sits on its
     * start tag: depth starts at 1, each START_TAG (2) adds one and each END_TAG (3) takes one, so
     * it returns right after the matching end tag. Example: on <a><b/></a> the events b-start,
     * b-end and a-end move depth 1, 2, 1, 0.
     */
    public static void skipElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        int i = 1;
        while (i > 0) {
            int next = parser.next();
            if (next == 2) {
                i++;
            } else if (next == 3) {
                i--;
            }
        }
    }

    /**
     * isNull is true both for a missing key and for JSON null, so either gives defaultValue; any
     * other value comes back in optString's text form, e.g. key n in {"n":5} gives "5".
     */
    public static final String optStringOrDefault(JSONObject object, String key, String defaultValue) {
        return object.isNull(key) ? defaultValue : object.optString(key, defaultValue);
    }

    /**
     * The argument order is key first, then object, the reverse of optStringOrDefault's
     * object-then-key order.
     */
    public static String optStringOrEmpty(String key, JSONObject object) {
        return optStringOrDefault(object, key, "");
    }

    /**
     * Reads an optional string array: a missing key gives an empty list and
     * blank entries are dropped.
     */
    public static final List optStringList(String key, JSONObject jsonObject) {
        // A key that is missing or does not hold an array returns the shared wk2.a value rather
        // than a new list.
        JSONArray jsonArrayOptJSONArray = jsonObject.optJSONArray(key);
        if (jsonArrayOptJSONArray == null) {
            return wk2.a;
        }
        l44 indices = ug3.p0(0, jsonArrayOptJSONArray.length());
        ArrayList arrayList = new ArrayList();
        Iterator it = indices.iterator();
        while (((m44) it).c) {
            // optString turns non-string elements into their text form, so numbers survive as
            // strings; entries flagged by tj8.D0 are nulled and dropped, so the result can be
            // shorter than the array while keeping its order.
            String strOptString = jsonArrayOptJSONArray.optString(((c44) it).nextInt());
            if (tj8.D0(strOptString)) {
                strOptString = null;
            }
            if (strOptString != null) {
                arrayList.add(strOptString);
            }
        }
        return arrayList;
    }

    /**
     * Unwraps an sa7 failure marker by rethrowing the Throwable it holds; any other value,
     * including null, returns normally. The catch routes the throw through sneakyThrow so checked
     * exceptions leave this method unchanged without a throws clause.
     */
    public static final void throwIfFailure(Object result) {
        try {
            if (result instanceof sa7) {
                throw ((sa7) result).a;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps a tile mode code to the platform tile mode; code 3 needs API 31 and
     * falls back to clamping below it.
     */
    public static final Shader.TileMode toTileMode(int mode) {
        if (mode == 0) {
            return Shader.TileMode.CLAMP;
        }
        if (mode == 1) {
            return Shader.TileMode.REPEAT;
        }
        if (mode == 2) {
            return Shader.TileMode.MIRROR;
        }
        if (mode == 3) {
            if (Build.VERSION.SDK_INT >= 31) {
                return ji.m();
            }
            return Shader.TileMode.CLAMP;
        }
        // Any other code, including negative ones, also clamps.
        return Shader.TileMode.CLAMP;
    }

    /**
     * Reads the current composition local and picks the value for the given key.
     */
    public static final qd8 getRoleColor(rj5 key, id1 composer) {
        if2 local = t85.a;
        return pickColorByRole((qj5) ((rc3) composer).k(local), key);
    }

    /**
     * Renders one attribute value as text with RFC 2253-style escaping. A v0 value that is not a
     * yo1 is written as its string, with a backslash in front when it starts with '#'; any other
     * value is written as '#' followed by an encoding of its encoded bytes, or null is returned
     * when getting those bytes fails. Special characters are then escaped, and leading and
     * trailing spaces get a backslash each.
     */
    public static String toRfc2253String(b0 value) {
        StringBuffer stringBuffer = new StringBuffer();
        boolean isString = value instanceof v0;
        int start = 0;
        if (isString && !(value instanceof yo1)) {
            String string = ((v0) value).getString();
            // A leading '#' marks the encoded-bytes form, so a literal one is escaped here; the
            // escaping loop below starts at index 2 when the text begins with a backslash and '#',
            // so that '#' is not escaped a second time.
            if (string.length() > 0 && string.charAt(0) == '#') {
                stringBuffer.append('\\');
            }
            stringBuffer.append(string);
        } else {
            try {
                stringBuffer.append('#');
                byte[] encodedBytes = value.e().h();
                stringBuffer.append(rj8.a(fo3.a(encodedBytes.length, encodedBytes)));
            } catch (IOException unused) {
                qk7.o("Other value has no encoded form");
                return null;
            }
        }
        int length = stringBuffer.length();
        int index = 2;
        if (stringBuffer.length() < 2 || stringBuffer.charAt(0) != '\\' || stringBuffer.charAt(1) != '#') {
            index = 0;
        }
        // Each of " \ + , ; < = > gets a backslash inserted before it; index then jumps by 2 and
        // length grows by 1 so the inserted backslash is not checked again. Example: a,b becomes
        // a\,b.
        while (index != length) {
            char cCharAt = stringBuffer.charAt(index);
            if (cCharAt != '"' && cCharAt != '\\' && cCharAt != '+' && cCharAt != ',') {
                switch (cCharAt) {
                    case ';':
                    case '<':
                    case '=':
                    case '>':
                        break;
                    default:
                        index++;
                        continue;
                }
            }
            stringBuffer.insert(index, "\\");
            index += 2;
            length++;
        }
        if (stringBuffer.length() > 0) {
            // Each leading space is escaped; start steps by 2 to pass the space and its new
            // backslash, and the trailing loop stops at start so the two loops never escape the
            // same space. Example: ' x' becomes '\ x', and two spaces alone become '\ \ '.
            for (; stringBuffer.length() > start && stringBuffer.charAt(start) == ' '; start += 2) {
                stringBuffer.insert(start, "\\");
            }
        }
        // Trailing spaces are escaped walking backwards: inserting at end shifts the space one
        // place right, and end-- then lands on the character before the new backslash. Example: 'x
        // ' becomes 'x\ \ '.
        for (int end = stringBuffer.length() - 1; end >= start && stringBuffer.charAt(end) == ' '; end--) {
            stringBuffer.insert(end, '\\');
        }
        return stringBuffer.toString();
    }

    /**
     * Stores the value clamped to [0, 1], or NaN when clamping moved it noticeably;
     * returns 1 when a valid value was stored.
     */
    public static final int setUnitFloat(float[] fArr, float f, int i) {
        // Example: 1.5 clamps to 1, differs by 0.5, so NaN is stored and 0 returned; 1.0000005
        // clamps to 1 within the 1.05e-06 tolerance, so 1 is stored and 1 returned. A NaN input
        // passes every check unchanged, is stored as NaN and returns 0.
        float f2 = 0.0F;
        if (!(f < 0.0F)) {
            f2 = f;
        }
        if (f2 > 1.0F) {
            f2 = 1.0F;
        }
        if (Math.abs(f2 - f) > 1.05e-06F) {
            f2 = Float.NaN;
        }
        fArr[i] = f2;
        return !Float.isNaN(f2) ? 1 : 0;
    }

    /**
     * Returns the context class loader of a dedicated loader thread, caching it in
     * dynamiteClassLoader. The method is synchronized on the class, and thread search and creation
     * are additionally guarded by the Void.class monitor. A null result is also stored, so later
     * calls repeat only the class-loader read on the remembered thread.
     */
    public static synchronized ClassLoader getDynamiteClassLoader() {
        ClassLoader classLoader = dynamiteClassLoader;
        if (classLoader == null) {
            Thread thread = dynamiteLoaderThread;
            classLoader = null;
            if (thread == null) {
                // The loader thread group is looked for among the groups under the main thread's
                // group (enumerate recurses into nested groups) and is created under it when
                // absent.
                ThreadGroup threadGroup = Looper.getMainLooper().getThread().getThreadGroup();
                if (threadGroup != null) {
                    synchronized (Void.class) {
                        SecurityException failure = null;
                        ThreadGroup loaderGroup = null;
                        try {
                            int activeGroupCount = threadGroup.activeGroupCount();
                            ThreadGroup[] groups = new ThreadGroup[activeGroupCount];
                            threadGroup.enumerate(groups);
                            for (int i = 0; i < activeGroupCount; i++) {
                                if ("dynamiteLoader".equals(groups[i].getName())) {
                                    loaderGroup = groups[i];
                                    break;
                                }
                            }
                            if (loaderGroup == null) {
                                loaderGroup = new ThreadGroup(threadGroup, "dynamiteLoader");
                            }
                            int activeCount = loaderGroup.activeCount();
                            Thread[] threads = new Thread[activeCount];
                            loaderGroup.enumerate(threads);
                            for (int i = 0; i < activeCount; i++) {
                                // A thread already carrying the loader name is reused; otherwise a
                                // new fy thread is started below with a null context class loader.
                                if ("GmsDynamite".equals(threads[i].getName())) {
                                    thread = threads[i];
                                    break;
                                }
                            }
                        } catch (SecurityException e) {
                            failure = e;
                            thread = null;
                        }
                        // A SecurityException during the search skips creation and is only logged;
                        // thread then stays null and is stored as null, so the next call searches
                        // again.
                        if (failure == null && thread == null) {
                            try {
                                thread = new fy("GmsDynamite", loaderGroup);
                                thread.setContextClassLoader(null);
                                thread.start();
                            } catch (SecurityException e) {
                                failure = e;
                            }
                        }
                        if (failure != null) {
                            String message = failure.getMessage();
                            Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup ".concat(String.valueOf(message)));
                        }
                    }
                }
                dynamiteLoaderThread = thread;
            }
            if (thread != null) {
                // The loader is read under the thread's own monitor; a SecurityException is logged
                // and leaves the result null.
                synchronized (thread) {
                    try {
                        classLoader = dynamiteLoaderThread.getContextClassLoader();
                    } catch (SecurityException e) {
                        String message = e.getMessage();
                        Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader ".concat(String.valueOf(message)));
                    }
                }
            }
            dynamiteClassLoader = classLoader;
        }
        return classLoader;
    }

    /**
     * Forwards to h34.b with a loader from fu0.x(lu4.a), the fixed alignment s37.f and the
     * defaults applied: bit 0x10 of defaults turns onState into null and bit 0x40 replaces
     * contentScale with bj1.b. The changed flags are shifted left by 3 so that the flag groups of
     * arguments after the inserted loader line up one slot later, and the masks pick which shifted
     * groups are passed on. c0 at the start and q(false) at the end bracket the body and must stay
     * paired.
     */
    public static final void RemoteImage(Object model, String contentDescription, ui5 modifier, qa3 onState, cj1 contentScale, id1 composer, int changed, int defaults) {
        ta0 alignment = s37.f;
        rc3 rc = (rc3) composer;
        rc.c0(1451072229);
        qa3 stateCallback = (defaults & 0x10) != 0 ? null : onState;
        cj1 scale = (defaults & 0x40) != 0 ? bj1.b : contentScale;
        cw3 loader = fu0.x(lu4.a, rc);
        int shifted = changed << 3;
        h34.b(model, contentDescription, loader, modifier, stateCallback, alignment, scale, rc,
                changed & 0x70 | 0x208 | shifted & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted | 0x380000 & shifted
                | 0x1c00000 & shifted | 0xe000000 & shifted | shifted & 0x70000000, changed >> 27 & 0xe, 0);
        rc.q(false);
    }

    /**
     * initCause is used because CancellationException has no constructor taking a cause; th may be
     * null, which leaves the cause unset.
     */
    public static final CancellationException createCancellation(String str, Throwable th) {
        CancellationException cancellationException = new CancellationException(str);
        cancellationException.initCause(th);
        return cancellationException;
    }

    public static j84 createEmptyScope() {
        return new j84(null);
    }

    /**
     * Each argument adds one of two bits to dirty from rc.i or rc.g: 4 or 2 for state, 32 or 16
     * for modifier, 256 or 128 for contentSlot, 2048 or 1024 for insets. (dirty & 0x493) equals
     * 1170, that is 2|16|128|1024, only when every argument took its lower bit and bit 0 is clear;
     * that case is passed to S as false, and the else branch calls rc.V. The lambda stored in
     * scope.d re-invokes this function with the same arguments and original changed flags.
     */
    public static final void AppSurface(oa3 state, ui5 modifier, il4 contentSlot, yk4 insets, id1 composer, int changed) {
        rc3 rc = (rc3) composer;
        rc.d0(1055276397);
        int dirty = (rc.i(state) ? 4 : 2) | changed | (rc.g(modifier) ? 32 : 16) | (rc.g(contentSlot) ? 256 : 128)
                | (rc.g(insets) ? 2048 : 1024);
        if (rc.S(dirty & 1, (dirty & 0x493) != 1170)) {
            co5 currentState = androidx.compose.runtime.e.h(state, rc);
            fi.b(m60.X(-933153643, new ComposeLambdaImpl(contentSlot, modifier, insets, currentState, (byte) 0), rc), rc, 6);
        } else {
            rc.V();
        }
        b57 scope = rc.u();
        if (scope != null) {
            scope.d = new SwitchLambda2(state, modifier, contentSlot, insets, changed);
        }
    }

    /**
     * dirty follows the same scheme with two arguments: (dirty & 0x13) equals 18, that is 2|16,
     * only when both took their lower bits and bit 0 is clear. The suspend block sits in the slot
     * read by rc.P and is rebuilt only when rc.i reports the host, effect's flag group equals 32,
     * or the slot still holds the empty marker hd1.a; vv9.h then receives it together with key.
     */
    public static final void ObserveStateEffect(Object key, gb3 effect, id1 composer, int changed) {
        rc3 rc = (rc3) composer;
        rc.d0(-357282938);
        int dirty = (rc.i(key) ? 4 : 2) | changed | (rc.g(effect) ? 32 : 16);
        if (rc.S(dirty & 1, (dirty & 0x13) != 18)) {
            yi3 host = ((t25) rc.a).d;
            boolean effectChanged = (dirty & 0x70) == 32;
            boolean invalid = rc.i(host) | effectChanged;
            Object remembered = rc.P();
            if (invalid || remembered == hd1.a) {
                remembered = new MultiStepSuspendLambda(effect, host, null, (byte) 28);
                rc.l0(remembered);
            }
            vv9.h(rc, (eb3) remembered, key);
        } else {
            rc.V();
        }
        b57 scope = rc.u();
        if (scope != null) {
            scope.d = new ComposeLambdaWrapper((byte) 10, changed, key, effect);
        }
    }

    public static final void WatercolorBackground(boolean visible, id1 composer, int changed) {
        rc3 rc = (rc3) composer;
        rc.d0(627032038);
        int dirty;
        // When changed already carries visible's flag group (changed & 6 non-zero), rc.h is not
        // consulted.
        if ((changed & 6) == 0) {
            dirty = (rc.h(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // (dirty & 3) equals 2 only when visible took its lower bit and bit 0 is clear; that is
        // the one case passed to S as false.
        if (rc.S(dirty & 1, (dirty & 3) != 2)) {
            o61 colors = (o61) rc.k(q61.a);
            rj stripes = bw1.N(rc, com.bridaren.app.R.drawable.onboarding_watercolor_stripes);
            ri5 base = ri5.a;
            ui5 background = vv9.v(b78.d(base, 1.0F), colors.n, voa.u);
            j95 boxPolicy = gg0.c(s37.b, false);
            int keyHash = Long.hashCode(rc.T);
            tl6 locals = rc.m();
            ui5 boxModifier = vv9.Q(rc, background);
            // f0 opens a node: while rc.S is true a new node is created through ii4.t0, otherwise
            // the existing one is reused; the measure policy, the locals with keyHash and the
            // modifier are then set through gy9.O and k26.y, and rc.q(true) at the end closes it.
            rc.f0();
            if (rc.S) {
                rc.l(ii4.t0);
            } else {
                rc.o0();
            }
            gy9.O(rc, kna.q, boxPolicy);
            k26.y(rc, locals, kna.i, keyHash, rc);
            gy9.K(rc);
            gy9.O(rc, kna.f, boxModifier);
            ui5 tintFill = b78.d(base, 1.0F);
            // The tint block captures colors and visible, so it is rebuilt when rc.g reports
            // colors or visible's flag group equals 4; the layer block captures nothing and is
            // cached once, while the stripes callback is rebuilt only when the drawable changes.
            boolean tintChanged = rc.g(colors) | ((dirty & 0xe) == 4);
            Object tint = rc.P();
            hj0 empty = hd1.a;
            if (tintChanged || tint == empty) {
                tint = new ColorSchemeDrawLambdas(colors, visible, (byte) 4);
                rc.l0(tint);
            }
            lo3.b(tintFill, (qa3) tint, rc, 6);
            ui5 stripesFill = b78.d(base, 1.0F);
            Object layerBlock = rc.P();
            if (layerBlock == empty) {
                layerBlock = new DelayRequest((byte) 26);
                rc.l0(layerBlock);
            }
            ui5 stripesModifier = sg3.B(stripesFill, (qa3) layerBlock);
            boolean stripesChanged = rc.i(stripes);
            Object drawStripes = rc.P();
            if (stripesChanged || drawStripes == empty) {
                drawStripes = new BitmapDrawCallback(stripes, (byte) 1);
                rc.l0(drawStripes);
            }
            // The stripes are emitted after the tint, so they come later among the node's
            // children.
            lo3.b(stripesModifier, (qa3) drawStripes, rc, 6);
            rc.q(true);
        } else {
            rc.V();
        }
        b57 scope = rc.u();
        if (scope != null) {
            scope.d = new WatercolorBackgroundUpdate(visible, changed);
        }
    }

    /**
     * Builds nested nodes: an outer node holding WatercolorBackground and a column; the column
     * holds a 56-high header with the icon (24 high, tinted at 0.75 alpha of colors.a) and
     * headerContent in an end-padded slot, then a 4-high progress indicator, then a weighted area
     * holding the footer. Each node follows the same open, policy, locals, modifier sequence, and
     * the rc.q(true) calls must match the f0 calls in count and nesting.
     */
    public static final void AnimatedPanel(float progress, boolean visible, eb3 headerContent, qa1 footerContent, id1 composer, int changed) {
        rc3 rc = (rc3) composer;
        rc.d0(766318127);
        int dirty = changed | (rc.d(progress) ? 4 : 2) | (rc.h(visible) ? 32 : 16);
        if (rc.S(dirty & 1, (dirty & 0x493) != 1170)) {
            o61 colors = (o61) rc.k(q61.a);
            ri5 base = ri5.a;
            ui5 fill = b78.d(base, 1.0F);
            ta0 boxAlignment = s37.b;
            j95 boxPolicy = gg0.c(boxAlignment, false);
            int keyHash = Long.hashCode(rc.T);
            tl6 locals = rc.m();
            ui5 boxModifier = vv9.Q(rc, fill);
            rc.f0();
            boolean inserting = rc.S;
            rc4 nodeFactory = ii4.t0;
            if (inserting) {
                rc.l(nodeFactory);
            } else {
                rc.o0();
            }
            gc1 measurePolicySetter = kna.q;
            gy9.O(rc, measurePolicySetter, boxPolicy);
            gc1 keyHashSetter = kna.i;
            k26.y(rc, locals, keyHashSetter, keyHash, rc);
            gy9.K(rc);
            gc1 modifierSetter = kna.f;
            gy9.O(rc, modifierSetter, boxModifier);
            // dirty >> 3 & 0xe moves visible's flag group from the second slot (bits 4 to 6) into
            // the first slot (bits 1 to 3), where WatercolorBackground expects its single
            // argument.
            WatercolorBackground(visible, rc, dirty >> 3 & 0xe);
            ui5 columnFill = dh9.R(b78.d(base, 1.0F));
            ra0 columnAlignment = s37.O;
            b71 columnPolicy = z61.a(eu.c, columnAlignment, rc, 48);
            int columnKeyHash = Long.hashCode(rc.T);
            tl6 columnLocals = rc.m();
            ui5 columnModifier = vv9.Q(rc, columnFill);
            rc.f0();
            if (rc.S) {
                rc.l(nodeFactory);
            } else {
                rc.o0();
            }
            gy9.O(rc, measurePolicySetter, columnPolicy);
            k26.y(rc, columnLocals, keyHashSetter, columnKeyHash, rc);
            gy9.K(rc);
            gy9.O(rc, modifierSetter, columnModifier);
            ui5 headerSize = b78.h(b78.f(base, 1.0F), 56.0F);
            ta0 headerAlignment = s37.f;
            j95 headerPolicy = gg0.c(headerAlignment, false);
            int headerKeyHash = Long.hashCode(rc.T);
            tl6 headerLocals = rc.m();
            ui5 headerModifier = vv9.Q(rc, headerSize);
            rc.f0();
            if (rc.S) {
                rc.l(nodeFactory);
            } else {
                rc.o0();
            }
            gy9.O(rc, measurePolicySetter, headerPolicy);
            k26.y(rc, headerLocals, keyHashSetter, headerKeyHash, rc);
            gy9.K(rc);
            gy9.O(rc, modifierSetter, headerModifier);
            fv3.a(ui9.b(com.bridaren.app.R.drawable.icon_with_name, 6, rc), null, b78.h(base, 24.0F), k51.b(0.75F, colors.a), rc,
                    432, 0);
            ta0 actionAlignment = s37.i;
            ui5 actionPadding = h34.c0(sg0.a.a(base, actionAlignment), 0.0F, 0.0F, 8.0F, 0.0F, 11);
            j95 actionPolicy = gg0.c(boxAlignment, false);
            int actionKeyHash = Long.hashCode(rc.T);
            tl6 actionLocals = rc.m();
            ui5 actionModifier = vv9.Q(rc, actionPadding);
            rc.f0();
            if (rc.S) {
                rc.l(nodeFactory);
            } else {
                rc.o0();
            }
            gy9.O(rc, measurePolicySetter, actionPolicy);
            k26.y(rc, actionLocals, keyHashSetter, actionKeyHash, rc);
            gy9.K(rc);
            gy9.O(rc, modifierSetter, actionModifier);
            // headerContent runs inside the action slot; the two q(true) calls after it close the
            // action slot and then the header.
            headerContent.invoke(rc, 6);
            rc.q(true);
            rc.q(true);
            // The progress provider captures the progress value, so it is rebuilt when progress's
            // flag group equals 4 or the slot is still empty.
            boolean progressChanged = (dirty & 0xe) == 4;
            Object progressProvider = rc.P();
            hj0 empty = hd1.a;
            if (progressChanged || progressProvider == empty) {
                progressProvider = (oa3) () -> Float.valueOf(progress);
                rc.l0(progressProvider);
            }
            oa3 progressState = (oa3) progressProvider;
            ui5 indicatorSize = b78.h(b78.f(base, 1.0F), 4.0F);
            long indicatorColor = colors.a;
            // The track uses the indicator color at 0.16 alpha; drawStop captures no argument, so
            // it is cached once.
            long trackColor = k51.b(0.16F, indicatorColor);
            Object drawStop = rc.P();
            if (drawStop == empty) {
                drawStop = new DelayRequest((byte) 25);
                rc.l0(drawStop);
            }
            dz6.b(progressState, indicatorSize, indicatorColor, trackColor, 0, 0.0F, (qa3) drawStop, rc, 1769520);
            sf0.b(b78.f(new yi4(1.0F, true), 1.0F), headerAlignment,
                    m60.X(-112541667, new ComposeColorLambda(colors, visible, footerContent, (byte) 5), rc), rc, 3120, 4);
            // These close the column and then the outer node opened at the top.
            rc.q(true);
            rc.q(true);
        } else {
            rc.V();
        }
        b57 scope = rc.u();
        if (scope != null) {
            scope.d = new AnimatedPanelUpdate(progress, visible, headerContent, footerContent, changed);
        }
    }

    /**
     * Writes one name=value pair: the display name comes from hashtable keyed by the attribute
     * type rdn.a, falling back to rdn.a.a when there is no entry, and the value is escaped by
     * toRfc2253String.
     */
    public static void appendAttribute(StringBuffer buffer, zz rdn, Hashtable hashtable) {
        String str = (String) hashtable.get(rdn.a);
        buffer.append(str == null ? rdn.a.a : str);
        buffer.append('=');
        buffer.append(toRfc2253String(rdn.b));
    }

    /**
     * Adds the linear constraints for every chain of the container in one orientation to system. A
     * first pass, run once per chain and marked by chain.q, walks the links and stores the chain's
     * ends, counts and weights; the second pass, run only when widgets is null or holds the
     * chain's first widget, writes begin links, weight ratios and centring constraints.
     * Orientation 0 uses the B0 chains and anchors 0 and 1 of each widget's P array; any other
     * orientation uses A0 and anchors 2 and 3.
     */
    public static void applyChainConstraints(hh1 container, fp4 system, ArrayList widgets, int orientation) {
        int offset;
        kt0[] chains;
        int chainCount;
        if (orientation == 0) {
            chainCount = container.y0;
            chains = container.B0;
            offset = 0;
        } else {
            chainCount = container.z0;
            chains = container.A0;
            offset = 2;
        }
        for (int chainIndex = 0; chainIndex < chainCount; chainIndex++) {
            kt0 chain = chains[chainIndex];
            boolean defined = chain.q;
            gh1 first = chain.a;
            pg1[] firstAnchors = first.P;
            if (!defined) {
                // The first pass takes its side from chain.l, not from the orientation argument,
                // to pick the anchors and per-widget array slots.
                int chainOrientation = chain.l ? 1 : 0;
                int anchorOffset = chainOrientation * 2;
                gh1 widget = first;
                gh1 previous = widget;
                boolean done = false;
                while (!done) {
                    // chain.i counts every link walked, whatever its f0; chain.j below counts only
                    // links with behaviour 3 and match type 0, 3 or 2, and later passes treat j >
                    // 0 with i == j as every link being of that kind.
                    chain.i++;
                    gh1[] nextInChain = widget.l0;
                    pg1[] anchors = widget.P;
                    // Both per-orientation neighbour slots are cleared first; l0 is refilled from
                    // the previous link, and k0 only for links that join the match list.
                    nextInChain[chainOrientation] = null;
                    widget.k0[chainOrientation] = null;
                    // Links whose f0 is 8 are walked but never recorded as first or last visible,
                    // nor counted in the weight totals.
                    if (widget.f0 != 8) {
                        widget.h(chainOrientation);
                        anchors[anchorOffset].d();
                        int endIndex = anchorOffset + 1;
                        anchors[endIndex].d();
                        anchors[anchorOffset].d();
                        anchors[endIndex].d();
                        if (chain.b == null) {
                            chain.b = widget;
                        }
                        chain.d = widget;
                        int behaviour = widget.o0[chainOrientation];
                        if (behaviour == 3) {
                            int matchType = widget.t[chainOrientation];
                            if (matchType == 0 || matchType == 3 || matchType == 2) {
                                chain.j++;
                                float weight = widget.j0[chainOrientation];
                                // Only positive weights add to chain.k; for match types 0 and 3 a
                                // negative weight sets n and any other sets o, so p ends true only
                                // when both kinds occur. Example: weights -1 and 2 give k = 2 and
                                // n, o and p all true.
                                if (weight > 0.0F) {
                                    chain.k += weight;
                                }
                                if (widget.f0 != 8 && behaviour == 3 && (matchType == 0 || matchType == 3)) {
                                    if (weight < 0.0F) {
                                        chain.n = true;
                                    } else {
                                        chain.o = true;
                                    }
                                    ArrayList weighted = chain.h;
                                    if (weighted == null) {
                                        weighted = new ArrayList<>();
                                        chain.h = weighted;
                                    }
                                    weighted.add(widget);
                                }
                                if (chain.f == null) {
                                    chain.f = widget;
                                }
                                gh1 lastMatch = chain.g;
                                if (lastMatch != null) {
                                    lastMatch.k0[chainOrientation] = widget;
                                }
                                chain.g = widget;
                            }
                            if (chainOrientation == 0) {
                                if (widget.r == 0 && widget.u == 0) {
                                    int horizontalValue = widget.v;
                                }
                            } else if (widget.s == 0 && widget.x == 0) {
                                int verticalValue = widget.y;
                            }
                        }
                    }
                    if (previous != widget) {
                        previous.l0[chainOrientation] = widget;
                    }
                    // The next link is the widget targeted by this link's end anchor, accepted
                    // only if that widget's begin anchor points back here; a one-way connection
                    // ends the chain.
                    pg1 endTarget = anchors[anchorOffset + 1].f;
                    gh1 next;
                    if (endTarget != null) {
                        next = endTarget.d;
                        pg1 backTarget = next.P[anchorOffset].f;
                        if (backTarget == null || backTarget.d != widget) {
                            next = null;
                        }
                    } else {
                        next = null;
                    }
                    if (next == null) {
                        next = widget;
                        done = true;
                    }
                    previous = widget;
                    widget = next;
                }
                gh1 firstVisible = chain.b;
                if (firstVisible != null) {
                    firstVisible.P[anchorOffset].d();
                }
                gh1 lastVisible = chain.d;
                if (lastVisible != null) {
                    lastVisible.P[anchorOffset + 1].d();
                }
                // After the walk widget is the last link; chain.e, the head whose style and bias
                // are read later, is that last link only for a horizontal chain with m set,
                // otherwise the first link.
                chain.c = widget;
                if (chainOrientation == 0 && chain.m) {
                    chain.e = widget;
                } else {
                    chain.e = first;
                }
                chain.p = chain.o && chain.n;
            }
            chain.q = true;
            // Constraints are written only when no filter list is given or it contains this
            // chain's first widget; the first-pass data stays cached either way.
            if (widgets == null || widgets.contains(first)) {
                gh1 last = chain.c;
                gh1 firstVisible = chain.b;
                gh1 lastVisible = chain.d;
                gh1 head = chain.e;
                float totalWeights = chain.k;
                int[] containerBehaviours = container.o0;
                pg1[] containerAnchors = container.P;
                // wrapContent holds when the container's behaviour in this orientation is 2; the
                // head's style picks the mode: 0 spread, 1 spreadInside, 2 packed.
                boolean wrapContent = containerBehaviours[orientation] == 2;
                boolean spread;
                boolean spreadInside;
                boolean packed;
                if (orientation == 0) {
                    int style = head.h0;
                    spread = style == 0;
                    spreadInside = style == 1;
                    packed = style == 2;
                } else {
                    int style = head.i0;
                    spread = style == 0;
                    spreadInside = style == 1;
                    packed = style == 2;
                }
                gh1 link = first;
                boolean reachedEnd = false;
                while (!reachedEnd) {
                    pg1[] anchors = link.P;
                    int[] behaviours = link.o0;
                    pg1 begin = anchors[offset];
                    // Strength starts at 1 for packed chains and 4 otherwise; in a packed chain
                    // links other than the first and the first visible get 8, and in other chains
                    // a link with behaviour 3 and match type 0 gets 5 once it has a begin target.
                    int strength = packed ? 1 : 4;
                    int margin = begin.d();
                    boolean matchSpread = behaviours[orientation] == 3 && link.t[orientation] == 0;
                    pg1 beginTarget = begin.f;
                    // For every link except the first, the target anchor's own margin is added to
                    // this link's margin.
                    if (beginTarget != null && link != first) {
                        margin = beginTarget.d() + margin;
                    }
                    if (packed && link != first && link != firstVisible) {
                        strength = 8;
                    }
                    pg1 target = begin.f;
                    if (target != null) {
                        nb8 beginVariable = begin.i;
                        nb8 targetVariable = target.i;
                        // The f call uses 6 for the first visible link and 8 for the others; the e
                        // call that follows uses the strength worked out above, raised to 5 for a
                        // packed first visible link whose R flag is set.
                        if (link == firstVisible) {
                            system.f(beginVariable, targetVariable, margin, 6);
                        } else {
                            system.f(beginVariable, targetVariable, margin, 8);
                        }
                        if (matchSpread && !packed) {
                            strength = 5;
                        }
                        int finalStrength = link == firstVisible && packed && link.R[orientation] ? 5 : strength;
                        system.e(begin.i, begin.f.i, margin, finalStrength);
                    }
                    // In wrap mode each visible link with behaviour 3 gets an f constraint from
                    // its end to its begin at 0, and every link's begin gets one against the
                    // container's begin.
                    if (wrapContent) {
                        if (link.f0 != 8 && behaviours[orientation] == 3) {
                            system.f(anchors[offset + 1].i, anchors[offset].i, 0, 5);
                        }
                        system.f(anchors[offset].i, containerAnchors[offset].i, 0, 8);
                    }
                    pg1 endTarget = anchors[offset + 1].f;
                    gh1 next;
                    if (endTarget != null) {
                        next = endTarget.d;
                        pg1 backTarget = next.P[offset].f;
                        if (backTarget == null || backTarget.d != link) {
                            next = null;
                        }
                    } else {
                        next = null;
                    }
                    if (next != null) {
                        link = next;
                    } else {
                        reachedEnd = true;
                    }
                }
                // When the last link's end is connected, the last visible link's end is tied to it
                // with a negated margin; before that, a spread match link or any packed chain
                // ending on the container also gets an e constraint toward it.
                if (lastVisible != null) {
                    pg1[] lastAnchors = last.P;
                    int endIndex = offset + 1;
                    if (lastAnchors[endIndex].f != null) {
                        pg1 end = lastVisible.P[endIndex];
                        pg1 endTarget;
                        if (lastVisible.o0[orientation] == 3 && lastVisible.t[orientation] == 0 && !packed
                                && (endTarget = end.f).d == container) {
                            system.e(end.i, endTarget.i, -end.d(), 5);
                        } else if (packed) {
                            pg1 target = end.f;
                            if (target.d == container) {
                                system.e(end.i, target.i, -end.d(), 4);
                            }
                        }
                        system.g(end.i, last.P[endIndex].f.i, -end.d(), 6);
                    }
                }
                // In wrap mode the container's end is constrained against the last link's end and
                // its margin.
                if (wrapContent) {
                    int endIndex = offset + 1;
                    nb8 containerEnd = containerAnchors[endIndex].i;
                    pg1 lastEnd = last.P[endIndex];
                    system.f(containerEnd, lastEnd.i, lastEnd.d(), 8);
                }
                // Weight ratios are only written when at least two links carry weights.
                ArrayList weighted = chain.h;
                if (weighted != null) {
                    int size = weighted.size();
                    if (size > 1) {
                        // When all weights are negative (n without p), the total becomes the count
                        // j, since k only summed positive weights; each negative weight then
                        // counts as 1, so three links weighted -1 share the space equally with a
                        // total of 3.
                        if (chain.n && !chain.p) {
                            totalWeights = chain.j;
                        }
                        gh1 lastWeighted = null;
                        float lastWeight = 0.0F;
                        for (int w = 0; w < size; w++) {
                            gh1 current = (gh1) weighted.get(w);
                            float[] weights = current.j0;
                            pg1[] anchors = current.P;
                            float weight = weights[orientation];
                            // In a chain with mixed signs, a negatively weighted link gets its end
                            // tied to its begin at 0 with strength 4 and takes no part in the
                            // ratios.
                            if (weight < 0.0F) {
                                if (chain.p) {
                                    system.e(anchors[offset + 1].i, anchors[offset].i, 0, 4);
                                    continue;
                                }
                                weight = 1.0F;
                            }
                            int sign = weight > 0.0F ? 1 : weight == 0.0F ? 0 : -1;
                            if (sign == 0) {
                                // A zero weight ties the link's end to its begin at 0 with
                                // strength 8 and leaves the previous weighted link in place for
                                // the next pair.
                                system.e(anchors[offset + 1].i, anchors[offset].i, 0, 8);
                            } else {
                                if (lastWeighted != null) {
                                    pg1[] lastAnchors = lastWeighted.P;
                                    nb8 lastBegin = lastAnchors[offset].i;
                                    int endIndex = offset + 1;
                                    nb8 lastEnd = lastAnchors[endIndex].i;
                                    nb8 currentBegin = anchors[offset].i;
                                    nb8 currentEnd = anchors[endIndex].i;
                                    // Each consecutive pair of weighted links gets one row
                                    // lastBegin - lastEnd + ratio*(currentEnd - currentBegin) = 0,
                                    // so lastSize = ratio * currentSize with ratio = lastWeight /
                                    // weight. Example: weights 1 and 2 with total 3 give
                                    // (1/3)/(2/3) = 0.5, making the first link half as long as the
                                    // second; equal weights or a total of 0 use ratio 1.
                                    yu row = system.l();
                                    row.b = 0.0F;
                                    if (totalWeights != 0.0F && lastWeight != weight) {
                                        mu variables = row.d;
                                        if (lastWeight == 0.0F) {
                                            variables.g(lastBegin, 1.0F);
                                            row.d.g(lastEnd, -1.0F);
                                        } else if (sign == 0) {
                                            variables.g(currentBegin, 1.0F);
                                            row.d.g(currentEnd, -1.0F);
                                        } else {
                                            float ratio = lastWeight / totalWeights / (weight / totalWeights);
                                            variables.g(lastBegin, 1.0F);
                                            row.d.g(lastEnd, -1.0F);
                                            row.d.g(currentEnd, ratio);
                                            row.d.g(currentBegin, -ratio);
                                        }
                                    } else {
                                        row.d.g(lastBegin, 1.0F);
                                        row.d.g(lastEnd, -1.0F);
                                        row.d.g(currentEnd, 1.0F);
                                        row.d.g(currentBegin, -1.0F);
                                    }
                                    system.c(row);
                                }
                                lastWeight = weight;
                                lastWeighted = current;
                            }
                        }
                    }
                }
                centering: {
                    // A single visible link or a packed chain is centred as one block between the
                    // first link's begin target and the last link's end target, using the head's
                    // bias (c0 for orientation 0, d0 otherwise); nothing is written when either
                    // target is missing.
                    if (firstVisible != null && (firstVisible == lastVisible || packed)) {
                        pg1 begin = firstAnchors[offset];
                        pg1[] lastAnchors = last.P;
                        int endIndex = offset + 1;
                        pg1 end = lastAnchors[endIndex];
                        pg1 beginTarget = begin.f;
                        nb8 beginTargetVariable;
                        if (beginTarget != null) {
                            beginTargetVariable = beginTarget.i;
                        } else {
                            beginTargetVariable = null;
                        }
                        pg1 endTarget = end.f;
                        nb8 endTargetVariable;
                        if (endTarget != null) {
                            endTargetVariable = endTarget.i;
                        } else {
                            endTargetVariable = null;
                        }
                        pg1 firstBegin = firstVisible.P[offset];
                        if (lastVisible != null) {
                            end = lastVisible.P[endIndex];
                        }
                        if (beginTargetVariable != null && endTargetVariable != null) {
                            float bias = orientation == 0 ? head.c0 : head.d0;
                            int beginMargin = firstBegin.d();
                            int endMargin = end.d();
                            system.b(firstBegin.i, beginTargetVariable, beginMargin, bias, endTargetVariable, end.i, endMargin, 7);
                        }
                    } else {
                        // Spread: every visible link is centred at 0.5 between the previous
                        // visible link's end (or the first link's begin target) and the next
                        // visible link's begin (or the last link's end target), with strength 8
                        // when every link is a match link and 5 otherwise.
                        if (spread && firstVisible != null) {
                            int matchCount = chain.j;
                            boolean allMatched = matchCount > 0 && chain.i == matchCount;
                            gh1 widget = firstVisible;
                            gh1 previousVisible = widget;
                            while (true) {
                                pg1[] previousAnchors = previousVisible.P;
                                if (widget == null) {
                                    break centering;
                                }
                                pg1[] anchors = widget.P;
                                gh1 next;
                                // Skips links whose f0 is 8 to reach the next counted link.
                                for (next = widget.l0[orientation]; next != null && next.f0 == 8; next = next.l0[orientation]) {}
                                if (next != null || widget == lastVisible) {
                                    pg1 begin = anchors[offset];
                                    nb8 beginVariable = begin.i;
                                    pg1 beginTarget = begin.f;
                                    nb8 beginTargetVariable;
                                    if (beginTarget != null) {
                                        beginTargetVariable = beginTarget.i;
                                    } else {
                                        beginTargetVariable = null;
                                    }
                                    if (previousVisible != widget) {
                                        beginTargetVariable = previousAnchors[offset + 1].i;
                                    } else if (widget == firstVisible) {
                                        pg1 firstTarget = firstAnchors[offset].f;
                                        if (firstTarget != null) {
                                            beginTargetVariable = firstTarget.i;
                                        } else {
                                            beginTargetVariable = null;
                                        }
                                    }
                                    int beginMargin = begin.d();
                                    int endIndex = offset + 1;
                                    int endMargin = anchors[endIndex].d();
                                    pg1 nextAnchor;
                                    nb8 nextVariable;
                                    if (next != null) {
                                        nextAnchor = next.P[offset];
                                        nextVariable = nextAnchor.i;
                                    } else {
                                        nextAnchor = last.P[endIndex].f;
                                        if (nextAnchor != null) {
                                            nextVariable = nextAnchor.i;
                                        } else {
                                            nextVariable = null;
                                        }
                                    }
                                    nb8 endVariable = anchors[endIndex].i;
                                    if (nextAnchor != null) {
                                        endMargin += nextAnchor.d();
                                    }
                                    int margin = previousAnchors[endIndex].d() + beginMargin;
                                    if (beginVariable != null && beginTargetVariable != null && nextVariable != null && endVariable != null) {
                                        // The outer links use only their own margins toward the
                                        // chain's ends instead of the summed neighbour margins.
                                        if (widget == firstVisible) {
                                            margin = firstVisible.P[offset].d();
                                        }
                                        if (widget == lastVisible) {
                                            endMargin = lastVisible.P[endIndex].d();
                                        }
                                        system.b(beginVariable, beginTargetVariable, margin, 0.5F, nextVariable, endVariable, endMargin,
                                                allMatched ? 8 : 5);
                                    }
                                }
                                if (widget.f0 != 8) {
                                    previousVisible = widget;
                                }
                                widget = next;
                            }
                        }
                        // spreadInside: only the inner links are centred at 0.5 between their
                        // counted neighbours, with strength 8 when every link is a match link and
                        // 4 otherwise; afterwards the first and last visible links are pinned to
                        // the chain's outer targets with strength 5, or centred at 0.5 when they
                        // are the same link.
                        if (spreadInside && firstVisible != null) {
                            int matchCount = chain.j;
                            boolean allMatched = matchCount > 0 && chain.i == matchCount;
                            gh1 previousVisible = firstVisible;
                            gh1 widget = previousVisible;
                            while (true) {
                                pg1[] previousAnchors = previousVisible.P;
                                if (widget == null) {
                                    break;
                                }
                                pg1[] anchors = widget.P;
                                gh1 next;
                                for (next = widget.l0[orientation]; next != null && next.f0 == 8; next = next.l0[orientation]) {}
                                if (widget != firstVisible && widget != lastVisible && next != null) {
                                    if (next == lastVisible) {
                                        next = null;
                                    }
                                    pg1 begin = anchors[offset];
                                    nb8 beginVariable = begin.i;
                                    int endIndex = offset + 1;
                                    nb8 previousEnd = previousAnchors[endIndex].i;
                                    int beginMargin = begin.d();
                                    int endMargin = anchors[endIndex].d();
                                    pg1 nextAnchor;
                                    nb8 nextVariable;
                                    nb8 nextTargetVariable;
                                    if (next != null) {
                                        nextAnchor = next.P[offset];
                                        nextVariable = nextAnchor.i;
                                        pg1 nextTarget = nextAnchor.f;
                                        if (nextTarget != null) {
                                            nextTargetVariable = nextTarget.i;
                                        } else {
                                            nextTargetVariable = null;
                                        }
                                    } else {
                                        nextAnchor = lastVisible.P[offset];
                                        if (nextAnchor != null) {
                                            nextVariable = nextAnchor.i;
                                        } else {
                                            nextVariable = null;
                                        }
                                        nextTargetVariable = anchors[endIndex].i;
                                    }
                                    if (nextAnchor != null) {
                                        endMargin += nextAnchor.d();
                                    }
                                    int margin = previousAnchors[endIndex].d() + beginMargin;
                                    int strength = allMatched ? 8 : 4;
                                    if (beginVariable != null && previousEnd != null && nextVariable != null && nextTargetVariable != null) {
                                        system.b(beginVariable, previousEnd, margin, 0.5F, nextVariable, nextTargetVariable, endMargin, strength);
                                    }
                                }
                                if (widget.f0 != 8) {
                                    previousVisible = widget;
                                }
                                widget = next;
                            }
                            pg1 begin = firstVisible.P[offset];
                            pg1 beginTarget = firstAnchors[offset].f;
                            pg1[] lastVisibleAnchors = lastVisible.P;
                            int endIndex = offset + 1;
                            pg1 end = lastVisibleAnchors[endIndex];
                            pg1 endTarget = last.P[endIndex].f;
                            if (beginTarget != null) {
                                if (firstVisible != lastVisible) {
                                    system.e(begin.i, beginTarget.i, begin.d(), 5);
                                } else if (endTarget != null) {
                                    system.b(begin.i, beginTarget.i, begin.d(), 0.5F, end.i, endTarget.i, end.d(), 5);
                                }
                            }
                            if (endTarget != null && firstVisible != lastVisible) {
                                system.e(end.i, endTarget.i, -end.d(), 5);
                            }
                        }
                    }
                }
                // For spread and spreadInside chains with more than one visible link, the first
                // visible begin and last visible end are also centred at 0.5 between the chain's
                // outer targets with strength 5; when the last link is not the last visible one,
                // the end target comes from the last link.
                if ((spread || spreadInside) && firstVisible != null && firstVisible != lastVisible) {
                    pg1[] firstVisibleAnchors = firstVisible.P;
                    pg1 begin = firstVisibleAnchors[offset];
                    if (lastVisible == null) {
                        lastVisible = firstVisible;
                    }
                    pg1[] lastVisibleAnchors = lastVisible.P;
                    int endIndex = offset + 1;
                    pg1 end = lastVisibleAnchors[endIndex];
                    pg1 beginTarget = begin.f;
                    nb8 beginTargetVariable;
                    if (beginTarget != null) {
                        beginTargetVariable = beginTarget.i;
                    } else {
                        beginTargetVariable = null;
                    }
                    pg1 endTarget = end.f;
                    nb8 endTargetVariable;
                    if (endTarget != null) {
                        endTargetVariable = endTarget.i;
                    } else {
                        endTargetVariable = null;
                    }
                    if (last != lastVisible) {
                        nb8 lastEndVariable = null;
                        pg1 lastEndTarget = last.P[endIndex].f;
                        if (lastEndTarget != null) {
                            lastEndVariable = lastEndTarget.i;
                        }
                        endTargetVariable = lastEndVariable;
                    }
                    if (firstVisible == lastVisible) {
                        end = firstVisibleAnchors[endIndex];
                    }
                    if (beginTargetVariable != null && endTargetVariable != null) {
                        int beginMargin = begin.d();
                        int endMargin = lastVisibleAnchors[endIndex].d();
                        system.b(begin.i, beginTargetVariable, beginMargin, 0.5F, endTargetVariable, end.i, endMargin, 5);
                    }
                }
            }
        }
    }

    /**
     * A present nested object has its keys mapped through KeyValueMapper bound to that object and
     * the result passed to o65.R; a missing or non-object value returns the shared xk2.a.
     */
    public static final Map optStringMap(String str, JSONObject jSONObject) {
        JSONObject nested = jSONObject.optJSONObject(str);
        if (nested != null) {
            Iterator<String> itKeys = nested.keys();
            return o65.R(bu7.c0(bu7.W(itKeys), new KeyValueMapper(nested, (byte) 1)));
        }
        return xk2.a;
    }

    public static final void cancelJobFromContext(hl1 context, CancellationException cause) {
        // Looks up the Job element under hg2.A and cancels it with cause; a context without one is
        // left untouched.
        h84 job = (h84) context.get(hg2.A);
        if (job != null) {
            job.cancel(cause);
        }
    }

    /**
     * Produces the comparison form used by areSpanStylesEqual: the escaped text from
     * toRfc2253String, with a '#' form decoded and replaced by its string when the parsed object
     * is a v0, then ASCII A to Z lowered, escaped leading and trailing spaces stripped and runs of
     * spaces collapsed to one. Returns null after reporting through v93.t when the '#' text fails
     * to decode or parse.
     */
    public static String toCanonicalString(b0 value) {
        String rfc2253String = toRfc2253String(value);
        int length = rfc2253String.length();
        if (length > 0 && rfc2253String.charAt(0) == '#') {
            byte[] decoded;
            try {
                decoded = fo3.a.m(rfc2253String.length() - 1, rfc2253String);
            } catch (Exception e) {
                o0 failure = new o0("exception decoding Hex string: " + e.getMessage(), (byte) 1);
                failure.b = e;
                v93.t(failure, "unknown encoding in name: ");
                return null;
            }
            p0 parsed;
            try {
                parsed = p0.n(decoded);
            } catch (IOException e) {
                v93.t(e, "unknown encoding in name: ");
                return null;
            }
            if (parsed instanceof v0) {
                rfc2253String = ((v0) parsed).getString();
            }
        }
        char[] chars = rfc2253String.toCharArray();
        boolean lowered = false;
        for (int i = 0; i != chars.length; i++) {
            int ch = chars[i];
            // Only ASCII A to Z (65 to 90) are lowered by adding 32; other letters keep their
            // case, and a new String is built only if something changed.
            if (65 <= ch && 90 >= ch) {
                ch += 32;
                chars[i] = (char) ch;
                lowered = true;
            }
        }
        if (lowered) {
            rfc2253String = new String(chars);
        }
        int length2 = rfc2253String.length();
        // Strings shorter than 2 cannot hold an escaped space, so they return right after
        // lowering.
        if (length2 < 2) {
            return rfc2253String;
        }
        int last = length2 - 1;
        int start;
        // Example: '\ AB  C\ ' is lowered to '\ ab  c\ ', start moves to 2 and end to 6, giving
        // 'ab  c', and the collapse below turns that into 'ab c'.
        for (start = 0; start < last && rfc2253String.charAt(start) == '\\' && rfc2253String.charAt(start + 1) == ' '; start += 2) {}
        int limit = start + 1;
        int end;
        for (end = last; end > limit && rfc2253String.charAt(end - 1) == '\\' && rfc2253String.charAt(end) == ' '; end -= 2) {}
        if (start > 0 || end < last) {
            rfc2253String = rfc2253String.substring(start, end + 1);
        }
        // Without a double space the trimmed text is returned as is; otherwise each space that
        // directly follows a kept space is dropped.
        if (rfc2253String.indexOf("  ") < 0) {
            return rfc2253String;
        }
        StringBuffer stringBuffer = new StringBuffer();
        char cCharAt = rfc2253String.charAt(0);
        stringBuffer.append(cCharAt);
        for (int i = 1; i < rfc2253String.length(); i++) {
            char cCharAt2 = rfc2253String.charAt(i);
            if (cCharAt != ' ' || cCharAt2 != ' ') {
                stringBuffer.append(cCharAt2);
                cCharAt = cCharAt2;
            }
        }
        return stringBuffer.toString();
    }

    public static final float computeScaleRatio(long srcSize, long dstSize) {
        // Each long packs two floats, the first in the high 32 bits and the second in the low 32;
        // the result is the smaller per-component dst/src ratio. Example: src 200 by 100 and dst
        // 100 by 100 give min(0.5, 1.0) = 0.5. A zero src component divides to Infinity or NaN,
        // and Math.min then returns the other ratio or NaN respectively.
        return Math.min(Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32)),
                Float.intBitsToFloat((int) (dstSize & 0xffffffffL)) / Float.intBitsToFloat((int) (srcSize & 0xffffffffL)));
    }

    public static final sa7 toFailure(Throwable exception) {
        // The sa7 marker is what throwIfFailure and validateHttpsUrl recognise as a failed result.
        return new sa7(exception);
    }

    public static final void ensureJobActive(hl1 coroutineContext) {
        // Throws the Job's own cancellation exception when the context has a Job that is no longer
        // active; a context without a Job passes.
        h84 job = (h84) coroutineContext.get(hg2.A);
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
    }

    /**
     * Picks the value that belongs to the given key.
     */
    public static final qd8 pickColorByRole(qj5 values, rj5 key) {
        // Ordinals 0 to 5 map in order to fields b through g; any other ordinal goes to zd2.a and
        // yields null if that call returns.
        switch (key.ordinal()) {
            case 0:
                return values.b;
            case 1:
                return values.c;
            case 2:
                return values.d;
            case 3:
                return values.e;
            case 4:
                return values.f;
            case 5:
                return values.g;
            default:
                zd2.a();
                return null;
        }
    }

    public static final h84 getJobOrError(hl1 coroutineContext) {
        // Unlike isJobActive, a missing Job is not accepted: fx1.j gets the context and message,
        // and null comes back only if that call returns.
        h84 job = (h84) coroutineContext.get(hg2.A);
        if (job != null) {
            return job;
        }
        fx1.j(coroutineContext, "Current context doesn't contain Job in it: ");
        return null;
    }

    public static String formatSectionLabel(int type, int index) {
        String str;
        // Only the exact values 64, 128 and 192 choose APPLICATION, CONTEXT and PRIVATE; every
        // other type, such as 160, is labelled UNIVERSAL, and m65.h joins index with the prefix
        // and the closing bracket.
        if (type == 64) {
            str = "[APPLICATION ";
        } else if (type == 128) {
            str = "[CONTEXT ";
        } else if (type == 192) {
            str = "[PRIVATE ";
        } else {
            str = "[UNIVERSAL ";
        }
        return m65.h(index, str, "]");
    }

    /**
     * Returns the URL only when it parses as an https URI with a non-blank host.
     */
    public static final String validateHttpsUrl(String str) {
        if (str != null) {
            Object result;
            try {
                URI uri = new URI(str);
                String host;
                boolean valid;
                if (v64.t(uri.getScheme(), "https") && (host = uri.getHost()) != null && !tj8.D0(host)) {
                    valid = true;
                } else {
                    valid = false;
                }
                result = valid;
            } catch (Throwable th) {
                result = new sa7(th);
            }
            Boolean fallback = Boolean.FALSE;
            return !((Boolean) (result instanceof sa7 ? fallback : result)).booleanValue() ? null : str;
        }
        return null;
    }

    /**
     * Extracts string IDs matching <code>[A-Za-z0-9_-]{1,256}</code> and caps the
     * list at 100 entries.
     */
    public static final List optValidIdList(String key, JSONObject jsonObject) {
        Iterable ids = optStringList(key, jsonObject);
        ArrayList valid = new ArrayList<>();
        for (Object element : ids) {
            String id = (String) element;
            // matches() requires the whole id to fit the pattern, so 'a b' or a 257-character id
            // is dropped; filtering happens before e51.F0 and the cap of 100 are applied.
            Pattern pattern = Pattern.compile("[A-Za-z0-9_-]{1,256}");
            if (pattern.matcher(id).matches()) {
                valid.add(element);
            }
        }
        return e51.e1(100, e51.F0(valid));
    }

    public static final s82 invokeOnJobCompletion(h84 job, boolean invokeImmediately, k84 handler) {
        // v84 jobs take the handler directly through E; any other Job gets a j1 adapter that calls
        // the handler's invoke(Throwable), with handler.k() as the first argument.
        if (job instanceof v84) {
            return ((v84) job).E(invokeImmediately, handler);
        }
        return job.invokeOnCompletion(handler.k(), invokeImmediately,
                new j1(1, handler, k84.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, (byte) 4));
    }

    public static final boolean isJobActive(hl1 coroutineContext) {
        h84 job = (h84) coroutineContext.get(hg2.A);
        // A context without a Job counts as active, so code running outside any Job is never
        // reported as cancelled.
        return job != null ? job.isActive() : true;
    }

    public static boolean isNotContinuationByte(byte b) {
        // Bytes are signed, so b > -65 holds for 0x00 to 0x7F and 0xC0 to 0xFF and fails for 0x80
        // to 0xBF, the UTF-8 continuation range. Example: 0x41 is true, 0xC3 (-61) is true, 0x80
        // (-128) is false.
        return b > -65;
    }

    public static boolean isCnDevice(Context context) {
        // The feature lookup is cached in hasCnFeature after the first call while the API 30 check
        // runs every time; the cache is written without locking, so concurrent first calls may
        // each perform the lookup.
        Boolean bool = hasCnFeature;
        if (bool == null) {
            bool = Boolean.valueOf(context.getPackageManager().hasSystemFeature("cn.google"));
            hasCnFeature = bool;
        }
        return bool.booleanValue() && Build.VERSION.SDK_INT >= 30;
    }

    public static final List optJsonObjectList(String str, JSONObject jSONObject) {
        // optJSONObject gives null for non-object elements, so those are skipped and only objects
        // remain, in array order; a missing key returns the shared wk2.a.
        JSONArray jSONArrayOptJSONArray = jSONObject.optJSONArray(str);
        if (jSONArrayOptJSONArray == null) {
            return wk2.a;
        }
        l44 indices = ug3.p0(0, jSONArrayOptJSONArray.length());
        ArrayList arrayList = new ArrayList();
        Iterator it = indices.iterator();
        while (((m44) it).c) {
            JSONObject jSONObjectOptJSONObject = jSONArrayOptJSONArray.optJSONObject(((c44) it).nextInt());
            if (jSONObjectOptJSONObject != null) {
                arrayList.add(jSONObjectOptJSONObject);
            }
        }
        return arrayList;
    }

    /**
     * Builds the mascot JSON object.
     *
     * <p>"positions" is keyed by totemId (the first instance wins) and
     * "instancePositions" by instance id; both only hold furniture instances.
     * "instances" and "activeIds" cover every instance.
     *
     * Output shape:
     * <pre>
     * {
     *   "mascotId": "...",
     *   "totems": {
     *     "stageSectionCount": int,
     *     "positionOrigin": "stage-center",
     *     "activeIds": ["t1",...],
     *     "positions": { "totemId": { "x", "y", "rotation?", "flipped?" } },
     *     "instances": [ { "id", "totemId", "photoId?", "growthStage?", "growthUpdatedAt?" } ],
     *     "instancePositions": { "instanceId": { "x", "y", "rotation?", "flipped?" } }
     *   }
     * }
     * </pre>
     *
     * @param mascotId          mascot identifier
     * @param stageSectionCount number of stage sections
     * @param instances         totem instances
     * @param totemMap          totem id to PalTotem for metadata lookups
     */
    public static final JSONObject buildMascotJson(String mascotId, int stageSectionCount, List instances, Map totemMap) throws JSONException {
        JSONObject positionsMap = new JSONObject();
        JSONObject instancePositionsMap = new JSONObject();
        ArrayList furnitureInstances = new ArrayList<>();
        Iterator iterator = instances.iterator();
        // Only instances whose totem is in totemMap with kind furniture, per v64.t, get position
        // entries; the others still appear in instances and activeIds.
        while (iterator.hasNext()) {
            Object element = iterator.next();
            PalTotem totem = (PalTotem) totemMap.get(((TotemInstance) element).totemId);
            String kind = null;
            if (totem != null) {
                kind = totem.kind;
            }
            if (v64.t(kind, "furniture")) {
                furnitureInstances.add(element);
            }
        }
        int size = furnitureInstances.size();
        int index = 0;
        while (index < size) {
            TotemInstance instance = (TotemInstance) furnitureInstances.get(index);
            index++;
            String instanceId = instance.id;
            String totemId = instance.totemId;
            // instancePositions gets an entry per furniture instance, a later instance with the
            // same id replacing the earlier, while positions keeps only the first instance of each
            // totemId through has; each toPositionJson call builds a separate object, so the two
            // maps never share one.
            instancePositionsMap.put(instanceId, toPositionJson(totemMap, instance));
            if (!positionsMap.has(totemId)) {
                positionsMap.put(totemId, toPositionJson(totemMap, instance));
            }
        }

        ArrayList instanceObjects = new ArrayList<>(f51.u0(instances, 10));
        for (TotemInstance instance : (List<TotemInstance>) instances) {
            JSONObject instanceObject = new JSONObject();
            String instanceId = instance.id;
            Number growthUpdatedAt = instance.growthUpdatedAt;
            String totemId = instance.totemId;
            JSONObject jSONObjectPut = instanceObject.put("id", instanceId).put("totemId", totemId);
            String photoId = instance.photoId;
            if (photoId != null) {
                jSONObjectPut.put("photoId", photoId);
            }
            PalTotem palTotem = (PalTotem) totemMap.get(totemId);
            String grow = palTotem != null ? palTotem.grow : null;
            // Growth fields need a totem whose grow value tj8.D0 does not reject, plus a stage
            // above 0 or a timestamp. Example: stage 0 with a timestamp writes growthStage 0 and
            // the timestamp; stage 0 without one writes neither.
            if (grow != null && !tj8.D0(grow)) {
                int growthStage = instance.growthStage;
                if (growthStage > 0 || growthUpdatedAt != null) {
                    jSONObjectPut.put("growthStage", growthStage);
                    if (growthUpdatedAt != null) {
                        jSONObjectPut.put("growthUpdatedAt", growthUpdatedAt.longValue());
                    }
                }
            }
            instanceObjects.add(jSONObjectPut);
        }
        JSONArray instancesArray = new JSONArray(instanceObjects);
        JSONObject mascotJson = new JSONObject().put("mascotId", mascotId);
        JSONObject totemsJson = new JSONObject().put("stageSectionCount", stageSectionCount).put("positionOrigin", "stage-center");

        ArrayList totemIds = new ArrayList<>(f51.u0(instances, 10));
        Iterator it = instances.iterator();
        while (it.hasNext()) {
            totemIds.add(((TotemInstance) it.next()).totemId);
        }
        // activeIds starts from the totemId of every instance in list order, duplicates included,
        // before e51.F0 is applied.
        List activeIds = e51.F0(totemIds);
        return mascotJson.put("totems",
                totemsJson.put("activeIds", new JSONArray(activeIds)).put("positions", positionsMap).put("instances", instancesArray)
                .put("instancePositions", instancePositionsMap));
    }

    /**
     * Rethrows any Throwable without a throws clause: T is erased at runtime, so the cast is
     * unchecked and the original exception, checked or not, propagates unchanged. It never
     * returns; the RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
