/*
 * Gathers unrelated static helpers that share only this class. The reflection helpers work as a
 * chain: getGenericSupertype finds the parameterized view of a class in a type's hierarchy,
 * resolveVariable maps a type variable through it, and getRawClass and resolveTypeArgument build
 * on both. TOMBSTONE links compactSet and sparseGet, which read and squeeze the same parallel key
 * and value arrays. The semantics helpers turn an ElementState's property map into state text and
 * emptiness checks, and the composable functions follow one pattern: a dirty-bit check, a body or
 * skip, and a restart lambda. Bundle equality and hashing, flow buffering, escaping, parsing and
 * hash mixing round it out.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.icu.text.DateFormat;
import android.icu.text.DisplayContext;
import android.icu.util.TimeZone;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.TypedValue;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.bridaren.app.mvvm.viewModel.AtlasViewModel;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.RandomAccess;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Holds only static members. Being abstract, it cannot be instantiated directly.
 */
public abstract class ColorTokens {
    // Style and Formatting Constants
    public static final TypographyToken TITLE_LARGE_STYLE = TypographyToken.TitleLarge;
    public static final TypographyToken LABEL_LARGE_STYLE = TypographyToken.LabelLarge;
    public static final TypographyToken HEADLINE_SMALL_STYLE = TypographyToken.HeadlineSmall;
    public static final TypographyToken BODY_MEDIUM_STYLE = TypographyToken.BodyMedium;

    // Composable lambda singletons
    public static final ComposableLambda RIPPLE_STYLE_A = new ComposableLambda(new ComposableBodies((byte) 12), -1711195933, false);
    public static final ComposableLambda RIPPLE_STYLE_B = new ComposableLambda(new ComposableBodies((byte) 13), -914677428, false);
    public static final ComposableLambda RIPPLE_STYLE_C = new ComposableLambda(new WaFactory((byte) 9), 1821230908, false);
    public static final ComposableLambda RIPPLE_STYLE_D = new ComposableLambda(new ByteInitializerE((byte) 27), -1432446521, false);
    public static final ComposableLambda RIPPLE_STYLE_E = new ComposableLambda(new ComposableBodyO((byte) 5), -618949919, false);
    public static final ComposableLambda RIPPLE_STYLE_F = new ComposableLambda(new ComposableBodyO((byte) 6), -238011030, false);

    // Color Constants
    public static final ColorRole PRIMARY_COLOR = ColorRole.Primary;
    public static final ColorRole SECONDARY_COLOR = ColorRole.Secondary;
    public static final ColorRole SURFACE_CONTAINER_COLOR = ColorRole.SurfaceContainerHigh;
    public static final ColorRole ON_SURFACE_VARIANT_COLOR = ColorRole.OnSurfaceVariant;
    public static final ColorRole ON_SURFACE_COLOR = ColorRole.OnSurface;

    // Other Constants
    public static final ShapeToken CORNER_EXTRA_LARGE_SHAPE = ShapeToken.CornerExtraLarge;

    /**
     * Index n holds 10 to the power n for n from 0 to 9. The last entry is the largest power of
     * ten that fits in an int.
     */
    public static final int[] POWERS_OF_TEN = new int[]{1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000};
    /**
     * Holds the integers from 1 to 14 that are not divisible by 3, in ascending order.
     */
    public static final int[] NOT_MULTIPLE_OF_THREE_UP_TO_14 = new int[]{1, 2, 4, 5, 7, 8, 10, 11, 13, 14};
    /**
     * Holds the positive multiples of 3 up to 6.
     */
    public static final int[] MULTIPLES_OF_THREE_UP_TO_6 = new int[]{3, 6};
    /**
     * Holds the integers from 1 to 8 that are not divisible by 3, in ascending order.
     */
    public static final int[] NOT_MULTIPLE_OF_THREE_UP_TO_8 = new int[]{1, 2, 4, 5, 7, 8};
    // Marks removed slots in sparse int-keyed arrays
    public static final Object TOMBSTONE = new Object();
    /**
     * A shared zero-length array. It has no elements, so sharing it cannot expose writes.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * Renders bytes as an escaped text literal. Quote, apostrophe and backslash get a backslash
     * prefix, the seven control codes 7 to 13 get letter escapes, other bytes outside printable
     * ASCII 32..126 become a backslash and three octal digits, and everything else is copied as
     * one char. Empty input returns an empty string, and a null array throws when its length is
     * read.
     */
    public static String escapeBytes(byte[] bArr) {
        StringBuilder sb = new StringBuilder(bArr.length);
        for (int i = 0; i < bArr.length; i++) {
            byte b = bArr[i];
            // The byte is signed, so bytes from 128 to 255 arrive as negative values and fall
            // through to the octal branch because they are below 32.
            if (b != 34) {
                if (b != 39) {
                    if (b != 92) {
                        switch (b) {
                            case 7:
                                sb.append("\\a");
                                break;
                            case 8:
                                sb.append("\\b");
                                break;
                            case 9:
                                sb.append("\\t");
                                break;
                            case 10:
                                sb.append("\\n");
                                break;
                            case 11:
                                sb.append("\\v");
                                break;
                            case 12:
                                sb.append("\\f");
                                break;
                            case 13:
                                sb.append("\\r");
                                break;
                            default:
                                // Worked example: byte 200 is stored as -56. The masks keep only
                                // its low eight bits, giving digits 3, 1 and 0, so it prints as
                                // \310. Byte 1 prints as \001.
                                if (b < 32 || b > 126) {
                                    sb.append('\\');
                                    // The masks throw away the sign-extended high bits that >>>
                                    // leaves behind, so each digit is taken from the original
                                    // eight bits only.
                                    sb.append((char) (((b >>> 6) & 3) + 48));
                                    sb.append((char) (((b >>> 3) & 7) + 48));
                                    sb.append((char) ((b & 7) + 48));
                                    break;
                                } else {
                                    sb.append((char) b);
                                    break;
                                }
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }

    /**
     * Rejects a context that holds an element under key ComposeHelper.A: it reports through
     * ErrorThrower.v and returns null. An EmptyContext.a context returns the same flow object
     * unchanged. Any other context wraps the flow through ChannelFlowFactory.b with capacity 0 and
     * a null overflow setting.
     */
    public static final Flow flowWithoutJob(FlowCoroutine flow, CoroutineContext coroutineContext) {
        if (coroutineContext.get(ComposeHelper.A) != null) {
            ErrorThrower.v(coroutineContext, "Flow context cannot contain job in it. Had ");
            return null;
        } else if (coroutineContext.equals(EmptyContext.a)) {
            return flow;
        } else {
            return ChannelFlowFactory.b(flow, coroutineContext, 0, null, 6);
        }
    }

    /**
     * The zero pad goes into the first builder and the number into the second. When both arguments
     * are the same builder, 7 becomes "07" and 12 stays "12". A negative number still gets a zero
     * pad because it is below 10.
     */
    public static final void appendTwoDigits(StringBuilder sb, StringBuilder sb2, int i) {
        if (i < 10) {
            sb.append('0');
        }
        sb2.append(i);
    }

    /**
     * Formats epoch milliseconds with an ICU pattern skeleton. It caches one DateFormat per
     * skeleton and locale in the caller's map, so repeated calls skip the costly formatter
     * construction. The caller owns the map and its thread confinement.
     */
    public static final String formatCachedDate(long j, String str, Locale locale, LinkedHashMap<String, DateFormat> linkedHashMap) {
        // The key joins an "S:" prefix, the skeleton and the locale's language tag, so the same
        // skeleton in two locales gets two separate formatters.
        String sb = AlignmentModifiers.o("S:", str).append(locale.toLanguageTag()).toString();
        DateFormat dateFormat = linkedHashMap.get(sb);
        // On a miss the formatter is built and configured before it is stored, so later hits reuse
        // the exact same settings.
        if (dateFormat == null) {
            dateFormat = DateFormat.getInstanceForSkeleton(str, locale);
            dateFormat.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE);
            // Fixing the zone to GMT makes the output independent of the device zone. For example,
            // 0 ms always formats as the epoch start in GMT.
            dateFormat.setTimeZone(TimeZone.GMT_ZONE);
            linkedHashMap.put(sb, dateFormat);
        }
        return dateFormat.format(new Date(j));
    }

    // Moves live entries to the front, dropping tombstoned ones
    public static final void compactSet(ResumeContinuation2 resumeContinuation2) {
        // d is the count of used slots, b holds the keys and c holds the values. One read cursor
        // and one write cursor sweep the arrays once, so the relative order of live entries is
        // kept.
        int i = resumeContinuation2.d;
        int[] iArr = resumeContinuation2.b;
        Object[] objArr = resumeContinuation2.c;
        int i2 = 0;
        for (int i3 = 0; i3 < i; i3++) {
            Object obj = objArr[i3];
            if (obj != TOMBSTONE) {
                // A copy is needed only after a tombstone has been passed. Until then both cursors
                // point at the same slot.
                if (i3 != i2) {
                    iArr[i2] = iArr[i3];
                    objArr[i2] = obj;
                    // Clearing the old slot drops its reference. Example: keys [1,2,3] with values
                    // [x,TOMBSTONE,z] become keys [1,3] with values [x,z] and size 2. The moved
                    // slot 2 is set to null.
                    objArr[i3] = null;
                }
                i2++;
            }
        }
        // Once compaction is done, a is reset to false and the size shrinks to the live count.
        // Slots past the new size are outside the range that lookups search.
        resumeContinuation2.a = false;
        resumeContinuation2.d = i2;
    }

    /**
     * Finds how cls is parameterized somewhere in type's hierarchy and returns its i-th type
     * argument. If that argument is still a type variable, it is resolved against type itself, and
     * the variable is returned when no binding is found. Returns null when cls never appears as a
     * parameterized supertype.
     */
    public static final Type resolveTypeArgument(Type type, Class<?> cls, int i) {
        ParameterizedType genericSupertype = getGenericSupertype(type, cls);
        if (genericSupertype == null) {
            return null;
        }
        // i must be below the number of type arguments of cls, or array indexing throws.
        Type type2 = genericSupertype.getActualTypeArguments()[i];
        if (type2 instanceof TypeVariable) {
            TypeVariable<?> typeVariable = (TypeVariable) type2;
            Type resolveVariable = resolveVariable(Arrays.asList(type), typeVariable);
            return resolveVariable == null ? typeVariable : resolveVariable;
        }
        return type2;
    }

    /**
     * Returns true when the selected flag under key K is present and the role is absent or has a
     * value other than 4. Otherwise the result only depends on whether toggle state L is set. The
     * value of the selected flag is not read, only its presence.
     */
    public static final boolean hasActiveState(ElementState elementState) {
        ElementConfig config = elementState.d;
        ToggleState toggleState = (ToggleState) config.a.d(SemanticsKeys.L);
        ElementPropertyMap properties = elementState.d.a;
        RoleInfo role = (RoleInfo) properties.d(SemanticsKeys.z);
        boolean hasToggleState = toggleState != null;
        // With role value 4, the selected flag alone does not count; the toggle state still can.
        if ((Boolean) properties.d(SemanticsKeys.K) != null && (role == null || role.a != 4)) {
            return true;
        }
        return hasToggleState;
    }

    /**
     * Builds the state text for an element. An explicit value under key b wins. Otherwise the text
     * is taken in turn from toggle state, selection, progress, and finally the editable-text case.
     * Each step fills only a still-empty result, except the last, which replaces it.
     */
    public static final String getStateDescription(ElementState elementState, Resources resources) {
        ElementConfig config = elementState.d;
        ElementConfig unmergedConfig = elementState.d;
        // An explicit description set under key b suppresses every generated string below, except
        // for the editable-text branch.
        Object resolved = config.a.d(SemanticsKeys.b);
        String emptyDescription = null;
        ElementPropertyMap properties = unmergedConfig.a;
        ToggleState toggleState = (ToggleState) properties.d(SemanticsKeys.L);
        RoleInfo role = (RoleInfo) properties.d(SemanticsKeys.z);
        if (toggleState != null) {
            // Ordinal 0 yields state_on and ordinal 1 yields state_off, but only for role value 2.
            // Ordinal 2 yields indeterminate for any role. Any other ordinal calls ZeroDepth.a and
            // returns null.
            int ordinal = toggleState.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        ZeroDepth.a();
                        return null;
                    }
                    if (resolved == null) {
                        resolved = resources.getString(com.bridaren.app.R.string.indeterminate);
                    }
                } else if (role != null && role.a == 2 && resolved == null) {
                    resolved = resources.getString(com.bridaren.app.R.string.state_off);
                }
            } else if (role != null && role.a == 2 && resolved == null) {
                resolved = resources.getString(com.bridaren.app.R.string.state_on);
            }
        }
        Boolean selected = (Boolean) properties.d(SemanticsKeys.K);
        if (selected != null) {
            boolean isSelected = selected;
            // Selection text is skipped for role value 4, so the selected key adds nothing for
            // that role.
            if ((role == null || role.a != 4) && resolved == null) {
                if (isSelected) {
                    resolved = resources.getString(com.bridaren.app.R.string.selected);
                } else {
                    resolved = resources.getString(com.bridaren.app.R.string.not_selected);
                }
            }
        }
        ProgressRangeInfo progress = (ProgressRangeInfo) properties.d(SemanticsKeys.c);
        if (progress != null) {
            // ProgressRangeInfo.c acts as a marker value that gets the in_progress text instead of
            // a percentage.
            if (progress != ProgressRangeInfo.c) {
                if (resolved == null) {
                    ClosedFloatRange range = progress.b;
                    float end = range.b;
                    float start = range.a;
                    float fraction;
                    // A zero-width range would divide by zero, so it reads as 0 percent. The
                    // fraction is then clamped to 0..1.
                    if (end - start == 0.0f) {
                        fraction = 0.0f;
                    } else {
                        fraction = (progress.a - start) / (range.b - start);
                    }
                    if (fraction < 0.0f) {
                        fraction = 0.0f;
                    }
                    if (fraction > 1.0f) {
                        fraction = 1.0f;
                    }
                    // Worked example: value 30 in range 0..60 gives fraction 0.5 and the text for
                    // 50. Only an exact 0 or 1 maps straight to 0 or 100. Other fractions are
                    // rounded and passed through ListFactory.x with bounds 1 and 99.
                    resolved = resources.getString(com.bridaren.app.R.string.template_percent,
                            Integer.valueOf(fraction == 0.0f ? 0 : fraction == 1.0f ? 100 : ListFactory.x(Math.round(fraction * 100.0f), 1, 99)));
                }
            } else if (resolved == null) {
                resolved = resources.getString(com.bridaren.app.R.string.in_progress);
            }
        }
        // When editable text under key G is present, the property map is rebuilt with true as the
        // second ElementState argument. The result is set to state_empty only if the lists under
        // keys a and C and the text under G are all null or empty. Otherwise it becomes null,
        // replacing anything chosen above.
        if (properties.b(SemanticsKeys.G)) {
            ElementPropertyMap merged = new ElementState(elementState.a, true, elementState.c, unmergedConfig).k().a;
            Collection list = (Collection) merged.d(SemanticsKeys.a);
            if (list == null || list.isEmpty()) {
                Collection list2 = (Collection) merged.d(SemanticsKeys.C);
                if (list2 == null || list2.isEmpty()) {
                    CharSequence editableText = (CharSequence) merged.d(SemanticsKeys.G);
                    if (editableText == null || editableText.length() == 0) {
                        emptyDescription = resources.getString(com.bridaren.app.R.string.state_empty);
                    }
                }
            }
            resolved = emptyDescription;
        }
        return (String) resolved;
    }

    /**
     * Returns the editable text under key G when present, and otherwise the first element of the
     * list under key C. Returns null when neither is present or the list is empty.
     */
    public static final AnnotatedString getFirstMatchingItem(ElementState elementState) {
        ElementConfig config = elementState.d;
        AnnotatedString editableText = (AnnotatedString) config.a.d(SemanticsKeys.G);
        AnnotatedString firstMatchingItem = null;
        List list = (List) elementState.d.a.d(SemanticsKeys.C);
        if (list != null) {
            firstMatchingItem = (AnnotatedString) CollectionUtils.M0(list);
        }
        // The editable text takes priority even when the list also has items.
        return editableText == null ? firstMatchingItem : editableText;
    }

    /**
     * Reduces a Type to a Class. Variables are resolved against the list of context types, generic
     * arrays become array classes, classes are returned as is, and parameterized types give their
     * raw class.
     */
    public static Class getRawClass(List list, Type type) {
        if (type instanceof TypeVariable) {
            type = resolveVariable(list, (TypeVariable) type);
        }
        if (type instanceof GenericArrayType) {
            // A zero-length array of the resolved component class is created only to obtain its
            // array Class, for example String[] from a component String. This recurses for nested
            // arrays.
            return Array.newInstance(getRawClass(list, getArrayComponentType(type)), 0).getClass();
        }
        if (type instanceof Class) {
            return (Class) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class) ((ParameterizedType) type).getRawType();
        }
        // This point is reached when the type is null (a variable with no binding) or is another
        // Type such as a wildcard. The check is given type == null with a wildcard message, and a
        // null type ends up as Object.class.
        Preconditions2.I(type == null, "wildcard type is not supported: %s", type);
        return Object.class;
    }

    /**
     * Walks upward from a Class or ParameterizedType until it meets cls as a parameterized type.
     * Other kinds of Type return null immediately, as does a hierarchy that reaches Object or a
     * null superclass without a match.
     */
    public static ParameterizedType getGenericSupertype(Type type, Class cls) {
        Class<?> cls2;
        // Only a ParameterizedType node can match. A plain Class equal to cls does not stop the
        // walk; it moves on to its superclass.
        if (!(type instanceof Class) && !(type instanceof ParameterizedType)) {
            return null;
        }
        search:
        while (type != null && type != Object.class) {
            // A raw class node just steps to its generic superclass. Interfaces are searched only
            // from parameterized nodes.
            if (type instanceof Class) {
                cls2 = (Class) type;
            } else {
                ParameterizedType parameterizedType = (ParameterizedType) type;
                cls2 = (Class) parameterizedType.getRawType();
                if (cls2 == cls) {
                    return parameterizedType;
                }
                // When the target is an interface, the walk jumps into the first generic interface
                // of the current raw class that is assignable to cls, and continues from there
                // instead of following the superclass.
                if (cls.isInterface()) {
                    for (Type type2 : cls2.getGenericInterfaces()) {
                        if (cls.isAssignableFrom(type2 instanceof Class ? (Class) type2 : (Class) ((ParameterizedType) type2).getRawType())) {
                            type = type2;
                            continue search;
                        }
                    }
                }
            }
            // getGenericSuperclass is null for interfaces and Object, and that ends the loop.
            type = cls2.getGenericSuperclass();
        }
        return null;
    }

    /**
     * Builds, but does not throw, an exception whose message lists every detected reason joined
     * with " and", keeping the reflective failure as the cause. Example: a public abstract inner
     * class without a no-arg constructor gives "...because it is abstract and because it is not
     * static and because it has no accessible default constructor".
     */
    public static IllegalArgumentException newInstanceFailure(Class<?> cls, ReflectiveOperationException reflectiveOperationException) {
        StringBuilder sb = new StringBuilder("unable to create new instance of class ");
        sb.append(cls.getName());
        List<String> arrayList = new ArrayList<>();
        if (cls.isArray()) {
            arrayList.add("because it is an array");
        } else if (cls.isPrimitive()) {
            arrayList.add("because it is primitive");
        } else if (cls == Void.class) {
            arrayList.add("because it is void");
        } else {
            if (Modifier.isInterface(cls.getModifiers())) {
                arrayList.add("because it is an interface");
            } else if (Modifier.isAbstract(cls.getModifiers())) {
                arrayList.add("because it is abstract");
            }
            // A nested class that is not static is reported, because it needs an enclosing
            // instance.
            if (!(cls.getEnclosingClass() == null || Modifier.isStatic(cls.getModifiers()))) {
                arrayList.add("because it is not static");
            }
            // A class that is not public gets only a hedged reason, and its constructor is not
            // looked up.
            if (!Modifier.isPublic(cls.getModifiers())) {
                arrayList.add("possibly because it is not public");
            } else {
                try {
                    cls.getConstructor(new Class[0]);
                } catch (NoSuchMethodException unused) {
                    arrayList.add("because it has no accessible default constructor");
                }
            }
        }
        boolean z = false;
        // The flag is set after the first reason, so " and" separates reasons but never precedes
        // the first one. When there are no reasons, the message is just the class name.
        for (String next : arrayList) {
            if (z) {
                sb.append(" and");
            } else {
                z = true;
            }
            sb.append(" ");
            sb.append(next);
        }
        return new IllegalArgumentException(sb.toString(), reflectiveOperationException);
    }

    /**
     * Covers both generic array types and plain array classes.
     */
    public static boolean isArrayType(Type type) {
        return (type instanceof GenericArrayType) || ((type instanceof Class) && ((Class) type).isArray());
    }

    /**
     * True when either class is assignable from the other, in either direction.
     */
    public static boolean areRelated(Class<?> cls, Class<?> cls2) {
        return cls.isAssignableFrom(cls2) || cls2.isAssignableFrom(cls);
    }

    /**
     * Requires node.x to be non-null. It then returns true when the parent is missing, the
     * parent's x is null, or node.h0.b is set, and false otherwise.
     */
    public static final boolean hasVisibleParent(LayoutNode node) {
        if (node.x != null) {
            LayoutNode parent = node.v();
            if ((parent != null ? parent.x : null) == null || node.h0.b) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false whenever Converters.E accepts the element, and true whenever the config's flag
     * c is set. Otherwise it returns true only when the element has some content (a first
     * description item, an editable or list item, state text, or active state) and
     * isSemanticsBlocked also holds.
     */
    public static final boolean isEmptyState(ElementState elementState, Resources resources) {
        if (!Converters.E(elementState)) {
            ElementConfig config = elementState.d;
            if (!config.c) {
                List list = (List) config.a.d(SemanticsKeys.a);
                // This calls getFirstMatchingItem, getStateDescription and hasActiveState, so any
                // change to those methods shifts this result too.
                if ((list != null ? (String) CollectionUtils.M0(list) : null) == null && getFirstMatchingItem(elementState) == null
                        && getStateDescription(elementState, resources) == null && !hasActiveState(elementState)
                        || !isSemanticsBlocked(elementState)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Returns false at once when n() holds, or when any child from ElementState.j(4, ...) fails
     * SharedUtils.C. Otherwise it returns true only if no ancestor layout node has a config with
     * flag c set.
     */
    public static final boolean isSemanticsBlocked(ElementState elementState) {
        boolean z = false;
        if (elementState.n()) {
            return false;
        }
        // Every child must pass SharedUtils.C. An element with no children skips this loop.
        List<ElementState> j = ElementState.j(4, elementState);
        int size = j.size();
        for (int i = 0; i < size; i++) {
            if (!SharedUtils.C(j.get(i))) {
                return false;
            }
        }
        // The walk climbs through v() until the root. It does not stop at the first match, but the
        // result only depends on whether any ancestor matched.
        for (LayoutNode v = elementState.c.v(); v != null; v = v.v()) {
            ElementConfig x = v.x();
            if (x != null && x.c) {
                z = true;
            }
        }
        return !z;
    }

    /**
     * Lets callers loop over an Iterable or an array the same way. Iterables are returned as they
     * are, primitive arrays are wrapped in PrimitiveArrayWrapper, and object arrays go through
     * Arrays.asList, which is backed by the array itself.
     */
    public static Iterable asIterable(Object obj) {
        if (obj instanceof Iterable) {
            return (Iterable) obj;
        }
        Class<?> cls = obj.getClass();
        Object[] objArr = new Object[1];
        objArr[0] = cls;
        // Any object that is neither Iterable nor an array fails this check, and its class appears
        // in the message.
        Preconditions2.I(cls.isArray(), "not an array or Iterable: %s", objArr);
        return cls.getComponentType().isPrimitive() ? new PrimitiveArrayWrapper(obj, (byte) 1) : Arrays.asList((Object[]) obj);
    }

    /**
     * Copies varargs into a new ArrayList with some spare capacity. The length is first passed to
     * ComposeSkipper.j with the label "arraySize".
     */
    public static ArrayList newArrayList(Object... objArr) {
        int length = objArr.length;
        ComposeSkipper.j(length, "arraySize");
        // The sum is done in long so a huge length cannot overflow before NumberUtils.O converts
        // it. Example: 20 elements give 20 + 5 + 2 = 27.
        ArrayList arrayList = new ArrayList(NumberUtils.O(length + 5L + length / 10));
        Collections.addAll(arrayList, objArr);
        return arrayList;
    }

    /**
     * Calls the no-arg constructor reflectively. Access and instantiation failures are rethrown as
     * the IllegalArgumentException from newInstanceFailure, which explains the likely reason.
     */
    public static Object newInstanceOf(Class<?> cls) {
        try {
            return cls.newInstance();
        } catch (IllegalAccessException e) {
            throw newInstanceFailure(cls, (ReflectiveOperationException) e);
        } catch (InstantiationException e2) {
            throw newInstanceFailure(cls, (ReflectiveOperationException) e2);
        }
    }

    /**
     * Searches the chain that starts at the holder's a.f and follows f links for the first node
     * whose kind bits c overlap mask i. Returns null when nothing matches.
     */
    public static final Trash findModifierNode(ModifierNodeHolder modifierNodeHolder, int i) {
        Trash node = ((Trash) modifierNodeHolder).a.f;
        // d appears to aggregate the kinds of the nodes ahead. If it shares no bit with i, the
        // walk is skipped.
        if (node != null && (node.d & i) != 0) {
            for (; node != null; node = node.f) {
                int kindSet = node.c;
                // Bit 2 is tested before the target mask, so a node carrying bit 2 ends the search
                // with null even if it would also match. Example: mask 8 over nodes with c = 1
                // then 8 returns the second; nodes with c = 1 then 10 return null.
                if ((kindSet & 2) != 0) {
                    return null;
                }
                if ((kindSet & i) != 0) {
                    return node;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Resolves a drawable resource into a painter. XML resources must have a "vector" root and are
     * loaded once per theme and id into a weakly held cache. Other resources must be bitmaps and
     * are remembered in the composition. Checked exceptions from resource parsing are rethrown
     * unchanged through sneakyThrow.
     */
    public static final Painter rememberVectorPainter(int i, int i2, ComposeComposer composeComposer) {
        try {
            ProvidableLocal contextKey = LocalContextKey.b;
            Composer start = (Composer) composeComposer;
            Context context = (Context) start.k(contextKey);
            Resources resources = (Resources) start.k(LocalContextKey.c);
            ResourceValueCache valueCache = (ResourceValueCache) start.k(LocalContextKey.e);
            TypedValue typedValue;
            boolean keyChanged;
            // The TypedValue cache is shared, so lookups and inserts are done under its lock. On a
            // miss, the resolved value is stored in the slot returned by map.d(i), with the key
            // and value written at the same index.
            synchronized (valueCache) {
                typedValue = (TypedValue) valueCache.a.b(i);
                keyChanged = true;
                if (typedValue == null) {
                    typedValue = new TypedValue();
                    resources.getValue(i, typedValue, true);
                    IntKeyedMap map = valueCache.a;
                    int d = map.d(i);
                    Object[] objArr = map.c;
                    Object obj = objArr[d];
                    map.b[d] = i;
                    objArr[d] = typedValue;
                }
            }
            CharSequence string = typedValue.string;
            // A resolved file string that StringUtils.w0 matches against ".xml" takes the vector
            // branch. Any other value, including a null string, takes the bitmap branch.
            if (string != null && StringUtils.w0(string, ".xml")) {
                start.b0(-1771798434);
                Resources.Theme theme = context.getTheme();
                int changingConfigurations = typedValue.changingConfigurations;
                VectorImageCache imageCache = (VectorImageCache) start.k(LocalContextKey.d);
                // The key combines theme and id, so one vector id loaded under two themes gives
                // two entries. The weak reference lets entries be collected, and then they are
                // parsed again.
                VectorCacheKey cacheKey = new VectorCacheKey(theme, i);
                Reference reference = (WeakReference) imageCache.a.get(cacheKey);
                VectorImageEntry entry;
                if (reference != null) {
                    entry = (VectorImageEntry) reference.get();
                } else {
                    entry = null;
                }
                if (entry == null) {
                    XmlResourceParser xml = resources.getXml(i);
                    int next;
                    // Skips events until START_TAG (2) or END_DOCUMENT (1). Reaching the end
                    // without a start tag throws XmlPullParserException.
                    for (next = xml.next(); next != 2 && next != 1; next = xml.next()) {
                    }
                    if (next != 2) {
                        throw new XmlPullParserException("No start tag found");
                    }
                    // A root other than vector is logged through ErrorLogger.o and gives a null
                    // painter.
                    if (!EqualityUtilsKt.t(xml.getName(), "vector")) {
                        ErrorLogger.o("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP");
                        return null;
                    }
                    entry = VectorResourceLoader.a(theme, resources, xml, changingConfigurations);
                    imageCache.a.put(cacheKey, new WeakReference<>(entry));
                }
                VectorImagePainter painter = VectorDrawingUtils.b(entry.a, start);
                start.q(false);
                return painter;
            }
            start.b0(-1771643000);
            Resources.Theme theme = context.getTheme();
            // The remembered bitmap is reloaded when the resource string or theme changed, or when
            // the id changed according to the composer and the caller's change bits.
            boolean changed = start.g(string)
                    | ((((i2 & 0xe) ^ 6) <= 4 || !start.e(i)) && (i2 & 6) != 4 ? false : keyChanged)
                    | start.g(theme);
            Object P = start.P();
            if (changed || P == ComposerConstants.a) {
                try {
                    Drawable drawable = resources.getDrawable(i, null);
                    drawable.getClass();
                    // The cast to BitmapDrawable means any other drawable kind throws inside the
                    // try. The error is then wrapped in a LoadFailureException whose message names
                    // the resource string.
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    P = new BitmapResult(bitmap);
                } catch (Exception e) {
                    throw new LoadFailureException("Error attempting to load resource: " + string, e, (byte) 8);
                }
                start.l0(P);
            }
            BitmapResult rj12 = (BitmapResult) P;
            BitmapImagePainter bitmapPainter = new BitmapImagePainter(rj12);
            start.q(false);
            return bitmapPainter;
        } catch (Throwable thrown) {
            // Rethrows anything from the body, checked exceptions included, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Chains PalTouchThroughElement.a onto the modifier. getClass on ui makes a null modifier fail
     * right away.
     */
    public static final UiModifier clearSemantics(UiModifier ui) {
        ui.getClass();
        return ui.d(PalTouchThroughElement.a);
    }

    /**
     * Tests one character with the predicate. Returns null on success, or a built but not thrown
     * parse exception. Example: input "a:b", position 1, and a digit predicate give "Expected ...,
     * but got ':' at position 1". i must be inside the string, or charAt throws.
     */
    public static final InstantParseException expectChar(String str, String str2, int i, Function1 predicate) {
        char charAt = str.charAt(i);
        if ((Boolean) predicate.invoke(charAt)) {
            return null;
        }
        return instantParseError(str, "Expected " + str2 + ", but got '" + charAt + "' at position " + i);
    }

    /**
     * Appends the input, cut to 64 characters with "...", so an overlong input does not swamp the
     * message. The whole untruncated input is also stored in the exception.
     */
    public static final InstantParseException instantParseError(String str, String str2) {
        return new InstantParseException(AlignmentModifiers.o(str2, " when parsing an Instant from \"").append(truncateWithEllipsis(64, str)).append('\"').toString(), str, (byte) 0, false);
    }

    /**
     * Reads two decimal digits starting at i without checking them. "12" gives 12 and "07" gives
     * 7, but a non-digit gives an out-of-range value, for example "1a" gives 59. i + 1 must be
     * inside the string.
     */
    public static final int parseTwoDigits(int i, String str) {
        return ((str.charAt(i) - '0') * 10) + (str.charAt(i + 1) - '0');
    }

    /**
     * Binds a type variable by finding how its declaring class is parameterized in one of the
     * context types. Only variables declared by a class are handled; method or constructor
     * variables return null.
     */
    public static Type resolveVariable(List<Type> list, TypeVariable<?> typeVariable) {
        GenericDeclaration genericDeclaration = typeVariable.getGenericDeclaration();
        if (!(genericDeclaration instanceof Class)) {
            return null;
        }
        Class<?> cls = (Class) genericDeclaration;
        ParameterizedType parameterizedType = null;
        // The list is scanned from last to first, so a later context type wins over an earlier
        // one.
        for (int size = list.size() - 1; parameterizedType == null && size >= 0; size--) {
            parameterizedType = getGenericSupertype(list.get(size), cls);
        }
        if (parameterizedType == null) {
            return null;
        }
        TypeVariable<?>[] typeParameters = cls.getTypeParameters();
        int i = 0;
        // Finds the variable's position among the class's type parameters, which must agree with
        // the argument index of the parameterized view. Example: ArrayList<String> with
        // ArrayList's E at index 0 gives String.
        while (i < typeParameters.length && !typeParameters[i].equals(typeVariable)) {
            i++;
        }
        Type type = parameterizedType.getActualTypeArguments()[i];
        // An argument that is itself a variable is resolved again through the same list. If that
        // fails, the variable is returned rather than null.
        if (type instanceof TypeVariable) {
            Type resolved = resolveVariable(list, (TypeVariable) type);
            if (resolved != null) {
                return resolved;
            }
        }
        return type;
    }

    /**
     * Returns the element type of a generic array or array class. A Class that is not an array
     * gives null from getComponentType.
     */
    public static Type getArrayComponentType(Type type) {
        if (type instanceof GenericArrayType) {
            return ((GenericArrayType) type).getGenericComponentType();
        }
        return ((Class) type).getComponentType();
    }

    /**
     * Picks a view class by input type. A ReversibleList provides its own through t(). A
     * ReversedList gives back its backing list a instead of being wrapped a second time. Other
     * lists are wrapped, using RandomAccessReversedList when the list offers random access.
     */
    public static List unmodifiableView(List list) {
        if (list instanceof ReversibleList) {
            return ((ReversibleList) list).t();
        }
        return list instanceof ReversedList ? ((ReversedList) list).a : list instanceof RandomAccess ? new RandomAccessReversedList(list) : new ReversedList(list);
    }

    /**
     * Adds a ShadowElement only for a positive f, comparing with ShapeValue.b, and passes
     * DefaultColors.a as both colors. Example: f = 0 returns ui as it is, and f = 4 adds the
     * element with the given shape.
     */
    public static UiModifier drawWithBorderOffset(UiModifier ui, float f, ComposeShape shape) {
        boolean z = ShapeValue.b(f, 0.0f) > 0;
        long j = DefaultColors.a;
        if (ShapeValue.b(f, 0.0f) <= 0 && !z) {
            return ui;
        }
        return ui.d(new ShadowElement(f, shape, z, j, j));
    }

    /**
     * null hashes as 0 before mixing, and mixHash(0) is 0 because the multiply and rotate keep
     * zero at zero.
     */
    public static int hashOf(Object obj) {
        return mixHash(obj == null ? 0 : obj.hashCode());
    }

    // Murmur3-style hash mixing
    public static int mixHash(int i) {
        // The multiply is done in long and cast back, which keeps the same low 32 bits as int
        // multiplication with overflow.
        return (int) (Integer.rotateLeft((int) (i * -862048943L), 15) * 461845907L);
    }

    /**
     * Draws the journey map screen. It shows a styled map of journal entries fed by the view
     * model, a gradient behind the status area and, when there are no entries, a scrim with an
     * empty-state message. It keeps its own coroutine scopes, camera state and two selection
     * holders across recompositions, and launches camera and context effects.
     */
    public static final void JourneyMapContent(AtlasViewModel atlasViewModel, Preferences preferences, MutableStateHolder selectedState, ColorTint mapContentInsets, long gradientColor, AtlasState atlasState, QuintFunction onEntryAction, ComposeComposer composeComposer, int i) {
        preferences.getClass();
        selectedState.getClass();
        atlasState.getClass();
        onEntryAction.getClass();
        Composer start = (Composer) composeComposer;
        start.d0(625107400);
        int dirty;
        // Each parameter has a 3-bit field in the change mask. When the caller leaves a field at
        // 0, the composer compares the argument against its stored value and writes 4 for changed
        // or 2 for unchanged. preferences has no field checked here.
        if ((i & 6) == 0) {
            dirty = (start.i(atlasViewModel) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x180) == 0) {
            dirty |= start.g(selectedState) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= start.g(mapContentInsets) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= start.f(gradientColor) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            dirty |= start.i(atlasState) ? 131072 : 65536;
        }
        int dirty2 = (0x180000 & i) == 0 ? dirty | (start.i(onEntryAction) ? 1048576 : 524288) : dirty;
        // S decides whether the body must run. When it does not, V skips the whole group and the
        // last output stays.
        if (start.S(dirty2 & 1, (0x92483 & dirty2) != 599170)) {
            Context context = (Context) start.k(LocalContextKey.b);
            // A slot still holding ComposerConstants.a is empty on first composition, so the scope
            // is created once and stored with l0. Later passes reuse it.
            Object P = start.P();
            EmptyMarker empty = ComposerConstants.a;
            if (P == empty) {
                P = ComposeHelpers.E(start);
                start.l0(P);
            }
            CoroutineScope scope = (CoroutineScope) P;
            Object P2 = start.P();
            if (P2 == empty) {
                P2 = ComposeHelpers.E(start);
                start.l0(P2);
            }
            CoroutineScope scope2 = (CoroutineScope) P2;
            WeakHashMap weakHashMap = InsetsHolder.w;
            float topInset = ContextUtil.k(ItemKey.a(start).f, start).d();
            // The journal map flow is collected as state. Before its first value, the null becomes
            // EmptyList.a, so the map and empty checks work with an empty list.
            List entries = (List) EqualityUtilsKt.S(atlasViewModel.getJournalMap(), start, 0).getValue();
            if (entries == null) {
                entries = EmptyList.a;
            }
            PrivateKey privateKey = (PrivateKey) EqualityUtilsKt.S(atlasViewModel.getLinkedAccountPrivateKey(), start, 0).getValue();
            InitialValueLambdas cameraInit = new InitialValueLambdas((byte) 9);
            Object[] objArr = new Object[0];
            SaveableInit saveableInit = new SaveableInit(cameraInit, (byte) 1);
            // Saved through Delays.J with MapCameraState.h, so camera position can outlive
            // recreation. The initial value comes from InitialValueLambdas.
            MapCameraState cameraState = (MapCameraState) Delays.J(objArr, MapCameraState.h, saveableInit, start, 0);
            Object P3 = start.P();
            if (P3 == empty) {
                P3 = androidx.compose.runtime.e.g(null);
                start.l0(P3);
            }
            MutableStateHolder firstSelection = (MutableStateHolder) P3;
            Object P4 = start.P();
            if (P4 == empty) {
                P4 = androidx.compose.runtime.e.g(null);
                start.l0(P4);
            }
            MutableStateHolder secondSelection = (MutableStateHolder) P4;
            // The effect block is rebuilt whenever atlasState, a scope, the view model or camera
            // state changes, or when the selected-state field shows change.
            boolean effectChanged = start.i(atlasState) | start.i(scope) | start.i(atlasViewModel) | start.i(cameraState) | (dirty2 & 0x380) == 256;
            Object P5 = start.P();
            if (effectChanged || P5 == empty) {
                P5 = new AtlasCameraEffect(atlasState, selectedState, scope, atlasViewModel, cameraState, null, (byte) 0);
                start.l0(P5);
            }
            ComposeHelpers.h(start, (Function2) P5, Unit.a);
            boolean contextChanged = start.i(context);
            Object P6 = start.P();
            if (contextChanged || P6 == empty) {
                P6 = new ContextLaunchedBlock(context, null, (byte) 1);
                start.l0(P6);
            }
            ComposeHelpers.h(start, (Function2) P6, Unit.a);
            long surfaceColor = LocalColors.g((ThemeColors) start.k(LocalColors.a), 2.0f);
            RectShape rectShape = ShapeDefaults.u;
            Colors modifierRoot = Colors.a;
            // The full-size root box is filled with the theme surface color at level 2 and the
            // rect shape. The node is inserted on first composition and reused otherwise.
            UiModifier ui = ModifierFactory.d(ComposeHelpers.v(modifierRoot, surfaceColor, rectShape), 1.0f);
            BoxAlignment topStart = ShapeTokens.b;
            LayoutMeasurePolicy boxPolicy = BoxKt.c(topStart, false);
            int compositeKey = Long.hashCode(start.T);
            PersistentCompositionLocalMap localMap = start.m();
            UiModifier materialized = ComposeHelpers.Q(start, ui);
            ComposeUiNode.p.getClass();
            start.f0();
            boolean inserting = start.S;
            ComposeLambdas nodeFactory = LayoutNode.t0;
            if (inserting) {
                start.l(nodeFactory);
            } else {
                start.o0();
            }
            NodeSetter setMeasurePolicy = ComposeNodes.q;
            ComposeSemantics.O(start, setMeasurePolicy, boxPolicy);
            NodeSetter setCompositeKey = ComposeNodes.i;
            ComposeNodes2.y(start, localMap, setCompositeKey, compositeKey, start);
            ComposeSemantics.K(start);
            NodeSetter setModifier = ComposeNodes.f;
            ComposeSemantics.O(start, setModifier, materialized);
            UiModifier ui2 = ModifierFactory.d(modifierRoot, 1.0f);
            MapUiSettings v = new MapUiSettings(763);
            // The map style raw resource is picked by IntUtils.z: the night style when it is true
            // and the day style otherwise.
            MapProperties p = new MapProperties(MapStyleOptions.h0(context,
                    IntUtils.z(start) ? com.bridaren.app.R.raw.style_map_night : com.bridaren.app.R.raw.style_map_day), 479);
            boolean loadedChanged = start.i(scope) | start.i(entries) | start.i(cameraState);
            Object P7 = start.P();
            if (loadedChanged || P7 == empty) {
                P7 = new MapLoadedCallback(scope, entries, cameraState, (byte) 0);
                start.l0(P7);
            }
            Function0 onMapLoaded = (Function0) P7;
            // The content lambda captures entries, both scopes, the private key, callbacks and
            // both selection holders, so markers can use them.
            ComposableLambda mapContent = ComposableLambdaFactory.X(-256662102,
                    new AtlasMapContent(entries, context, atlasViewModel, scope2, privateKey, onEntryAction, scope, cameraState, firstSelection, secondSelection),
                    start);
            StatusBadge2.d(ui2, false, cameraState, null, p, v, null, onMapLoaded, mapContentInsets, null, null, mapContent, start, 4102,
                    0x380000 & dirty2 << 9 | 0x30000000, 454326);
            BoxAlignment topCenter = ShapeTokens.c;
            // The overlay starts at the top, fills the width, and is as tall as the top inset plus
            // 20. Its vertical gradient runs from 0.8 alpha, to 0.6 alpha, to transparent.
            UiModifier ui3 = ModifierFactory.h(ModifierFactory.f(AlignmentHolder.a.a(modifierRoot, topCenter), 1.0f), topInset + 20.0f);
            ColorRoles2[] ks = new ColorRoles2[3];
            long b = ColorRoles2.b(0.8f, gradientColor);
            ks[0] = new ColorRoles2(b);
            long b2 = ColorRoles2.b(0.6f, gradientColor);
            ks[1] = new ColorRoles2(b2);
            long transparent = ColorRoles2.i;
            ks[2] = new ColorRoles2(transparent);
            BoxKt.a(ComposeHelpers.u(ui3, ComposeHelper.p(ListFactory.V(ks), 0.0f, 0.0f, 14)), start, 0);
            // Only an empty entry list adds the scrim (black at 0.65 alpha) with a remembered
            // click handler and a centered column showing the empty-map icon and texts.
            if (entries.isEmpty()) {
                start.b0(-796896105);
                Object P8 = start.P();
                InteractionTracker interactions = (InteractionTracker) (P8 == empty ? AlignmentModifiers.f(start) : P8);
                UiModifier ui4 = ComposeHelpers.v(ModifierFactory.d(modifierRoot, 1.0f), ColorRoles2.b(0.65f, ColorRoles2.b), rectShape);
                Object P9 = start.P();
                if (P9 == empty) {
                    P9 = new ClickLambdas((byte) 26);
                    start.l0(P9);
                }
                UiModifier ui5 = ConfigReader.w(ui4, interactions, null, false, null, (Function0) P9, 28);
                LayoutMeasurePolicy boxPolicy2 = BoxKt.c(topStart, false);
                int compositeKey2 = Long.hashCode(start.T);
                PersistentCompositionLocalMap localMap2 = start.m();
                UiModifier materialized2 = ComposeHelpers.Q(start, ui5);
                start.f0();
                if (start.S) {
                    start.l(nodeFactory);
                } else {
                    start.o0();
                }
                ComposeSemantics.O(start, setMeasurePolicy, boxPolicy2);
                ComposeNodes2.y(start, localMap2, setCompositeKey, compositeKey2, start);
                ComposeSemantics.K(start);
                ComposeSemantics.O(start, setModifier, materialized2);
                UiModifier ui6 = ModifierFactory.d(modifierRoot, 1.0f);
                HorizontalAlign centerHorizontally = ShapeTokens.O;
                ColumnPolicy columnPolicy = ImageCompose.a(BoxAlignments.e, centerHorizontally, start, 54);
                int compositeKey3 = Long.hashCode(start.T);
                PersistentCompositionLocalMap localMap3 = start.m();
                UiModifier materialized3 = ComposeHelpers.Q(start, ui6);
                start.f0();
                if (start.S) {
                    start.l(nodeFactory);
                } else {
                    start.o0();
                }
                ComposeSemantics.O(start, setMeasurePolicy, columnPolicy);
                ComposeNodes2.y(start, localMap3, setCompositeKey, compositeKey3, start);
                ComposeSemantics.K(start);
                ComposeSemantics.O(start, setModifier, materialized3);
                SettingsUiKt.d(com.bridaren.app.R.drawable.ms_rounded_map_24, com.bridaren.app.R.string.text_empty_map,
                        com.bridaren.app.R.string.text_empty_map_subtitle, true, null, start, 3072, 16);
                ProgressFormatKt.s(start, true, true, false);
            } else {
                start.b0(-795872640);
                start.q(false);
            }
            start.q(true);
        } else {
            start.V();
        }
        // Registers a lambda holding the same arguments, so the runtime can recompose this
        // function alone.
        ScopeUpdate u = start.u();
        if (u != null) {
            u.d = new JourneyMapContentRestart(atlasViewModel, preferences, selectedState, mapContentInsets, gradientColor, atlasState, onEntryAction, i);
        }
    }

    /**
     * Maps the fields a, b, c and d to left, top, right and bottom. FloatBounds uses the same
     * order below.
     */
    public static final Rect toRect(IntBounds bounds) {
        return new Rect(bounds.a, bounds.b, bounds.c, bounds.d);
    }

    /**
     * Shows a fixed-size card (100 and 156, with 24 of padding on one side) whose content draws
     * the image imageId. It uses shape b from the shape scheme.
     */
    public static final void TallImageCard(int imageId, int changed, ComposeComposer composeComposer) {
        Composer composer = (Composer) composeComposer;
        composer.d0(2013790975);
        int dirty = (composer.e(imageId) ? 4 : 2) | changed;
        // With one tracked parameter, field value 2 means unchanged. The body may then be skipped
        // unless bit 0 forces it.
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            ComposeShape shape = ((ShapeScheme) composer.k(LocalShapes.a)).b;
            CardColorSpec colors = ComposeHelpers.H();
            ComposeSemantics.c(ModifierFactory.h(ModifierFactory.t(PaddingHelpers.c0(Colors.a, 0.0f, 0.0f, 24.0f, 0.0f, 11), 100.0f), 156.0f), shape, null, colors,
                    ComposableLambdaFactory.X(-24028294, new CardImageContent((byte) 3, imageId), composer), composer, 24582);
        } else {
            composer.V();
        }
        ScopeUpdate scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            // The byte tag 0 separates this restart from CompactImageCard's, which uses 1.
            scopeUpdate.d = new ImageCardRestart((byte) 0, imageId, changed);
        }
    }

    public static final RectF toRectF(FloatBounds bounds) {
        return new RectF(bounds.a, bounds.b, bounds.c, bounds.d);
    }

    /**
     * Wraps content in a container whose modifier adds the gesture, start and end handlers tied to
     * the state, with state.i passed alongside. A new handler set is built on every composition of
     * the body.
     */
    public static final void GestureBox(GestureState state, ComposableLambda content, ComposeComposer composeComposer, int changed) {
        Composer composer = (Composer) composeComposer;
        composer.d0(-614342087);
        int dirty = (composer.i(state) ? 4 : 2) | changed;
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            composer.b0(-1009319487);
            ContainerLayouts.f(NumberUtils.T(Delays.L(new GestureHandler(state, null, (byte) 25)), state.i, new GestureStartHandler(state, null, (byte) 2), null,
                    new GestureEndHandler(state, (byte) 3)), content, composer, 48);
            composer.q(false);
        } else {
            composer.V();
        }
        ScopeUpdate scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new GestureBoxRestart(state, content, changed, (byte) 0);
        }
    }

    /**
     * Copies a collection into a new array of the given component type. Primitive types are filled
     * one by one with Array.set, which unboxes each element, so a null or mismatched element
     * throws IllegalArgumentException.
     */
    public static Object toArrayOfType(Collection collection, Class componentType) {
        if (componentType.isPrimitive()) {
            Object array = Array.newInstance(componentType, collection.size());
            int index = 0;
            for (Object element : collection) {
                Array.set(array, index, element);
                index++;
            }
            return array;
        }
        // Object arrays are presized so toArray fills the given array instead of allocating one.
        return collection.toArray((Object[]) Array.newInstance(componentType, collection.size()));
    }

    /**
     * Like GestureBox, but it attaches the handlers only while state.i() is true. Otherwise
     * content sits in a plain Colors.a modifier, so gestures are off.
     */
    public static final void ConditionalGestureBox(ConditionalGestureState state, ComposableLambda content, ComposeComposer composeComposer, int changed) {
        Composer composer = (Composer) composeComposer;
        composer.d0(1533506138);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(content) ? 32 : 16;
        }
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            composer.b0(-885604480);
            // The content's change bits (dirty & 0x70) go down to the container, so it can skip
            // recomposing unchanged content.
            ContainerLayouts.f(!state.i() ? Colors.a
                    : NumberUtils.T(Delays.L(new ConditionalGestureHandler(state, null, (byte) 0)), state.y, new ConditionalStartHandler(state, null),
                    new ConditionalStopHandler(state, null, (byte) 0), new ConditionalEndHandler(state, (byte) 2)), content, composer, dirty & 0x70);
            composer.q(false);
        } else {
            composer.V();
        }
        ScopeUpdate scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ConditionalGestureBoxRestart(state, content, changed, (byte) 0);
        }
    }

    /**
     * Copies a framework Rect into float bounds in left, top, right, bottom order.
     */
    public static final FloatBounds fromRect(Rect rect) {
        return new FloatBounds(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Shows a full-width card that toggles a remembered expanded flag on click. Its content gets
     * the label, the value resource and the option strings.
     */
    public static final void ExpandableOptionCard(int labelRes, int valueRes, String[] options, ComposeComposer composeComposer, int changed) {
        Composer composer = (Composer) composeComposer;
        composer.d0(1676297617);
        int dirty = (composer.e(labelRes) ? 4 : 2) | changed | (composer.e(valueRes) ? 32 : 16);
        // The array is tracked in a group keyed by its length. A changed length or any element
        // that compares different sets the 256 bit for the options field.
        composer.Z(309276362, options.length);
        boolean sizeChanged = composer.e(options.length);
        int dirty2 = dirty | (sizeChanged ? 256 : 0);
        for (String option : options) {
            dirty2 |= composer.g(option) ? 256 : 0;
        }
        composer.q(false);
        // If no change bit was set for the array, the field is marked 0x80, meaning unchanged, so
        // the skip check can work.
        if ((dirty2 & 0x380) == 0) {
            dirty2 |= 0x80;
        }
        if (composer.S(dirty2 & 1, (dirty2 & 0x93) != 146)) {
            Object slot = composer.P();
            EmptyMarker empty = ComposerConstants.a;
            if (slot == empty) {
                // The expanded flag starts false on first composition and keeps its value across
                // recompositions.
                slot = androidx.compose.runtime.e.g(Boolean.FALSE);
                composer.l0(slot);
            }
            MutableStateHolder expanded = (MutableStateHolder) slot;
            ComposeShape shape = ((ShapeScheme) composer.k(LocalShapes.a)).e;
            UiModifier modifier = ModifierFactory.f(Colors.a, 1.0f);
            Object clickSlot = composer.P();
            if (clickSlot == empty) {
                clickSlot = new ToggleExpanded(expanded, (byte) 13);
                composer.l0(clickSlot);
            }
            ComposeSemantics.a((Function0) clickSlot, modifier, false, shape, null, null, null,
                    ComposableLambdaFactory.X(274812230, new ExpandableOptionContent(labelRes, expanded, valueRes, options), composer), composer,
                    100663350, 244);
        } else {
            composer.V();
        }
        ScopeUpdate scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new OptionCardRestart(labelRes, valueRes, options, changed, (byte) 2);
        }
    }

    /**
     * Copies a RectF into float bounds in left, top, right, bottom order.
     */
    public static final FloatBounds fromRectF(RectF rectF) {
        return new FloatBounds(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    /**
     * Shows a full-width button tinted with the given colors, plus icon, label and extra content.
     * Bit 1 of defaults selects the default Colors.a modifier. Bit 2 selects a null click handler,
     * which the code then treats as disabled.
     */
    public static final void ColoredActionButton(UiModifier modifier, Function0 onClick, long containerColor, long contentColor, int iconRes, int labelRes, ComposableLambda content, ComposeComposer composeComposer, int changed, int defaults) {
        Composer composer = (Composer) composeComposer;
        composer.d0(-119925880);
        int modifierDefault = defaults & 1;
        int dirty;
        UiModifier currentModifier;
        // A defaulted parameter marks its field as fixed (6 or 0x30) instead of comparing the
        // argument.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        }
        int clickDefault = defaults & 2;
        int dirty2;
        Function0 currentClick;
        if (clickDefault != 0) {
            dirty2 = dirty | 0x30;
            currentClick = onClick;
        } else {
            currentClick = onClick;
            dirty2 = dirty | (composer.i(onClick) ? 32 : 16);
        }
        if ((changed & 0x180) == 0) {
            dirty2 |= composer.f(containerColor) ? 256 : 128;
        }
        int dirty3 = ((changed & 0xc00) == 0 ? dirty2 | (composer.f(contentColor) ? 2048 : 1024) : dirty2) | (composer.e(iconRes) ? 16384 : 8192)
                | (composer.e(labelRes) ? 131072 : 65536);
        int unchanged = 0;
        Function0 finalClick;
        if (composer.S(dirty3 & 1, (0x92493 & dirty3) != 599186)) {
            composer.X();
            // X and r bracket default evaluation. When bit 0 of changed is set and B() is false,
            // defaults are skipped and the given values stand.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
            } else {
                currentModifier = modifierDefault != 0 ? Colors.a : currentModifier;
                if (clickDefault != 0) {
                    currentClick = null;
                }
            }
            composer.r();
            // With no click handler the button is not enabled. The click wrapper is still created
            // with the null handler.
            boolean enabled = currentClick != null;
            ComposeShape shape = ((ShapeScheme) composer.k(LocalShapes.a)).e;
            // The disabled colors reuse the container color with the content color at 0.15 alpha.
            ButtonColorSpec colors = ComposeHelpers.A(containerColor, ColorRoles2.b(0.15f, contentColor), containerColor, ColorRoles2.b(0.15f, contentColor), composer,
                    dirty3 >> 6 & 0xe | dirty3 & 0x380, 0);
            UiModifier fillModifier = ModifierFactory.f(currentModifier, 1.0f);
            int clickChanged = (dirty3 & 0x70) == 32 ? 1 : unchanged;
            Object slot = composer.P();
            if (clickChanged != 0 || slot == ComposerConstants.a) {
                slot = new OptionalClick(currentClick, (byte) 2);
                composer.l0(slot);
            }
            finalClick = currentClick;
            ComposeSemantics.a((Function0) slot, fillModifier, enabled, shape, colors, null, null,
                    ComposableLambdaFactory.X(-2050989965, new ColoredButtonContent(iconRes, contentColor, labelRes, content, finalClick), composer), composer,
                    100663296, 224);
        } else {
            composer.V();
            finalClick = currentClick;
        }
        ScopeUpdate scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ColoredButtonRestart(currentModifier, finalClick, containerColor, contentColor, iconRes, labelRes, content, changed, defaults);
        }
    }

    /**
     * Returns a lazy view that maps each element through mapper when it is read. The random-access
     * variant keeps indexed reads fast for RandomAccess lists.
     */
    public static AbstractList transformList(List list, ElementMapper mapper) {
        if (list instanceof RandomAccess) {
            return new RandomAccessTransformedList(list, mapper);
        }
        return new TransformedList(list, mapper);
    }

    /**
     * Draws a fixed-width button with the given colors whose content shows the label and
     * description. The click wrapper is rebuilt only when onClick's change field shows a change.
     */
    public static final void LabeledColorButton(String label, String description, long containerColor, long contentColor, Function0 onClick, ComposeComposer composeComposer, int changed) {
        label.getClass();
        onClick.getClass();
        Composer composer = (Composer) composeComposer;
        composer.d0(-1848726335);
        int dirty = changed | (composer.g(label) ? 4 : 2) | (composer.i(onClick) ? 16384 : 8192);
        int unchanged = 0;
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            ComposeShape shape = ((ShapeScheme) composer.k(LocalShapes.a)).e;
            ButtonColorSpec colors = ComposeHelpers.A(containerColor, contentColor, 0L, 0L, composer, 54, 12);
            UiModifier modifier = ModifierFactory.c(ModifierFactory.t(Colors.a, 256.0f), 1.0f);
            // Reading 16384 in the onClick field means it changed, so the remembered wrapper is
            // replaced.
            int clickChanged = (dirty & 0xe000) == 16384 ? 1 : unchanged;
            Object slot = composer.P();
            if (clickChanged != 0 || slot == ComposerConstants.a) {
                slot = new OptionalClick(onClick, (byte) 1);
                composer.l0(slot);
            }
            ComposeSemantics.a((Function0) slot, modifier, false, shape, colors, null, null,
                    ComposableLambdaFactory.X(84117302, new LabeledButtonContent(containerColor, description, label), composer), composer, 100663344, 228);
        } else {
            composer.V();
        }
        ScopeUpdate scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new LabeledButtonRestart(label, description, containerColor, contentColor, onClick, changed);
        }
    }

    /**
     * Cuts a string to i characters and adds "...", so the result is at most i + 3 long. Example:
     * limit 3 on "abcdef" gives "abc...", and a string at or under the limit is returned whole.
     */
    public static final String truncateWithEllipsis(int i, String s) {
        if (s.length() <= i) {
            return s.toString();
        }
        return s.subSequence(0, i).toString() + "...";
    }

    /**
     * Draws a menu grid of twelve fixed entries with an inline "webLink" placeholder, shows
     * confetti while a highlight is given, and runs a context effect. A bottom-centered control
     * animates in and out as gridState.d() changes.
     */
    public static final void MenuGrid(boolean active, MenuHighlight highlight, Function1 onEntrySelected, ComposeComposer composeComposer, int changed) {
        onEntrySelected.getClass();
        Composer composer = (Composer) composeComposer;
        composer.d0(-91685836);
        int dirty = (composer.h(active) ? 4 : 2) | changed | (composer.e(highlight == null ? -1 : highlight.ordinal()) ? 32 : 16)
                | (composer.i(onEntrySelected) ? 256 : 128);
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composer.k(LocalContextKey.b);
            Object scopeSlot = composer.P();
            EmptyMarker empty = ComposerConstants.a;
            if (scopeSlot == empty) {
                scopeSlot = ComposeHelpers.E(composer);
                composer.l0(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;
            KeyValuePair[] inlineEntries = new KeyValuePair[1];
            ProvidableLocal typographyKey;
            // The placeholder is sized from the typography set's k.a.b value, used for both width
            // and height.
            InlineContent webLinkContent = new InlineContent(new InlinePlaceholder(((TypographySet) composer.k(typographyKey = LocalTypography.a)).k.a.b,
                    ((TypographySet) composer.k(typographyKey)).k.a.b, 7), ListFactory.g);
            inlineEntries[0] = new KeyValuePair("webLink", webLinkContent);
            HashMap inlineContent = MapBuilders.L(inlineEntries);
            Object entriesSlot = composer.P();
            // The entries are built once and kept in the composition. Their id strings run "1" to
            // "9", then "11", "12", and "10" last, so the displayed order follows array position,
            // not numeric id.
            if (entriesSlot == empty) {
                MenuEntry[] menuEntries = new MenuEntry[12];
                menuEntries[0] = new MenuEntry("1", com.bridaren.app.R.drawable.ic_format_color_text, com.bridaren.app.R.string.m1);
                menuEntries[1] = new MenuEntry("2", com.bridaren.app.R.drawable.ms_hard_drive, com.bridaren.app.R.string.m2);
                menuEntries[2] = new MenuEntry("3", com.bridaren.app.R.drawable.ic_photo_album, com.bridaren.app.R.string.m3a);
                menuEntries[3] = new MenuEntry("4", com.bridaren.app.R.drawable.ms_home_storage, com.bridaren.app.R.string.m4b);
                menuEntries[4] = new MenuEntry("5", com.bridaren.app.R.drawable.ic_palette, com.bridaren.app.R.string.m5);
                menuEntries[5] = new MenuEntry("6", com.bridaren.app.R.drawable.ms_partly_cloudy_day, com.bridaren.app.R.string.m6);
                menuEntries[6] = new MenuEntry("7", com.bridaren.app.R.drawable.ic_history, com.bridaren.app.R.string.m7);
                menuEntries[7] = new MenuEntry("8", com.bridaren.app.R.drawable.ic_location, com.bridaren.app.R.string.m8);
                menuEntries[8] = new MenuEntry("9", com.bridaren.app.R.drawable.ic_weblink, com.bridaren.app.R.string.m9);
                menuEntries[9] = new MenuEntry("11", com.bridaren.app.R.drawable.ic_print, com.bridaren.app.R.string.m11a);
                menuEntries[10] = new MenuEntry("12", com.bridaren.app.R.drawable.ic_upload_file, com.bridaren.app.R.string.m12a);
                menuEntries[11] = new MenuEntry("10", com.bridaren.app.R.drawable.ic_feedback_outline, com.bridaren.app.R.string.m10);
                entriesSlot = ListFactory.V(menuEntries);
                composer.l0(entriesSlot);
            }
            List entries = (List) entriesSlot;
            boolean contextChanged = composer.i(context);
            Object effectSlot = composer.P();
            if (contextChanged || effectSlot == empty) {
                effectSlot = new ContextLaunchedBlock(context, null, (byte) 14);
                composer.l0(effectSlot);
            }
            ComposeHelpers.h(composer, (Function2) effectSlot, Unit.a);
            Colors modifierRoot = Colors.a;
            UiModifier rootModifier = ModifierFactory.d(modifierRoot, 1.0f);
            LayoutMeasurePolicy boxPolicy = BoxKt.c(ShapeTokens.b, false);
            int compositeKey = Long.hashCode(composer.T);
            PersistentCompositionLocalMap localMap = composer.m();
            UiModifier materialized = ComposeHelpers.Q(composer, rootModifier);
            ComposeUiNode.p.getClass();
            composer.f0();
            if (composer.S) {
                composer.l(LayoutNode.t0);
            } else {
                composer.o0();
            }
            ComposeSemantics.O(composer, ComposeNodes.q, boxPolicy);
            ComposeNodes2.y(composer, localMap, ComposeNodes.i, compositeKey, composer);
            ComposeSemantics.K(composer);
            ComposeSemantics.O(composer, ComposeNodes.f, materialized);
            GridScrollState gridState = GridStateFactory.C(composer);
            GridCellsSpec cells = new GridCellsSpec();
            UiModifier gridModifier = ModifierFactory.d(modifierRoot, 1.0f);
            ColorTint gridPadding = PaddingHelpers.j(16.0f, 0.0f, 16.0f, 24.0f, 2);
            HorizontalAlign centerHorizontally = ShapeTokens.O;
            SpacedArrangement arrangement = new SpacedArrangement(16.0f, true, new AlignmentWrapper(centerHorizontally, (byte) 3));
            // The grid content is rebuilt when active, highlight or onEntrySelected changed, or
            // when the composer reports the inline map or entries as changed.
            boolean contentChanged = (dirty & 0xe) == 4 | ((dirty & 0x70) == 32 | (dirty & 0x380) == 256) | composer.i(inlineContent) | composer.i(entries);
            Object contentSlot = composer.P();
            if (contentChanged || contentSlot == empty) {
                MenuGridContent gridContent = new MenuGridContent((byte) 3, entries, highlight, onEntrySelected, inlineContent, active);
                composer.l0(gridContent);
                contentSlot = gridContent;
            }
            GridLayouts.d(cells, gridModifier, gridState, gridPadding, 16.0f, arrangement, null, false, null, (Function1) contentSlot, composer, 1772592);
            // Only a non-null highlight adds the confetti layer. Its party configuration is
            // remembered, so it is not rebuilt on every frame.
            if (highlight != null) {
                composer.b0(703011428);
                Object partySlot = composer.P();
                if (partySlot == empty) {
                    List colors = ListFactory.V(new Integer[]{16572810, 16740973, 16003181, 11832815});
                    ConfettiPosition position = new ConfettiPosition(0.3);
                    TimeUnit.MILLISECONDS.getClass();
                    EmitterConfig emitter = new EmitterConfig();
                    emitter.a = 100L;
                    emitter.c = 100;
                    emitter.b = 0.001f;
                    partySlot = ListFactory.U(new ConfettiParty(0, 360, 0.0f, 30.0f, 0.9f,
                            ListFactory.V(new ConfettiShape[]{ConfettiShape.c, ConfettiShape.d, ConfettiShape.e}), colors,
                            ListFactory.V(new ConfettiSize[]{ConfettiSize.b, ConfettiSize.a}), 2000L, true, position, 0, new ConfettiRotation(), emitter));
                    composer.l0(partySlot);
                }
                List parties = (List) partySlot;
                ConfettiLayer.b(ModifierFactory.d(modifierRoot, 1.0f), parties, composer, 6);
                composer.q(false);
            } else {
                composer.b0(703672596);
                composer.q(false);
            }
            // The enter and exit animations combine remembered slide offsets with fade
            // transitions.
            boolean visible = gridState.d();
            Object enterSlot = composer.P();
            if (enterSlot == empty) {
                enterSlot = new SlideOffsetLambdas((byte) 24);
                composer.l0(enterSlot);
            }
            EnterSpec enter = Transitions.o((Function1) enterSlot, 1).a(Transitions.f(null, 3));
            Object exitSlot = composer.P();
            if (exitSlot == empty) {
                exitSlot = new SlideOffsetLambdas((byte) 25);
                composer.l0(exitSlot);
            }
            ExitSpec exit = Transitions.r((Function1) exitSlot, 1).a(Transitions.g(null, 3));
            BoxAlignment bottomCenter = ShapeTokens.x;
            Preconditions2.b(visible, PaddingHelpers.c0(AlignmentHolder.a.a(modifierRoot, bottomCenter), 0.0f, 0.0f, 0.0f, 8.0f, 7), enter, exit, null,
                    ComposableLambdaFactory.X(1728155414, new GridScopedContent(scope, gridState, (byte) 14), composer), composer, 200064, 16);
            composer.q(true);
        } else {
            composer.V();
        }
        ScopeUpdate scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new MenuGridRestart(active, highlight, onEntrySelected, changed);
        }
    }

    /**
     * Picks a helper from the type of the parameters' e field. GCM parameters must have variant q,
     * or the method fails. CBC-HMAC and SIV parameters both get a GenericDemHelper. Any other type
     * throws GeneralSecurityException, which sneakyThrow passes on unchanged.
     */
    public static DemHelper createDemHelper(HybridParameters parameters) {
        try {
            DemParameters demParameters = parameters.e;
            if (demParameters instanceof GcmDemParameters) {
                GcmDemParameters gcmParameters = (GcmDemParameters) demParameters;
                GcmDemHelper helper = new GcmDemHelper();
                // A mismatched variant calls ErrorThrower.w, and then throw null ends the method
                // with a NullPointerException if that call returns.
                if (gcmParameters.b != DemVariant.q) {
                    ErrorThrower.w("invalid variant");
                    throw null;
                }
                helper.a = gcmParameters.a;
                return helper;
            }
            if (demParameters instanceof CbcHmacDemParameters) {
                CbcHmacDemParameters cbcParameters = (CbcHmacDemParameters) demParameters;
                return new GenericDemHelper(cbcParameters);
            }
            // Checked last, so unknown types, including null, reach the exception whose message
            // shows their string form.
            if (!(demParameters instanceof SivDemParameters)) {
                String message = "Unsupported DEM parameters: ".concat(String.valueOf(demParameters));
                throw new GeneralSecurityException(message);
            }
            SivDemParameters sivParameters = (SivDemParameters) demParameters;
            return new GenericDemHelper(sivParameters);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Draws a button with the theme's h and i colors and the given label and icon. The onClick is
     * a remembered handler; no outside callback is taken.
     */
    public static final void InfoButton(int labelRes, int iconRes, int changed, ComposeComposer composeComposer, UiModifier modifier) {
        Composer composer = (Composer) composeComposer;
        composer.d0(53552722);
        // 0x36 marks the first two fields as fixed, so they are never compared.
        int dirty = changed | 0x36 | (composer.e(labelRes) ? 256 : 128) | (composer.e(iconRes) ? 2048 : 1024);
        UiModifier usedModifier;
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            ComposeShape shape = ((ShapeScheme) composer.k(LocalShapes.a)).e;
            ProvidableLocal colorsKey = LocalColors.a;
            ButtonColorSpec colors = ComposeHelpers.A(((ThemeColors) composer.k(colorsKey)).h, ((ThemeColors) composer.k(colorsKey)).i,
                    ((ThemeColors) composer.k(colorsKey)).h, ((ThemeColors) composer.k(colorsKey)).i, composer, 0, 0);
            Object slot = composer.P();
            if (slot == ComposerConstants.a) {
                slot = new ComposeLambdas((byte) 18);
                composer.l0(slot);
            }
            Function0 onClick = (Function0) slot;
            ComposableLambda content = ComposableLambdaFactory.X(1539404221, new InfoButtonContent(labelRes, iconRes), composer);
            usedModifier = Colors.a;
            ComposeSemantics.a(onClick, usedModifier, false, shape, colors, null, null, content, composer, 100663344, 224);
        } else {
            composer.V();
            // When the body is skipped, the passed modifier goes to the restart lambda. When it
            // runs, Colors.a is used and passed on instead.
            usedModifier = modifier;
        }
        ScopeUpdate scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new OptionCardRestart(usedModifier, labelRes, iconRes, changed);
        }
    }

    /**
     * Draws a location picker map centered on the given coordinates. When the camera comes to rest
     * after the map loads, it reports the location through onLocationPicked, and it moves the
     * camera again when the level input or loaded flag changes.
     */
    public static final void PlacesPickerMap(UiModifier modifier, double latitude, double longitude, int initialLevel, ColorTint contentInsets, LocationPickedCallback onLocationPicked, ComposeComposer composeComposer, int changed) {
        modifier.getClass();
        onLocationPicked.getClass();
        Composer composer = (Composer) composeComposer;
        composer.d0(14210918);
        int dirty = changed | (composer.c(latitude) ? 32 : 16) | (composer.c(longitude) ? 256 : 128) | (composer.e(initialLevel) ? 2048 : 1024)
                | (composer.g(contentInsets) ? 16384 : 8192) | (composer.i(onLocationPicked) ? 131072 : 65536);
        boolean z = true;
        if (composer.S(dirty & 1, (0x12493 & dirty) != 74898)) {
            Context context = (Context) composer.k(LocalContextKey.b);
            boolean darkTheme = IntUtils.z(composer);
            InitialCameraPosition cameraInit = new InitialCameraPosition(latitude, longitude, (byte) 1);
            Object[] saveableInputs = new Object[0];
            SaveableInit saveableInit = new SaveableInit(cameraInit, (byte) 8);
            MapCameraState cameraState = (MapCameraState) Delays.J(saveableInputs, MapCameraState.h, saveableInit, composer, 0);
            Object loadedSlot = composer.P();
            EmptyMarker empty = ComposerConstants.a;
            if (loadedSlot == empty) {
                loadedSlot = androidx.compose.runtime.e.g(Boolean.FALSE);
                composer.l0(loadedSlot);
            }
            MutableStateHolder mapLoaded = (MutableStateHolder) loadedSlot;
            Object movedSlot = composer.P();
            if (movedSlot == empty) {
                movedSlot = androidx.compose.runtime.e.g(Boolean.FALSE);
                composer.l0(movedSlot);
            }
            MutableStateHolder cameraMoved = (MutableStateHolder) movedSlot;
            Object levelSlot = composer.P();
            if (levelSlot == empty) {
                levelSlot = androidx.compose.runtime.e.c(initialLevel);
                composer.l0(levelSlot);
            }
            MutableIntHolder level = (MutableIntHolder) levelSlot;
            MapUiSettings uiSettings = new MapUiSettings(763);
            int styleRes = darkTheme ? com.bridaren.app.R.raw.style_map_night : com.bridaren.app.R.raw.style_map_day;
            MapStyleOptions options;
            // A missing style resource is logged, and the map falls back to a null style instead
            // of failing.
            try {
                options = MapStyleOptions.h0(context, styleRes);
            } catch (Resources.NotFoundException e) {
                Log.e("PlacesPickerMapView", "Can't find style.", e);
                options = null;
            }
            MapProperties properties = new MapProperties(options, 479);
            Object loadedCallbackSlot = composer.P();
            if (loadedCallbackSlot == empty) {
                loadedCallbackSlot = new MapLoadedFlagSetter(mapLoaded, (byte) 12);
                composer.l0(loadedCallbackSlot);
            }
            StatusBadge2.d(modifier, false, cameraState, null, properties, uiSettings, null, (Function0) loadedCallbackSlot, contentInsets, null, null, null, composer, 4102,
                    0x380000 & dirty << 6 | 0x180, 978614);
            Boolean loaded = (Boolean) mapLoaded.getValue();
            loaded.getClass();
            Boolean moving = (Boolean) ((ObservedState) cameraState.b).getValue();
            moving.getClass();
            // The idle effect is rebuilt when camera state or onLocationPicked changes. It is
            // keyed on the loaded and moving flags, so it restarts each time either flips.
            boolean idleChanged = composer.i(cameraState) | (0x70000 & dirty) == 131072;
            Object idleSlot = composer.P();
            if (idleChanged || idleSlot == empty) {
                CameraIdleEffect idleEffect = new CameraIdleEffect(cameraState, onLocationPicked, mapLoaded, cameraMoved, null, (byte) 6);
                composer.l0(idleEffect);
                idleSlot = idleEffect;
            }
            // Keyed on two values, so the effect restarts when either changes, not only on first
            // composition.
            ComposeHelpers.j(loaded, moving, (Function2) idleSlot, composer);
            Integer levelKey = initialLevel;
            Boolean loadedKey = (Boolean) mapLoaded.getValue();
            loadedKey.getClass();
            boolean levelChanged = (dirty & 0x1c00) == 2048;
            // Latitude, longitude, level and camera state all make the zoom effect rebuild.
            boolean zoomChanged = composer.i(cameraState) | levelChanged | (dirty & 0x70) == 32 | ((dirty & 0x380) != 256 ? false : z);
            Object zoomSlot = composer.P();
            if (zoomChanged || zoomSlot == empty) {
                ZoomUpdateEffect zoomEffect = new ZoomUpdateEffect(initialLevel, cameraState, latitude, longitude, mapLoaded, level, null);
                composer.l0(zoomEffect);
                zoomSlot = zoomEffect;
            }
            ComposeHelpers.j(levelKey, loadedKey, (Function2) zoomSlot, composer);
        } else {
            composer.V();
        }
        ScopeUpdate scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new PlacesPickerMapRestart(modifier, latitude, longitude, initialLevel, contentInsets, onLocationPicked, changed);
        }
    }

    /**
     * Same layout as TallImageCard with a smaller size (90 and 128), its own content tag and
     * restart tag 1.
     */
    public static final void CompactImageCard(int imageId, int changed, ComposeComposer composeComposer) {
        Composer composer = (Composer) composeComposer;
        composer.d0(-1152151529);
        int dirty = (composer.e(imageId) ? 4 : 2) | changed;
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            ComposeShape shape = ((ShapeScheme) composer.k(LocalShapes.a)).b;
            CardColorSpec colors = ComposeHelpers.H();
            ComposeSemantics.c(ModifierFactory.h(ModifierFactory.t(PaddingHelpers.c0(Colors.a, 0.0f, 0.0f, 24.0f, 0.0f, 11), 90.0f), 128.0f), shape, null, colors,
                    ComposableLambdaFactory.X(-1280469316, new CardImageContent((byte) 4, imageId), composer), composer, 24582);
        } else {
            composer.V();
        }
        ScopeUpdate scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ImageCardRestart((byte) 1, imageId, changed);
        }
    }

    /**
     * Draws a list pane inside a box with the given modifier. It holds a flag seeded from one
     * preference flow and a derived value combining two other flows, and runs a context effect
     * each time the flag changes.
     */
    public static final void FlaggedListPane(Preferences preferences, ColorTint contentInsets, UiModifier modifier, ComposeComposer composeComposer, int changed) {
        preferences.getClass();
        Composer composer = (Composer) composeComposer;
        composer.d0(-337418343);
        int dirty = changed | (composer.i(preferences) ? 4 : 2) | (composer.g(contentInsets) ? 32 : 16) | (composer.g(modifier) ? 256 : 128);
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composer.k(LocalContextKey.b);
            ObservableState initialFlag = FlowStateCollectors.o(preferences.f, composer);
            MutableStateHolder firstFlag = FlowStateCollectors.o(preferences.h, composer);
            MutableStateHolder secondFlag = FlowStateCollectors.o(preferences.g, composer);
            Object derivedSlot = composer.P();
            EmptyMarker empty = ComposerConstants.a;
            if (derivedSlot == empty) {
                // Derived state recomputes only when the two flags it reads change, not on every
                // recomposition.
                derivedSlot = DerivedStates.b(new CombinedFlagCalculation(firstFlag, secondFlag, (byte) 6));
                composer.l0(derivedSlot);
            }
            ObservableState combined = (ObservableState) derivedSlot;
            Object flagSlot = composer.P();
            if (flagSlot == empty) {
                Boolean initialValue = (Boolean) initialFlag.getValue();
                // Seeded once from the first flow's current value; a null value defaults to true.
                // Later flow emissions do not reset it.
                flagSlot = androidx.compose.runtime.e.g(initialValue != null ? initialValue.booleanValue() : true);
                composer.l0(flagSlot);
            }
            MutableStateHolder flag = (MutableStateHolder) flagSlot;
            Boolean flagValue = (Boolean) flag.getValue();
            flagValue.getClass();
            boolean contextChanged = composer.i(context);
            Object effectSlot = composer.P();
            if (contextChanged || effectSlot == empty) {
                effectSlot = new ContextFlagEffect(context, flag, null, (byte) 5);
                composer.l0(effectSlot);
            }
            // Keyed on the flag value, so the effect restarts each time the flag flips.
            ComposeHelpers.h(composer, (Function2) effectSlot, flagValue);
            LayoutMeasurePolicy boxPolicy = BoxKt.c(ShapeTokens.b, false);
            int compositeKey = Long.hashCode(composer.T);
            PersistentCompositionLocalMap localMap = composer.m();
            UiModifier materialized = ComposeHelpers.Q(composer, modifier);
            ComposeUiNode.p.getClass();
            composer.f0();
            if (composer.S) {
                composer.l(LayoutNode.t0);
            } else {
                composer.o0();
            }
            ComposeSemantics.O(composer, ComposeNodes.q, boxPolicy);
            ComposeNodes2.y(composer, localMap, ComposeNodes.i, compositeKey, composer);
            ComposeSemantics.K(composer);
            ComposeSemantics.O(composer, ComposeNodes.f, materialized);
            Object contentSlot = composer.P();
            if (contentSlot == empty) {
                contentSlot = new ListPaneContent(flag, combined);
                composer.l0(contentSlot);
            }
            SharedComponents.c(null, null, contentInsets, null, null, null, false, null, (Function1) contentSlot, composer, dirty << 3 & 0x380 | 0x30000000, 507);
            composer.q(true);
        } else {
            composer.V();
        }
        ScopeUpdate scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ListPaneRestart((byte) 5, changed, preferences, contentInsets, modifier);
        }
    }

    /**
     * Validates capacity and then fuses into an existing ChannelFlowFactory or wraps the flow in a
     * BufferedFlow with an empty context. -1 becomes capacity 0 with DROP_OLDEST. -2 and
     * non-negative values keep SUSPEND.
     */
    public static Flow buffer(Flow flow, int capacity) {
        EmptyContext context = null;
        // A negative capacity other than -1 or -2 is reported through ErrorLogger.h and gives
        // null. For example, -3 fails, while -1 and 0 pass.
        if (capacity < 0 && capacity != -2 && capacity != -1) {
            ErrorLogger.h(MessageFormats.g(capacity, "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was "));
            return null;
        }
        BufferOverflow suspend = BufferOverflow.SUSPEND;
        BufferOverflow overflow;
        if (capacity == -1) {
            capacity = 0;
            overflow = BufferOverflow.DROP_OLDEST;
        } else {
            overflow = suspend;
        }
        // Fusing through ChannelFlowFactory.b avoids stacking a second buffer over an existing
        // channel flow.
        if (flow instanceof ChannelFlowFactory) {
            return ChannelFlowFactory.b((ChannelFlowFactory) flow, null, capacity, overflow, 1);
        }
        context = EmptyContext.a;
        return new BufferedFlow(flow, context, capacity, overflow);
    }

    /**
     * Builds a camera move to the coordinates through a binder call on the initialized delegate.
     * The exact point (0, 0) gets zoom 2, a wide view, and every other point gets zoom 18.
     */
    public static final CameraUpdateHolder cameraUpdateFor(double latitude, double longitude) {
        LatLng latLng = new LatLng(latitude, longitude);
        float zoom = latitude == 0.0 && longitude == 0.0 ? 2.0f : 18.0f;
        try {
            Object classMarker = CameraUpdateHolder.c;
            CameraFactoryDelegate delegate = SharedComponents.l;
            ShapeDefaults.K(delegate, "CameraUpdateFactory is not initialized");
            Parcel data = delegate.n();
            ParcelWriter.c(data, latLng);
            data.writeFloat(zoom);
            // Transaction code 9 carries the written LatLng and zoom. The reply's strong binder is
            // wrapped before the reply Parcel is recycled, since it must not be read after
            // recycling.
            Parcel reply = delegate.l(9, data);
            ObjectWrapperHandle wrapper = WrapperStubs.l(reply.readStrongBinder());
            reply.recycle();
            return new CameraUpdateHolder(wrapper);
        } catch (RemoteException e) {
            // A RemoteException goes to RuntimeRemoteExceptions.r, and the method returns null if
            // that call returns.
            RuntimeRemoteExceptions.r(e);
            return null;
        }
    }

    /**
     * Closes a resource if it is present. A null resource is ignored, and IOException from close
     * is swallowed so cleanup paths go on.
     */
    public static void closeQuietly(CloseableResource resource) {
        if (resource != null) {
            try {
                resource.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Returns a power-of-two table size for the expected count. It doubles when the count would
     * exceed the load factor of the lower power. Example with 0.75: 10 gives 16, since 10 > 6 for
     * 8; 3 gives 4; 0 is raised to 2 and also gives 4.
     */
    public static int tableSizeFor(int expectedSize, double loadFactor) {
        int max = Math.max(expectedSize, 2);
        int highestOneBit = Integer.highestOneBit(max);
        if (max > (int) (loadFactor * highestOneBit)) {
            int doubled = highestOneBit << 1;
            // Doubling 2^30 overflows to a negative int, so the size is capped at 2^30
            // (1073741824).
            if (doubled > 0) {
                return doubled;
            }
            return 1073741824;
        }
        return highestOneBit;
    }

    /**
     * Looks the key up among the first d keys with ListFactory.o. A negative index means the key
     * is absent. A slot holding TOMBSTONE also reads as absent, so removed entries give null even
     * before compactSet runs.
     */
    public static final Object sparseGet(ResumeContinuation2 map, int key) {
        map.getClass();
        int[] keys = map.b;
        int index = ListFactory.o(map.d, key, keys);
        if (index >= 0) {
            Object value = map.c[index];
            if (value != TOMBSTONE) {
                return value;
            }
        }
        return null;
    }

    /**
     * Compares two Bundles key by key. Nested Bundles are compared recursively, and arrays are
     * compared by content rather than identity. A missing key reads as null on the other side, and
     * different sizes fail early.
     */
    public static final boolean bundlesEqual(Bundle bundle, Bundle other) {
        if (bundle == other) {
            return true;
        }
        if (bundle.size() != other.size()) {
            return false;
        }
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            Object otherValue = other.get(key);
            // Identical or equal values (via EqualityUtilsKt.t) skip the deeper checks. A null on
            // just one side reaches the final false.
            if (value != otherValue && !EqualityUtilsKt.t(value, otherValue)) {
                if (value != null && otherValue != null) {
                    // Nested Bundles do not define content equality themselves, so they are
                    // compared with this same method.
                    if (value instanceof Bundle && otherValue instanceof Bundle) {
                        if (!bundlesEqual((Bundle) value, (Bundle) otherValue)) {
                            return false;
                        }
                        continue;
                    }
                    if (value instanceof Object[] && otherValue instanceof Object[]) {
                        if (!ArrayUtils.B1((Object[]) value, (Object[]) otherValue)) {
                            return false;
                        }
                        continue;
                    }
                    if (value instanceof byte[] && otherValue instanceof byte[]) {
                        if (!Arrays.equals((byte[]) value, (byte[]) otherValue)) {
                            return false;
                        }
                        continue;
                    }
                    if (value instanceof short[] && otherValue instanceof short[]) {
                        if (!Arrays.equals((short[]) value, (short[]) otherValue)) {
                            return false;
                        }
                        continue;
                    }
                    if (value instanceof int[] && otherValue instanceof int[]) {
                        if (!Arrays.equals((int[]) value, (int[]) otherValue)) {
                            return false;
                        }
                        continue;
                    }
                    if (value instanceof long[] && otherValue instanceof long[]) {
                        if (!Arrays.equals((long[]) value, (long[]) otherValue)) {
                            return false;
                        }
                        continue;
                    }
                    if (value instanceof float[] && otherValue instanceof float[]) {
                        if (!Arrays.equals((float[]) value, (float[]) otherValue)) {
                            return false;
                        }
                        continue;
                    }
                    if (value instanceof double[] && otherValue instanceof double[]) {
                        if (!Arrays.equals((double[]) value, (double[]) otherValue)) {
                            return false;
                        }
                        continue;
                    }
                    if (value instanceof char[] && otherValue instanceof char[]) {
                        if (!Arrays.equals((char[]) value, (char[]) otherValue)) {
                            return false;
                        }
                        continue;
                    }
                    if (value instanceof boolean[] && otherValue instanceof boolean[]) {
                        if (!Arrays.equals((boolean[]) value, (boolean[]) otherValue)) {
                            return false;
                        }
                        continue;
                    }
                    // Other non-array values fall back to their own equals.
                    if (value.equals(otherValue)) {
                        continue;
                    }
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Hashes a Bundle by content, matching bundlesEqual's array and nested-Bundle handling. Each
     * value is folded in with multiplier 31 in key-set order. Example: an empty bundle gives 1,
     * and one key with Integer 5 gives 31 + 5 = 36. A null value counts as 0.
     */
    public static final int bundleHashCode(Bundle bundle) {
        int hash = 1;
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            hash = hash * 31 + (value instanceof Bundle ? bundleHashCode((Bundle) value)
                    : value instanceof Object[] ? Arrays.deepHashCode((Object[]) value)
                    : value instanceof byte[] ? Arrays.hashCode((byte[]) value)
                    : value instanceof short[] ? Arrays.hashCode((short[]) value)
                    : value instanceof int[] ? Arrays.hashCode((int[]) value)
                    : value instanceof long[] ? Arrays.hashCode((long[]) value)
                    : value instanceof float[] ? Arrays.hashCode((float[]) value)
                    : value instanceof double[] ? Arrays.hashCode((double[]) value)
                    : value instanceof char[] ? Arrays.hashCode((char[]) value)
                    : value instanceof boolean[] ? Arrays.hashCode((boolean[]) value) : value != null ? value.hashCode() : 0);
        }
        return hash;
    }

    /**
     * Reads the config from k() and returns true when key j is absent.
     */
    public static final boolean hasNoMarker(ElementState elementState) {
        ElementConfig config = elementState.k();
        return !config.a.b(SemanticsKeys.j);
    }

    /**
     * The cast to T is erased at runtime, so any throwable, checked ones included, is thrown as is
     * without being declared. The RuntimeException return type lets callers write "throw
     * sneakyThrow(e)" so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
