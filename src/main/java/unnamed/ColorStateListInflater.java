/*
 * Inflates a color state list from an XML resource. createFromXml moves the parser to the first
 * start tag and hands off to createFromXmlInner, which requires a selector root and turns each
 * item child into a state set and a color. An item's color comes straight from its color attribute
 * or, when that attribute points at a non-color resource, from recursively inflating that resource
 * and taking its default color. The color is then adjusted by an optional alpha multiplier and an
 * optional target L* lightness, which a nested binary search over chroma and tone finds while
 * keeping the base hue. State sets and colors collect in parallel growable arrays that are trimmed
 * into the result, and a per-thread TypedValue is reused for resource lookups.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import com.bridaren.app.R;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListInflater {
    /**
     * Holds one TypedValue per thread, created lazily in createFromXmlInner, so each item with a
     * resource reference reuses it instead of allocating, and inflations on different threads
     * never share one.
     */
    public static final ThreadLocal typedValueCache = new ThreadLocal();

    /**
     * Entry point for a parser positioned before the root; the attribute set is built first so it
     * tracks whatever tag the parser reaches.
     */
    public static ColorStateList createFromXml(Resources resources, XmlResourceParser xmlResourceParser, Resources.Theme theme) throws IOException, XmlPullParserException {
        AttributeSet asAttributeSet = Xml.asAttributeSet(xmlResourceParser);
        int next;
        // Skips events until a START_TAG (2) or END_DOCUMENT (1), so leading whitespace, comments
        // or processing instructions are passed over.
        do {
            next = xmlResourceParser.next();
        } while (next != 2 && next != 1);
        // Reaching END_DOCUMENT without any start tag means an empty document, which ends in the
        // exception below.
        if (next == 2) {
            return createFromXmlInner(resources, xmlResourceParser, asAttributeSet, theme);
        }
        throw new XmlPullParserException("No start tag found");
    }

    /**
     * Expects the parser on the root start tag and attributeSet bound to the same parser, so
     * reading it while on an item reads that item's attributes; any root other than selector is
     * rejected at the end.
     */
    public static ColorStateList createFromXmlInner(Resources resources, XmlPullParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme) throws IOException, XmlPullParserException {
        TypedArray obtainAttributes;
        int defaultColor;
        String name = xmlPullParser.getName();
        if (name.equals("selector")) {
            int i;
            // Parallel arrays: slot n holds the state set and color of the n-th item; i2 counts
            // filled slots and they start with room for 20 items.
            int[][] iArr = new int[20][];
            int[] iArr2 = new int[20];
            // Items sit one level below the selector, so depth is the selector's depth plus one.
            int depth = xmlPullParser.getDepth() + 1;
            int i2 = 0;
            while (true) {
                int next = xmlPullParser.next();
                // END_DOCUMENT (1) stops the loop even if the selector was never closed.
                if (next == 1) {
                    break;
                }
                int depth2 = xmlPullParser.getDepth();
                // An END_TAG (3) shallower than item depth is the selector's own closing tag,
                // which ends the list.
                if (depth2 < depth && next == 3) {
                    break;
                } else if (next == 2 && depth2 <= depth && xmlPullParser.getName().equals("item")) {
                    int[] attrs = ColorStateListStyleable.ATTRS;
                    // With a theme, attributes are resolved through it so theme references inside
                    // the item resolve; without one, plain resource attributes are used.
                    if (theme == null) {
                        obtainAttributes = resources.obtainAttributes(attributeSet, attrs);
                    } else {
                        obtainAttributes = theme.obtainStyledAttributes(attributeSet, attrs, 0, 0);
                    }
                    // Index 0 holds the color; a resource id other than -1 means the value came
                    // from a reference whose type decides how it is read.
                    int resourceId = obtainAttributes.getResourceId(0, -1);
                    if (resourceId != -1) {
                        ThreadLocal threadLocal = typedValueCache;
                        TypedValue typedValue = (TypedValue) threadLocal.get();
                        if (typedValue == null) {
                            typedValue = new TypedValue();
                            threadLocal.set(typedValue);
                        }
                        // Resolves the reference fully (resolveRefs true) so typedValue.type
                        // reflects the final value, not an intermediate reference.
                        resources.getValue(resourceId, typedValue, true);
                        int i3 = typedValue.type;
                        // Types 28 to 31 are TypedValue's color-int range, so the color can be
                        // read directly.
                        if (i3 >= 28 && i3 <= 31) {
                            defaultColor = obtainAttributes.getColor(0, -65281);
                        } else {
                            // Any other type is treated as a nested color state list XML; its
                            // default color is used, and any failure there falls back to reading
                            // the attribute as a plain color.
                            try {
                                defaultColor = createFromXml(resources, resources.getXml(resourceId), theme).getDefaultColor();
                            } catch (Exception e) {
                                defaultColor = obtainAttributes.getColor(0, -65281);
                            }
                        }
                    } else {
                        defaultColor = obtainAttributes.getColor(0, -65281);
                    }
                    // The alpha multiplier defaults to 1, comes from index 1 if present, otherwise
                    // from index 3.
                    float f = 1.0f;
                    if (obtainAttributes.hasValue(1)) {
                        f = obtainAttributes.getFloat(1, 1.0f);
                    } else if (obtainAttributes.hasValue(3)) {
                        f = obtainAttributes.getFloat(3, 1.0f);
                    }
                    float f2;
                    // The target lightness comes from index 2 only on API 31 and later; otherwise
                    // index 4 is read, and -1 marks it absent.
                    if (Build.VERSION.SDK_INT >= 31 && obtainAttributes.hasValue(2)) {
                        f2 = obtainAttributes.getFloat(2, -1.0f);
                    } else {
                        f2 = obtainAttributes.getFloat(4, -1.0f);
                    }
                    // Recycled right after the last read; the TypedArray must not be touched past
                    // this point.
                    obtainAttributes.recycle();
                    // Builds the state set from every attribute except the color, alpha and lStar
                    // ones, so any other attribute on the item counts as a state.
                    int attributeCount = attributeSet.getAttributeCount();
                    int[] iArr3 = new int[attributeCount];
                    int i4 = 0;
                    for (int i5 = 0; i5 < attributeCount; i5++) {
                        int attributeNameResource = attributeSet.getAttributeNameResource(i5);
                        if (attributeNameResource != android.R.attr.color && attributeNameResource != android.R.attr.alpha
                                && attributeNameResource != R.attr.alpha && attributeNameResource != R.attr.lStar) {
                            int i6 = i4 + 1;
                            // A state given as false is stored negated, which StateSet treats as
                            // "must not be set"; for example state_pressed="false" stores minus
                            // the state_pressed id.
                            if (!attributeSet.getAttributeBooleanValue(i5, false)) {
                                attributeNameResource = -attributeNameResource;
                            }
                            iArr3[i4] = attributeNameResource;
                            i4 = i6;
                        }
                    }
                    // Cuts the array down to the i4 states actually kept, dropping the unused tail
                    // left by skipped attributes.
                    int[] trimStateSet = StateSet.trimStateSet(iArr3, i4);
                    boolean z = true;
                    // z is true only for a target L* in 0..100 inclusive, so the absent value -1
                    // disables the lightness step.
                    if (!(f2 >= 0.0f && f2 <= 100.0f)) {
                        z = false;
                    }
                    // The color is rebuilt only when alpha is scaled or a lightness target is set;
                    // otherwise it is stored as read.
                    if (f != 1.0f || z) {
                        // Scales the existing alpha and rounds to nearest; for alpha 255 and f
                        // 0.5, 127.5 plus 0.5 truncates to 128, then clamps to 0..255.
                        int alpha = CancellationHelper.clamp((int) ((Color.alpha(defaultColor) * f) + 0.5f), 0, 255);
                        // finds a color of the same hue whose lightness matches the requested L*
                        resolveLStar:
                        if (z) {
                            // The base color's CAM16 hue is kept and its chroma is the upper bound
                            // for the chroma search.
                            Cam16Color baseCam = Cam16Color.fromColor(defaultColor);
                            float baseHue = baseCam.hue;
                            float highChroma = baseCam.chroma;
                            ColorViewingConditions conditions = ColorViewingConditions.DEFAULT;
                            // Near-gray bases (chroma below 1) and targets that round to 0 or 100
                            // skip the search and use ColorMath.intFromLStar directly.
                            if (!(highChroma < 1.0) && !(Math.round(f2) <= 0.0) && !(Math.round(f2) >= 100.0)) {
                                float hue;
                                // The hue is clamped into 0..360 before building candidates.
                                if (baseHue < 0.0f) {
                                    hue = 0.0f;
                                } else {
                                    hue = Math.min(360.0f, baseHue);
                                }
                                float lowChroma = 0.0f;
                                float chroma = highChroma;
                                boolean isFirstLoop = true;
                                Cam16Color answer = null;
                                // Outer binary search over chroma between lowChroma and
                                // highChroma, stopping once the bounds are within 0.4.
                                while (Math.abs(lowChroma - highChroma) >= 0.4f) {
                                    float bestDeltaL = 1000.0f;
                                    float highTone = 100.0f;
                                    float lowTone = 0.0f;
                                    float bestDeltaE = 1000.0f;
                                    Cam16Color bestCam = null;
                                    // Inner binary search over tone from 0 to 100 until the
                                    // interval is narrower than 0.01, steering by the candidate's
                                    // measured L*.
                                    while (Math.abs(lowTone - highTone) > 0.01f) {
                                        float midTone = ((highTone - lowTone) / 2.0f) + lowTone;
                                        // Each candidate is built from tone, chroma and hue, then
                                        // converted to an sRGB color int under the default viewing
                                        // conditions.
                                        int candidate = Cam16Color.fromJch(midTone, chroma, hue).viewed(ColorViewingConditions.DEFAULT);
                                        float red = ColorMath.linearized(Color.red(candidate));
                                        float green = ColorMath.linearized(Color.green(candidate));
                                        float blue = ColorMath.linearized(Color.blue(candidate));
                                        // Y is the dot product of the linearized channels with the
                                        // Y row of the sRGB-to-XYZ matrix, divided by 100 to give
                                        // the 0..1 scale the L* formula below uses.
                                        float[] yRow = ColorMath.SRGB_TO_XYZ[1];
                                        float redPart = red * yRow[0];
                                        float greenPart = green * yRow[1] + redPart;
                                        float y = (blue * yRow[2] + greenPart) / 100.0f;
                                        float lStar;
                                        // CIE L*: below the 0.008856452 threshold the linear
                                        // segment 903.2963 times Y applies, otherwise 116 times
                                        // the cube root of Y minus 16.
                                        if (y <= 0.008856452f) {
                                            lStar = y * 903.2963f;
                                        } else {
                                            lStar = (float) Math.cbrt(y) * 116.0f - 16.0f;
                                        }
                                        float deltaL = Math.abs(f2 - lStar);
                                        // A candidate within 0.2 of the target L* is checked for
                                        // hue drift by comparing it with the color of the same J
                                        // and chroma at the requested hue.
                                        if (deltaL < 0.2f) {
                                            Cam16Color candidateCam = Cam16Color.fromColor(candidate);
                                            Cam16Color targetCam = Cam16Color.fromJch(candidateCam.j, candidateCam.chroma, hue);
                                            float dJ = candidateCam.jstar - targetCam.jstar;
                                            float dA = candidateCam.astar - targetCam.astar;
                                            float dB = candidateCam.bstar - targetCam.bstar;
                                            // The color difference is 1.41 times the Euclidean
                                            // distance in jstar, astar, bstar raised to 0.63; only
                                            // differences up to 1 are accepted as a match.
                                            float deltaE = (float) (Math.pow(Math.sqrt(dB * dB + (dA * dA + dJ * dJ)), 0.63) * 1.41);
                                            if (deltaE <= 1.0f) {
                                                bestDeltaE = deltaE;
                                                bestDeltaL = deltaL;
                                                bestCam = candidateCam;
                                            }
                                        }
                                        // An exact match on both lightness and color difference
                                        // ends the tone search early.
                                        if (bestDeltaL == 0.0f && bestDeltaE == 0.0f) {
                                            break;
                                        }
                                        // Too dark moves the lower tone bound up; too light or
                                        // equal moves the upper bound down.
                                        if (lStar < f2) {
                                            lowTone = midTone;
                                        } else {
                                            highTone = midTone;
                                        }
                                    }
                                    // The first pass tries the full base chroma; a match there is
                                    // used at once and leaves the lightness step through the
                                    // label.
                                    if (isFirstLoop) {
                                        if (bestCam != null) {
                                            defaultColor = bestCam.viewed(conditions);
                                            break resolveLStar;
                                        }
                                        // After a failed first pass the search restarts at half
                                        // the base chroma.
                                        chroma = ((highChroma - lowChroma) / 2.0f) + lowChroma;
                                        isFirstLoop = false;
                                    } else {
                                        // No match at this chroma lowers the ceiling; a match is
                                        // recorded and raises the floor, so the search settles on
                                        // the highest chroma that still reaches the target L*.
                                        if (bestCam == null) {
                                            highChroma = chroma;
                                        } else {
                                            answer = bestCam;
                                            lowChroma = chroma;
                                        }
                                        chroma = ((highChroma - lowChroma) / 2.0f) + lowChroma;
                                    }
                                }
                                // If no chroma produced a match, the color falls back to
                                // ColorMath.intFromLStar for the target.
                                if (answer == null) {
                                    defaultColor = ColorMath.intFromLStar(f2);
                                } else {
                                    defaultColor = answer.viewed(conditions);
                                }
                            } else {
                                defaultColor = ColorMath.intFromLStar(f2);
                            }
                        }
                        // Combines the computed alpha with the RGB of the chosen color, replacing
                        // its original alpha.
                        defaultColor = (alpha << 24) | (defaultColor & 16777215);
                    }
                    // The arrays grow only when full, to 8 slots when fewer than 5 are filled or
                    // to twice the count otherwise; starting at 20, the 21st item grows them to
                    // 40.
                    int i7 = i2 + 1;
                    if (i7 > iArr2.length) {
                        if (i2 <= 4) {
                            i = 8;
                        } else {
                            i = i2 * 2;
                        }
                        int[] iArr4 = new int[i];
                        System.arraycopy(iArr2, 0, iArr4, 0, i2);
                        iArr2 = iArr4;
                    }
                    iArr2[i2] = defaultColor;
                    // The state-set array grows by the same rule, created through reflection with
                    // the same element type.
                    if (i7 > iArr.length) {
                        Class<?> componentType = iArr.getClass().getComponentType();
                        if (i2 <= 4) {
                            i = 8;
                        } else {
                            i = i2 * 2;
                        }
                        int[][] iArr5 = (int[][]) Array.newInstance(componentType, i);
                        System.arraycopy(iArr, 0, iArr5, 0, i2);
                        iArr = iArr5;
                    }
                    iArr[i2] = trimStateSet;
                    i2 = i7;
                }
            }
            // Copies the filled prefix into exact-length arrays; ColorStateList matches state sets
            // in this order, so the first matching item wins.
            int[] iArr6 = new int[i2];
            int[][] iArr7 = new int[i2][];
            System.arraycopy(iArr2, 0, iArr6, 0, i2);
            System.arraycopy(iArr, 0, iArr7, 0, i2);
            return new ColorStateList(iArr7, iArr6);
        }
        // A root other than selector reports the parser position and the tag name.
        throw new XmlPullParserException(xmlPullParser.getPositionDescription() + ": invalid color state list tag " + name);
    }
}
